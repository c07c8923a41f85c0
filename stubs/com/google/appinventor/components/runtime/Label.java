// Stand-in for App Inventor's Label, written for this app's screens: a TextView.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends TextComponent {
    public Label(ComponentContainer container) {
        super(container, new TextView(container.$form()));
    }

    public void FontItalic(boolean value) {
        italic = value;
        font();
    }

    /** "1" is sans serif, "2" serif, "3" monospace, anything else the default face. */
    public void FontTypeface(String face) {
        typeface = "1".equals(face) ? Typeface.SANS_SERIF : "2".equals(face) ? Typeface.SERIF
                : "3".equals(face) ? Typeface.MONOSPACE : Typeface.DEFAULT;
        font();
    }

    /** 0 is left, 1 centre and 2 right. */
    public void TextAlignment(int alignment) {
        text.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void TextColor(int argb) {
        text.setTextColor(argb);
    }
}
