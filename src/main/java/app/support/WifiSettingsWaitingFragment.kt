/*
 * Shows a two-minute waiting countdown while a presenter, started once the view exists and stopped
 * on pause, works on the modem, then reacts to the presenter's callbacks. The callbacks show or
 * hide the loading view, wire the two buttons, show a blocking error dialog, or replace this
 * screen with WifiEditFragment. The countdown is created and started in onAttach, cancelled in
 * onStop and restarted in onStart only after a stop. Button clicks log an analytics event built
 * from the normalized screen title and button label.
 */
package app.support

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.dialog2.InvoiceErrorDialog
import app.presenter2.ModemSelectionView
import app.presenter2.WifiSettingsWaitingView
import app.util2.enable
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.domain.model.Modem
import kotlinx.android.synthetic.main.fragment_wifi_settings_separate_network_waiting.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

class WifiSettingsWaitingFragment : BaseFragment(),
    WifiSettingsWaitingView {

    val presenter: ModemSelectionView by inject {
        parametersOf(this)
    }

    /**
     * These lazy reads expect the keys that newInstance writes; the non-null casts on modem, band
     * and isFromSelfService throw if a key is missing.
     */
    private val modemRequest by lazy { arguments?.getSerializable("modem_request") as ModemSettingsRequest? }
    val modem by lazy { arguments?.getSerializable("modem") as Modem }
    val band by lazy { arguments?.getSerializable("band") as WifiBand }
    val isFromSelfService: Boolean by lazy { arguments?.getSerializable("is_from_self_service") as Boolean }

    /**
     * Kept so that onCreateView hands back the same inflated view when the view is created again,
     * for example on returning from the back stack.
     */
    private var rootView: View? = null
    private lateinit var timer : CountDownTimer
    /**
     * Set by onStop so onStart restarts only a countdown that was actually interrupted.
     */
    private var timerStopped = false

    companion object {

        fun newInstance(
            band: WifiBand,
            modemRequest: ModemSettingsRequest,
            modem: Modem,
            fromSelfService: Boolean
        ) = WifiSettingsWaitingFragment().apply {
            val bundle = Bundle()
            with(bundle) {
                putSerializable("modem_request", modemRequest)
                putSerializable("modem", modem)
                putSerializable("band", band)
                putSerializable("is_from_self_service", fromSelfService)
            }
            arguments = bundle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    /**
     * The label is a format pattern whose two placeholders receive the lowercased, hyphenated
     * title and button text; with "%s:%s", a title and a button label become
     * "title-words:button-words". A null view gives the text "null". Nothing is logged when
     * getAnalytics returns null.
     */
    fun trackEvent(context: String, action: String, label: String, titleTextView: TextView?, buttonTextView: Button?) {
        val titleText = normalizeText(titleTextView?.text.toString())
        val buttonText = normalizeText(buttonTextView?.text.toString())
        getAnalytics()?.let {
            val realLabel = label.format(titleText.toLowerCase(Locale.ROOT).spacesToHyphens(),
                buttonText.toLowerCase(Locale.ROOT).spacesToHyphens())
            it.logEvent(context, action, realLabel)
        }
    }

    // Strips accents and every character that is not a letter, digit or space
    fun normalizeText(text: String?) : String {
        // NFD splits an accented letter into its base letter plus a combining mark, so "ção"
        // becomes "c", "a" and two marks, which the next pattern removes.
        val normalizedString = Normalizer.normalize(text ?: "", Normalizer.Form.NFD)

        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        val withoutDiacriticalMarksString = pattern.matcher(normalizedString).replaceAll("")

        val specialCharacter = Regex("[^a-zA-Z0-9 ]")
        return specialCharacter.replace(withoutDiacriticalMarksString, "")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Counts down 120 seconds, ticking once per second.
        timer = object : CountDownTimer(120000L, 1000L) {
            override fun onFinish() {
                with(wifi_edit_separate_network_waiting_clock as TextView?) {
                    this?.text = "%s:%s".format(formatTwoDigits(0), formatTwoDigits(0))
                }

                // Enables the button only when the countdown reaches zero.
                wifi_settings_waiting_button?.enable()
            }

            override fun onTick(millisUntilFinished: Long) {
                // For 95000 ms left, seconds are 95 % 60 = 35 and minutes are 1, shown as "01:35".
                val totalSeconds = millisUntilFinished / 1000 % 60
                val totalMinutes = millisUntilFinished / 60000

                with(wifi_edit_separate_network_waiting_clock as TextView?) {
                    this?.text = "%s:%s".format(formatTwoDigits(totalMinutes), formatTwoDigits(totalSeconds))
                }
            }
        }
        timer.start()
        timerStopped = false
    }

    /**
     * Pads values below 10 with a leading zero, so 7 gives "07" and 12 gives "12".
     */
    fun formatTwoDigits(value: Number) : String = if (value.toInt() < 10) "0" + value else value.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_wifi_settings_separate_network_waiting,
                container, false)
        }
        return rootView as View
    }

    override fun resetModem() {
        loading_view?.makeVisible()
    }

    override fun rebootModem() {
        loading_view?.makeGone()
    }

    override fun showModemError() {
        // The click handlers are attached only when the presenter reports a modem error, so the
        // buttons do nothing before that callback.
        wifi_settings_waiting_button.setOnClickListener(
            ::onConfigClickListener
        )

        wifi_settings_waiting_exit_button.setOnClickListener(
            ::onExitClickListener
        )
    }

    private fun onExitClickListener(view: View) {
        // Both branches log the same action and label pattern; only the analytics context differs.
        if(isFromSelfService) {
            trackEvent(
                "minha-claro-res-app:at:autosservico:configurar-wi-fi",
                "clique:botao",
                "%s:%s",
                wifi_edit_separate_network_waiting_title,
                wifi_settings_waiting_exit_button
            )
        } else {
            trackEvent(
                "minha-claro-res:configuracoes-wi-fi",
                "clique:botao",
                "%s:%s",
                wifi_edit_separate_network_waiting_title,
                wifi_settings_waiting_exit_button
            )
        }

        // Leaves the whole flow by closing the hosting activity.
        activity?.finish()
    }

    private fun onConfigClickListener(view: View) {
        if(isFromSelfService) {
            trackEvent(
                "minha-claro-res-app:at:autosservico:configurar-wi-fi",
                "clique:botao",
                "%s:%s",
                wifi_edit_separate_network_waiting_title,
                wifi_settings_waiting_button
            )
        } else {
            trackEvent(
                "minha-claro-res:configuracoes-wi-fi",
                "clique:botao",
                "%s:%s",
                wifi_edit_separate_network_waiting_title,
                wifi_settings_waiting_button
            )
        }

        // Asks the presenter to load the modem again; its answer arrives through showModem,
        // showModemSignal or hideModem.
        presenter.loadModem(modem)
    }

    override fun showModemSignal(errorCode: Int, errorTextCode: Int) {
        activity?.apply {
            val dialog = InvoiceErrorDialog(this)
            val errorMessage = this@WifiSettingsWaitingFragment.getString(R.string.wifi_settings_loading_error)
            dialog.showError(errorMessage)
            // Not cancelable, so the only way out is the accept button, which also closes the
            // activity.
            dialog.setCancelable(false)
            dialog.setAcceptListener {
                dialog.dismiss()
                activity?.finishAfterTransition()
            }
        }
    }

    override fun showModem(modem: Modem) {
        // The other two request fields are left as empty strings; only the SSID and the 2.4 GHz
        // password are carried over.
        val request = ModemSettingsRequest(modem.ssid, "", modem.passwordModem2GHz, "")

        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // Adding to the back stack lets Back return to this waiting screen.
            addToBackStack(WifiSettingsWaitingFragment::class.java.name)
            setCustomAnimations(
                R.anim.enter_horizontal,
                R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse,
                R.anim.exit_horizontal_inverse
            )
            replace(
                R.id.wifi_settings_container,
                WifiEditFragment.Companion.newInstance(band, request, modem, isFromSelfService)
            )
            commit()
        }
    }

    /**
     * Hiding the modem just hides the loading view, the same as rebootModem.
     */
    override fun hideModem() = rebootModem()

    override fun onStart() {
        super.onStart()
        if (timerStopped) {
            timerStopped = false
            // Restarting begins a fresh two-minute countdown, not the time that was left at
            // onStop.
            timer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        timer.cancel()
        timerStopped = true
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }
}
