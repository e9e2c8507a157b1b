/*
 * Bottom-sheet registration form with a regulation check box, SMS and e-mail opt-in boxes, and
 * confirm, cancel and close controls. Callers wire each control through its set...Listener method.
 * The check handlers record each box's state in fields that confirm later passes on. show()
 * attaches the view, sizes the sheet to its content, rounds it and sets confirm's enabled state
 * from the regulation box before showing.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import app.resources.ViewIds

class RegistrationDialog(context: Context) : BottomSheetDialog(context) {

  private var regulationListener: ((Boolean) -> Unit)? = null
  private var smsListener: ((Boolean) -> Unit)? = null
  private var emailListener: ((Boolean) -> Unit)? = null
  /**
   * The check states start as false and change only through the handlers installed by the
   * set...CheckListener methods, so a box whose listener was never set is never recorded here.
   */
  private var regulationChecked: Boolean = false
  private var smsChecked: Boolean = false
  private var emailChecked: Boolean = false

  private val dialogView =
    layoutInflater.inflate(R.layout.dialog_registration_in_claro_club, null)
  private val confirmButton = dialogView.findViewById<Button>(ViewIds.dialog_two_factor_confirm_button)
  private val cancelButton = dialogView.findViewById<Button>(ViewIds.dialog_two_factor_cancel_button)
  private val closeButton = dialogView.findViewById<ImageView>(ViewIds.btn_exit_regulation)

  private val regulationCheckBox = dialogView.findViewById<MaterialCheckBox>(ViewIds.sheet_regulation_check_box)
  private val smsCheckBox = dialogView.findViewById<MaterialCheckBox>(ViewIds.sheet_information_sms_check_box)
  private val emailCheckBox = dialogView.findViewById<MaterialCheckBox>(ViewIds.sheet_promotion_email_check_box)

  private val regulationText = dialogView.findViewById<TextView>(ViewIds.bottom_sheet_regulation_text)

  override fun show() {
    setContentView(dialogView)

    // Once laid out, peek the sheet at the full content height
    dialogView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        val parent = dialogView.parent as View
        BottomSheetBehavior.from(parent).peekHeight = dialogView.height
        // The listener removes itself after the first layout, so the peek height is set only once
        // per show().
        dialogView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
      }
    })

    val layout = window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    layout?.setBackgroundResource(R.drawable.shape_layout_corner)

    // Runs before showing, so confirm starts disabled when the regulation box is visible and not
    // yet ticked.
    updateConfirmEnabled()
    super.show()
  }

  private fun onCancelClicked(onCancel: () -> Unit) {
    onCancel()
  }

  /**
   * Cancel only calls back and leaves the sheet open, unlike close, which also dismisses.
   */
  fun setCancelListener(onCancel: () -> Unit) {
    cancelButton?.setOnClickListener {
      onCancelClicked(onCancel)
    }
  }

  /**
   * The stored state is written before updateConfirmEnabled, which reads it. The caller's callback
   * runs last, after confirm has already been enabled or disabled.
   */
  private fun onRegulationChecked(onChecked: () -> Unit, view: CompoundButton, isChecked: Boolean) {
    regulationListener?.invoke(isChecked)
    regulationChecked = isChecked
    updateConfirmEnabled()
    onChecked()
  }

  fun setRegulationCheckListener(onChecked: () -> Unit) {
    regulationCheckBox?.setOnCheckedChangeListener { button, isChecked ->
      onRegulationChecked(onChecked, button, isChecked)
    }
  }

  /**
   * The e-mail and SMS choices do not affect whether confirm is enabled. They are only stored for
   * onConfirmClicked.
   */
  private fun onEmailChecked(onChecked: () -> Unit, view: CompoundButton, isChecked: Boolean) {
    emailListener?.invoke(isChecked)
    emailChecked = isChecked
    onChecked()
  }

  fun setEmailCheckListener(onChecked: () -> Unit) {
    emailCheckBox?.setOnCheckedChangeListener { button, isChecked ->
      onEmailChecked(onChecked, button, isChecked)
    }
  }

  private fun onSmsChecked(onChecked: () -> Unit, view: CompoundButton, isChecked: Boolean) {
    smsListener?.invoke(isChecked)
    smsChecked = isChecked
    onChecked()
  }
  fun setSmsCheckListener(onChecked: () -> Unit) {
    smsCheckBox?.setOnCheckedChangeListener { button, isChecked ->
      onSmsChecked(onChecked, button, isChecked)
    }
  }

  private fun onConfirmClicked(onConfirm: (Boolean, Boolean) -> Unit) {
    // Passes the SMS choice first and the e-mail choice second, in that fixed order.
    onConfirm(smsChecked, emailChecked)
  }

  fun setConfirmListener(onConfirm: (Boolean, Boolean) -> Unit) {
    confirmButton?.setOnClickListener { onConfirmClicked(onConfirm) }
  }

  private fun onCloseClicked(onClose: () -> Unit) {
    onClose()
    dismiss()
  }

  fun setCloseListener(onClose: () -> Unit) {
    closeButton?.setOnClickListener { onCloseClicked(onClose) }
  }

  /**
   * GONE hides both the text and the check box so they take no space. updateConfirmEnabled reads
   * the check box's visibility, not the text's.
   */
  fun setRegulationVisible(visible: Boolean, onRegulationClick: () -> Unit) {
    regulationText?.visibility = if (visible) View.VISIBLE else View.GONE
    regulationCheckBox?.visibility = if (visible) View.VISIBLE else View.GONE

    regulationText?.setOnClickListener { onRegulationTextClicked(onRegulationClick) }
  }

  private fun onRegulationTextClicked(onRegulationClick: () -> Unit) {
    onRegulationClick()
  }

  // Confirm requires the regulation to be accepted only while its check box is shown
  private fun updateConfirmEnabled() {
    val regulationVisible = regulationCheckBox.visibility == View.VISIBLE
    // For example, a visible, unticked box gives false and ticking it gives true, while a hidden
    // box gives true whatever state is stored.
    confirmButton.isEnabled = if (regulationVisible) regulationChecked else true
  }
}
