/*
 * Chooses which field getLocationCoordinate reads from the first location entry.
 */
package app.speedtest

enum class LocationCoordinate {
    LATITUDE,
    LONGITUDE
}
