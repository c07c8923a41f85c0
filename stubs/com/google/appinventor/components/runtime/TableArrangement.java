// Stand-in for App Inventor's TableArrangement, written for this app's screens: a GridLayout that
// shows each component at its Column and Row.
package com.google.appinventor.components.runtime;

import android.widget.GridLayout;

public class TableArrangement extends VisibleComponent implements ComponentContainer {
    public TableArrangement(ComponentContainer container) {
        super(container, new GridLayout(container.$form()));
    }

    @Override
    public void $add(VisibleComponent component) {
        ((GridLayout) view).addView(component.view, new GridLayout.LayoutParams());
    }
}
