/*
 * Runs the network tips help screen. A Koin-resolved NetworkTipsViewModel is created lazily, with
 * this fragment passed in as its parameter, and the fragment reports lifecycle points and clicks
 * to it. After the view exists it sends onViewReady, and it gets setupClickListeners through
 * NetworkTipsContract. Back pops the host activity, next swaps in the result fragment, and the
 * image opens the video url.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.NetworkTipsContract
import app.presenter2.NetworkTipsViewModel
import app.binding.FragmentNeedHelpNetworkTipsBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.core.parameter.parametersOf

class NetworkTipsFragment : BaseBindingFragment<FragmentNeedHelpNetworkTipsBinding>(NetworkTipsInflater), NetworkTipsContract {
    /**
     * NONE skips locking, so the first read must happen on the main thread. The resolver runs
     * once, on that first read in onViewCreated.
     */
    private val viewModel: NetworkTipsViewModel by lazy(LazyThreadSafetyMode.NONE, NetworkTipsViewModelResolver(this, null) { parametersOf(this) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewReady()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).let {
            // The super call runs first, but its returned view is ignored and the binding's root
            // is handed to the framework.
            binding.root
        }

    override fun onResume() {
        super.onResume()
        // The view model needs the activity, so onResume is skipped while the fragment is
        // detached.
        activity?.let {
            viewModel.onResume(it)
        }
    }

    /**
     * All three listeners capture the url given here, and a later call replaces each of them.
     */
    override fun setupClickListeners(videoUrl: String) = binding.run {
        needHelpNetworkTipsBackButton.setOnClickListener { clickBack() }
        needHelpNetworkTipsNextButton.setOnClickListener { clickContact() }
        needHelpNetworkTipsImage.setOnClickListener { clickVideo(videoUrl) }
    }

    private fun clickBack() {
        viewModel.onBackClicked()
        // The view model is told before the pop, and it is told even when no activity is attached.
        activity?.onBackPressed()
    }

    private fun clickContact() {
        activity?.let {
            viewModel.onContactClicked()
            (it as? BaseFragmentActivity)?.attachFragment(NeedHelpNetworkTipsResultFragment.newInstance(), addToBackStack = true, replace = true)
        }
    }

    private fun clickVideo(videoUrl: String) {
        viewModel.onVideoClicked()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): NetworkTipsFragment {
            val fragment = NetworkTipsFragment()
            // An empty bundle still makes arguments non-null.
            val arguments = Bundle()

            fragment.arguments = arguments
            return fragment
        }
    }
}
