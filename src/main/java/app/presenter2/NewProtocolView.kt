package app.presenter2

import android.app.Activity
import android.graphics.Bitmap

import br.com.quaroro.netapp.presentation.view.activity.NewProtocolActivity

interface NewProtocolView : ActivityView {

    fun setupText(isReceipt: Boolean, imageTransparency: Boolean)

    fun navigateTo(activity: Activity, type: NewProtocolActivity.NewProtocolType)

    fun setupReceiptLayout(containImageBackground: Boolean, visibility: Boolean)

    /**
     * Receives an already built Bitmap, so the caller produces the image.
     */
    fun shareReceipt(bitmap: Bitmap)

    fun closeScreen()
}
