/*
 * Drives a help screen for a dual network through an injected ActivationView that receives this
 * fragment as its parameter. A loading call is made when the view is created, and activation
 * starts with the host activity in onStart. The two buttons get their click handlers inside
 * showValidationError, not at view creation. Next hides activation and opens the network tips
 * screen, while back reports success, drops this fragment and triggers the activity's back
 * handling.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.ActivationView
import app.presenter2.ValidationView
import app.binding.NeedHelpDualNetworkBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpDualNetworkFragment :
    BaseBindingFragment<NeedHelpDualNetworkBinding>(NeedHelpDualNetworkBinding::inflate), ValidationView {

    private val service: ActivationView by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        service.showActivationLoading()
    }

    override fun showValidationError() {
        with(binding) {
            dualNetworkNextButton.setOnClickListener(::onContactClick)
            dualNetworkBackButton.setOnClickListener(::onBackClick)
        }
    }

    /**
     * The result of super.onCreateView is ignored and binding.root is returned, so the base class
     * must have set binding during that super call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ) = super.onCreateView(inflater, container, savedInstanceState).run { binding.root }

    override fun onStart() {
        super.onStart()
        activity?.let {
            service.startActivation(it)
        }
    }

    private fun onContactClick(view: View) {
        // The safe cast means a host that is not a BaseFragmentActivity gets activation hidden but
        // no tips screen attached.
        activity?.let {
            service.hideActivation()
            (it as? BaseFragmentActivity)?.attachFragment(NetworkTipsFragment.newInstance(), addToBackStack = true, replace = true)
        }
    }

    private fun onBackClick(view: View) {
        activity?.let {
            service.showActivationSuccess()
            // Remove this fragment before going back
            val oldFragment = it.supportFragmentManager.findFragmentByTag(tag)
            // When no fragment carries this fragment's tag, the removal is skipped and only the
            // back press runs.
            if (oldFragment != null) {
                val transaction = it.supportFragmentManager.beginTransaction()
                transaction.remove(oldFragment).commit()
            }
            it.onBackPressed()
        }
    }

    companion object {
        fun newInstance() = NeedHelpDualNetworkFragment().apply { arguments = Bundle() }
    }
}
