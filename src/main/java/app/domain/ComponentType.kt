/*
 * Enumerates component kinds with no attached values or lookup logic.
 */
package app.domain

enum class ComponentType {
    LIST, CARD, OPTION, UPTIME, CARD_OUTAGE, WIFI_STEERING, RECOMMENDATION, CARD_VT, CSAT, SPEED_TEST;
}
