/*
 * First uninstall step: it inflates a fixed layout, starts its injected presenter once the view
 * exists and hands it the activity on every start. The toolbar opens a help screen, and the button
 * logs an event and moves to step two, both by replacing the current fragment in the host
 * activity.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.presenter2.UninstallContract
import app.presenter2.UninstallView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UninstallStepOneFragment : BaseFragment(), UninstallView {

    /**
     * The fragment passes itself as the UninstallView so the presenter can call back into it.
     */
    val presenter: UninstallContract by inject {
        parametersOf(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_self_service_uninstall_step_1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.start()
    }

    override fun onStart() {
        super.onStart()
        // Skipped while no activity is attached.
        activity?.let { presenter.onStart(it) }
    }

    override fun setupClickListeners() {
        // With view?, a call before the view exists or after it is destroyed sets no listeners.
        view?.findViewById<Toolbar>(ViewIds.self_service_uninstall_step_1_toolbar)?.setOnClickListener { onToolbarClicked() }

        view?.findViewById<Button>(ViewIds.self_service_uninstall_step_1_button_install)?.setOnClickListener { onStartUninstallClicked() }
    }

    private fun onToolbarClicked() {
        activity?.let {
            // Navigation happens only in a BaseFragmentActivity host; any other host ignores the
            // click.
            if (it is BaseFragmentActivity)
                it.attachFragment(
                    DevolutionHelpScreen.newInstance(),
                    replace = true
                )
        }
    }

    private fun onStartUninstallClicked() {
        // Logged before the host check, so the event is recorded even when no navigation follows.
        presenter.trackEvent(
            "clique:botao",
            "desinstalacao:vamos-la"
        )
        activity?.let {
            if (it is BaseFragmentActivity)
                it.attachFragment(
                    UninstallStep2Fragment.create(),
                    replace = true
                )
        }
    }

    companion object {
        fun newInstance() = UninstallStepOneFragment()
    }
}
