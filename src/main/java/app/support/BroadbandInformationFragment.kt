/*
 * Shows the title and explanatory text for one item of a broadband information card, choosing two
 * string resources by a card kind (1 to 4) and an item index. newInstance stores both numbers in
 * the arguments bundle, and the constructor also keeps the kind. onCreateView inflates the layout,
 * then onViewCreated calls showInformation, which needs that view to exist. Any kind and item pair
 * without a matching branch shows an empty title and content.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources.ViewIds
import br.com.quaroro.netapp.R

/**
 * cardType comes from the arguments when present, else from the constructor, while the selected
 * item is read from the arguments in showInformation.
 */
class BroadbandInformationFragment (private val cardType: Int) : Fragment() {

    /**
     * No-argument constructor with cardType 0, used when the fragment is created without
     * newInstance; the kind then comes only from a "CARD_KIND" argument, and with none it stays 0,
     * which shows empty texts.
     */
    constructor() : this(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showInformation()
    }

    private fun showInformation() {
        // The "CARD_TYPE" argument holds the selected item of the card
        val cardItem = this.arguments?.getInt("CARD_TYPE")
        // Both vals are assigned exactly once on every path through the when below, so any new
        // branch must set both or it will not compile.
        val title: String
        val content: String
        // getInt falls back to cardType when the key is absent, and the elvis covers null
        // arguments. For example, newInstance(3, 1) gives kind 3 and item 1, which shows
        // depends_plan_historic under the intalation title.
        when (arguments?.getInt("CARD_KIND", cardType) ?: cardType) {
            1 -> {
                // cardItem is null when there are no arguments; null matches no numbered branch
                // and falls to else.
                when (cardItem) {
                    0 -> {
                        content = getString(R.string.you_attention)
                        title = getString(R.string.speed)
                    }
                    1 -> {
                        content = getString(R.string.she_have_speed)
                        title = getString(R.string.web_five)
                    }
                    2 -> {
                        content = getString(R.string.low_velocity)
                        title = getString(R.string.web_two)
                    }
                    else -> {
                        content = ""
                        title = ""
                    }
                }
            }
            2 -> {
                when (cardItem) {
                    0 -> {
                        content = getString(R.string.apps_ilimited_for_you)
                        title = getString(R.string.ilimited_apps)
                    }
                    1 -> {
                        content = getString(R.string.exclusive_apps)
                        title = getString(R.string.services_claro)
                    }
                    2 -> {
                        content = getString(R.string.calls_ilimited_for_you)
                        title = getString(R.string.call_ilimited)
                    }
                    else -> {
                        content = ""
                        title = ""
                    }
                }
            }
            3 -> {
                when (cardItem) {
                    0 -> {
                        content = getString(R.string.depends_plan)
                        title = getString(R.string.plus_point)
                    }
                    1 -> {
                        content = getString(R.string.depends_plan_historic)
                        title = getString(R.string.intalation)
                    }
                    2 -> {
                        content = getString(R.string.depends_plan_remote)
                        title = getString(R.string.remote_control)
                    }
                    else -> {
                        content = ""
                        title = ""
                    }
                }
            }
            // Kind 4 defines only items 0 and 1, so item 2 here gives empty strings, unlike kinds
            // 1 to 3.
            4 -> {
                when (cardItem) {
                    0 -> {
                        content = getString(R.string.claro_dont_send)
                        title = getString(R.string.machine)
                    }
                    1 -> {
                        content = getString(R.string.you_have_install)
                        title = getString(R.string.instalation)
                    }
                    else -> {
                        content = ""
                        title = ""
                    }
                }
            }
            else -> {
                content = ""
                title = ""
            }
        }
        // The title is made visible on every call, even when it is set to the empty string from an
        // else branch.
        view!!.findViewById<TextView>(ViewIds.tv_information_title).visibility = View.VISIBLE
        view!!.findViewById<TextView>(ViewIds.tv_information_content).text = content
        view!!.findViewById<TextView>(ViewIds.tv_information_title).text = title
    }

    /**
     * Inflated with attachToRoot false because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_detail_banda_larga_information, container, false)

    companion object {
        // The kind goes both to the constructor and into the arguments, while the item is passed
        // only through the arguments.
        fun newInstance(cardType: Int, cardItem: Int): BroadbandInformationFragment {
            val broadBandBandInformationFragment = BroadbandInformationFragment(cardType)
            val args = Bundle()
            // Both puts use the same key, and the second replaces the first, so "CARD_TYPE" ends
            // up holding cardItem. cardType is kept under "CARD_KIND" as well as in the constructor.
            args.putInt("CARD_TYPE", cardType)
            args.putInt("CARD_TYPE", cardItem)
            // showInformation reads the kind from this key first, so this value wins over the
            // constructor's cardType.
            args.putInt("CARD_KIND", cardType)
            broadBandBandInformationFragment.arguments = args
            return broadBandBandInformationFragment
        }
    }

}
