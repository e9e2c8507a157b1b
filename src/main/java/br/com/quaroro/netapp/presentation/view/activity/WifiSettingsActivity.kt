/*
 * Hosts the Wi-Fi settings flow by placing a WifiListFragment, built from the modem list and
 * self-service flag in the intent, into the container. When started from a link, the utm query
 * parameters are read first and a widget click is logged for the two widget mediums. Back presses
 * go to the presenter together with whether the edit-success fragment is showing, and goBack and
 * close are the callbacks it can use to pop or finish.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Modem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.AnalyticsContract
import app.presenter2.AnalyticsView
import app.support.WifiEditSuccessFragment
import app.support.WifiListFragment
import java.io.Serializable

class WifiSettingsActivity : BaseActivity(), AnalyticsView {

    override fun onBackPressed() {
        // The presenter decides; the default back behaviour only runs through goBack.
        presenter.onBackPressed(
            (supportFragmentManager.findFragmentById(R.id.wifi_settings_container) is WifiEditSuccessFragment)
        )
    }

    val modemList by lazy {
        // A missing list stays null here and becomes an empty list when the fragment is built.
        intent?.getSerializableExtra(MODEM_LIST) as ArrayList<Modem>?
    }

    val isFromSelfService by lazy {
        // Non-null cast: newIntent always puts this extra (false by default), and an intent
        // without it throws on first access.
        intent?.getSerializableExtra(IS_FROM_SELF_SERVICE) as Boolean
    }

    val presenter by inject<AnalyticsContract> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // For a link ending in ?utm_medium=widget-small&utm_campaing=home the event label is
        // "home"; without the campaign parameter the label becomes the text "null".
        if (intent.data != null) {
            // A link without the query parameter must not look up a null name
            val campaign = intent.data?.let { data -> intent.data?.queryParameterNames?.firstOrNull { it == "utm_campaing" }?.let { data.getQueryParameter(it) } }?.trim()
            val medium = intent.data?.let { data -> intent.data?.queryParameterNames?.firstOrNull { it == "utm_medium" }?.let { data.getQueryParameter(it) } }?.trim()
            if (medium == "widget-small") {
                presenter.logEvent("minha-acme-res-app:widget-small", "clique-botao", campaign.toString())
            } else if (medium == "widget-medium") {
                presenter.logEvent("minha-acme-res-app:widget-medium", "clique-botao", campaign.toString())
            }
        }

        // Logging happens before the base onCreate and layout setup.
        super.onCreate(savedInstanceState)
        val root = window.decorView.rootView
        setLightStatusBar2(root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        setContentView(R.layout.activity_wifi_settings)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.wifi_settings_container,
                    WifiListFragment.newInstance(modemList ?: ArrayList(), isFromSelfService)
                )
                .commit()
        }
    }

    override fun close() {
        finish()
    }

    override fun showProgress() {
        findViewById<ProgressBar>(R.id.wifi_settings_progress)?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.wifi_settings_progress)?.visibility = View.GONE
    }

    override fun goBack() {
        // Calls the base class directly, bypassing the override above that would send the press
        // back to the presenter.
        super.onBackPressed()
    }

    companion object {
        private const val MODEM_LIST = "modem_list"
        private const val IS_FROM_SELF_SERVICE = "is_from_self_service"

        fun newIntent(context: Context, list: List<Modem>?, isFromSelfService: Boolean = false) =
            Intent(context, WifiSettingsActivity::class.java)
                .putExtra(MODEM_LIST, list as Serializable?)
                .putExtra(IS_FROM_SELF_SERVICE, isFromSelfService)
    }
}
