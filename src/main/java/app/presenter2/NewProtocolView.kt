/*
 * Activity contract; attachView receives an Activity and a NewProtocolType, the type nested in
 * NewProtocolActivity.
 */
package app.presenter2

import android.app.Activity
import android.graphics.Bitmap

import br.com.quaroro.netapp.presentation.view.activity.NewProtocolActivity

interface NewProtocolView : ActivityView {

    fun onViewCreated()

    /**
     * image is nullable, so implementations must handle a missing bitmap.
     */
    fun onReceiptBitmapReady(image: Bitmap?)

    fun onReceiptAction(error: Boolean, isShareAction: Boolean)

    fun onPermissionResult(error: Boolean, pending: Boolean)

    fun attachView(activity: Activity, type: NewProtocolActivity.NewProtocolType)
}
