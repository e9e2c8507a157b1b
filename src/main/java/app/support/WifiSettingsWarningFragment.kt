/*
 * Shows a warning screen in the Wi-Fi settings flow and serves as the view for a presenter
 * obtained from Koin. Once the view exists it asks the presenter to show loading, and the
 * WifiSettingsWarningView methods are the callbacks the presenter can invoke. One callback wires
 * the toolbar and the alert button. Pressing that button logs an analytics label built from the
 * title and button texts, then asks the presenter to show detail for the modem from the arguments.
 * The other callbacks replace wifi_settings_container with a band-steering or edit fragment and
 * keep this screen on the back stack.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.presenter2.ModemDetailView
import app.presenter2.WifiSettingsWarningView
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.domain.model.Modem
import kotlinx.android.synthetic.main.fragment_wifi_settings_warning.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.Normalizer
import java.util.regex.Pattern

class WifiSettingsWarningFragment : BaseFragment(), WifiSettingsWarningView {
    /**
     * Koin passes this fragment to the presenter's constructor, so the presenter can call back
     * into the WifiSettingsWarningView methods below.
     */
    private val presenter: ModemDetailView by inject { parametersOf(this) }

    /**
     * Declared nullable, but newInstance always stores a non-null request, and clearModemSelection
     * relies on that when it casts the nullability away.
     */
    private val modemRequest: ModemSettingsRequest? by lazy {
        arguments?.getSerializable("modem_request") as ModemSettingsRequest?
    }

    /**
     * Like band and isFromSelfService, read lazily from the bundle and cast to a non-null type, so
     * it throws on first use unless the fragment was built through newInstance.
     */
    private val modem: Modem by lazy {
        arguments?.getSerializable("modem") as Modem
    }

    private val band: WifiBand by lazy {
        arguments?.getSerializable("band") as WifiBand
    }

    private val isFromSelfService: Boolean by lazy {
        arguments?.getSerializable("is_from_self_service") as Boolean
    }

    companion object {
        fun newInstance(
            band: WifiBand,
            modemRequest: ModemSettingsRequest,
            modem: Modem,
            isFromSelfService: Boolean
        ): WifiSettingsWarningFragment {
            val wifiSettingsFragment = WifiSettingsWarningFragment()
            val args = Bundle()
            args.putSerializable("modem_request", modemRequest)
            args.putSerializable("modem", modem)
            args.putSerializable("band", band)
            args.putSerializable("is_from_self_service", isFromSelfService)
            wifiSettingsFragment.arguments = args
            return wifiSettingsFragment
        }
    }

    override fun showModemChoices() {
        activity?.supportFragmentManager?.beginTransaction()?.run {
            // Keyed by this class name, so popping returns to this warning screen.
            addToBackStack(WifiSettingsWarningFragment::class.java.name)
            // The first pair animates the forward replace, and the inverse pair plays when the
            // back stack pops it.
            setCustomAnimations(
                R.anim.enter_horizontal,
                R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse,
                R.anim.exit_horizontal_inverse
            )
            replace(
                R.id.wifi_settings_container,
                WifiEditBandSteeringFragment.create()
            )
            commit()
        }
    }

    override fun clearModemSelection() {
        activity?.supportFragmentManager?.beginTransaction()?.run {
            addToBackStack(WifiSettingsWarningFragment::class.java.name)
            setCustomAnimations(
                R.anim.enter_horizontal,
                R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse,
                R.anim.exit_horizontal_inverse
            )
            replace(
                R.id.wifi_settings_container,
                WifiEditFragment.newInstance(band, modemRequest as ModemSettingsRequest, modem, isFromSelfService)
            )
            commit()
        }
    }

    /**
     * Uses the modem passed by the caller, not the one stored in the arguments.
     */
    override fun selectModem(modem: Modem) {
        activity?.supportFragmentManager?.beginTransaction()?.run {
            addToBackStack(WifiSettingsWarningFragment::class.java.name)
            setCustomAnimations(
                R.anim.enter_horizontal,
                R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse,
                R.anim.exit_horizontal_inverse
            )
            replace(R.id.wifi_settings_container, WifiBandSteeringFragment.newInstance(modem))
            commit()
        }
    }

    /**
     * In this class the toolbar navigation and alert button get their listeners only here, so they
     * respond only after the presenter has invoked this callback.
     */
    override fun showModemSelectionError() {
        wifi_settings_toolbar_before_start.setNavigationOnClickListener(::onBackClick)
        wifi_settings_alert_button.setOnClickListener(::onWifiSettingsAlertClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred until onViewCreated because the callbacks it can trigger touch synthetic view
        // properties.
        presenter.showModemDetailLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_wifi_settings_warning, container, false)

    private fun onWifiSettingsAlertClick(view: View) {
        trackWifiSettingsClick(view)
    }

    private fun trackWifiSettingsClick(view: View) {
        // The two branches differ only in the event category, and both build the label from the
        // same title and button.
        if (isFromSelfService) {
            logTrackingEvent(
                "minha-acme-res-app:at:autosservico:configurar-wi-fi",
                "clique:botao", "%s:%s",
                text_wifi_setting_privacy_title,
                wifi_settings_alert_button
            )
        } else {
            logTrackingEvent(
                "minha-acme-res:configuracoes-wi-fi",
                "clique:botao", "%s:%s",
                text_wifi_setting_privacy_title,
                wifi_settings_alert_button
            )
        }

        presenter.showModemDetail(modem)
    }

    private fun logTrackingEvent(
        eventCategory: String,
        eventAction: String,
        labelFormat: String,
        firstField: TextView?,
        secondField: Button?
    ) {
        // A null view yields the text "null", because toString on a null receiver returns that
        // string. For example, "Configuração Wi-Fi" loses its accents and hyphen to become
        // "Configuracao WiFi", then is lowercased to "configuracao wifi" before spacesToHyphens;
        // the two results fill "%s:%s".
        val firstFieldText = sanitizeText(firstField?.text.toString())
        val secondFieldText = sanitizeText(secondField?.text.toString())
        getAnalytics()?.logEvent(
            eventCategory, eventAction,
            labelFormat.format(
                firstFieldText.lowercase().spacesToHyphens(),
                secondFieldText.lowercase().spacesToHyphens()
            )
        )
    }

    // Removes diacritics, then every character that is not a letter, digit or space.
    private fun sanitizeText(text: String?) = Normalizer.normalize(text.orEmpty(), Normalizer.Form.NFD)
        .run { Pattern.compile("\\p{InCombiningDiacriticalMarks}+").matcher(this).replaceAll("") }
        .replace("[^a-zA-Z0-9 ]".toRegex(), "")

    private fun onBackClick(view: View) {
        goBack(view)
    }

    private fun goBack(view: View) {
        // Delegates to the activity's back handling, which pops this screen's back stack entry
        // when one exists.
        activity?.onBackPressed()
    }
}
