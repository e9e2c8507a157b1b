/*
 * Runs the two-factor step for a signature: onCreate hands the signature from the launching intent
 * to the injected presenter, which calls back into this activity to open the verification web
 * page, show loading or report errors. The web page returns a token through onActivityResult,
 * which goes back to the presenter for confirmation. A 403 error leads to a warning that opens a
 * change-email web flow instead. Error dialogs, a cancel result and the end of the email flow all
 * finish the activity, and some of those paths first reopen the signatures list.
 */
package br.com.quaroro.netapp.presentation.view.activity.signatures

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Signature
import br.com.quaroro.netapp.presentation.view.activity.BaseActivity
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.dialog3.SignatureWarningDialog
import app.dialog2.InvoiceErrorDialog
import app.dialog2.ReviewHelper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.ErrorReportView
import app.presenter2.SignatureStepView
import retrofit2.HttpException
import app.signatures.CachedSignaturesRepository
import app.util2.makeGone
import app.util2.makeVisible

class MySignaturesTwoFactorAuthenticationActivity : BaseActivity(), ErrorReportView {
    /**
     * Koin builds the presenter with this activity as its parameter, so the presenter's callbacks
     * land on the overrides below.
     */
    private val presenter: SignatureStepView by inject {
        parametersOf(
            this
        )
    }

    /**
     * Read lazily on first use, in onCreate; the cast requires that the intent came from newIntent
     * with a Signature extra.
     */
    private val signature: Signature by lazy {
        intent?.getSerializableExtra(
            SIGNATURES_DETAILS
        ) as Signature
    }

    /**
     * Decides whether closing after an error or cancel reopens MySignaturesActivity.
     */
    private val originFromMySignatures: Boolean by lazy {
        intent?.getSerializableExtra(
            ORIGIN_OF_OPENING_MY_SIGNATURES
        ) as Boolean
    }

    /**
     * The result returns through onActivityResult under REQUEST_CODE_TWO_FACTOR_AUTHENTICATION and
     * is handled by handleTwoFactorResult.
     */
    override fun openTwoFactorAuthentication(url: String) {
        startActivityForResult(
            MySignaturesTwoFactorAuthenticationWebView.newIntent(
                this,
                url
            ), REQUEST_CODE_TWO_FACTOR_AUTHENTICATION
        )
    }

    /**
     * Only a 403 HttpException gets the update-data warning; every other error, null included,
     * goes to the error dialog.
     */
    override fun showThrowableError(throwable: Throwable?) {
        if (throwable is HttpException && throwable.code() == 403) {
            showUpdateDataWarning()
        } else {
            showThrowableDetail(throwable)
        }
    }

    /**
     * The sheet has only an accept button. Accepting opens the URL outside the app, clears the
     * cached signatures so they are reloaded later, and closes this screen.
     */
    override fun showExternalContentWarning(url: String) {
        val title = getString(R.string.my_signatures_external_content_title)
        val subtitle = getString(R.string.my_signatures_external_content_subtitle)
        val bottomSheet = SignatureWarningDialog(this, title, subtitle)
        val warningDialog = bottomSheet
            .hideDenyButton()
            .hideCloseButton()
        val acceptText = getString(R.string.my_signatures_external_content_accept_button_text)

        warningDialog
            .setAcceptText(acceptText)
            .setAcceptListener {
                openUrl(url)
                bottomSheet.dismiss()
                CachedSignaturesRepository.clear()
                finish()
            }
            .show()
    }

    /**
     * A 423 gets the attempt-limit text and anything else gets the generic two-factor text. Either
     * way, the activity finishes once the dialog is dismissed.
     */
    override fun showThrowableDetail(throwable: Throwable?) {
        val errorText = if (throwable is HttpException && throwable.code() == 423) {
            getString(R.string.my_signatures_attempt_limit_reached)
        } else {
            getString(R.string.my_signatures_two_factor_error)
        }

        InvoiceErrorDialog(this).apply {
            setAcceptListener {
                dismiss()
            }

            // Dismissal by the accept button or any other way ends here, so every error exits this
            // screen.
            setOnDismissListener {
                finish()
                navigateBackToMySignatures()
            }

            showError(errorText)
        }
    }

    override fun showLoading() {
        findViewById<MinhaNetLoading>(R.id.my_signatures_loading).makeVisible()
    }

