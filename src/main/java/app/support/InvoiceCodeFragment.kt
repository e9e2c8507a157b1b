/*
 * Shows a payment's copyable code, either a Pix key or a billet bar code line, along with its
 * status, and copies that code to the clipboard. The code type, payment and Pix number come from
 * the hosting activity's intent. The view model is loaded with the code type and payment when the
 * view is created, and it calls back into the show methods to fill the screen. The copy button
 * hands the code to the view model. copyToClipboard sets the clip, shows a bottom sheet, and one
 * second later asks ReviewHelper for a review.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.dialog2.ReviewHelper
import app.presenter2.CopyInvoiceCodeView
import app.presenter2.CopyInvoiceCodeViewModel
import app.resources.ViewIds
import app.util2.showBottomSheet
import app.util2.showDialog
import app.util2.capitalizeSentence
import app.util2.formatCurrency
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class InvoiceCodeFragment : BaseFragment(), CopyInvoiceCodeView {
    val copyInvoiceViewModel: CopyInvoiceCodeViewModel by inject {
        parametersOf(this)
    }
    /**
     * Read lazily from the activity intent on first access and cached. The cast throws if there is
     * no activity or no extra.
     */
    val codeType: CopyInvoiceCodeActivity.CodeType by lazy {
        activity?.intent?.getSerializableExtra(
            "CODE_TYPE"
        ) as CopyInvoiceCodeActivity.CodeType
    }
    val payment: Payment by lazy {
        activity?.intent?.getSerializableExtra("PAYMENT") as Payment
    }
    /**
     * Only the Pix paths read this, so the billet flow works without a PIX_NUMBER extra.
     */
    val pixNumber: String by lazy { activity?.intent?.getStringExtra("PIX_NUMBER") as String }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        copyInvoiceViewModel.loadCopyData(codeType, payment)
    }

    /**
     * Mirrors showBilletPayment: it shows one instruction layout, hides the other and points the
     * copy button at the matching handler, so the last of the two calls decides the screen.
     */
    override fun showPixPayment() {
        view?.findViewById<TextView>(ViewIds.invoice_code_title)?.text =
            getString(R.string.invoice_detail_pix_option_title)
        view?.findViewById<TextView>(ViewIds.invoice_code_card_code)?.text = pixNumber
        view?.findViewById<ConstraintLayout>(ViewIds.invoice_code_pix_instructions_layout)
            ?.makeVisible()
        view?.findViewById<ConstraintLayout>(ViewIds.invoice_code_billet_instructions_layout)
            ?.makeGone()
        view?.findViewById<ConstraintLayout>(ViewIds.invoice_code_card_code_button)
            ?.setOnClickListener(this::onCopyPix)
    }

    override fun showBilletPayment() {
        view?.findViewById<TextView>(ViewIds.invoice_code_title)
            ?.text = getString(R.string.invoice_detail_billet_title)
        view?.findViewById<TextView>(ViewIds.invoice_code_card_code)
            ?.text = payment.barCodeLine
        view?.findViewById<ConstraintLayout>(ViewIds.invoice_code_billet_instructions_layout)
            ?.makeVisible()
        view?.findViewById<ConstraintLayout>(ViewIds.invoice_code_pix_instructions_layout)
            ?.makeGone()
        view?.findViewById<ConstraintLayout>(ViewIds.invoice_code_card_code_button)
            ?.setOnClickListener(this::onCopyBarCode)
    }

    /**
     * All arguments are resource ids. The colors are resolved against the activity, and statusInfo
     * must be a format string that takes one argument, the formatted expiration date.
     */
    override fun showPaymentStatus(
        @StringRes statusText: Int,
        @ColorRes statusTextColor: Int,
        @ColorRes valueTextColor: Int,
        @DrawableRes statusImage: Int,
        @StringRes statusInfo: Int
    ) {
        // Nothing is bound while the fragment has no activity.
        activity?.let {
            // showInvoiceTitle writes the same sub-title view, so whichever of the two runs later
            // decides its text.
            view?.findViewById<TextView>(ViewIds.invoice_code_sub_title)?.text =
                payment.month.capitalizeSentence()

            view?.findViewById<TextView>(ViewIds.invoice_code_value)?.text =
                payment.value.formatCurrency()
            view?.findViewById<TextView>(ViewIds.invoice_code_status)
                ?.text = getString(statusText)
            view?.findViewById<ImageView>(ViewIds.invoice_code_image)
                ?.setImageResource(statusImage)

            view?.findViewById<TextView>(ViewIds.invoice_code_status)
                ?.setTextColor(ContextCompat.getColor(it, statusTextColor))
            view?.findViewById<TextView>(ViewIds.invoice_code_value)
                ?.setTextColor(ContextCompat.getColor(it, valueTextColor))

            view?.findViewById<TextView>(ViewIds.invoice_code_info)
                ?.text = getString(statusInfo, payment.formattedExpirationDate)

            view?.findViewById<Button>(ViewIds.invoice_code_button)
                ?.setOnClickListener(this::onBackClick)
        }
    }

    override fun copyToClipboard(code: String) {
        try {
            // With no activity this cast throws, and the catch below then shows nothing because
            // activity is still null.
            val clipboard: ClipboardManager =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("copy", code)
            clipboard.setPrimaryClip(clip)
            activity?.let {
                it.showBottomSheet(getString(R.string.invoice_detail_bar_code_copy_success)
                )
            }
            // Runs the follow-up action one second after the code was copied
            Handler(Looper.getMainLooper()).postDelayed({
                // The delayed block keeps a reference to this fragment for the second. openHelp
                // checks activity again, so no review is requested after the fragment is detached.
                onCopyReset()
            }, 1_000L)
        } catch (exception: Exception) {
            activity?.let {
                it.showDialog(getString(R.string.invoice_detail_bar_code_copy_error)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_invoice_code, container, false)

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.onBackPressed()
    }

    private fun onCopyBarCode(@Suppress("UNUSED_PARAMETER") view: View) {
        copyInvoiceViewModel.copyBarCode(payment)
    }

    private fun onCopyPix(@Suppress("UNUSED_PARAMETER") view: View) {
        // Copying and tracking are separate view model calls, made in this order on each tap.
        copyInvoiceViewModel.copyPix(pixNumber, payment)
        copyInvoiceViewModel.trackPixCopy(payment)
    }

    private fun onCopyReset() {
        openHelp()
    }

    companion object

    fun openHelp() {
        activity?.let {
            ReviewHelper.requestReview(it)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            copyInvoiceViewModel.setupCopyView(it, codeType)
        }
    }

    /**
     * The format string takes two arguments: the capitalized month, then the year.
     */
    override fun showInvoiceTitle() {
        view?.findViewById<TextView>(ViewIds.invoice_code_sub_title)
            ?.let {
                it.text = getString(
                    R.string.invoice_detail_current_invoice_title,
                    payment.month.capitalizeSentence(),
                    payment.year
                )
            }
    }
}
