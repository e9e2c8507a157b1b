/*
 * Shows the change-password alert screen, logs analytics for the screen and its continue button,
 * and passes the button press to a RecoveryView resolved through Koin. The continue listener is
 * attached only when showAccountLoading runs. showAccountSummary swaps in the next password step
 * and adds it to the back stack.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.AccountView
import app.presenter2.RecoveryView
import br.com.quaroro.netapp.R
import kotlinx.android.synthetic.main.fragment_information_change_password.*
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class ChangePasswordAlertFragment : BaseFragment(), AccountView {

    // Resolved from the Koin root scope with this fragment as parameter
    val viewModel: RecoveryView by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first access must not race across
        // threads.
        get<RecoveryView> { parametersOf(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the synthetic button view already exists.
        viewModel.showRecoveryLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_information_change_password, container, false)
        setLightStatusBar(rootView)
        return rootView
    }

    override fun showAccountSummary() {
        // If the fragment is detached, activity is null and no transaction happens; the back stack
        // entry name is the package of DebitCardRegistrationFragment.
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.addToBackStack(DebitCardRegistrationFragment::class.java.`package`?.name)
            ?.setCustomAnimations(
                R.anim.enter_horizontal,
                R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse,
                R.anim.exit_horizontal_inverse
            )
            ?.replace(R.id.change_password_fragment, RegisterNewPasswordLastStepFragment())
            ?.commit()
    }

    override fun showAccountLoading() {
        // Setting the listener again replaces the earlier one, so repeated calls do not stack
        // clicks.
        information_change_password_register_start.setOnClickListener {
            trackRegisterClick()
            viewModel.showRecoveryPrompt()
        }
    }

    fun trackRegisterClick() {
        getAnalytics()?.logEvent(
            "minha-conta-app:minha-conta:cadastre-nova-senha",
            "clique:botao:alerta",
            "continuar"
        )
    }

    fun trackScreenView() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, "/minha-conta/alerta/alterar-senha/")
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from the back stack.
        trackScreenView()
    }

    companion object

}
