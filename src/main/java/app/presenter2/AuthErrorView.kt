package app.presenter2

interface AuthErrorView: ActivityView {
    /**
     * All three strings are required; none of them may be null.
     */
    fun showAuthError(message: String, code: String, tag: String)
}
