/*
 * Marker type with an empty body, adding nothing to BaseView.
 */
package app.presenter2

interface FirebaseAnalyticsView : BaseView {

}
