/*
 * Bottom sheet offering a partner redirect, with a title, a description, a confirm button and a
 * close icon. show() attaches the view, sizes the sheet to its content on the first layout, fills
 * in the texts, wires both buttons and rounds the background. Confirm runs confirmCallback and
 * then dismisses, while close only dismisses.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.resources.ViewIds

class PartnerDialog(
  context: Context,
  private val title: String?,
  private val description: String?,
  private val confirmCallback: () -> Unit
) : BottomSheetDialog(context) {

  private val contentView = layoutInflater.inflate(R.layout.bottom_sheet_dialog_partner_facelift, null)
  private val titleView = contentView.findViewById<TextView>(ViewIds.dialog_redirect_title)
  private val descriptionView = contentView.findViewById<TextView>(ViewIds.dialog_bottom_sheet_description)

  override fun show() {
    setContentView(contentView)

    // Once laid out, peek the sheet at the full content height
    contentView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        val parent = contentView?.parent as View
        BottomSheetBehavior.from(parent).peekHeight = contentView.height
        // The listener removes itself after the first pass, so later layouts do not reset the peek
        // height.
        contentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
      }
    })

    titleView.text = title
    descriptionView.text = description

    // These look-ups go through the dialog, so they need the setContentView call above, and the !!
    // throws if the layout lacks either id.
    findViewById<AppCompatButton>(ViewIds.bottom_sheet_dialog_partner_facelift)!!.setOnClickListener { onConfirmClicked() }
    findViewById<ImageView>(ViewIds.btn_exit)!!.setOnClickListener { onCloseClicked() }

    val layout = window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    layout?.setBackgroundResource(R.drawable.shape_layout_corner)

    super.show()
  }

  private fun onConfirmClicked() {
    // The callback runs before dismiss, so the dialog is still showing while it executes.
    confirmCallback.invoke()
    dismiss()
  }

  private fun onCloseClicked() {
    dismiss()
  }
}
