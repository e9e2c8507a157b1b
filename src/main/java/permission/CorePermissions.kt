/*
 * Supplies a fixed base permission set and a background-location set whose contents depend on the
 * running API level.
 */
package permission

import android.Manifest
import android.os.Build

object CorePermissions {

    fun getBasePermissions(): Set<String> {
        val permissions = linkedSetOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE
        )

        return permissions
    }

    fun getBackgroundPermissions(): Set<String> {
        val permissions = linkedSetOf<String>()
        // Below API 29 (Q) background location is not a separate permission, so callers get an
        // empty set there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return permissions
    }
}
