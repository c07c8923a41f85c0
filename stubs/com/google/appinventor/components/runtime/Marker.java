// Stand-in for App Inventor's Marker, written for this app's screens. Without a map renderer a
// marker is a view in its map that shows its image, its title and its position.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class Marker extends VisibleComponent {
    private final TextView text;
    private String title = "";
    private double latitude;
    private double longitude;
    private Drawable image;
    private int imageWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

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
            image = Drawable.createFromStream(in, name);
        }
        size();
    }

    /** A marker's Width and Height size its image; its title keeps its own size. */
    @Override
    public void Width(int width) {
        imageWidth = pixels(width, true);
        size();
    }

    @Override
    public void Height(int height) {
        imageHeight = pixels(height, false);
        size();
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

    /** Sizes the image to the marker's Width and Height, or to its own size where they are not lengths. */
    private void size() {
        if (image != null) {
            image.setBounds(0, 0, imageWidth < 0 ? image.getIntrinsicWidth() : imageWidth,
                    imageHeight < 0 ? image.getIntrinsicHeight() : imageHeight);
            text.setCompoundDrawables(image, null, null, null);
        }
    }

    private void show() {
        text.setText(title + " (" + latitude + ", " + longitude + ")");
    }
}
