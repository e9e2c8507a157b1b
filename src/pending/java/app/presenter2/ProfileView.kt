package app.presenter2

/**
 * Adds no members to ActivityView; implementers need only what ActivityView requires.
 */
interface ProfileView : ActivityView {
}
