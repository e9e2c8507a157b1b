/*
 * Base class for support screens that turns the SpeedTestView navigation callbacks into screen
 * changes. Most callbacks build the next fragment and hand it to the host's attachFragment,
 * passing the subclass's product along. Other callbacks start a new activity and then finish the
 * host, or set an activity result for the screen that started the host. Callbacks that use a safe
 * cast or an activity null check do nothing when the fragment is detached or, for the casts, when
 * the host is not a BaseFragmentActivity.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.domain.HelpProductType
import app.domain.HelpSection
import app.presenter2.SpeedTestView
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import br.com.quaroro.netapp.presentation.view.activity.BillingMessagePointChangeActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeInfoActivity
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity

abstract class BaseSupportFragment : BaseFragment(), SpeedTestView {

    /**
     * Supplied by each subclass and forwarded unchanged, null included, to most destination
     * screens and intents below.
     */
    abstract val product: HelpProductType?

    override fun openSupportForm() {
        (activity as? BaseFragmentActivity)?.attachFragment(RemoteControlInfoFragment.newInstance(product), addToBackStack = true, replace = true)
    }

    override fun showOptionDetail(option: Reason) {
        (activity as? BaseFragmentActivity)?.attachFragment(NeedHelpVideoFragment.newInstance(option), addToBackStack = true, replace = true)
    }

    override fun showSpeedTestResult(speedTestData: SpeedTestRemoteInfo) {
        (activity as? BaseFragmentActivity)?.attachFragment(SelfDiagnosisLoadingFragment.newInstance(product, speedTestData), addToBackStack = true, replace = true)
    }

    /**
     * The category and action are fixed here and only the label varies; when getAnalytics() yields
     * null, no event is logged.
     */
    override fun trackHelpOption(label: String) {
        getAnalytics()?.logEvent(
            "example-app:suporte:solicitar-suporte",
            "clique:opcao-ajuda",
            label
        )
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW. Finishing first only schedules the host's
     * teardown, so the following startActivity still runs.
     */
    override fun openUrl(url: String) {
        activity?.also {
            it.finish()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun showDetailScreen() {
        (activity as? BaseFragmentActivity)?.attachFragment(NeedHelpOpenedVisitFragment::class.java, addToBackStack = true, replace = true)
    }

    override fun showHelpScreen() {
        (activity as? BaseFragmentActivity)?.attachFragment(NeedHelpFakeDoorOptionsFragment::class.java, addToBackStack = true, replace = true)
    }

    /**
     * SOLUTIONS uses NeedHelpByProductFragment2 and the other three listed sections share
     * NeedHelpByProductFragment.create with the same arguments. Any other section leaves the
     * current screen as it is.
     */
    override fun openSupportCategory(productToSupport: HelpProductType?, type: HelpSection) {
        when (type) {
            HelpSection.SOLUTIONS -> (activity as? BaseFragmentActivity)?.attachFragment(NeedHelpByProductFragment2.newInstance(productToSupport, type), addToBackStack = true, replace = true)
            HelpSection.PROBLEMS -> (activity as? BaseFragmentActivity)?.attachFragment(NeedHelpByProductFragment.create(productToSupport, type), addToBackStack = true, replace = true)
            HelpSection.VIDEOS -> (activity as? BaseFragmentActivity)?.attachFragment(NeedHelpByProductFragment.create(productToSupport, type), addToBackStack = true, replace = true)
            HelpSection.WIFIMESH -> (activity as? BaseFragmentActivity)?.attachFragment(NeedHelpByProductFragment.create(productToSupport, type), addToBackStack = true, replace = true)
            else -> Unit
        }
    }

    /**
     * onMaintenance becomes isFeeFree on the charge info screen. FORWARD_RESULT passes that
     * activity's result to whoever started this host, which then finishes and leaves the stack.
     */
    override fun openTechnicalVisit(onMaintenance: Boolean) {
        activity?.also {
            val intent = TechnicalVisitChargeInfoActivity.createIntent(
                it,
                fromSelfDiagnosis = true,
                product = product,
                isFeeFree = onMaintenance
            ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            it.finish()
        }
    }

    override fun openSelfDiagnosis() {
        (activity as? BaseFragmentActivity)?.attachFragment(
            SelfDiagnosisFinishFragment.newInstance(
                protocolType = SupportProduct.NeedHelpProtocolType.SELF_DIAGNOSIS,
                product = product
            ), addToBackStack = true, replace = true
        )
    }

    override fun openAccountSection() {
        // This cast is unchecked. replace = false adds the screen on top of the current one.
        activity?.let {
            (it as BaseFragmentActivity).attachFragment(
                SelfDiagnosisCheckEquipmentFragment.newInstance(product),
                addToBackStack = true,
                replace = false
            )
        }
    }

    override fun openWifiSettings() {
        activity?.also {
            startActivity(WifiSettingsActivity.newIntent(it, emptyList()))
            it.finish()
        }
    }

    /**
     * Unlike the other callbacks, requireActivity() throws when the fragment is detached instead
     * of skipping. The two parts are joined into a single deep-link URI that is carried as the
     * data of the HomeActivity intent.
     */
    override fun openFinancialInvoice() {
        val intent = HomeActivity.createIntent(requireActivity())
        val params = String.format(
            "%s%s",
            "exampleapp://financial-invoice-home?",
            "&origin=widget&utm_source=app&utm_campaing=fatura&utm_medium=android-widget-medium"
        )
        intent.data = Uri.parse(params)
        context?.startActivity(intent)
    }

    override fun showSupportDetails() {
        (activity as? BaseFragmentActivity)?.attachFragment(SelfDiagnosisResultFragment.newInstance(product), addToBackStack = true, replace = true)
    }

    /**
     * Shows the outage page in a web view. The fragment then steps back through navigateBack()
     * instead of finishing the host.
     */
    override fun openOutageWebView(urlOutageMduCode: String) {
        activity?.also {
            startActivity(
                WebViewActivity.newIntent(
                    it,
                    urlOutageMduCode
                )
            )
            navigateBack()
        }
    }

    /**
     * The billing screen receives the subclass product, and the host is finished so that it does
     * not stay under the new activity.
     */
    override fun openBillingMessage() {
        activity?.also {
            startActivity(
                BillingMessagePointChangeActivity.createIntent(it, product)
            )
            it.finish()
        }
    }

    override fun trackEvent(category: String, action: String, label: String) {
        getAnalytics()?.logEvent(category, action, label)
    }

    override fun finishWithTvVasError() {
        val data = Intent()
        data.putExtra(
            "ACTION",
            "SHOW_TV_VAS_ERROR"
        )
        // Sets a CANCELED result with an ACTION extra; a NeedHelpActivity host then closes, and the
        // screen that started it shows the error. Any other host stays open.
        activity?.setResult(Activity.RESULT_CANCELED, data)
        (activity as? NeedHelpActivity)?.closeAnimated()
    }

    /**
     * The result is always RESULT_OK with flowFinish = true. ACTION = ACTION_REFRESH is added only
     * when the flag is set, so finishWithResult(false) returns just the flowFinish extra.
     */
    override fun finishWithResult(isRefreshStateAction: Boolean) {
        activity?.also {
            val data = Intent()
            if (isRefreshStateAction) data.putExtra("ACTION", "ACTION_REFRESH")
            data.putExtra("flowFinish", true)
            it.setResult(Activity.RESULT_OK, data)
            it.finish()
        }
    }

    override fun openDefaultScreen() {
        (activity as? BaseFragmentActivity)?.attachFragment(
            NeedHelpGenericErrorFragment.newInstance(),
            addToBackStack = true,
            replace = true
        )
    }

    override fun openNextStep() {
        (activity as? BaseFragmentActivity)?.attachFragment(
            NeedHelpApiErrorFragment.newInstance(),
            addToBackStack = true,
            replace = true
        )
    }

    /**
     * With a link, the link opens in a web view. Without one (null parameters or null link), the
     * generic error screen is pushed. navigateBack() runs in both cases.
     */
    override fun openOptionLink(option: Reason) {
        activity?.also {
            val link = option.parameters?.link
            link?.let { options ->
                startActivity(WebViewActivity.newIntent(it, options))
            } ?: openDefaultScreen()
            navigateBack()
        }
    }

    override fun showAlert(isNetInfoActive: Boolean) {
        (activity as? BaseFragmentActivity)?.attachFragment(
            ForceDownloadFragment.newInstance(isNetInfoActive),
            addToBackStack = true,
            replace = true
        )
    }

    /**
     * Not part of the view interface. It updates the header only when the host is a
     * NeedHelpActivity and is a no-op under any other host. Null title or description values are
     * passed through.
     */
    fun sendNeedHelpData(title: String?, description: String?) {
        activity?.takeIf { it is NeedHelpActivity }
            ?.let {
                (it as NeedHelpActivity).updateHeader(title, description)
            }
    }

    /**
     * Shows the given title and message on an outage alert screen, together with the product
     * passed in, not the subclass product.
     */
    override fun showMessage(title: String, message: String, productToSupport: HelpProductType?) {
        (activity as? BaseFragmentActivity)?.attachFragment(
            OutageAlertFragment.newInstance(title, message, productToSupport),
            addToBackStack = true,
            replace = true
        )
    }
}
