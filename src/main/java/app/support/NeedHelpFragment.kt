/*
 * Shows a help screen whose presenter, `service`, is injected with this fragment as a parameter.
 * onViewCreated starts the presenter. The buttons get their listeners only when hideProgress is
 * called, so taps before that do nothing. onResume reports the screen every time the fragment
 * returns to the front. The next button tells the presenter and then attaches NetworkTipsFragment;
 * the back button tells the presenter, removes this fragment and then triggers the activity's back
 * press.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.PermissionRequestView
import app.presenter2.NeedHelpSingleNetworkView
import app.binding.FragmentNeedHelpSingleNetworkBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpFragment :
    BaseBindingFragment<FragmentNeedHelpSingleNetworkBinding>(FragmentNeedHelpSingleNetworkBinding::inflate),
    NeedHelpSingleNetworkView {

    companion object {
        /**
         * Sets an empty Bundle as the arguments, so the new fragment has non-null arguments.
         */
        fun create(): NeedHelpFragment {
            val needHelpSingleNetwork = NeedHelpFragment()
            val arg = Bundle()
            needHelpSingleNetwork.arguments = arg
            return needHelpSingleNetwork
        }
    }

    /**
     * Resolved lazily on first access through Koin. parametersOf hands this fragment to the
     * factory that builds the presenter.
     */
    val service: PermissionRequestView by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        service.start()
    }



    override fun hideProgress() {
        // Listeners are attached here rather than at view creation, so both buttons stay inert
        // until this is called.
        binding.needHelpSingleNetworkNextButton.setOnClickListener(::primaryClickListener)
        binding.needHelpSingleNetworkBackButton.setOnClickListener(::secondaryClickListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // `binding` is read only after the super call has run.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            service.trackScreen(it)
        }
    }

    /**
     * Both route to the handlers below and ignore the clicked view.
     */
    private fun primaryClickListener(view: View) {  onPrimaryClicked() ;}
    private fun secondaryClickListener(view: View) {  onSecondaryClicked() ;}

    /**
     * With no attached activity, neither the presenter call nor the navigation happens.
     */
    private fun onPrimaryClicked() {
        activity?.let {

            service.onNextClicked()

            (it as? BaseFragmentActivity)?.attachFragment(NetworkTipsFragment.newInstance(), addToBackStack = true, replace = true)

        }
    }
    private fun onSecondaryClicked() {
        activity?.let {

            service.onBackClicked()

            // Remove this fragment from its container before navigating back
            (it.supportFragmentManager.findFragmentById(this@NeedHelpFragment.id))?.let { fragment ->
                it.supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            // commit only schedules the removal, so it may run after this back press is handled.
            it.onBackPressed()



        }
    }
}
