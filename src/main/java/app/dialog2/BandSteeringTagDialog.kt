/*
 * Shows a bottom sheet with two description texts, sized to nearly the full screen height. show()
 * installs the inflated layout, rounds the sheet's background and fixes its height before the
 * dialog appears. onStart() then fills both text views: one through LinkTextRenderer with a
 * tappable address link, the other with one phrase set in bold. setCloseClickListener() looks up
 * the close button in that same content, so the content view must already be set.
 */
package app.dialog2

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import br.com.quaroro.netapp.R
import com.dynatrace.android.callback.Callback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.resources.ViewIds
import app.text.link.LinkTextRenderer
import app.util2.applyTextStyles
import org.koin.java.KoinJavaComponent.inject

class BandSteeringTagDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Inflated once at construction with no parent; show() installs it as the content view on
     * every call.
     */
    val contentView = layoutInflater.inflate(R.layout.band_steering_modem_tag_dialog_layout, null)
    private val formatter = LinkTextRenderer(context)

    /**
     * Resources come from the Koin container rather than the dialog's context, and are resolved on
     * the first read of displayResources.
     */
    private val resourcesLazy = inject<Resources>(Resources::class.java)
    val displayResources: Resources by resourcesLazy

    public override fun onStart() {
        super.onStart()
        bindSecondDescription()
        bindDescription()
    }

    fun bindDescription() {
        // The non-null assertion throws if the view is missing, so this must run after show() has
        // set the content view.
        val descriptionTextView = findViewById<TextView>(ViewIds.description_text_view)!!
        val resourceText = context.getString(R.string.wifi_edit_band_steering_tag_description)
        val linkUrl = "http://192.168.0.1"
        val linkText = "192.168.0.1"
        formatter.setMessageWithLink(descriptionTextView, resourceText, linkUrl, linkText)
    }

    override fun show() {
        setContentView(contentView)
        val bottomSheet = window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(R.drawable.shape_layout_corner)

        // Expand the sheet to the screen height minus a 48dp top offset
        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams

            // Display height in pixels, e.g. 2400 on a 2400px-tall screen at density 3, where the
            // 48dp offset below is 144px and the sheet becomes 2256px tall.
            val windowHeight = displayResources.displayMetrics.heightPixels

            val deviceWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48f,
                displayResources.displayMetrics
            )

            layoutParams?.height = (windowHeight - deviceWidth).toInt()
            it.layoutParams = layoutParams

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        super.show()
    }

    fun setCloseClickListener(callback: () -> Unit) {
        val closeButton = findViewById<ImageView>(ViewIds.close_button)!!
        closeButton.setOnClickListener {
            Callback.onClick_ENTER(it)
            try {
                invokeCallback(callback)
            } finally {
                Callback.onClick_EXIT()
            }
        }
    }

    fun bindSecondDescription() {
        val nameTextView = findViewById<TextView>(ViewIds.description_second_text_view)!!
        nameTextView.text = context.resources?.getString(R.string.wifi_edit_band_steering_tag_second_description)

        val originalText = findViewById<TextView>(ViewIds.description_second_text_view)!!
        // Bolds the given phrase inside the text set just above, so this step must follow that
        // assignment.
        originalText.applyTextStyles(Pair("como demonstrado no pontilhado vermelho a seguir:", Typeface.BOLD))
    }

    companion object {
        private fun invokeCallback(callback: () -> Unit) {
            callback()
        }
    }
}
