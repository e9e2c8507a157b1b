/*
 * Bottom-sheet confirmation with a title and yes/no buttons. The views are inflated when the
 * dialog is built, so button text and listeners can be set before show(). show() then attaches the
 * view, rounds the sheet background and fills in the title. Neither button dismisses the sheet on
 * its own, so the callbacks must do so when it should close.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConfirmDialog(context: Context, private val dialogTitle: String):
    BottomSheetDialog(context) {

  private val dialogView = layoutInflater.inflate(R.layout.layout_custom_dialog, null)
  private val yesButton = dialogView.findViewById<View>(R.id.layout_custom_dialog_button_yes) as Button
  private val noButton = dialogView.findViewById<View>(R.id.layout_custom_dialog_button_no) as Button
  private val titleView = dialogView.findViewById<View>(R.id.custom_dialog_title) as TextView

  /**
   * The sheet container is looked up only after setContentView has wrapped the content in it,
   * which is why that call comes first.
   */
  override fun show() {
    setContentView(dialogView)

    val layout = window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    layout?.setBackgroundResource(R.drawable.shape_layout_corner)
    titleView.text = dialogTitle
    super.show()
  }

  fun setYesClickListener(onYesClick: () -> Unit) {
    yesButton.setOnClickListener { onYesClicked(onYesClick) }
  }

  fun setNoClickListener(onNoClick: () -> Unit) {
    noButton.setOnClickListener { onNoClicked(onNoClick) }
  }

  /**
   * The text setters write to the button views directly, so they take effect whether they are
   * called before or after show().
   */
  fun setYesText(yesText: String) {
    yesButton.text = yesText
  }

  fun setNoText(noText: String) {
    noButton.text = noText
  }

  private fun onNoClicked(onNoClick: () -> Unit) {
    onNoClick()
  }

  private fun onYesClicked(onYesClick: () -> Unit) {
    onYesClick()
  }
}
