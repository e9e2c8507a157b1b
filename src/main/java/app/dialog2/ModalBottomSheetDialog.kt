/*
 * Shows a bottom sheet built from an inflated layout, sized to the window height minus 48dp and
 * opened fully expanded, with a close icon that dismisses it. showExpanded sets the content,
 * background, size, state and listener before calling show, so it is the call to use instead of
 * plain show.
 */
package app.dialog2

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A modal bottom sheet dialog.
 */
class ModalBottomSheetDialog(
    context: Context
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialog) {

    val contentView: View = layoutInflater.inflate(R.layout.layout_modal_dialog, null)
    val closeIcon: ImageView = contentView.findViewById(R.id.modal_dialog_close_icon)

    /**
     * Resolved lazily through Koin the first time showExpanded reads the display metrics.
     */
    private val resources: Resources by org.koin.java.KoinJavaComponent.inject(Resources::class.java)

    private fun onCloseIconClick() {
        dismiss()
    }

    fun showExpanded() {
        setContentView(contentView)

        // The sheet container exists only after setContentView, so this lookup must follow it. If
        // it is null, sizing and expansion are skipped, but the dialog still shows.
        val bottomSheet =
            window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(R.drawable.shape_layout_corner)

        bottomSheet?.let { frameLayout ->
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from(frameLayout)

            val layoutParams = frameLayout.layoutParams

            val windowHeight = resources.displayMetrics.heightPixels
            val defaultHeight = 48f // TypedValue.applyDimension converts this value to pixels
            val height =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    defaultHeight,
                    resources.displayMetrics
                )

            if (layoutParams != null) {
                // Example: a 2000px window at density 3 turns 48dp into 144px, giving a sheet
                // height of 1856px.
                layoutParams.height = (windowHeight - height).toInt()
            }
            frameLayout.layoutParams = layoutParams
            // The expanded state opens the sheet at its full set height instead of a peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        closeIcon.setOnClickListener {
            onCloseIconClick()
        }

        super.show()
    }
}
