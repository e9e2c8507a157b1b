/*
 * Lets a user send a redeemed promotion's coupon to an email address they type. onCreate builds
 * the views, then reads the promotion and redemption that buildIntent stored as extras. Each
 * settled edit is checked in onEmailTextSettled, which toggles the send button and the
 * invalid-address message. A send tap copies the field into email, and sendEmail passes the
 * address, redemption id and token to the Koin-injected presenter. The presenter answers through
 * setSpinnerVisible, showSendError and handleSendResult. The email field is shared state that the
 * retry and success dialogs read later.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.RedeemSuccess
import contracts.SendToAnotherEmailPresenter
import contracts.SendToAnotherEmailView
import app.dialog2.ErrorDialogFragment
import app.dialog2.TwoFactorDialog2
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.onTextSettled
import kotlinx.android.synthetic.main.activity_send_to_another_email_main.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SendToAnotherEmailActivity : AppCompatActivity(), SendToAnotherEmailView {

    /**
     * Last text read from the input, refreshed on each settled edit and each send tap; the success
     * message and the retry path reuse it.
     */
    private var email: String? = null
    private var promotionItem: PromotionItem? = null
    private var redeemSuccess: RedeemSuccess? = null

    private val presenterLazy = inject<SendToAnotherEmailPresenter> { parametersOf(this) }

    private val presenter by presenterLazy

    companion object {
        fun buildIntent(
            context: Context,
            promotionItem: PromotionItem?,
            redeemSuccess: RedeemSuccess?
        ): Intent {
            return Intent(context, SendToAnotherEmailActivity::class.java).also { intent ->
                intent.putExtra("PROMOTION_KEY", promotionItem)
                intent.putExtra("REDEEM_KEY", redeemSuccess)
            }
        }
    }

    fun setupViews() {
        redeem_category_toolbar.setNavigationOnClickListener { onToolbarClickListener() }

        redeem_name_title.text = getString(R.string.edit_data)

        redeem_points_balance_value.visibility = View.GONE

        edit_text_email_address_field.onTextSettled { onEmailTextSettled() }

        send_email.setOnClickListener { onSendButtonClickListener() }

        // The loader starts hidden; only the presenter turns it on.
        setSpinnerVisible(false)

    }

    private fun sendEmail() {
        val redemptionId = redeemSuccess?.redemptionId
        val token = promotionItem?.token
        val email = this.email
        // If any of the three is null, for example when launched with a null promotionItem,
        // nothing is sent and no message appears.
        if (redemptionId != null && token != null && email != null) {
            if (isValidEmail(email)) {
                name_in_the_list_invalid_name_parent.makeGone()
                // The redemption id is narrowed with toInt() to match the presenter's parameter.
                presenter.sendEmail(email, redemptionId.toInt(), token)
            } else {
                name_in_the_list_invalid_name_parent.makeVisible()
            }
        }
    }

    fun isValidEmail(email: String): Boolean {
        // EMAIL_ADDRESS must match the whole string; the empty check short-circuits before the
        // regex runs.
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun onToolbarClickListener() {
        onBackPressed()
    }

    private fun onEmailTextSettled() {
        email = edit_text_email_address_field.text.toString()
        email?.let { email ->
            if (email.length >= 5) {
                if (isValidEmail(email)) {
                    name_in_the_list_invalid_name_parent.makeGone()
                    send_email.isEnabled = true
                } else {
                    send_email.isEnabled = false
                    name_in_the_list_invalid_name_parent.makeVisible()
                }
            }
        }
    }

    private fun onSendButtonClickListener() {
        // Re-reading the field here lets a tap made before the text settles still send the current
        // text.
        email = edit_text_email_address_field.text.toString()
        sendEmail()
    }

    private fun showSuccessDialog() {
        val description = getString(R.string.discount_coupon_has_been_sent_to_the_email, email)
        TwoFactorDialog2(
            this, R.string.email_send_to_success_modal, description, R.string.invoice_download_request_error_accept
        ).apply {
            setConfirmListener {
                presenter.trackEvent(
                    "example-app:rewards-club",
                    "clique:botao",
                    "email-enviado-com-sucesso:ok-entendi"
                )
                // Leaves the screen through the normal back handling, then dismisses the dialog.
                this@SendToAnotherEmailActivity.onBackPressed()
                dismiss()
            }
            setExitListener { dismiss() }
        }.show()
    }

    override fun setSpinnerVisible(visible: Boolean) {
        background_load.visibility = if (visible) View.VISIBLE else View.GONE
        sucess_send_loader.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun showSendError() {
        // simpleName is nullable in Kotlin, hence the empty-string fallback for the tag.
        val activityName = SendToAnotherEmailActivity::class.simpleName
        // Retry calls sendEmail with the stored email rather than re-reading the field.
        ErrorDialogFragment.show(
            manager = supportFragmentManager,
            tag = activityName ?: "",
            onPressLater = { },
            onPressTryAgain = {
                presenter.trackEvent(
                    "example-app:rewards-club",
                    "clique:botao",
                    "ops-houve-uma-falha:tentar-novamente"
                )
                sendEmail()
            })
    }

    override fun handleSendResult(result: String) {
        // Success is recognised only when the returned text contains this string resource; any
        // other result shows nothing.
        if (result.contains(getString(R.string.result_send_email))) {
            email?.let { showSuccessDialog() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_to_another_email_main)
        // Views are wired before the extras are read; the extras are needed only when sending.
        setupViews()
        redeemSuccess = intent.getSerializableExtra("REDEEM_KEY") as? RedeemSuccess
        promotionItem = intent.getSerializableExtra("PROMOTION_KEY") as? PromotionItem
    }
}
