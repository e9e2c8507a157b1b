/*
 * Shows one detailed invoice item in a bottom sheet that has two layouts, a service (SVA) card and
 * a full-screen detail card. Both layouts are inflated when the dialog is built. show() picks one
 * of them as content by the fullScreen flag and stretches the sheet to nearly the screen height.
 * It then fills the fields of both layouts from invoiceItem (call details, the matching service's
 * HTML texts and logo, title, amount and icon) and hides empty call fields. The listener setters
 * attach callbacks to buttons in both layouts, so they work whichever layout is shown.
 */
package app.dialog2

import androidx.core.content.res.ResourcesCompat
import com.squareup.picasso.Picasso
import org.koin.java.KoinJavaComponent
import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.adapter.InvoiceGroupAdapter.DetailedInvoiceItemModel
import app.util2.DateHelper
import app.util2.formatCurrency
import app.util2.makeGone
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SvaBottomSheetDialog(
    context: Context,
    private val invoiceItem: DetailedInvoiceItemModel?,
    private val iconRes: Int,
    private val fullScreen: Boolean,
) : BottomSheetDialog(context) {

    /**
     * Both layouts are inflated with no parent at construction, so every view field below can be
     * looked up before show() and filled even when its layout is not the one displayed.
     */
    private val fullScreenView: View =
        layoutInflater.inflate(R.layout.layout_full_screen_bottom_sheet_dialog, null)
    private val svaView: View =
        layoutInflater.inflate(R.layout.layout_sva_bottom_sheet_dialog, null)
    private val svaCloseIcon: ImageView =
        svaView.findViewById(R.id.sva_bottom_sheet_dialog_close_icon)
    private val svaConfirmButton: Button =
        svaView.findViewById(R.id.sva_bottom_sheet_confirm_button)
    private val svaTitle:
            TextView = svaView.findViewById(R.id.sva_bottom_sheet_dialog_title)
    private val svaDescription:
            TextView = svaView.findViewById(R.id.sva_bottom_sheet_dialog_description)
    private val svaUseDescription: TextView =
        svaView.findViewById(R.id.sva_bottom_sheet_dialog_use_description)
    private val svaIcon: ImageView =
        svaView.findViewById(R.id.sva_bottom_sheet_dialog_icon)
    private val fullScreenIcon: ImageView =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_icon)
    private val fullScreenCloseIcon: ImageView =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_close_icon)
    private val fullScreenTitle: TextView =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_title)
    private val fullScreenAmount: TextView =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_amount)
    private val fullScreenText: TextView =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_text)
    private val fullScreenLocal: TextView =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_local)
    private val fullScreenDate: TextView =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_date)
    private val fullScreenNumber: TextView =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_number)
    private val fullScreenDuration: TextView =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_duration)
    private val fullScreenButton: Button =
        fullScreenView.findViewById(R.id.full_screen_bottom_sheet_dialog_button)

    /**
     * Resources come from Koin lazily, so the lookup happens on first use of appResources inside
     * show(), not in the constructor.
     */
    private val resourcesLazy: Lazy<Resources> = KoinJavaComponent.inject(Resources::class.java)

    private val appResources: Resources
        get() = resourcesLazy.value

    /**
     * The same callback serves the confirm buttons of both layouts, and calling this again
     * replaces the earlier listeners; without a call the buttons do nothing.
     */
    fun setConfirmListeners(confirmCb: () -> Unit) {
        fullScreenButton.setOnClickListener { onFullScreenConfirm(confirmCb, it) }
        svaConfirmButton.setOnClickListener { onSvaConfirm(confirmCb, it) }
    }

    fun setCloseListeners(closeCb: () -> Unit) {
        fullScreenCloseIcon.setOnClickListener { onFullScreenClose(closeCb, it) }
        svaCloseIcon.setOnClickListener { onSvaClose(closeCb, it) }
    }

    /**
     * When fullScreen is true the SVA layout becomes the content, otherwise the full-screen
     * layout; fields of the other layout are still filled below. All setup runs before
     * super.show(), so the sheet appears with its final content.
     */
    override fun show() {
        setContentView(if (fullScreen) svaView else fullScreenView)
        // Sheet height is the screen height minus 48dp in pixels: on a 1920px screen at density
        // 2.0 that is 1920 - 96 = 1824px. Setting the state to expanded opens the sheet at that
        // height rather than at a peek height.
        window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.setBackgroundResource(R.drawable.shape_layout_corner)
            val bottomSheet = BottomSheetBehavior.from(it)
            val params = it.layoutParams
            val screenHeightPixels = appResources.displayMetrics.heightPixels
            val bottomSheetUpVerticalPos = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, appResources.displayMetrics)
            params?.height = (screenHeightPixels - bottomSheetUpVerticalPos).toInt()
            it.layoutParams = params
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        highestDuration()

        // Call detail texts
        fullScreenDate.text = appResources.getString(
            R.string.detailed_invoice_dialog_phone_product_start_date,
            invoiceItem?.invoiceGroup?.callDetail?.startDate
        )
        // When a call detail value is null, the null is passed as the format argument.
        // hideEmptyFields runs later and hides those views, so this filling must stay before that
        // call.
        fullScreenNumber.text = appResources.getString(
            R.string.detailed_invoice_dialog_phone_product_number,
            invoiceItem?.invoiceGroup?.callDetail?.targetNumber
        )
        fullScreenLocal.text = appResources.getString(
            R.string.detailed_invoice_dialog_phone_product_location,
            invoiceItem?.invoiceGroup?.callDetail?.callDestination
        )

        // Every service in every group is checked. One with a non-empty description whose
        // productDescription equals the invoice group's fills the SVA card. If several match, the
        // last one visited wins because each overwrites the texts and icon; with no match the SVA
        // card keeps its layout defaults.
        invoiceItem?.invoiceItem?.groups?.forEach { group ->
            group.svas?.forEach { sva ->
                if (!sva.description.isNullOrEmpty())
                    if (invoiceItem?.invoiceGroup?.productDescription == sva.productDescription) {
                        svaTitle.text =
                            Html.fromHtml(sva.productDescription, Html.FROM_HTML_MODE_COMPACT)
                        svaDescription.text =
                            Html.fromHtml(sva.description, Html.FROM_HTML_MODE_COMPACT)
                        svaUseDescription.text =
                            Html.fromHtml(sva.useDescription, Html.FROM_HTML_MODE_COMPACT)
                        // Link movement makes links inside the use-description HTML respond to
                        // taps.
                        svaUseDescription.movementMethod = LinkMovementMethod.getInstance()
                        // Picasso loads the logo asynchronously from a fixed base path joined with
                        // sva.logo.
                        Picasso
                            .get()
                            .load("https://cdn.example/brands/app/72px-default/" + sva.logo)
                            .into(svaIcon)
                    }
            }
        }

        fullScreenTitle.text = invoiceItem?.invoiceGroup?.productDescription
        fullScreenAmount.text = invoiceItem?.invoiceGroup?.amount?.formatCurrency()
        fullScreenText.text = invoiceItem?.invoiceGroup?.groupDescription

        // Hide empty call detail fields
        hideEmptyFields()
        hideTextWithoutSva()

        // Dialog icon
        val drawable = ResourcesCompat.getDrawable(appResources, iconRes, null)
        // The drawable is resolved with no theme, so iconRes must be a drawable id present in
        // these resources.
        fullScreenIcon.setImageDrawable(drawable)

        super.show()
    }

    /**
     * Turns callDuration, a minute count held as a decimal string, into the duration label.
     * Minutes are multiplied by 60: "2.5" becomes 150.0, passed on as "150.0". DateHelper
     * reformats that from seconds to H:mm:ss. beautifyText then replaces the first colon with h
     * and the next with m and appends s, so a result such as "0:02:30" becomes "0h02m30s". A null
     * or empty duration leaves the text empty.
     */
    private fun highestDuration() {
        fun beautifyText(text: String?) = text
            ?.replaceFirst(":", "h")
            ?.replaceFirst(":", "m")
            ?.plus("s")
            ?: ""

        // Convert duration from float minutes to H:mm:ss
        fullScreenDuration.text = invoiceItem?.invoiceGroup?.callDetail?.callDuration
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Only null and empty values are filtered out before this, so toFloat throws on
                // any other non-numeric string.
                val secondsDuration = (it.toFloat() * 60).toString()
                val beautifyDurationFormatted = beautifyText(DateHelper.reformatDate(secondsDuration, "s", "H:mm:ss"))

                appResources.getString(
                    R.string.detailed_invoice_dialog_phone_product_duration,
                    beautifyDurationFormatted
                )
            } ?: ""
    }

    /**
     * Hides the body text only when the group's sva flag is true; false or null keeps it visible.
     */
    private fun hideTextWithoutSva() =
        if (invoiceItem?.invoiceGroup?.sva == true) fullScreenText.makeGone()
        else Unit

    /**
     * Each call detail that is null or empty hides only its own view, so a call with just a target
     * number shows only the number line among these four.
     */
    private fun hideEmptyFields() {
        if (invoiceItem?.invoiceGroup?.callDetail?.callDestination.isNullOrEmpty()) fullScreenLocal.makeGone()
        if (invoiceItem?.invoiceGroup?.callDetail?.startDate.isNullOrEmpty()) fullScreenDate.makeGone()
        if (invoiceItem?.invoiceGroup?.callDetail?.targetNumber.isNullOrEmpty()) fullScreenNumber.makeGone()
        if (invoiceItem?.invoiceGroup?.callDetail?.callDuration.isNullOrEmpty()) fullScreenDuration.makeGone()
    }

    /**
     * Confirm and close handlers only forward to the callback; dismissing the dialog is left to
     * the caller's callback.
     */
    private fun onFullScreenConfirm(confirmCb: () -> Unit, view: View) = confirmCb()
    private fun onSvaConfirm(confirmCb: () -> Unit, view: View) = confirmCb()

    private fun onFullScreenClose(closeCb: () -> Unit, view: View) = closeCb()
    private fun onSvaClose(closeCb: () -> Unit, view: View) = closeCb()

    companion object
}
