/*
 * Shows the second self-service install step, which asks a yes/no question and sends the answer on
 * to the third step. The injected presenter is built with this fragment as its parameter. It is
 * started once the view exists and is given the host activity on every resume. Each answer button
 * logs a tracking event through the presenter. It then replaces this fragment with a step-3
 * fragment, built with true for yes and false for no.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.presenter2.BannerView
import app.presenter2.SelfServiceInstallStep2View
import app.resources.ViewIds
import app.util2.setHtmlFromResource
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelfServiceInstallStep2Fragment : BaseFragment(), SelfServiceInstallStep2View {

    companion object {
        fun create(): SelfServiceInstallStep2Fragment = SelfServiceInstallStep2Fragment()
    }

    /**
     * Koin resolves this lazily on first access, so the presenter is created at presenter.start()
     * in onViewCreated, with this fragment passed as its parameter.
     */
    val presenter: BannerView by inject { parametersOf(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_self_service_install_step_2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.start()

        // Here view is the non-null parameter, so the lookup yields null only when the layout has
        // no view with that id; the subtitle text comes from a string resource through
        // setHtmlFromResource.
        view?.findViewById<TextView>(ViewIds.self_service_install_step_2_subtitle)?.let {
            it.setHtmlFromResource(R.string.self_service_install_step_2_subtitle)
        }
    }

    /**
     * Uses the fragment's own view, which is null until onCreateView has returned one; any
     * listener whose lookup yields null is skipped without error.
     */
    override fun bindListeners() {
        view?.findViewById<Toolbar>(ViewIds.self_service_install_step_2_toolbar)?.setOnClickListener { onToolbarClick(it) }

        view?.findViewById<Button>(ViewIds.self_service_install_step_2_button_no)?.setOnClickListener { onNoButtonClick(it) }

        view?.findViewById<Button>(ViewIds.self_service_install_step_2_button_yes)?.setOnClickListener { onYesButtonClick(it) }

    }

    override fun onResume() {
        super.onResume()
        // The presenter is attached only when activity returns non-null.
        activity?.let { presenter.attachActivity(it) }
    }

    private fun onToolbarClick(it: View) {
        navigateBack(it)
    }

    private fun onNoButtonClick(it: View) {
        onNoClicked(it)
    }

    private fun onYesButtonClick(it: View) {
        onYesClicked(it)
    }

    private fun navigateBack(it: View) {
        activity?.onBackPressed()
    }

    /**
     * The event is tracked even when the host is not a BaseFragmentActivity, but in that case no
     * fragment is attached.
     */
    private fun onNoClicked(view: View) {
        presenter.trackEvent("clique:botao", "antes-de-comecar:nao")
        (activity as? BaseFragmentActivity)?.attachFragment(
                SelfServiceInstallStep3Fragment.createInstance(false),
                addToBackStack = true,
                replace = true
        )
    }

    private fun onYesClicked(view: View) {
        presenter.trackEvent("clique:botao", "antes-de-comecar:sim")
        (activity as? BaseFragmentActivity)?.attachFragment(
                SelfServiceInstallStep3Fragment.createInstance(true),
                addToBackStack = true,
                replace = true
        )
    }
}
