/*
 * Shows a bottom-sheet error dialog with a description and a confirm button whose texts come from
 * string resource ids given at construction. The layout is inflated once when the dialog is built,
 * so setConfirmAction and getExitButton can be used before show. show then sets the content, fills
 * in the texts and sizes the sheet to its content.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ModalErrorDialog(
    context: Context,
    val descriptionId: Int,
    val confirmButtonTextId: Int
) :
    BottomSheetDialog(context) {


    private val customView: View =
        layoutInflater.inflate(R.layout.dialog_modal_erro_new, null)

    fun setConfirmAction(callbackAction: () -> Unit) {
        customView.findViewById<Button>(ViewIds.dialog_two_factor_confirm_button)
            .setOnClickListener {
                callbackAction.invoke()
                this.dismiss()
            }
    }

    override fun show() {
        val description = context.getString(descriptionId)
        setContentView(customView)

        // One-shot listener: after the first layout pass it sets the sheet's peek height to the
        // content's measured height, so the collapsed sheet shows the whole layout, then removes
        // itself.
        customView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parent: View = customView.parent as View
                val behavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(parent)
                behavior.peekHeight = customView.height
                customView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
        (window?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?)?.setBackgroundResource(R.drawable.shape_layout_corner)
        customView.findViewById<TextView>(ViewIds.dialog_two_factor_description).text =
            description
        customView.findViewById<Button>(ViewIds.dialog_two_factor_confirm_button).text =
            context.getString(confirmButtonTextId)


        super.show()
    }

    /**
     * Returns the exit icon so the caller can attach its own handler; this class sets none on it.
     */
    fun getExitButton(): ImageView {
        return customView.findViewById(ViewIds.btn_exit)
    }

    companion object
}
