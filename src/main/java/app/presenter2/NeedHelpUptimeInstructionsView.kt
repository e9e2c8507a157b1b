/*
 * Marker view for uptime instructions that adds no members to BaseView.
 */
package app.presenter2

interface NeedHelpUptimeInstructionsView : BaseView
