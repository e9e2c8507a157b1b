/*
 * Shows a fixed self-service bottom sheet whose whole content area is one tappable layout. show()
 * attaches the content, sizes the peek height to the content, rounds the background and writes a
 * fixed phone text. The click callback can be set before show() because the view exists from
 * construction.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelfServiceBottomSheet(
    context: Context,
) : BottomSheetDialog(context) {

    private val contentView: View = layoutInflater.inflate(R.layout.dialog_bottom_sheet_self_service, null)

    override fun show() {
        setContentView(contentView)
        // Once laid out, use the full content height as the sheet's peek height
        contentView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheet = (contentView.parent) as View
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.peekHeight = contentView.height
                contentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.shape_layout_corner)
        // findViewById on the dialog only finds this view after the setContentView call above; if
        // the id is absent, the !! throws a NullPointerException.
        findViewById<TextView>(ViewIds.dialog_bottom_sheet_self_service_phone)!!.text = "555-0100"
        super.show()
    }

    fun setSelfServiceClickListener(callback: () -> Unit){
        // The callback gets no dialog reference, and the sheet stays open unless the callback
        // closes it.
        contentView.findViewById<ConstraintLayout>(ViewIds.dialog_bottom_sheet_self_service_layout).setOnClickListener { callback() }
    }

}
