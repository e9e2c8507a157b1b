/*
 * Step that starts the SDK once and passes its completion to the observer. A repeated execute or
 * any resume finishes at once.
 */
package app.permissions.flow

import android.app.Activity
import app.torrofen.startup.SdkStarter

class SdkStartStep(private val activity: Activity) : PermissionStep {
    private var started = false

    private val sdkStarter = SdkStarter.createStarter()
    private var observer: PermissionStepObserver? = NoOpObserver()

    override fun execute() {
        // The SDK is only started once; later runs just pass through
        if (started) {
            observer?.onFinished()
            return
        }
        started = true
        // With AxMobileStarter this callback runs on a worker thread, so the next flow step also
        // executes on that thread.
        sdkStarter.start(activity.applicationContext) { observer?.onFinished() }
    }

    override fun setObserver(observer: PermissionStepObserver?) {
        this.observer = observer
    }

    override fun resume() {
        observer?.onFinished()
    }
}
