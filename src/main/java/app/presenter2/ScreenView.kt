/*
 * Adds nothing to ActivityView, so implementers provide onDestroy and may keep the default
 * attachActivity.
 */
package app.presenter2

interface ScreenView : ActivityView
