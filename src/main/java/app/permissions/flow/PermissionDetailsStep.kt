/*
 * Step that opens the detailed device permissions screen for a result. It reports completion only
 * when resume is called after returning from that screen.
 */
package app.permissions.flow

import android.app.Activity
import br.com.quaroro.netapp.presentation.view.activity.DetailedDevicePermissionsActivity

class PermissionDetailsStep(private val activity: Activity) : PermissionStep {
    private var observer: PermissionStepObserver? = NoOpObserver()

    override fun execute() {
        val intent = DetailedDevicePermissionsActivity
            .createIntent(activity, true)
        // Request code 1000 is distinct from the 9 used by PermissionStepBase.
        activity.startActivityForResult(intent, 1000)
    }

    override fun setObserver(observer: PermissionStepObserver?) {
        this.observer = observer
    }

    override fun resume() {
        observer?.onFinished()
    }
}
