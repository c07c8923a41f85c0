// Stand-in for App Inventor's CheckBox, written for this app's screens: an android.widget.CheckBox.
package com.google.appinventor.components.runtime;

public class CheckBox extends TextComponent {
    public CheckBox(ComponentContainer container) {
        super(container, new android.widget.CheckBox(container.$form()));
    }
}
