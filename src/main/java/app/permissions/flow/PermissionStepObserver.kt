package app.permissions.flow

/**
 * Told when a permission step is done, so the flow can move to the next step.
 */
interface PermissionStepObserver {
    fun onFinished()
}
