/*
 * Shows a bottom sheet that warns about a redirect, with a title, a description and continue,
 * decline and exit controls. The texts default to string resources read at construction and are
 * written in show(). The layout may be replaced through layoutRes, but it must hold every view id
 * looked up below. Click handlers are set through the setters, which work before or after show()
 * and pass this dialog to the callback.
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

open class RedirectBottomSheet(
    context: Context,
    private val title: String? = context.getString(R.string.partner_you_will_be_redirect_title),
    private val description: String? = context.getString(R.string.partner_you_will_be_redirect_description),
    private val secondButtonText: String? = context.getString(R.string.not_continue),
    private val buttonText: String? = context.getString(R.string.continue_button),
    private var layoutRes: Int = R.layout.dialog_bottom_sheet_redirect
) : BottomSheetDialog(context) {

    /**
     * This is inflated in the constructor so the button fields below exist before show(). A custom
     * layout missing one of the ids makes construction fail, because those fields are non-null.
     */
    private val contentView: View = layoutInflater.inflate(layoutRes, null)
    val primaryButton: Button = contentView.findViewById(ViewIds.generic_error_bottom_sheet_button)
    val secondaryButton: Button = contentView.findViewById(ViewIds.generic_error_bottom_sheet_second_button)
    private val exitButton: ImageView = contentView.findViewById(ViewIds.btn_exit)
    private val descriptionTextView: TextView = contentView.findViewById(ViewIds.dialog_bottom_sheet_description)

    override fun show() {
        setContentView(contentView)
        // Once laid out, use the full content height as the sheet's peek height
        contentView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // With content 600 px tall, the peek height becomes 600 and the sheet opens
                // showing all of it. The listener removes itself, so later layout passes do not
                // reset the height.
                val bottomSheet = (contentView.parent) as View
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.peekHeight = contentView.height
                contentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
        // A null text leaves whatever the layout defines for that view.
        title?.let { contentView.findViewById<TextView>(ViewIds.dialog_redirect_title).text = it }
        description?.let { contentView.findViewById<TextView>(ViewIds.dialog_bottom_sheet_description).text = it }
        secondButtonText?.let { contentView.findViewById<Button>(ViewIds.generic_error_bottom_sheet_second_button).text = it }
        buttonText?.let { contentView.findViewById<Button>(ViewIds.generic_error_bottom_sheet_button).text = it }
        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.shape_layout_corner)
        super.show()
    }

    fun setPrimaryClickListener(callback: (BottomSheetDialog) -> Unit) {
        primaryButton.setOnClickListener {
            callback(this)
        }
    }

    fun setSecondaryClickListener(callback: (BottomSheetDialog) -> Unit) {
        secondaryButton.setOnClickListener {
            callback(this)
        }
    }

    fun setExitClickListener(callback: (BottomSheetDialog) -> Unit) {
        exitButton.setOnClickListener {
            callback(this)
        }
    }
}
