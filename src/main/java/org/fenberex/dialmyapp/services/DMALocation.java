package org.fenberex.dialmyapp.services;

import android.location.Location;

/** The device's location as LocationService posts it on the EventBus; null when none was found. */
public class DMALocation {
    public final Location location;

    public DMALocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
