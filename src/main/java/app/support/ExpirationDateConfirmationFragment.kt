/*
 * Asks the user to confirm a new due date taken from the fragment arguments and hands it to the
 * injected StateView, which is created with this fragment as its view. When the view is created,
 * it clears the state, disables the chooser button and applies the header slide. The back and
 * confirm listeners are wired only when clearProfile is called back. The other ProfileView
 * callbacks toggle the loading indicator, show an error dialog that finishes the activity, open
 * ProtocolActivity with a protocol number and finish, or log analytics.
 */
package app.support

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog2.InvoiceErrorDialog
import app.presenter2.ProfileView
import app.presenter2.StateView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ExpirationDateConfirmationFragment : BaseFragment(), ProfileView {

    private val viewModel: StateView by inject { parametersOf(this) }
    /**
     * Both dates are read from the arguments on first use and are null when the key is absent.
     */
    private val currentDate: String? by lazy { arguments?.getString(ARGUMENT_CURRENT_DATE) }
    private val alteredDate: String? by lazy { arguments?.getString(ARGUMENT_ALTERED_DATE) }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        viewModel.clearState()
        // The safe call lets a layout without the chooser button pass without error.
        view.findViewById<Button>(ViewIds.expiration_date_chooser_button)?.isEnabled = false
        requireView().findViewById<ConstraintLayout>(ViewIds.expiration_date_confirmation_layout).run {
            ApplyHeaderSlide(this)
        }
    }

    /**
     * Until this runs, the toolbar and the confirm button have no click listeners.
     */
    override fun clearProfile() {
        view?.findViewById<Toolbar>(ViewIds.transparent_toolbar)?.run {
            setNavigationOnClickListener { onBackNavigationClick() }
        }
        view?.findViewById<Button>(ViewIds.expiration_date_confirmation_accept)?.run {
            setOnClickListener { onConfirmClick() }
        }
    }

    private fun onBackNavigationClick() {
        // Pops only the top back-stack entry, leaving the activity open.
        fragmentManager?.popBackStack()
    }

    private fun onConfirmClick() {
        // Without the altered date argument, a click neither logs an event nor reaches the state
        // object.
        alteredDate?.let {
            trackConfirmClick()
            viewModel.showState(it)
        }
    }

    override fun showProfile() {
        activity?.let { activity ->
            val errorDialog = InvoiceErrorDialog(activity)
            errorDialog.showError(getString(R.string.expiration_date_confirmation_error))
            // Accepting ends the whole activity, not just this fragment.
            errorDialog.setAcceptListener {
                trackEvent(CLICK_NOTIFICATION_ERROR, CLICK_OK)
                activity.finish()
            }
        }
    }

    override fun showProfileName(protocolNumber: String) {
        activity?.let {
            startActivity(
                ProtocolActivity.newIntentWithTagType(
                    it,
                    protocolNumber,
                    getString(R.string.expiration_date_card_protocol_title),
                    null,
                    ProtocolFragment.ProtocolTagType.INVOICE_DUE_DATE,
                    null
                )
            )
            // Finishing after the launch means pressing back on the protocol screen does not come
            // back here.
            it.finish()
        }
    }

    override fun showProfilePhone(label: String) {
        logFinancialSuccess(label)
    }

    override fun showProfileEmail(screenViewName: String) {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, screenViewName)
        }
    }

    override fun setProfileEnabled(isEnabled: Boolean) {
        // A Handler built without arguments posts to the calling thread's looper, so the change
        // runs later and reads view again at that point, skipping it if the view is gone.
        Handler().post {
            setLoadingVisible(isEnabled)
        }
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        view?.findViewById<MinhaNetLoading>(ViewIds.expiration_date_confirmation_loading)?.setVisibility(isVisible)
    }

    private fun trackEvent(action: String, label: String) {
        getAnalytics()?.logEvent(CATEGORY, action, label)
    }

    private fun trackConfirmClick() {
        getAnalytics()?.run {
            logEvent(
                CATEGORY,
                CLICK_BUTTON,
                CONFIRM_CTA
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View =
        inflater.inflate(R.layout.fragment_expiration_date_confirmation, container, false)

    override fun onResume() {
        super.onResume()
        // Called on every resume, which comes after the setup in onViewCreated.
        viewModel.hideState()
    }

    companion object {
        const val ARGUMENT_ALTERED_DATE = "alteredDate"
        const val ARGUMENT_CURRENT_DATE = "currentDate"
        /**
         * Every event logged on this screen uses this category.
         */
        const val CATEGORY = "minha-net-app:minha-fatura:data-de-vencimento"
        const val CLICK_BUTTON = "clique:botao"
        const val CONFIRM_CTA = "a-gente-te-avisa:confirmar"
        const val CLICK_NOTIFICATION_ERROR = "clique:notificacao:erro"
        const val CLICK_OK = "ok"
    }
}
