package app.permissions.flow

/**
 * Each flow's own step calls its callback at most once.
 */
class FinishOnceStep(private val finished: () -> Unit) : PermissionStep {
    private var finishedOnce = false

    fun finish() {
        if (!finishedOnce) {
            finishedOnce = true
            finished.invoke()
        }
    }

    override fun execute() {
        finish()
    }

    /**
     * This step ends the flow, so it ignores the observer.
     */
    override fun setObserver(observer: PermissionStepObserver?) {
    }

    override fun resume() {
        finish()
    }
}
