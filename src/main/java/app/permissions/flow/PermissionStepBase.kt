/*
 * Base for steps that check a permission set. A lazily built PermissionFlow requests or finishes
 * on execute and handles the result on resume, then reports completion to the observer.
 */
package app.permissions.flow

import android.app.Activity
import permission.flow.PermissionFlow

abstract class PermissionStepBase(
    private val activity: Activity
) : PermissionStep {
    private var observer: PermissionStepObserver? = NoOpObserver()

    /**
     * Built on the first execute or resume, so requiredPermissions runs after the subclass is
     * constructed. The callback reads observer when it is invoked, so a later setObserver still
     * takes effect.
     */
    private val checker by lazy {
        PermissionFlow(
            requestCode = 9,
            permissionsToCheck = requiredPermissions(),
            finishPermissionsFlow = { observer?.onFinished() }
        )
    }

    override fun execute() {
        checker.requestOrFinish(activity)
    }

    override fun setObserver(observer: PermissionStepObserver?) {
        this.observer = observer
    }

    override fun resume() {
        checker.handleResult(activity)
    }

    protected abstract fun requiredPermissions(): Set<String>
}
