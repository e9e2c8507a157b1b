/*
 * Marker type with an empty body, adding nothing to ActivityView.
 */
package app.presenter2

interface ServiceContract : ActivityView {
}
