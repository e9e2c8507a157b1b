/*
 * Observer that ignores completion, used as the default until a flow registers itself.
 */
package app.permissions.flow

class NoOpObserver : PermissionStepObserver {
    override fun onFinished() {}
}
