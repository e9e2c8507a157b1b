/*
 * Shows a remote-control information screen whose presenter is injected by Koin with this fragment
 * as its view, and which tells the presenter once the view exists. The product comes lazily from
 * the fragment arguments under the key that newInstance writes. The back button pops the host
 * activity. Continue opens the remote-control request activity with the same product and then
 * closes the host.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RemoteControlInformativeBinding
import app.domain.HelpProductType
import app.presenter2.RemoteControlInfoPresenter
import app.presenter2.RemoteControlInfoView
import br.com.quaroro.netapp.presentation.view.activity.RequestRemoteControlMesageActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RemoteControlInfoFragment : BaseBindingFragment<RemoteControlInformativeBinding>(RemoteControlInformativeBinding::inflateAttached), RemoteControlInfoView {

    val presenter: RemoteControlInfoPresenter by inject { parametersOf(this) }
    val product: HelpProductType? by lazy {
        // Returns null when the arguments are missing or were created with a null product.
        arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?
    }

    companion object {
        fun newInstance(product: HelpProductType?): RemoteControlInfoFragment {
            val args = Bundle()
            args.putSerializable("PRODUCT_TO_SUPPORT", product)
            val fragment = RemoteControlInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view is created, so presenter callbacks can reach the binding.
        presenter.onViewReady()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super call comes before binding.root is read, so any setup the base class does in
        // onCreateView is already done.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun bindListeners() {
        binding.remoteControlInformativeBackButton.setOnClickListener { onBackClick(it) }
        binding.remoteControlInformativeContinueButton.setOnClickListener { onContinueClick(it) }
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.onBackPressed()
    }

    private fun onContinueClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openRemoteControlMessage()
    }

    fun openRemoteControlMessage() {
        // With no attached activity the click does nothing.
        activity?.let {
            startActivity(RequestRemoteControlMesageActivity.createIntent(it, product))
            // Finishing the host removes it from the task, so going back from the request screen
            // skips this one.
            it.finish()
        }
    }

}
