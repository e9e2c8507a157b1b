/*
 * Shows a two-factor prompt as a bottom sheet whose title, description and confirm label come from
 * string resource ids. show() sets the single inflated layout as content and sizes the sheet to
 * the layout's measured height once it is laid out. It also rounds the sheet background and fills
 * the texts before displaying the dialog. setButtonListeners wires the exit icon to dismiss, and
 * the confirm button to run the callback and then dismiss. Because the layout exists from
 * construction, it can be called before or after show().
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

class TwoFactorDialog(
    context: Context,
    private val titleResId: Int,
    private val descriptionResId: Int,
    private val confirmTextResId: Int,
    private val showTitle: Boolean = true
) : BottomSheetDialog(context) {

    private val contentView: View = layoutInflater.inflate(R.layout.dialog_two_factor_new, null)

    override fun show() {
        val contentText = context.getString(descriptionResId)

        setContentView(contentView)

        // Runs once after the first layout, when the content's height is first known. Setting that
        // height as the peek height makes the collapsed sheet show the whole content, and the
        // listener removes itself so later layouts keep that value.
        contentView.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parent = (sheetView.parent as View)
                val bottomSheet = BottomSheetBehavior.from(parent)
                bottomSheet.setPeekHeight(sheetView.height)
                sheetView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.setBackgroundResource(R.drawable.shape_layout_corner)
        }

        // The title text is assigned even when showTitle hides the view.
        sheetView.findViewById<TextView>(ViewIds.dialog_two_factor_title).apply {
            visibility = if (showTitle) View.VISIBLE else View.GONE
        }.text = context.getString(titleResId)
        sheetView.findViewById<TextView>(ViewIds.dialog_two_factor_description).text = contentText
        sheetView.findViewById<Button>(ViewIds.dialog_two_factor_confirm_button).text =
            context.getString(confirmTextResId)

        super.show()
    }

    fun setButtonListeners(onConfirmButtonClick: () -> Unit) {
        sheetView.findViewById<ImageView>(ViewIds.btn_exit).setOnClickListener { onCloseButtonClick() }
        sheetView.findViewById<Button>(ViewIds.dialog_two_factor_confirm_button)
            .setOnClickListener { onConfirmButtonClick(onConfirmButtonClick) }
    }

    private fun onCloseButtonClick() = dismiss()
    /**
     * The callback runs before dismiss, so it still sees the dialog open.
     */
    private fun onConfirmButtonClick(onConfirmButtonClick: () -> Unit) {
        onConfirmButtonClick.invoke()
        dismiss()
    }

    private val sheetView get() = contentView
}
