// Stand-in for App Inventor's Marker, written for this app's screens. Without a map renderer a
// marker is a view in its map that shows its image, its title and its position.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class Marker extends VisibleComponent {
    private final TextView text;
    private String title = "";
    private double latitude;
    private double longitude;

    public Marker(ComponentContainer map) {
        super(map, new TextView(map.$form()));
        text = (TextView) view;
        show();
    }

    public void Title(String value) {
        title = value;
        show();
    }

    public void Description(String description) {
        text.setContentDescription(description);
    }

    public void FillColor(int argb) {
        text.setBackgroundColor(argb);
    }

    /** Shows that image from the app's assets beside the title. */
    public void ImageAsset(String name) throws IOException {
        try (InputStream in = container.$form().getAssets().open(name)) {
            text.setCompoundDrawablesWithIntrinsicBounds(Drawable.createFromStream(in, name), null, null, null);
        }
    }

    public void Latitude(double value) {
        latitude = value;
        show();
    }

    public void Longitude(double value) {
        longitude = value;
        show();
    }

    public void SetLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        show();
    }

    private void show() {
        text.setText(title + " (" + latitude + ", " + longitude + ")");
    }
}
