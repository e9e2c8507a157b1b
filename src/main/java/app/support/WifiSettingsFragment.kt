/*
 * Shows a warning screen that comes before editing the Wi-Fi settings for one band. onViewCreated
 * creates the presenter and calls clearModemAction. hideStatus wires the toolbar back button and
 * the alert button. The alert button logs an analytics event, labelled by the isFromSelfService
 * flag, and then asks the presenter to perform the modem action. showStatus swaps in a
 * WifiEditFragment built from the same four arguments and adds it to the back stack.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.di2.getKoin
import org.koin.core.parameter.parametersOf
import app.presenter2.ModemActionView
import app.presenter2.StatusView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.domain.model.Modem
import app.util2.spacesToHyphens
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

class WifiSettingsFragment : BaseFragment(), StatusView
{

    // Presenter resolved from the DI root scope, parameterized with this fragment
    private val presenter: ModemActionView by lazy(LazyThreadSafetyMode.NONE) { getKoin().get(ModemActionView::class, null, { parametersOf(this) }) }

	// These four values are read lazily from the arguments written by newInstance. band, modem and
	// isFromSelfService are cast non-null, so they must be present.
	private val band: WifiBand by lazy { arguments?.getSerializable("band") as WifiBand }
	private val modemRequest: ModemSettingsRequest? by lazy { arguments?.getSerializable("modem_request") as ModemSettingsRequest? }
	private val modem: Modem by lazy { arguments?.getSerializable("modem") as Modem }
	private val isFromSelfService: Boolean by lazy { arguments?.getSerializable("is_from_self_service") as Boolean}

    override fun showStatus()
    {
        activity?.supportFragmentManager?.beginTransaction()?.apply {

            // With the back-stack entry, pressing back after the swap returns to this warning
            // screen.
            addToBackStack(WifiSettingsFragment::class.java.name)
			// The enter and exit animations are given first, then their reversed versions for when
			// the entry is popped.
			setCustomAnimations(R.anim.enter_horizontal, R.anim.exit_horizontal, R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse)
			// modemRequest is nullable when read, but here it is cast to non-null, so a missing
			// request throws.
			replace(R.id.wifi_settings_container, WifiEditFragment.newInstance(band, modemRequest as ModemSettingsRequest, modem, isFromSelfService))
        }?.commit()

    }

    override fun hideStatus()
    {
        view?.apply {

            // The non-null findViewById results throw if the layout lacks these views.
            findViewById<Toolbar>(ViewIds.wifi_settings_toolbar_before_start).setNavigationOnClickListener { navigateBack() }

            findViewById<Button>(ViewIds.wifi_settings_alert_button).setOnClickListener {

				if (isFromSelfService) {
					// The event label is the warning title and the button text, each normalized,
					// lowercased and passed through spacesToHyphens, then joined as
					// "title:button".
					logWifiEvent("minha-orbita-res-app:at:autosservico:configurar-wi-fi", "clique:botao", "%s:%s", findViewById(ViewIds.wifi_edit_unify_network_warning_title), findViewById(ViewIds.wifi_settings_alert_button))
				} else {
					logWifiEvent("minha-orbita-res:configuracoes-wi-fi", "clique:botao", "%s:%s", findViewById(ViewIds.wifi_edit_unify_network_warning_title), findViewById(ViewIds.wifi_settings_alert_button))
				}
                // The modem action runs after the event has been logged.
                presenter.performModemAction(modem)
            }

        }
    }

    private fun logWifiEvent(screen: String, action: String, format: String, title: TextView?, description: Button?) {

        // When title is null, the safe call gives null and toString() turns it into the text
        // "null", which is then normalized.
        val titleTxt = normalizeText(title?.text.toString())
        val descriptionTxt = normalizeText(description?.text.toString())

        getAnalytics()?.logEvent(screen, action, String.format(format,titleTxt.toLowerCase(Locale.ROOT).spacesToHyphens(), descriptionTxt.toLowerCase(Locale.ROOT).spacesToHyphens()))
    }

    // Strips diacritics, then every character that is not a letter, digit or space
    private fun normalizeText(text: String?): String {
        // NFD splits accented letters into a base letter plus combining marks. The pattern removes
        // the marks, and the regex drops the rest. For example, "Conexão Wi-Fi!" becomes "Conexao
        // WiFi".
        val textNormalized = Normalizer.normalize(text ?: "", Normalizer.Form.NFD)
        val p = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        val noSpecialChars = p.matcher(textNormalized).replaceAll("")
        return Regex("[^a-zA-Z0-9 ]").replace(noSpecialChars, "")
    }



    // This does nothing when the fragment has no activity.
    private fun navigateBack() = activity?.onBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The first access here creates the presenter with this fragment as its parameter.
        presenter.clearModemAction()
    }

    companion object Factory
    {
        fun newInstance(band: WifiBand, modemRequest: ModemSettingsRequest, modem: Modem, isFromSelfService: Boolean) : WifiSettingsFragment
        {
            val args = Bundle().apply {
				putSerializable("modem_request", modemRequest)
				putSerializable("modem", modem)
				putSerializable("band", band)
				// The Boolean is stored as a Serializable and read back with getSerializable in
				// isFromSelfService.
				putSerializable("is_from_self_service", isFromSelfService)
			}

            val fragment = WifiSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_wifi_settings_unify_network_warning, container, false)
    }
}
