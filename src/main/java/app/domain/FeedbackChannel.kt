/*
 * Names feedback channels, each carrying a camel-case string value.
 */
package app.domain

enum class FeedbackChannel(val value: String) {
    NOTIFICATION(value = "notification"),
    POPOVER(value = "popover"),
    MOBILE_APP_FEEDBACK(value = "mobileAppFeedback"),
}
