/*
 * Shows one banner card: it takes a Hub and a banner type from its arguments, draws the hub image
 * and a formatted price, and sends taps to a screen chosen by the banner type. newInstance packs
 * both values into the argument Bundle. onCreate unpacks them into hub and bannerType, which
 * onViewCreated and the click listener then read. The listener is attached from onViewCreated
 * because it calls requireView and needs the inflated layout. Each tap that is not cut short also
 * logs an analytics event labelled with a cleaned hub name.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.domain.ChannelType
import app.presenter2.FlagView
import app.presenter2.NoOpView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.Banner
import br.com.quaroro.netapp.data.model.Hub
import br.com.quaroro.netapp.presentation.view.activity.BillSummaryActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangePlanWebViewActivity
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BannerFragment : BaseFragment(), NoOpView {

    /**
     * The fragment itself is passed as the injection parameter; the flag is read only once, in
     * onCreate.
     */
    val settings by inject<FlagView> { parametersOf(this) }
    val imageLoader by inject<Picasso>()

    private var hub: Hub? = null
    private var bannerType: Banner.BannerType? = null

    private var isAuthenticated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The hub uses a hard cast, while the banner type uses a safe cast, so an unexpected
            // type becomes null. A null type hides the price and makes taps only log.
            hub = it.getSerializable(IMAGE_KEY) as Hub?
            bannerType = it.getSerializable(HUB_TYPE) as? Banner.BannerType
        }
        isAuthenticated = settings.isFlagEnabled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_image,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()

        // The price is divided by 100 and formatted as pt-BR currency, then the leading "R$" is
        // removed so the view shows only the amount with comma decimals.
        val hubPrice = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            .format(hub?.let { (it.price / 100).toDouble() })
            .removePrefix("R$")
        requireView().findViewById<TextView>(ViewIds.tv_price).apply {
            text = hubPrice
            // The price is visible only for FROM_API banners.
            visibility = if (bannerType == Banner.BannerType.FROM_API) View.VISIBLE else View.GONE
        }

        requireView().findViewById<ImageView>(ViewIds.overview_home_banner_image).apply {
            // takeIf turns an empty URL into null, because Picasso rejects an empty path but
            // accepts null and just shows the placeholder.
            imageLoader.load(hub?.images?.mobile?.takeIf { it.isNotEmpty() })
                .placeholder(
                    R.drawable.transparent_button
                )
                .into(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupClickListener() {
        requireView().findViewById<View>(ViewIds.overview_home_banner_image)
            .setOnClickListener {

                // A null or unlisted type reaches the else branch, which does nothing useful, but
                // the event is still logged.
                when (bannerType) {
                    Banner.BannerType.FROM_API -> {
                        // The suffix starts with "&" and is appended as it is. A null callToAction
                        // leaves a URL made of the suffix alone.
                        startScreen(
                            ChangePlanWebViewActivity.createIntent(
                                requireContext(),
                                (hub?.callToAction.orEmpty() + CTA_URL_AUTHENTICATION), false
                            )
                        )
                    }
                    Banner.BannerType.FROM_REMOTE_CONFIG -> {
                        // A category together with a non-zero id leads to the bill summary.
                        // Otherwise callToAction is treated as a link.
                        if (hub?.category != null && hub?.id != 0) {
                            // Only tv and internet hubs open the bill summary; other categories do nothing
                            if (hub?.category == "tv" || hub?.category == "internet") {
                                // If fromValue finds no match, the intent stays null and
                                // startScreen ignores it.
                                val channelType = parseBillType(hub?.category.toString())
                                val intent = channelType?.let {
                                    BillSummaryActivity.build(
                                        requireContext(),
                                        it,
                                        hub?.id
                                    )
                                }
                                startScreen(intent)
                            }
                        } else {
                            // A blank link returns from the listener, which also skips the
                            // analytics event below.
                            if (hub?.callToAction.orEmpty().isBlank()) return@setOnClickListener
                            // WhatsApp links are recognised only by substring, so any URL
                            // containing these texts takes this path.
                            if (hub?.callToAction.orEmpty()
                                    .contains("api.whatsapp") || hub?.callToAction.orEmpty()
                                    .contains("wa.me")
                            ) {
                                try {
                                    startScreen(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(hub?.callToAction.orEmpty())
                                        )
                                    )
                                } catch (ex: ActivityNotFoundException) {
                                    // WhatsApp is not installed: open its store page instead
                                    startScreen(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(
                                                "https://play.google.com/store/apps/details?id=com.whatsapp"
                                            )
                                        )
                                    )
                                }
                            } else {
                                // When openExternal is true, the link opens through the system;
                                // when it is false, it opens in the in-app web view. A null value
                                // falls to the last branch and opens through the system, like
                                // true.
                                if (hub?.openExternal == true) {
                                    startScreen(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(hub?.callToAction.orEmpty())
                                        )
                                    )
                                } else if (hub?.openExternal == false) {
                                    startScreen(
                                        ChangePlanWebViewActivity.createIntent(
                                            requireContext(),
                                            hub?.callToAction.orEmpty(),
                                            false
                                        )
                                    )
                                } else {
                                    startScreen(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(hub?.callToAction.orEmpty())
                                        )
                                    )
                                }
                            }
                        }
                    }
                    Banner.BannerType.CAMPAIGN -> {
                        // Campaign links open in the web view without the authentication suffix,
                        // and a blank link skips logging.
                        if (hub?.callToAction.orEmpty().isBlank()) return@setOnClickListener
                        startScreen(
                            ChangePlanWebViewActivity
                                .createIntent(
                                    requireContext(),
                                    hub?.callToAction.orEmpty(),
                                    false
                                )
                        )
                    }
                    else -> println()
                }

                // The label strips symbols, turns spaces into hyphens and lowercases the name. For
                // example, "Fibra 500 Mega!" becomes "banner:fibra-500-mega", and a null name
                // gives "banner:null".
                getAnalyticsServiceInstance().logEvent(
                    category = "examplecarrier-app:meu-plano",
                    action = "clique:card",
                    label = "banner:${
                        hub?.name?.sanitizeName()?.replace(" ", "-")?.lowercase()
                    }"
                )

            }
    }

    /**
     * A null intent is dropped, so a failed bill-type lookup ends the tap quietly.
     */
    private fun startScreen(intent: Intent?) {
        intent?.let { startActivity(it) }
    }

    fun parseBillType(type: String): ChannelType? {
        return ChannelType.fromValue(type)
    }

    /**
     * Only ASCII letters, digits and spaces are kept, so accented letters vanish: "Combinação"
     * becomes "Combinao".
     */
    fun String.sanitizeName() = Regex("[^A-Za-z0-9 ]").replace(this, "")

    companion object {
        const val IMAGE_KEY = "IMAGE_KEY"
        const val HUB_TYPE = "HUB_TYPE"
        // This is added only to FROM_API links.
        const val CTA_URL_AUTHENTICATION = "&auth=token&origin=examplecarrierapp"

        // A null Banner stores a null type, which leaves bannerType null in onCreate.
        fun newInstance(hub: Hub, type: Banner?): BannerFragment {
            return BannerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(IMAGE_KEY, hub)
                    putSerializable(HUB_TYPE, type?.getType())
                }
            }
        }
    }
}
