package app.presenter2

interface TokenCountdownView : BaseView {
    /**
     * Takes the token, its validity in seconds and the seconds already elapsed as separate values.
     */
    fun startCountdown(token: String, seconds: Long, timeElapsed: Int)
    fun showErrorScreen()
}
