package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Hands the device location to its listener: the last known fix at once, then fresh fixes. Without
 * a location permission nothing is requested and the listener is never called.
 */
class LocationHandler(private val listener: LocationListener2, context: Context) {

    interface LocationListener2 {
        fun locationReceived(location: Location?)
    }

    private val appContext = context.applicationContext
    private val locationManager =
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private val updates = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            listener.locationReceived(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    /** One fix: the newest last-known location of the enabled providers. */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        val manager = locationManager ?: return
        if (!hasPermission()) return
        val last = manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        listener.locationReceived(last)
    }

    /** Keeps the listener informed while the measurement runs. */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        val manager = locationManager ?: return
        if (!hasPermission()) return
        manager.getProviders(true).forEach { provider ->
            manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, updates, Looper.getMainLooper())
        }
    }

    fun stopLocationUpdates() {
        locationManager?.removeUpdates(updates)
    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    companion object {
        private const val UPDATE_INTERVAL_MS = 5_000L
    }
}
