// Stand-in for what App Inventor's Button, Label and CheckBox share, written for this app's
// screens: a component that shows a text.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TextComponent extends VisibleComponent {
    final TextView text;
    boolean bold;
    boolean italic;
    Typeface typeface = Typeface.DEFAULT;

    TextComponent(ComponentContainer container, TextView text) {
        super(container, text);
        this.text = text;
    }

    public void Text(String value) {
        text.setText(value);
    }

    public void BackgroundColor(int argb) {
        text.setBackgroundColor(argb);
    }

    public void FontBold(boolean value) {
        bold = value;
        font();
    }

    public void FontSize(float size) {
        text.setTextSize(size);
    }

    void font() {
        text.setTypeface(typeface, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }
}
