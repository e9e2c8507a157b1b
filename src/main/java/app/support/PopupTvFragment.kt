/*
 * Shows a promotional banner as an undimmed dialog and opens its target when tapped. newInstance
 * copies the last item of a ShowPopUpTvRemote into the arguments, and lazy properties read them
 * back. onCreateView styles the window, starts loading the image with Picasso and resolves the
 * UserSettingsContract presenter. The tap and close listeners are attached only after the image
 * loads; a load error dismisses the dialog. Each dismissal logs a close event and calls
 * markDismissed(true) on the presenter.
 */
package app.support

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.ShowPopUpTvRemote
import br.com.quaroro.netapp.presentation.view.activity.BillSummaryActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangePlanWebViewActivity

import com.dynatrace.android.callback.Callback
import com.squareup.picasso.Picasso

import app.domain.ChannelType
import app.presenter2.EmptyTrackingView
import app.presenter2.UserSettingsContract

import org.koin.core.parameter.parametersOf

class PopupTvFragment : DialogFragment(), EmptyTrackingView {
    private val presenter: UserSettingsContract by lazy(LazyThreadSafetyMode.NONE, PopupTvPresenterProvider(this, null) { parametersOf(this) })
    /**
     * This property, clickUrl, clickOpen and nameBanner use non-null casts, so a null stored by
     * newInstance makes the first read throw. category and idProduct use safe casts and may be
     * null.
     */
    private val imageUrl by lazy { arguments?.getSerializable(BUNDLE_PARAM_IMAGE_URL) as String }
    private val clickUrl by lazy { arguments?.getSerializable(BUNDLE_PARAM_CLICK_URL) as String }
    private val clickOpen by lazy { arguments?.getSerializable(BUNDLE_PARAM_CLICK_OPEN) as Boolean }
    private val nameBanner by lazy { arguments?.getSerializable(BUNDLE_PARAM_NAME_BANNER) as String }
    private val category by lazy { arguments?.getSerializable(BUNDLE_CATEGORY) as? String }
    private val idProduct by lazy { arguments?.getSerializable(BUNDLE_ID_PRODUCT) as? Int }

    private var presenterReady = false
    private val analyticsService: FirebaseAnalyticsService by lazy(LazyThreadSafetyMode.NONE, AnalyticsServiceProvider(this))
    private var viewCache = mutableMapOf<Int, View?>()

    /**
     * Forwards the message only if the host activity implements BaseView; otherwise the message is
     * dropped.
     */
    override fun showBaseMessage(message: String?) {
        (activity as? app.presenter2.BaseView)?.showBaseMessage(message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    fun trackEvent(category: String, action: String, name: String) {
        // analyticsService is resolved from Koin when the first event is logged.
        analyticsService.logEvent(category, action, name)
    }

    fun setupBackgroundImage(view: View) {
        val backgroundImageView =
            view.findViewById<ImageView>(R.id.campaigns_background_image_view2)
        Picasso.get().load(imageUrl).into(backgroundImageView, object : com.squareup.picasso.Callback {
            override fun onSuccess() {
                // Lowercases the name and turns spaces into hyphens, so "Plano TV Max" becomes
                // "plano-tv-max".
                val nameTratado = nameBanner.lowercase().replace(" ", "-")

                trackEvent(EVENT_CATEGORY, "abriu:splash", "splash-de-oferta:$nameTratado")

                // The whole root view acts as the banner's tap target, and it is set only once the
                // image has loaded.
                view.setOnClickListener { v ->
                    Callback.onClick_ENTER(v)
                    try {
                        handleClickAction(clickUrl, clickOpen)
                        trackEvent(EVENT_CATEGORY, "clique:$nameTratado", "checkout:$nameTratado")
                    } finally {
                        Callback.onClick_EXIT()
                    }
                }

                val closeButton = view.findViewById<ImageView>(R.id.closepop)
                closeButton.setOnClickListener { v ->
                    Callback.onClick_ENTER(v)
                    try {
                        // This dismissal reaches onDismiss, which logs the close event.
                        dismissAllowingStateLoss()
                    } finally {
                        Callback.onClick_EXIT()
                    }
                }
            }

            override fun onError(e: Exception) {
                // Without an image the dialog closes at once, and onDismiss still logs a close
                // event.
                dismissAllowingStateLoss()
            }
        })
    }

    fun handleClickAction(url: String, clickOpen: Boolean) {
        // Product banners open the bill summary, only for "tv" and "internet" categories
        if (idProduct != null && this.category != null && idProduct != 0) {
            if (this.category != "tv" && this.category != "internet") {
                dismissAllowingStateLoss()
                return
            }
            val productType = (this.category ?: "tv").toProductType()
            val intent = productType?.let { BillSummaryActivity.build(requireContext(), it, idProduct) }
            startActivity(intent)
            dismissAllowingStateLoss()
            return
        }
        when {
            // The WhatsApp check comes first, so these links ignore clickOpen. When no app can
            // handle the link, the WhatsApp page in the Play Store opens instead.
            url.contains("api.whatsapp") || url.contains("wa.me") -> {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (exception: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.whatsapp")
                        )
                    )
                }
            }
            // When clickOpen is true, the URL goes to any external handler; otherwise it opens
            // inside ChangePlanWebViewActivity.
            clickOpen -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            else -> startActivity(ChangePlanWebViewActivity.createIntent(requireContext(), url, false))
        }
        // Each URL branch then closes the dialog.
        dismissAllowingStateLoss()
    }

