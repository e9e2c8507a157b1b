/*
 * Plays a help video for the support reason passed in the fragment arguments, with a loading
 * spinner shown until the video is ready. onViewCreated shows the spinner, builds a fresh
 * ExoPlayer and starts the Koin-provided view model. The view model then calls back through
 * NeedHelpVideoContract, and showVideo prepares the player, wires the close and thumbnail buttons,
 * and hides the spinner. If no usable link or player exists, playLink logs an error event and
 * moves to the generic support error page. The player is released in onDestroy.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.NeedHelpVideosBinding
import app.presenter2.NeedHelpVideoContract
import app.presenter2.NeedHelpVideoViewModel
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class NeedHelpVideoFragment :
    BaseBindingFragment<NeedHelpVideosBinding>(NeedHelpVideosBinding::inflate), NeedHelpVideoContract {

    /**
     * Null when the fragment has no context at view creation, which sends playLink to the error
     * path.
     */
    private var player: ExoPlayer? = null
    /**
     * Read once from the "option" argument written by newInstance; when it is absent, playLink
     * does nothing at all.
     */
    private val reason by lazy {
        arguments?.getSerializable("option") as Reason?
    }
    /**
     * Koin receives this fragment as a parameter, so the view model can call back into the
     * contract methods such as showVideo and hideLoading.
     */
    private val viewModel: NeedHelpVideoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<NeedHelpVideoViewModel>(parameters = { parametersOf(this) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoading()

        // Releases a player built for an earlier view of this same instance before replacing it,
        // because onViewCreated runs again whenever the view is recreated.
        player?.release()
        player = context?.let { ExoPlayer.Builder(it).build() }

        viewModel.start()
    }

    override fun showLoading() {
        binding.loading.makeVisible()
    }

    override fun hideLoading() {
        binding.loading.makeGone()
    }

    fun trackEvent(category: String, action: String, label: String) {
        getAnalyticsServiceInstance().logEvent(category, action, label)
    }

    /**
     * Clears the back stack while replacing this screen, so back does not return to a video that
     * failed to load; nothing happens if the host is not a BaseFragmentActivity.
     */
    fun openSupportPage() {
        (activity as? BaseFragmentActivity)?.let {
            it.attachFragment(
                fragment = NeedHelpGenericErrorFragment.newInstance(),
                clearBackStack = true,
                replace = true
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    // Plays the low-quality link when present, otherwise the regular link.
    private fun playLink() {
        if (reason != null) {
            val details = reason?.parameters
            // Blank strings count as missing: with linkLow "" and link "v.mp4", the first takeIf
            // yields null and "v.mp4" is played.
            val link = (details?.linkLow?.takeIf { it.isNotEmpty() }
                ?: details?.link?.takeIf { it.isNotEmpty() })?.toString()

            val player = player
            // The player is only bound to the view and prepared here; playback starts later, when
            // the thumbnail is tapped.
            if (link != null && player != null) {
                binding.video.player = player
                val item = MediaItem.fromUri(link)

                player.setMediaItem(item)
                player.prepare()
            } else {
                trackEvent("app-exemplo:suporte:solicitar-suporte", "clique:botao", "error-to-load-video:no-link")
                openSupportPage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips attaching when the fragment is no longer attached to an activity.
        viewModel.attachActivity(activity ?: return)
    }

    fun trackVideoEnd() {
        trackEvent(
            "app-exemplo:suporte:solicitar-suporte",
            "clique:botao",
            String.format("end-of-video:%s", slugify(reason?.reason))
        )
    }

    /**
     * Prepares playback, sets up the button and playback listeners, then hides the spinner shown
     * since onViewCreated.
     */
    override fun showVideo(videoUrl: String) {
        playLink()

        binding.backButton.setCustomButtonClickListener {
            // The spinner stays up while the view model handles the close and the back press
            // leaves the screen.
            showLoading()
            viewModel.onCloseClick()
            activity?.onBackPressed()
        }

        // Swaps the thumbnail and play icon for the video surface and starts the player prepared
        // in playLink.
        binding.image.setOnClickListener {
            viewModel.onPlayClick()
            binding.image.makeGone()
            binding.playImage.makeGone()
            binding.video.makeVisible()

            player?.play()
        }

        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    trackVideoEnd()
                }
            }
        })

        hideLoading()
    }

    companion object Factory {

        /**
         * Writes the reason under "option", the same key the lazy reason property reads back.
         */
        fun newInstance(reason: Reason): NeedHelpVideoFragment {
            val args = Bundle()
            args.putSerializable("option", reason)

            return NeedHelpVideoFragment().apply {
                arguments = args
            }
        }
    }
}
