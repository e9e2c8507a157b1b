/*
 * Shows one step of a walkthrough as a card. Callers create it through newInstance with a step
 * position and an array of image ids, and it inflates a fixed card layout. On refreshContent it
 * passes its views, the position, the context and the images to WalkthroughBinder.bindStep. Once
 * the view exists it calls showRetryButton on an injected presenter that was built with this
 * fragment as a parameter. View lookups go through a map keyed by view id, which findCachedView
 * fills on demand and onDestroyView empties.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.presenter2.RefreshView
import app.presenter2.RetryView
import app.resources.ViewIds.self_service_walkthrough_card_icon
import app.resources.ViewIds.self_service_walkthrough_card_image_selected_1
import app.resources.ViewIds.self_service_walkthrough_card_image_selected_2
import app.resources.ViewIds.self_service_walkthrough_card_image_selected_3
import app.resources.ViewIds.self_service_walkthrough_card_image_selected_4
import app.resources.ViewIds.self_service_walkthrough_card_image_view
import app.resources.ViewIds.self_service_walkthrough_card_subtitle_1
import app.resources.ViewIds.self_service_walkthrough_card_subtitle_2
import app.resources.ViewIds.self_service_walkthrough_card_title
import br.com.quaroro.netapp.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import rendadex.WalkthroughBinder

/**
 * Bundle key shared by newInstance and the position property, so both must use this same constant.
 */
private const val EXTRA_POSITION = "EXTRA_POSITION"
/**
 * Bundle key shared by newInstance and the images property.
 */
private const val IMAGES = "IMAGES"

class WalkthroughCardFragment : BaseFragment(), RefreshView {
    /**
     * Read on first access, then kept. If the key is missing, getInt yields 0. If arguments is
     * null, the cast of null to Int throws.
     */
    val position by lazy {
        arguments?.getInt(EXTRA_POSITION) as Int
    }

    /**
     * If the key is missing, getIntArray gives null and the cast throws, so the fragment must come
     * from newInstance.
     */
    val images: IntArray by lazy {
        arguments?.getIntArray(IMAGES) as IntArray
    }

    /**
     * Resolved by Koin on first use, with this fragment passed as a definition parameter.
     */
    val presenter: RetryView by inject(parameters = { parametersOf(this) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_self_service_walkthrough_card,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, when getView() is already set, so findCachedView can find views from
        // here on.
        presenter.showRetryButton()
    }


    /**
     * Only positions 0 to 3 bind anything, and any other value leaves the card as inflated. Every
     * branch makes the same call, so the binder picks the step content from the position it
     * receives.
     */
    override fun refreshContent() {
        when (position) {
            0 -> WalkthroughBinder.bindStep(
                findCachedView(self_service_walkthrough_card_title) as TextView,
                findCachedView(self_service_walkthrough_card_subtitle_1) as TextView,
                findCachedView(self_service_walkthrough_card_subtitle_2) as TextView,
                findCachedView(self_service_walkthrough_card_image_selected_1) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_2) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_3) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_4) as ImageView,
                findCachedView(self_service_walkthrough_card_image_view) as ImageView,
                findCachedView(self_service_walkthrough_card_icon) as ImageView,
                position, context, images
            )
            1 -> WalkthroughBinder.bindStep(
                findCachedView(self_service_walkthrough_card_title) as TextView,
                findCachedView(self_service_walkthrough_card_subtitle_1) as TextView,
                findCachedView(self_service_walkthrough_card_subtitle_2) as TextView,
                findCachedView(self_service_walkthrough_card_image_selected_1) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_2) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_3) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_4) as ImageView,
                findCachedView(self_service_walkthrough_card_image_view) as ImageView,
                findCachedView(self_service_walkthrough_card_icon) as ImageView,
                position, context, images
            )
            2 -> WalkthroughBinder.bindStep(
                findCachedView(self_service_walkthrough_card_title) as TextView,
                findCachedView(self_service_walkthrough_card_subtitle_1) as TextView,
                findCachedView(self_service_walkthrough_card_subtitle_2) as TextView,
                findCachedView(self_service_walkthrough_card_image_selected_1) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_2) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_3) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_4) as ImageView,
                findCachedView(self_service_walkthrough_card_image_view) as ImageView,
                findCachedView(self_service_walkthrough_card_icon) as ImageView,
                position, context, images
            )
            3 -> WalkthroughBinder.bindStep(
                findCachedView(self_service_walkthrough_card_title) as TextView,
                findCachedView(self_service_walkthrough_card_subtitle_1) as TextView,
                findCachedView(self_service_walkthrough_card_subtitle_2) as TextView,
                findCachedView(self_service_walkthrough_card_image_selected_1) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_2) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_3) as ImageView,
                findCachedView(self_service_walkthrough_card_image_selected_4) as ImageView,
                findCachedView(self_service_walkthrough_card_image_view) as ImageView,
                findCachedView(self_service_walkthrough_card_icon) as ImageView,
                position, context, images
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here means the next view hierarchy is searched afresh, rather than
        // references to destroyed views being returned.
        clearViewCache()
    }

    companion object FACTORY {
        /**
         * For example, newInstance(2, imgs) stores 2 under EXTRA_POSITION, so refreshContent later
         * takes the branch for 2.
         */
        fun newInstance(position: Int, images: IntArray): WalkthroughCardFragment {
            val args = Bundle()
            args.putInt(EXTRA_POSITION, position)
            args.putIntArray(IMAGES, images)
            val fragment = WalkthroughCardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only non-null views are ever stored, despite the nullable value type.
     */
    private val views = mutableMapOf<Int, View?>()
    fun clearViewCache() {
        views.clear()
    }

    /**
     * Returns the cached view when present. Otherwise it searches the current root and caches a
     * hit. It returns null when there is no root or the id is absent, and misses are not cached,
     * so later calls search again.
     */
    fun findCachedView(idView: Int): View? {
        var view = views[idView]
        if (view == null && getView() != null) {
            view = getView()!!.findViewById<View?>(idView)
            if (view != null) {
                views[idView] = view
            }
        }
        return view
    }

}
