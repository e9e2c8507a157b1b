/*
 * Shows a warning screen before the user edits the Wi-Fi network name for one band. The modem,
 * band, optional settings request and two navigation flags are all read from the fragment
 * arguments. An injected ModemInfoView, created with this fragment as its parameter, is cleared
 * when the view is created and receives the modem when the alert button is tapped. The fragment
 * implements ProgressView with screen actions. resetProgress wires the toolbar and button, and
 * showProgressBar swaps in WifiSettingsWaitingFragment. setProgress shows a blocking error dialog,
 * and completeProgress and hideProgressBar toggle the loading overlay.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.dialog2.InvoiceErrorDialog
import app.presenter2.ModemInfoView
import app.presenter2.ProgressView
import app.resources.ViewIds
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.domain.model.Modem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.Normalizer
import java.util.regex.Pattern

class WifiSeparateNetworkWarningFragment : BaseFragment(), ProgressView {

    private val wifiSettingsService: ModemInfoView by inject { parametersOf(this) }

    /**
     * This cast is nullable, so a missing request gives null here and only fails later in
     * showProgressBar.
     */
    private val modemRequest
        by lazy { arguments?.getSerializable("modem_request") as ModemSettingsRequest? }

    private val modem
        by lazy { arguments?.getSerializable("modem") as Modem }

    private val band
        by lazy { arguments?.getSerializable("band") as WifiBand }

    /**
     * Casting to a non-null Boolean throws on first read if the flag was not put in the arguments.
     */
    private val isFromSurvey
        by lazy { arguments?.getSerializable("is_from_survey") as Boolean }

    private val isFromSelfService
        by lazy { arguments?.getSerializable("is_from_self_service") as Boolean }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_wifi_settings_separete_network_warning,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the modem info as soon as the view exists, before any button can be tapped.
        wifiSettingsService.clearModemInfo()
    }

    // Shows the loading error dialog; accepting it closes the screen.
    override fun setProgress(progress: Int, max: Int) {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.wifi_settings_loading_error))
                // Because the dialog is not cancelable, back presses and outside taps cannot
                // dismiss it.
                setCancelable(false)
                setAcceptListener {
                    dismiss()
                    // The label is required because, inside apply, an unqualified activity would
                    // not refer to the fragment.
                    this@WifiSeparateNetworkWarningFragment.activity?.finishAfterTransition()
                }
            }
        }
    }

    override fun showProgressBar() {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.enter_horizontal,
                R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse,
                R.anim.exit_horizontal_inverse
            )
            // The non-null cast throws here if the fragment was created without a modem request.
            replace(
                R.id.wifi_settings_container,
                WifiSettingsWaitingFragment.newInstance(
                    band = band,
                    modemRequest = modemRequest as ModemSettingsRequest,
                    modem = modem,
                    fromSelfService = isFromSelfService
                )
            )
            commit()
        }
    }

    override fun resetProgress() {
        // requireView throws if this is called before the view is created or after it is
        // destroyed.
        requireView().findViewById<Toolbar>(ViewIds.wifi_settings_toolbar_before_start)
            .setNavigationOnClickListener {
                navigateBack()
            }
        requireView().findViewById<Button>(ViewIds.wifi_settings_alert_button)
            .setOnClickListener { editNetworkNAme() }
    }

    override fun completeProgress() = view?.findViewById<FrameLayout>(ViewIds.loading_view)
        .let { loadingView ->
            loadingView?.makeGone()
            // The let block would otherwise yield Unit?, so an explicit Unit makes the
            // expression-bodied override return Unit.
            Unit
        }

    override fun hideProgressBar() = view?.findViewById<FrameLayout>(ViewIds.loading_view)
        .let { loaddingView ->
            loaddingView?.makeVisible()
            Unit
        }

    private fun editNetworkNAme() {
        // The label becomes "title:button", with each part normalized, lowercased and passed
        // through spacesToHyphens.
        logAnalytics("minha-operadora-res:configuracoes-wi-fi",
            "clique:botao",
            "%s:%s",
            view?.findViewById<TextView>(ViewIds.wifi_edit_separate_network_warning_title),
            view?.findViewById<Button>(ViewIds.wifi_settings_alert_button)
        )

        wifiSettingsService.showModemInfo(modem)
    }

    private fun navigateBack() {
        // When opened from a survey the whole activity closes, and otherwise a normal back press
        // is dispatched.
        if (isFromSurvey)
            activity?.finish()
        else activity?.onBackPressed()
    }

    private fun logAnalytics(
        eventType: String, interaction: String, placeHolder: String, titlesView: TextView?, buttonView: Button?
    ) {
        // If the view is missing, toString on a null text yields the literal "null", so
        // normalizeText never receives null from here.
        val title = normalizeText(titlesView?.text.toString())
        val button = normalizeText(buttonView?.text.toString())
        getAnalytics()?.logEvent(
            eventType,
            interaction,
            String.format(placeHolder, title.lowercase().spacesToHyphens(), button.lowercase().spacesToHyphens())
        )
    }

    // Strips diacritics, then every character that is not a letter, digit or space.
    private fun normalizeText(text: String?): String {
        val normalizedText = Normalizer.normalize(text ?: "", Normalizer.Form.NFD)
        // The pattern is compiled again on every call.
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        val matcher = pattern.matcher(normalizedText)
        // For example, "Configuração Wi-Fi" becomes "Configuracao Wi-Fi" once NFD splits off the
        // marks, and then "Configuracao WiFi" after the hyphen is dropped.
        return Regex("[^a-zA-Z0-9 ]").replace(matcher.replaceAll(""), "")
    }

    companion object Factory {
        /**
         * Both Boolean flags are stored through putSerializable, so the lazy properties read them
         * back with getSerializable and a cast.
         */
        fun newInstance(
            band: WifiBand,
            modemRequest: ModemSettingsRequest,
            modem: Modem,
            isFromSurvey: Boolean,
            isFromSelfService: Boolean
        ): WifiSeparateNetworkWarningFragment {
            val bundle = Bundle()
            bundle.putSerializable("modem_request", modemRequest)
            bundle.putSerializable("modem", modem)
            bundle.putSerializable("band", band)
            bundle.putSerializable("is_from_survey", isFromSurvey)
            bundle.putSerializable("is_from_self_service", isFromSelfService)
            val fragment = WifiSeparateNetworkWarningFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
