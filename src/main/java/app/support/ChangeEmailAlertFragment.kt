/*
 * Shows an alert screen that comes before the e-mail change flow, using a ContactInformation read
 * from the fragment arguments. A Koin-injected ChangeEmailAlertContract is created with this
 * fragment as its parameter and started once the view exists. When the user taps the alert button,
 * a click event is logged. The fragment then replaces the flow container with ChangeEmailFragment,
 * forwards the same ContactInformation and pushes the change onto the back stack. Screen-view
 * analytics are sent on every resume.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.presenter2.ChangeEmailAlertContract
import app.presenter2.ChangeEmailView
import app.resources.ViewIds
import br.com.quaroro.netapp.domain.model.ContactInformation
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ChangeEmailAlertFragment: BaseFragment(), ChangeEmailView {

    /**
     * The cast is to a non-null type, so the first read throws if the arguments or the key are
     * missing.
     */
    private val contactInformation: ContactInformation by lazy {
        arguments?.getSerializable("EXTRA_CONTACT_INFORMATION") as ContactInformation
    }

    /**
     * Resolved on first use, with this fragment passed as the injection parameter.
     */
    private val changeEmailService: ChangeEmailAlertContract by inject { parametersOf(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(br.com.quaroro.netapp.R.layout.fragment_change_email_alert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the inflated layout.
        changeEmailService.start()
    }

    override fun onResume() {
        super.onResume()
        // Fires on each resume, including a return from the back stack.
        trackScreenView()
    }

    override fun setupListeners() {
        // The chained safe calls leave the button without a listener when the view is null.
        view?.findViewById<Button>(ViewIds.change_email_alert_button)?.also { button ->
            button.setOnClickListener { openChangeEmailFlow() }
        }
    }

    private fun openChangeEmailFlow() {
        // The click is logged before the fragment transaction is built.
        trackContinueClick()
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // Pushing this replacement onto the back stack lets back navigation return to this
            // alert.
            addToBackStack(ChangeEmailAlertFragment::class.java.`package`?.name)
            // The order is enter, exit, pop-enter and pop-exit.
            setCustomAnimations(
                br.com.quaroro.netapp.R.anim.enter_horizontal,
                br.com.quaroro.netapp.R.anim.exit_horizontal,
                br.com.quaroro.netapp.R.anim.enter_horizontal_inverse,
                br.com.quaroro.netapp.R.anim.exit_horizontal_inverse
            )
            replace(br.com.quaroro.netapp.R.id.change_email_flow_fragment, ChangeEmailFragment.newInstance(contactInformation))
            commit()
        }
    }

    private fun trackScreenView() {
        // Nothing is tracked while the fragment is detached from an activity.
        activity?.also { activity ->
            getAnalytics()?.setCurrentScreen(activity, "/minha-conta/alerta/info-comunicacao-email/")
        }
    }

    private fun trackContinueClick() {
        getAnalytics()?.logEvent(
            "minha-conta-app:minha-conta:alterar-email",
            "clique:botao:alerta",
            "continuar"
        )
    }

    companion object Factory {

        fun newInstance(
            contactInformation: Any?,
        ): ChangeEmailAlertFragment {
            val bundle = Bundle()
            // The parameter is typed Any?, but anything other than a ContactInformation, including
            // null, makes this cast throw.
            bundle.putSerializable("EXTRA_CONTACT_INFORMATION", contactInformation as ContactInformation)
            val fragment = ChangeEmailAlertFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
