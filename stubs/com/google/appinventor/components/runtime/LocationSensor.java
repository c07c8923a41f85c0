// Stand-in for App Inventor's LocationSensor, written for this app's screens. The device's
// location comes from Android's LocationManager (GPS provider).
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

public class LocationSensor implements Component, LocationListener {
    private final Form form;
    private final LocationManager manager;
    private int interval = 60000;
    private boolean listening;
    private Location fix;

    public LocationSensor(ComponentContainer container) {
        form = container.$form();
        manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /** Starts listening, once the designer properties are set. */
    public void Initialize() {
        listening = true;
        listen();
    }

    /** How often, in milliseconds, a new reading is asked for. */
    public void TimeInterval(int milliseconds) {
        interval = milliseconds;
        if (listening) {
            listen();
        }
    }

    /** The latest reading's latitude: the last known one until a new one comes, 0 with none. */
    public double Latitude() {
        Location location = latest();
        return location == null ? 0 : location.getLatitude();
    }

    public double Longitude() {
        Location location = latest();
        return location == null ? 0 : location.getLongitude();
    }

    @Override
    public void onLocationChanged(Location location) {
        fix = location;
        EventDispatcher.dispatchEvent(this, "LocationChanged", location.getLatitude(), location.getLongitude(),
                location.getAltitude(), (double) location.getSpeed());
    }

    private void listen() {
        manager.removeUpdates(this);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0, this);
    }

    private Location latest() {
        return fix != null ? fix : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
}
