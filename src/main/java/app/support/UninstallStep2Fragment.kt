/*
 * Shows the second uninstall step and sends the user to step 3 along one of two paths, depending
 * on which button is tapped. onCreateView inflates the layout, onViewCreated asks the view model
 * to perform its action, and onStart hands the view model the current activity. The view model is
 * injected with this fragment as its view. setupButtons overrides the view contract and finds its
 * widgets through the nullable view, so it only wires anything once the layout exists. Each button
 * logs a tracking event and then swaps in step 3, with hasCover false for the no button and true
 * for the yes button.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.presenter2.UninstallStep2View
import app.presenter2.UninstallStep2ViewModel
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UninstallStep2Fragment : BaseFragment(), UninstallStep2View {

    /**
     * Koin resolves this lazily on first access and passes the fragment as the parameter, so the
     * first use (in onViewCreated) must come after the fragment is attached.
     */
    private val viewModel: UninstallStep2ViewModel by inject { parametersOf(this) }


    override fun setupButtons() {
        // The whole toolbar triggers back, not only its navigation icon; if view is still null, no
        // listener is set and nothing is reported.
        view?.findViewById<Toolbar>(R.id.self_service_uninstall_step_2_toolbar)?.setOnClickListener {
            activity?.onBackPressed()
        }

        view?.findViewById<Button>(R.id.self_service_uninstall_step_2_button_no)
            ?.setOnClickListener {
                viewModel.trackEvent(event = "clique:botao", label = "antes-de-comecar:nao")
                // Because of the as? cast, a host that is not a BaseFragmentActivity still gets
                // the tracking event, but no navigation happens.
                activity?.let {
                    (it as? BaseFragmentActivity)?.attachFragment(
                        SelfServiceUninstallStep3Fragment.newInstance(hasCover = false),
                        addToBackStack = true,
                        replace = true
                    )
                }
            }

        // Same flow as the no button, except that step 3 is created with hasCover = true; it is
        // added to the back stack, so back returns to this step.
        view?.findViewById<Button>(R.id.self_service_uninstall_step_2_button_yes)
            ?.setOnClickListener {
                viewModel.trackEvent(event = "clique:botao", label = "antes-de-comecar:sim")
                activity?.let {
                    (it as? BaseFragmentActivity)?.attachFragment(
                        SelfServiceUninstallStep3Fragment.newInstance(hasCover = true),
                        addToBackStack = true,
                        replace = true
                    )
                }
            }
    }

    companion object {
        fun create(): UninstallStep2Fragment = UninstallStep2Fragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_self_service_uninstall_step_2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.performSimpleAction()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so when the user comes back from step 3, the view model is given
        // the activity again.
        activity?.let { activity ->
            viewModel.attachActivity(activity)
        }
    }

}
