/*
 * Screen that introduces the self-service kit: the toolbar and the finish button go back, and the
 * devolution button opens the first uninstall step. The two buttons record a click event before
 * navigating. The view model is built lazily from Koin with this fragment as its view, started and
 * tracked once the view exists, and given the current activity on each onStart.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.presenter2.SelfServiceUnderstandKitView
import app.presenter2.SelfServiceUnderstandKitViewModel
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class SelfServiceUnderstandKitFragment : BaseFragment(), SelfServiceUnderstandKitView {

    /**
     * Built on first access, which is in onViewCreated; NONE skips locking since lifecycle
     * callbacks run on the main thread.
     */
    private val viewModel: SelfServiceUnderstandKitViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SelfServiceUnderstandKitViewModel> {
            parametersOf(this)
        }
    }

    companion object {
        fun newInstance() = SelfServiceUnderstandKitFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_self_service_understand_kit, container, false)
    }

    override fun bindListeners() {
        // Safe calls leave a listener unset, with no error, if the view or a widget id is missing.
        view?.findViewById<Toolbar>(ViewIds.self_service_understand_kit_toolbar)?.setOnClickListener(this::onBackClickListener)
        view?.findViewById<Button>(ViewIds.self_service_understand_kit_button_finish)?.setOnClickListener(this::onFinishClickListener)
        view?.findViewById<Button>(ViewIds.self_service_understand_kit_button_devolution)?.setOnClickListener(this::onDevolutionClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.start()
        viewModel.trackScreen()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so after the activity is recreated the view model receives the
        // new one; skipped while detached.
        activity?.let { viewModel.setActivity(it) }
    }

    // region users actions

    private fun onBackClickListener(view: View) {
        goBack(view)
    }

    private fun goBack(view: View) {
        activity?.onBackPressed()
    }

    private fun onFinishClickListener(view: View) {
        onFinishClicked(view)
    }

    private fun onFinishClicked(view: View) {
        // The event is recorded before navigation, while the fragment is still attached.
        viewModel.trackEvent("clique:botao", "conhecendo-o-kit:finalizar")
        activity?.onBackPressed()
    }

    private fun onDevolutionClickListener(view: View) {
        onDevolutionClicked(view)
    }

    private fun onDevolutionClicked(view: View) {
        viewModel.trackEvent("clique:botao", "conhecendo-o-kit:ir-para-desinstalacao")
        val currentActivity = activity

        if (currentActivity != null) {
            (currentActivity as? BaseFragmentActivity)?.let {
                it.attachFragment(UninstallStepOneFragment.newInstance(), addToBackStack = true, replace = true)
            }
        }
    }

    // endregion
}