    override fun hideLoading() {
        findViewById<MinhaNetLoading>(R.id.my_signatures_loading).makeGone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_signatures_two_factor_authentication)
        presenter.initTwoFactorAuthentication(signature)
    }

    /**
     * All three handlers run for every result. Each one checks its own request code, so at most
     * one branch acts, apart from the shared finishing in closeOnEmailFlowEnd.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleTwoFactorResult(requestCode, resultCode, data)
        handleChangeEmailResult(requestCode, resultCode, data)
        closeOnEmailFlowEnd(requestCode)
    }

    private fun handleTwoFactorResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_TWO_FACTOR_AUTHENTICATION) {
            // A web view closed before reaching the callback returns CANCEL_RESULT (1, the same as
            // Activity.RESULT_FIRST_USER), so that exit skips the error dialog.
            if (handleCancelResult(resultCode)) return

            if (resultCode == Activity.RESULT_OK) {
                // A missing extra becomes an empty token instead of null.
                val token = data?.getStringExtra(TWO_FACTOR_AUTHENTICATION_RESULT_KEY).orEmpty()
                presenter.confirmTwoFactorAuthentication(signature, token)
            } else {
                // For example, RESULT_CANCELED (0), sent when the web view meets an empty URL,
                // lands here and shows the generic error.
                showThrowableDetail(null)
            }
        }
    }

    /**
     * A successful email change shows nothing here; closeOnEmailFlowEnd then closes the screen.
     */
    private fun handleChangeEmailResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CHANGE_EMAIL) {
            if (handleCancelResult(resultCode)) return

            if (resultCode != Activity.RESULT_OK) {
                showThrowableDetail(null)
            }
        }
    }

    /**
     * Runs after the per-code handlers, so after the email flow the screen asks for a review and
     * finishes even when that flow failed.
     */
    private fun closeOnEmailFlowEnd(requestCode: Int) {
        if (requestCode == REQUEST_CODE_MY_SIGNATURES_LIST || requestCode == REQUEST_CODE_CHANGE_EMAIL) {
            ReviewHelper.requestReview(this)
            finish()
        }
    }

    /**
     * Reached from a 403. Accepting opens the change-email web flow, and its result returns under
     * REQUEST_CODE_CHANGE_EMAIL.
     */
    private fun showUpdateDataWarning() {
        val title = getString(R.string.my_signatures_update_data_title)
        val subtitle = getString(R.string.my_signatures_update_data_subtitle)
        val bottomSheet = SignatureWarningDialog(this, title, subtitle)
        val warningDialog = bottomSheet
            .hideDenyButton()
            .hideCloseButton()
        val acceptText = getString(R.string.my_signatures_update_data_content_accept_button_text)

        warningDialog.setAcceptText(acceptText)
            .setAcceptListener {
                startActivityForResult(
                    MySignatureChangeEmailFlowWebView.createIntent(
                        this,
                        CUSTOMER_PROFILE_CHANGE_EMAIL_URL
                    ),
                    REQUEST_CODE_CHANGE_EMAIL
                )
                bottomSheet.dismiss()
            }
            .show()
    }

    private fun openUrl(url: String) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            startActivity(this)
        }
    }

    /**
     * Reopens the list only when this screen was opened from it; otherwise finishing simply goes
     * back.
     */
    private fun navigateBackToMySignatures() {
        if (originFromMySignatures) {
            startActivity(
                MySignaturesActivity.createIntent(
                    this
                )
            )
        }
    }

    /**
     * Returns true once it has navigated and finished, so callers stop processing that result.
     */
    private fun handleCancelResult(resultCode: Int): Boolean {
        if (resultCode == CANCEL_RESULT) {
            navigateBackToMySignatures()
            finish()
            return true
        }
        return false
    }

    companion object {
        /**
         * Must equal the web view's own CANCEL_RESULT, because that is the code it sets as its
         * default result.
         */
        private const val CANCEL_RESULT = 1
        private const val REQUEST_CODE_TWO_FACTOR_AUTHENTICATION = 3223
        private const val REQUEST_CODE_MY_SIGNATURES_LIST = 3345
        private const val REQUEST_CODE_CHANGE_EMAIL = 3346
        private const val SIGNATURES_DETAILS = "SIGNATURES_DETAILS"
        private const val ORIGIN_OF_OPENING_MY_SIGNATURES = "ORIGIN_OF_OPENING_MY_SIGNATURES"
        const val TWO_FACTOR_AUTHENTICATION_RESULT_KEY = "TWO_FACTOR_AUTHENTICATION_RESULT_KEY"
        private const val CUSTOMER_PROFILE_CHANGE_EMAIL_URL =
            "https://www.carrier.example/meuperfil/alterar-email?origin=appsubs"

        /**
         * Sets both extras that the lazy properties read; starting this activity any other way
         * makes the signature cast fail.
         */
        fun newIntent(
            context: Context,
            signature: Signature,
            originFromMySignatures: Boolean
        ) =
            Intent(
                context,
                MySignaturesTwoFactorAuthenticationActivity::class.java
            ).apply {
                putExtra(SIGNATURES_DETAILS, signature)
                putExtra(ORIGIN_OF_OPENING_MY_SIGNATURES, originFromMySignatures)
            }
    }
}
