/*
 * Shows a closing screen for the need-help flow, with a loader and a close button. The injected
 * contract is started once the view exists and can toggle the loader through NeedHelpFakeDoorView.
 * Closing logs an analytics event and then finishes the host activity.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.NeedHelpFakeDoorContract
import app.presenter2.NeedHelpFakeDoorView
import app.util2.makeGone
import app.util2.makeVisible
import app.binding.FragmentNeedHelpFakeDoorEndBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpFakeDoorFragment : BaseBindingFragment<FragmentNeedHelpFakeDoorEndBinding>(FragmentNeedHelpFakeDoorEndBinding::inflate), NeedHelpFakeDoorView
{
    private val viewModel: NeedHelpFakeDoorContract by inject { parametersOf(this) }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun setupListeners()
    {
        binding.needHelpFakeDoorClose.setOnClickListener { onCloseClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        viewModel.start()
    }

    override fun onResume()
    {
        super.onResume()

        // Logged on every resume, so returning from the background logs the screen again.
        logScreenView()
    }

    private fun logScreenView()
    {
        activity?.let { getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/fake-door/") }
    }

    override fun showLoading()
    {
        binding.needHelpFakeDoorEndLoading.makeVisible()
    }

    override fun hideLoading()
    {
        binding.needHelpFakeDoorEndLoading.makeGone()
    }

    private fun onCloseClick(view: View)
    {
        closeFakeDoor()
    }

    // Public, and the same path the close button takes.
    fun closeFakeDoor()
    {
        // The event is logged before finish, while the activity is still there. getAnalytics may
        // return null, in which case nothing is logged.
        logCloseEvent()
        activity?.finish()
    }

    private fun logCloseEvent()
    {
        getAnalytics()?.logEvent(
            "minha-net-app:suporte:solicitar-suporte:fake-door",
            "fake-door-end",
            "close")
    }
}
