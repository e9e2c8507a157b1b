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

/**
 * Turns SpeedTestView callbacks into navigation and forwards the subclass's product to the screens
 * it opens. Most calls use safe casts, so they do nothing when the host is not a
 * BaseFragmentActivity.
 */
abstract class BaseSupportFragment : BaseFragment(), SpeedTestView {

    /**
     * May be null; it is forwarded unchanged.
     */
    abstract val product: HelpProductType?

    override fun openSupportForm() {
        (activity as? BaseFragmentActivity)?.showFragment(RemoteControlInfoFragment.newInstance(product), addToBackStack = true)
    }

    override fun showOptionDetail(option: Reason) {
        (activity as? BaseFragmentActivity)?.showFragment(NeedHelpVideoFragment.newInstance(option), addToBackStack = true)
    }

    override fun showSpeedTestResult(speedTestData: SpeedTestRemoteInfo) {
        (activity as? BaseFragmentActivity)?.showFragment(SelfDiagnosisLoadingFragment.newInstance(product, speedTestData), addToBackStack = true)
    }

    override fun trackHelpOption(label: String) {
        analytics?.logEvent(
            "example-app:suporte:solicitar-suporte",
            "clique:opcao-ajuda",
            label
        )
    }

    override fun openUrl(url: String) {
        activity?.also {
            // finish() only schedules teardown, so the fragment is still attached when the next
            // line runs. ACTION_VIEW throws ActivityNotFoundException if no app handles the URI.
            it.finish()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun showDetailScreen() {
        (activity as? BaseFragmentActivity)?.showFragmentByClass(NeedHelpOpenedVisitFragment::class.java, addToBackStack = true)
    }

    override fun showHelpScreen() {
        (activity as? BaseFragmentActivity)?.showFragmentByClass(NeedHelpFakeDoorFragment2::class.java, addToBackStack = true)
    }

    override fun openSupportCategory(productToSupport: HelpProductType?, type: HelpSection) {
        // Only these four sections navigate; any other section is ignored. SOLUTIONS opens a
        // different fragment from the other three.
        when (type) {
            HelpSection.SOLUTIONS -> (activity as? BaseFragmentActivity)?.showFragment(NeedHelpByProductFragment2.newInstance(productToSupport, type), addToBackStack = true)
            HelpSection.PROBLEMS -> (activity as? BaseFragmentActivity)?.showFragment(NeedHelpByProductFragment.newInstance(productToSupport, type), addToBackStack = true)
            HelpSection.VIDEOS -> (activity as? BaseFragmentActivity)?.showFragment(NeedHelpByProductFragment.newInstance(productToSupport, type), addToBackStack = true)
            HelpSection.WIFIMESH -> (activity as? BaseFragmentActivity)?.showFragment(NeedHelpByProductFragment.newInstance(productToSupport, type), addToBackStack = true)
            else -> Unit
        }
    }

    override fun openTechnicalVisit(onMaintenance: Boolean) {
        activity?.also {
            // FORWARD_RESULT passes the started activity's result to this host's caller, because
            // the host finishes right after.
            val intent = TechnicalVisitChargeInfoActivity.createIntent(
                it,
                openTechnicalVisitChargeInfo = true,
                productToSupport = product,
                onMaintenancePeriod = onMaintenance
            ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            it.finish()
        }
    }

    override fun openSelfDiagnosis() {
        (activity as? BaseFragmentActivity)?.showFragment(
            SelfDiagnosisFinishFragment.newInstance(
                selfDiagnosisType = SupportProduct.NeedHelpProtocolType.SELF_DIAGNOSIS,
                optionProduct = product
            ), addToBackStack = true
        )
    }

    override fun openAccountSection() {
        // This cast is unchecked. isReplacing = false adds the screen on top of the current one.
        activity?.let {
            (it as BaseFragmentActivity).showFragment(
                SelfDiagnosisCheckEquipmentFragment.newInstance(product),
                isReplacing = false,
                withAnimation = true,
                addToBackStack = true
            )
        }
    }

    override fun openWifiSettings() {
        activity?.also {
            startActivity(WifiSettingsActivity.createIntent(it, emptyList()))
            it.finish()
        }
    }

    override fun openFinancialInvoice() {
        // requireActivity throws IllegalStateException when detached, before the null-safe context
        // call below.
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
        (activity as? BaseFragmentActivity)?.showFragment(SelfDiagnosisResultFragment.newInstance(product), addToBackStack = true)
    }

    override fun openOutageWebView(urlOutageMduCode: String) {
        activity?.also {
            startActivity(
                WebViewActivity.createIntent(
                    it,
                    urlOutageMduCode
                )
            )
            navigateBack()
        }
    }

    override fun openBillingMessage() {
        activity?.also {
            startActivity(
                BillingMessagePointChangeActivity.createIntent(it, product)
            )
            it.finish()
        }
    }

    override fun trackEvent(category: String, action: String, label: String) {
        analytics?.logEvent(category, action, label)
    }

    override fun finishWithTvVasError() {
        val data = Intent()
        data.putExtra(
            "ACTION",
            "SHOW_TV_VAS_ERROR"
        )
        // Sets a CANCELED result with an ACTION extra but does not finish the host. The error is
        // shown only when the host is a NeedHelpActivity.
        activity?.setResult(Activity.RESULT_CANCELED, data)
        (activity as? NeedHelpActivity)?.showTvVasError()
    }

    override fun finishWithResult(isRefreshStateAction: Boolean) {
        activity?.also {
            val data = Intent()
            // ACTION is added only for refresh. flowFinish is always true and the result is always
            // RESULT_OK.
            if (isRefreshStateAction) data.putExtra("ACTION", "ACTION_REFRESH")
            data.putExtra("flowFinish", true)
            it.setResult(Activity.RESULT_OK, data)
            it.finish()
        }
    }

    override fun openDefaultScreen() {
        (activity as? BaseFragmentActivity)?.showFragment(
            NeedHelpGenericErrorFragment.newInstance(),
            addToBackStack = true
        )
    }

    override fun openNextStep() {
        (activity as? BaseFragmentActivity)?.showFragment(
            NeedHelpApiErrorFragment.newInstance(),
            addToBackStack = true
        )
    }

    override fun openOptionLink(option: Reason) {
        activity?.also {
            val link = option.parameters?.link
            // A missing parameters or link opens the generic error screen instead. navigateBack
            // runs in both cases.
            link?.let { options ->
                startActivity(WebViewActivity.createIntent(it, options))
            } ?: openDefaultScreen()
            navigateBack()
        }
    }

    override fun showAlert(isNetInfoActive: Boolean) {
        (activity as? BaseFragmentActivity)?.showFragment(
            ForceDownloadFragment.newInstance(isNetInfoActive),
            addToBackStack = true
        )
    }

    fun sendNeedHelpData(title: String?, description: String?) {
        // Does nothing unless the host is a NeedHelpActivity.
        activity?.takeIf { it is NeedHelpActivity }
            ?.let {
                (it as NeedHelpActivity).updateHeader(title, description)
            }
    }

    override fun showMessage(title: String, message: String, productToSupport: HelpProductType?) {
        (activity as? BaseFragmentActivity)?.showFragment(
            OutageAlertFragment.newInstance(title, message, productToSupport),
            addToBackStack = true
        )
    }
}
