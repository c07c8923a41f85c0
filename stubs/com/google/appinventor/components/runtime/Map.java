// Stand-in for App Inventor's Map, written for this app's screens. A map is drawn by a renderer,
// which this app does not have: the stand-in is a plain view that shows the map's centre and its
// zoom level as text, above the views of its markers.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Map extends VisibleComponent implements ComponentContainer {
    private final TextView centre;
    private double latitude;
    private double longitude;
    private int zoom;
    private boolean showCompass;
    private boolean showUser;
    private boolean showZoom;

    public Map(ComponentContainer container) {
        super(container, new LinearLayout(container.$form()));
        ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
        centre = new TextView(container.$form());
        ((LinearLayout) view).addView(centre);
        show();
    }

    @Override
    public void $add(VisibleComponent component) {
        ((LinearLayout) view).addView(component.view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public int ZoomLevel() {
        return zoom;
    }

    public void ZoomLevel(int level) {
        zoom = level;
        show();
    }

    public void ShowCompass(boolean show) {
        showCompass = show;
    }

    public void ShowUser(boolean show) {
        showUser = show;
    }

    public void ShowZoom(boolean show) {
        showZoom = show;
    }

    /** Centres the map on that point at that zoom level. */
    public void PanTo(double latitude, double longitude, int zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        show();
    }

    private void show() {
        centre.setText(latitude + ", " + longitude + " zoom " + zoom);
    }
}
