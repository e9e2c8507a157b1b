/*
 * Shared base for the app's fragments: it wires toolbar navigation, hides the keyboard, checks
 * connectivity, builds slugs, sends analytics events and routes step or tab changes to the host
 * activity when the host has the matching type. Analytics come from a service resolved lazily from
 * the container. Every log helper goes through getAnalytics, so a failed lookup skips the event
 * instead of crashing. Most helpers use safe calls on view, context or activity, so once detached
 * they do nothing or return defaults.
 */
package app.support

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.dialog2.EasterEggBottomSheet
import app.presenter2.BaseView
import app.util2.isNetworkAvailable
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.presentation.view.activity.CampaignWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangePasswordFlowActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.OnboardingActivity
import br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity
import org.koin.android.ext.android.getKoin
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

abstract class BaseFragment : Fragment(), BaseView {

    /**
     * Holds the sheet opened by showEasterEgg, so a later call can dismiss it before opening
     * another.
     */
    var bottomSheet: EasterEggBottomSheet? = null

    // Resolved lazily from the dependency container.
    private val analyticsService: Lazy<FirebaseAnalyticsService> = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FirebaseAnalyticsService>(FirebaseAnalyticsService::class, null, null)
    }

    /**
     * The four success helpers send the same first argument, a different second argument per area
     * and the caller's tag as the third; nothing is sent when analytics cannot be resolved.
     */
    fun logOtherSuccess(tag: String) {
        getAnalytics()?.apply {
            logEvent("acme-app:geral", "sucesso:autoatendimento:outros", tag)
        }
    }

    fun logTechnicalSuccess(tag: String) {
        getAnalytics()?.apply {
            logEvent("acme-app:geral", "sucesso:autoatendimento:tecnico", tag)
        }
    }

    fun logFinancialSuccess(tag: String) {
        getAnalytics()?.apply {
            logEvent("acme-app:geral", "sucesso:autoatendimento:financeiro", tag)
        }
    }

    fun logRegistrationSuccess(tag: String) {
        getAnalytics()?.apply {
            logEvent("acme-app:geral", "sucesso:autoatendimento:cadastro", tag)
        }
    }

    /**
     * This replaces the navigation listener that setupNavigationClick set in onViewCreated, so
     * call it after super.onViewCreated. A close click logs an event and opens the walkthrough
     * instead of going back.
     */
    fun buildExitToolbar(@DrawableRes icon: Int = R.drawable.ic_close) {

        view?.findViewById<Toolbar>(R.id.transparent_toolbar)?.setNavigationIcon(icon)

        view?.findViewById<Toolbar>(R.id.transparent_toolbar)?.setNavigationOnClickListener {
            logCloseTabEvent()
            openWalkthrough()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun setupNavigationClick() {
        // Only layouts with the transparent toolbar get back navigation. The keyboard is hidden
        // before going back, and the host must be an AppCompatActivity for the cast to succeed.
        if (view?.findViewById<Toolbar>(R.id.transparent_toolbar) != null) {
            view?.findViewById<Toolbar>(R.id.transparent_toolbar)?.setNavigationOnClickListener {
                hideKeyboard()
                activity?.let {
                    (it as AppCompatActivity).onBackPressed()
                }
            }
        }
    }

    open fun hideKeyboard() {
        context?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                activity?.currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun hasConnection(): Boolean {
        context?.let {
            return it.isNetworkAvailable()
        }
        return false
    }

    /**
     * Example: for "São Paulo!", NFD splits the tilde off the "a" and the pattern removes it,
     * giving "Sao Paulo!". Dropping punctuation gives "Sao Paulo", and lowercasing gives "sao
     * paulo" before spacesToHyphens. Letters with no decomposition, such as "ß", are dropped; null
     * or empty input gives "".
     */
    fun slugify(text: String?): String = when {
        text.isNullOrEmpty() -> {
            ""
        }
        else -> {
            val normalized = Normalizer.normalize(text ?: "", Normalizer.Form.NFD)
            val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            val textClean = pattern.matcher(normalized).replaceAll("")
            textClean
                .replace(Regex("[^a-zA-Z0-9 ]"), "")
                .lowercase(Locale.ROOT)
                .spacesToHyphens()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenTitle("")
        setupNavigationClick()
    }

    open fun openWalkthrough() {

        context?.let {
            val intent = WalkthroughActivity.newIntent(it)
            startActivity(intent)
        }
    }

    /**
     * ORs in the light status bar flag, so the view's other visibility flags are kept.
     */
    fun setLightStatusBar(view: View) {
        @Suppress("DEPRECATION")
        var flags = view.systemUiVisibility
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        view.systemUiVisibility = flags
    }

    fun getAnalyticsServiceInstance(): FirebaseAnalyticsService = analyticsService.value

    /**
     * Any failure while resolving the service is logged with the concrete fragment's class name,
     * and null is returned so callers skip the event.
     */
    fun getAnalytics(): FirebaseAnalyticsService? {
        return try {
            getAnalyticsServiceInstance()
        } catch (ex: Exception) {
            Log.e("ACME_ANDROID_TAG", "error: ${ex.localizedMessage} in class: ${this::class.java.simpleName}")
            null
        }
    }

    private fun logCloseTabEvent() {
        getAnalytics()?.apply {
            logEvent(
                "acme-app:geral",
                "clique:fechar-aba",
                "fechou-aba"
            )
        }
    }

    fun goToOnboardingStep(stepNumber: Int) {
        val activity = activity
        if (activity is OnboardingActivity) {
            activity.selectItem(stepNumber)
        }
    }

    // A fragment shows the message through its host, when the host is a BaseView.
    override fun showBaseMessage(message: String?) {
        (activity as? BaseView)?.showBaseMessage(message)
    }

    /**
     * Sets the host activity's title; onViewCreated passes "" so each fragment starts untitled.
     */
    fun setScreenTitle(title: String) {
        val actionBar = activity
        actionBar?.setTitle(title)
    }

    fun ApplyHeaderSlide(view: View) {
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        view.startAnimation(slideIn)
    }

    fun ApplyFadeAndSlideUp(view: View) {
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_up_and_fade)
        view.startAnimation(slideIn)
    }

    // Only known home tab ids are forwarded to the home screen.
    fun selectHomeTab(tabId: Int) {
        // Any other id is ignored, and goToHomeTab itself acts only when the host is a
        // HomeActivity.
        when (tabId) {
            R.id.invoice_request_error,
            R.id.tab_home,
            R.id.tab_invoice,
            R.id.tab_menu,
            R.id.tab_store,
            R.id.tab_support -> goToHomeTab(tabId)
        }
    }

    fun goToHomeTab(tabId: Int) {
        val activity = activity
        if (activity is HomeActivity) {
            activity.trackTab(tabId)
        }
    }

    fun goToChangePasswordStep(stepNumber: Int) {
        activity?.apply {
            if (this is ChangePasswordFlowActivity) {
                this.notifyStep(stepNumber)
            }
        }
    }

    // Steps 1 to 18 go to the change password flow or the onboarding flow.
    fun setStatusBarColorOnboarding(stepNumber: Int, isChangePasswordFlow: Boolean = false) {
        // Example: step 5 with the default flag calls goToOnboardingStep(5), while step 0 or 19 is
        // dropped. Either target acts only if the host has the matching activity type.
        if (stepNumber in 1..18) {
            if (isChangePasswordFlow) {
                goToChangePasswordStep(stepNumber)
            } else {
                goToOnboardingStep(stepNumber)
            }
        }
    }

    /**
     * An empty URL does nothing, not even logging. Otherwise the event is logged and any earlier
     * sheet is dismissed and cleared. The new sheet's callback runs onDismiss and then opens the
     * campaign URL in the web view activity.
     */
    fun showEasterEgg(campaignUrl: String, onDismiss: () -> Unit) {
        if (campaignUrl.isEmpty()) {
            return
        }

        activity?.let { activity ->
            logEasterEggEvent()

            bottomSheet?.let { sheet ->
                sheet.dismiss()
                bottomSheet = null
            }

            bottomSheet = EasterEggBottomSheet {
                onDismiss()
                val intent = CampaignWebViewActivity.createIntent(activity, campaignUrl)
                startActivity(intent)
            }.also {
                it.show(activity.supportFragmentManager, "")
            }
        }
    }

    private fun logEasterEggEvent() {
        getAnalytics()?.apply { logEvent("/globex-copa/easter-egg") }
    }

    companion object
}
