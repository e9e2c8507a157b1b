/*
 * Shows a change-plan web page, keeps the origin flag from the launching intent, and reports
 * screen and exit events to analytics. The two track exit overrides are the ChangePlanExitView
 * callbacks, and each logs the same sair-mudar-plano click under a different page. The close
 * button hands the origin flag to the injected presenter, then finishes.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import br.com.quaroro.netapp.R
import app.presenter2.ChangePlanExitView
import app.namelist.ButtonMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter.ChangePlanExitPresenter

class ChangePlanWebViewActivity : WebViewActivity(), ChangePlanExitView {

    /**
     * Read lazily, so the extra is fetched once, on first use; createIntent writes it under the
     * same key.
     */
    private val fromHomeSettings by lazy { intent?.getSerializableExtra("EXTRA_IS_FROM_HOME_SETTINGS") as Boolean }
    /**
     * Koin passes this activity as the presenter's parameter, which lets the presenter talk back
     * to this view.
     */
    val switchPresenter: ChangePlanExitPresenter by inject { parametersOf(this) }

    override fun trackHomeExit() {
        logEvent("minha-net-app:home", "clique:botao", "sair-mudar-plano")
    }

    override fun trackMinhaNetExit() {
        logEvent("minha-net-app:minha-net", "clique:botao", "sair-mudar-plano")
    }

    fun trackScreen(screenName: String) {
        // When getAnalyticsServiceSafe returns null, the safe call skips tracking.
        getAnalyticsServiceSafe()?.setCurrentScreen(this, screenName)
    }

    override fun setupCloseButton() {
        findViewById<ImageView>(R.id.web_view_close_button)?.setOnClickListener {
            // The flag reaches the presenter before finish() closes the page.
            switchPresenter.setSwitchVisible(isFromHomeSettings())
            finish()
        }
    }

    companion object IntentFactory {
        /**
         * buttonMode and icon default to a bar header with a close icon, so callers usually pass
         * only the context, the URL and the flag.
         */
        fun createIntent(context: Context, url: String, isFromHomeSettings: Boolean, buttonMode: ButtonMode = ButtonMode.SHOW_BAR, icon: Int = R.drawable.ic_close) =
            Intent(context, ChangePlanWebViewActivity::class.java)
                .putExtra("EXTRA_URL", url)
                .putExtra("HEADER_TYPE", buttonMode)
                .putExtra("HEADER_ICON", icon)
                .putExtra("EXTRA_IS_FROM_HOME_SETTINGS", isFromHomeSettings)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the page records the screen again.
        trackScreen("/home/mudar-plano/")
    }

    fun isFromHomeSettings() = fromHomeSettings
}
