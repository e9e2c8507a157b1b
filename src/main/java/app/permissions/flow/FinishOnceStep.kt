package app.permissions.flow

/**
 * Because finishedOnce is static, no later instance calls its callback after one has finished.
 */
class FinishOnceStep(private val finished: () -> Unit) : PermissionStep {
    companion object {
        // Shared by all instances so the callback runs at most once
        private var finishedOnce = false
    }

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
