package samples

import android.location.Location

/** One location fix taken during a passive measurement. */
class LocationSample(location: Location) {
    val latitude: Double = location.latitude
    val longitude: Double = location.longitude
    val accuracy: Float = location.accuracy
    val provider: String? = location.provider
    val time: Long = location.time
}
