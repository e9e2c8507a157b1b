package app.presenter2

/**
 * Declares no members of its own beyond those required by ActivityView.
 */
interface ActivationView : ActivityView {
}