    private fun configureDialogWindow() {
        // The transparent background lets only the layout's own content show. The window animation
        // comes from the DialogAnimation style.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_popuptv, container, false)

        configureDialogWindow()
        // Picasso loads the image asynchronously, so the view is returned before the click
        // listeners exist.
        setupBackgroundImage(view)
        // This is the first access to presenter, which resolves it from Koin with this fragment as
        // parameter.
        presenterReady = presenter.isReady()
        return view
    }

    private fun String.toProductType(): ChannelType? {
        return ChannelType.fromValue(this)
    }

    companion object {
        private const val BUNDLE_PARAM_IMAGE_URL = "IMAGE_URL"
        private const val BUNDLE_PARAM_CLICK_URL = "CLICK_URL"
        private const val BUNDLE_PARAM_CLICK_OPEN = "CLICK_OPEN"
        private const val BUNDLE_PARAM_NAME_BANNER = "NAME_BANNER"
        private const val BUNDLE_CATEGORY = "CATEGORY"
        private const val BUNDLE_ID_PRODUCT = "ID_PRODUCT"
        private const val EVENT_CATEGORY = "sample-app:deck-de-vendas"

        fun newInstance(parametro: ShowPopUpTvRemote): PopupTvFragment {
            val args = Bundle()
            // These defaults remain only when data is empty. In that case idProduct 0 keeps
            // handleClickAction out of the product branch.
            var clickOpen: Boolean? = false
            var idProduct: Int? = 0
            var imageUrl: String? = ""
            var clickUrl: String? = ""
            var nameBanner: String? = ""
            var category: String? = ""
            // Each item overwrites the previous values, so the last item wins
            for (item in parametro.data) {
                imageUrl = item.images.mobile
                clickUrl = item.callToAction
                clickOpen = item.openExternal
                nameBanner = item.name
                category = item.category
                idProduct = item.id
            }

            with(args) {
                putSerializable(BUNDLE_PARAM_IMAGE_URL, imageUrl)
                putSerializable(BUNDLE_PARAM_CLICK_URL, clickUrl)
                putSerializable(BUNDLE_PARAM_CLICK_OPEN, clickOpen)
                putSerializable(BUNDLE_PARAM_NAME_BANNER, nameBanner)
                putSerializable(BUNDLE_CATEGORY, category)
                putSerializable(BUNDLE_ID_PRODUCT, idProduct)
            }
            return PopupTvFragment().apply {
                arguments = args
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Builds the same slug as setupBackgroundImage, so "Plano TV Max" gives
        // "fechar:plano-tv-max".
        val nameTratado = nameBanner.lowercase().replace(" ", "-")
        trackEvent(EVENT_CATEGORY, "clique:$nameTratado", "fechar:$nameTratado")
        // Runs for any dismissal, including after a banner tap or a failed image load.
        presenter.markDismissed(true)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
