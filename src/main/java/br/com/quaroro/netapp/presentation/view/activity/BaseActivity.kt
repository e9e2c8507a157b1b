/*
 * Shared base for the app's activities: window and keyboard helpers, error and Play Store dialogs,
 * analytics tracking and a view lookup cache. Every tracking call goes through
 * getAnalyticsServiceSafe, which resolves the injected service lazily and returns null on failure,
 * so tracking is skipped quietly when the service can't be obtained. Intents that may have no
 * handler go through startActivitySafely, which turns a missing activity into showNoBrowserError
 * and from there into the Play Store bottom sheet. findCachedView2 backs buildExitToolbar, and
 * subclasses override it with their own maps.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.dialog2.CustomAlternativeBottomSheet
import app.dialog2.EasterEggBottomSheet
import app.dialog2.InvoiceErrorDialog
import org.koin.android.ext.android.inject
import app.presenter2.BaseView
import app.resources.ViewIds
import app.util2.isNetworkAvailable

abstract class BaseActivity : AppCompatActivity(), BaseView {

    companion object

    /**
     * The campaign sheet currently on screen, kept so that a new one can dismiss it first; null
     * until one has been shown.
     */
    private var currentBottomSheet: EasterEggBottomSheet? = null

    /**
     * Koin's inject returns a Lazy, so the service is resolved on the first read of value, not
     * when the activity is constructed.
     */
    private val analyticsServiceLazy: Lazy<FirebaseAnalyticsService> = inject<FirebaseAnalyticsService>()

    fun hideKeyboard3() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun isConnected(): Boolean = isNetworkAvailable()

    open fun openAppSettings() {
        // Any failure while building or starting the settings screen falls back to the generic
        // error dialog.
        try {
            val settingsIntent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            }
            startActivity(settingsIntent)
        } catch (e: Exception) {
            showGenericError()
        }
    }

    fun openPlayStore() {
        val uri = Uri.parse("https://play.google.com/store/apps")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Assigns the flags rather than ORing them, so a flag set earlier, such as the light status
     * bar from setLightStatusBar2, is cleared; call this one first.
     */
    fun setFullscreenLayout() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun setLightStatusBar2(view: View) {
        // ORs onto the existing flags, keeping any layout flags that are already set.
        view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun makeStatusBarTransparent() {
        window.statusBarColor = Color.TRANSPARENT
    }

    open fun showGenericError() {
        val invoiceErrorDialogFactory = InvoiceErrorDialog(this)
        val message = getString(R.string.generic_error_message)
        invoiceErrorDialogFactory.showError(message)
        invoiceErrorDialogFactory.setAcceptListener { invoiceErrorDialogFactory.dismiss() }
        invoiceErrorDialogFactory.setOnDismissListener { dialog ->
            invoiceErrorDialogFactory.dismiss()
        }
    }

    fun showNoBrowserError() {
        getAnalyticsServiceSafe()?.logEvent(
            "example-app:geral",
            "erro-encontrado",
            "sem-leitor-pdf",
        )
        val message = getString(R.string.open_store_no_browser_message)
        showRedirectToPlayStoreDialog(message)
    }

    fun showCampaignDialog(url: String, callback: () -> Unit) {
        // An empty URL does nothing at all, not even the easter-egg event.
        if (url.isEmpty()) {
            return
        }

        trackEasterEgg()

        // Dismisses any sheet still open, so at most one campaign sheet is held and shown.
        currentBottomSheet?.let {
            it.dismiss()
            currentBottomSheet = null
        }

        // The wrapped callback runs the caller's callback first, then opens the campaign web view
        // for the same URL.
        currentBottomSheet = EasterEggBottomSheet(
            callback = {
                callback()
                startActivity(CampaignWebViewActivity.createIntent(context = this, url = url))
            }
        ).also { bottomSheetWrapper ->
            bottomSheetWrapper.show(supportFragmentManager, "")
        }
    }

    fun showRedirectToPlayStoreDialog(
        message: String,
        acceptTitle: String = getString(R.string.open_store_default_accept_button),
        denyTitle: String = getString(R.string.open_store_default_deny_button)
    ) {
        val customBottomSheet = CustomAlternativeBottomSheet(this, null, message)
        customBottomSheet.show()

        // Button texts are set after show(); when the caller omits them, the defaults come from
        // string resources.
        customBottomSheet.setDenyText(denyTitle)
        customBottomSheet.setAcceptText(acceptTitle)

        customBottomSheet.setDenyClickListener {
            getAnalyticsServiceSafe()?.logEvent(
                "example-app:geral",
                "clique-agora-nao",
                "sem-leitor-pdf",
            )
            customBottomSheet.dismiss()
        }

        // Accept opens the store, logs the click and then closes the sheet.
        customBottomSheet.setAcceptClickListener {
            openPlayStore()
            getAnalyticsServiceSafe()?.logEvent(
                "example-app:geral",
                "clique-ir-para-loja",
                "sem-leitor-pdf",
            )
            customBottomSheet.dismiss()
        }
    }

    fun logAnalyticsEvent(category: String, action: String, label: String) {
        getAnalyticsServiceSafe()?.logEvent(category, action, label)
    }

    fun startActivitySafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showNoBrowserError()
        }
    }

    fun trackScreen(activity: Activity, screenName: String) {
        activity.run {
            getAnalyticsServiceSafe()?.setCurrentScreen(activity, screenName)
        }
    }

    /**
     * Reports this screen to analytics under its class name.
     */
    fun setCurrentRoute() {
        trackScreen(this, this::class.java.simpleName)
    }

    fun trackCloseTab() {
        logAnalyticsEvent(
            "example-app:geral",
            "clique:fechar-aba",
            "fechou-aba"
        )
    }

    fun trackEasterEgg() {
        getAnalyticsServiceSafe()?.logEvent("/brand-copa/easter-egg")
    }

    fun trackFinancialSuccess(label: String) {
        logAnalyticsEvent(
            "example-app:geral",
            "sucesso:autoatendimento:financeiro",
            label
        )
    }

    fun getAnalyticsServiceSafe(): FirebaseAnalyticsService? {
        // On any exception while resolving the service, this logs the class name and returns null,
        // so callers using ?. drop the event instead of crashing.
        return try {
            getAnalyticsService()
        } catch (exception: Exception) {
            Log.e(
                "EXAMPLE_APP_ANDROID_TAG",
                "error: ${exception.localizedMessage} in class: ${this::class.java.simpleName}"
            )
            null
        }
    }

    fun buildExitToolbar(
        @DrawableRes iconRes: Int = R.drawable.ic_close,
    ) {
        // If the toolbar id isn't in the layout, both steps do nothing; a view of another type
        // under that id fails the cast.
        findCachedView2(ViewIds.transparent_toolbar)?.let {
            (it as androidx.appcompat.widget.Toolbar).setNavigationIcon(iconRes)
        }

        (findCachedView2(ViewIds.transparent_toolbar) as androidx.appcompat.widget.Toolbar?)?.setNavigationOnClickListener {
            // A tap on the close icon logs the close-tab event and then finishes the activity.
            trackCloseTab()
            finish()
        }
    }

    override fun showBaseMessage(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivitySafely(intent)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 11 that is not RESULT_OK, including a cancel, ends this
        // activity as well.
        if (requestCode == 11) {
            if (resultCode != Activity.RESULT_OK) {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button runs onBackPressed, which subclasses may override, yet the method still
        // returns the superclass result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun getAnalyticsService(): FirebaseAnalyticsService = analyticsServiceLazy.value

    // Looks up a view by id, keeping found views in a cache.
    open fun findCachedView2(id: Int): View? {
        val cache = viewCache71
        var view = cache[id]
        // Only views that are found get cached; a missing id returns null without being cached, so
        // it is looked up again on the next call.
        if (view == null) {
            view = findViewById(id)
            cache.put(id, view ?: return null)
        }
        return view
    }
    private val viewCache71: MutableMap<Int, View> = mutableMapOf()}
