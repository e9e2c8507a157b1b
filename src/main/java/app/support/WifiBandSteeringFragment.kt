/*
 * Shows band steering information for one modem, which is passed in as a serialized argument,
 * together with its related messages. After the view is created, the presenter is given the modem,
 * then initView and loadData are called on it. This fragment implements the BandSteeringView side:
 * showModemInfo, bindHighlights, dialPhone and close. showMessages stores the highlight and phone
 * texts in companion fields, and bindHighlights and dialPhone read those fields later, so
 * showMessages must run before either of them.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.BandSteeringView
import app.presenter2.BandSteeringContract
import app.text.link.ClickableMessageView
import app.util2.applyTextStyles
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.BandSteeringMessages
import app.binding.WifiEditBandSteeringSimpleBinding
import br.com.quaroro.netapp.domain.model.Modem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class WifiBandSteeringFragment:BaseBindingFragment<WifiEditBandSteeringSimpleBinding>(WifiEditBandSteeringSimpleBinding::inflate), BandSteeringView{

    /**
     * Null when no arguments were set or no modem is stored under EXTRA_MODEM; the value is read
     * once, on first access.
     */
    val modem: Modem? by lazy {
        arguments?.getSerializable(EXTRA_MODEM) as Modem?
    }

    val clickableMessageView: ClickableMessageView by inject()
    val presenter: BandSteeringContract by inject { parametersOf(this) }

    companion object {
        private const val EXTRA_MODEM = "modem"
        /**
         * These companion fields are shared by all instances and throw if read before showMessages
         * assigns them; a null source becomes the text "null" through toString.
         */
        lateinit var warningHighlight: String
        lateinit var messageHighlight: String
        lateinit var messagePhone: String
        fun newInstance(modem: Modem): WifiBandSteeringFragment {
            val args  = Bundle().apply {
                putSerializable(EXTRA_MODEM, modem)
            }
            return WifiBandSteeringFragment().apply { arguments = args }
        }
    }

    override fun dialPhone() {
        // Makes messageHighlight inside the current message text a dial link whose tel: URI
        // carries the Uri-encoded messagePhone, and passes tagPhoneClick as the tracking callback.
        clickableMessageView.setMessageWithClickableAreaTrackable(
            binding.message,
            Intent.ACTION_DIAL,
            binding.message.text.toString(),
            messageHighlight,
            "tel:${Uri.encode(messagePhone)}",
            ::tagPhoneClick
        )
    }

    override fun close() {
        logOkClick()
        activity?.finish()
    }

    override fun showModemInfo(modem: Modem?, messages: BandSteeringMessages?) {
        // Vendor and model fill the format arguments of the modem-name string; when modem is null,
        // both arguments are null.
        binding.title.text = String.format(context?.getString(R.string.wifi_settings_modem_name).toString(), modem?.vendor, modem?.model)
        showMessages(messages)
    }

    fun showMessages(messages: BandSteeringMessages?) {
        val message = messages?.message
        val warning = messages?.warning

        warningHighlight = warning?.warningHighlight.toString()
        messageHighlight = message?.messageHighlight.toString()
        messagePhone = message?.phone.toString()

        // Falls back to the bundled default message when the text is null or empty; otherwise each
        // literal backslash-n pair becomes a real line break, so a text of A, backslash, n, B
        // shows as two lines.
        if(message?.text.isNullOrEmpty()) {
            binding.message.text = activity?.resources?.getString(R.string.wifi_edit_band_steering_simple_message)
        } else {
            binding.message.text = message?.text?.replace("\\n","\n")
        }
        // The warning view is hidden when there is no warning text and is shown only when some
        // text is present.
        if(warning?.text.isNullOrEmpty()) {
            binding.warningMessage.makeGone()
        } else {
            binding.warningMessage.makeVisible()
            binding.warningMessage.text = warning?.text?.replace("\\n","\n")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding comes from the inflate reference given to the base class, so super runs
        // before binding.root is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.showModem(modem)
        presenter.initView()
        presenter.loadData()
    }

    override fun bindHighlights() {
        // Applies style 1 to the stored highlight substrings and colors the whole warning text;
        // this needs showMessages to have set both fields first.
        binding.message.applyTextStyles(Pair(messageHighlight,1))
        binding.warningMessage.applyTextStyles(Pair(warningHighlight,1))
        binding.warningMessage.setTextColor(requireContext().getColor(R.color.color_support_highlight_darkest))
    }
    private fun tagPhoneClick() {
        getAnalytics()?.logEvent("minha-operadora-app:.minha-operadora:configurar-wi-fi", "clique:link:phone:rede-unica", "10621")
    }
    private fun logOkClick() {
        getAnalytics()?.logEvent("minha-operadora-app:.minha-operadora:configurar-wi-fi", "clique:botao", "ok-entendi")
    }

    override fun bindListeners() {
        binding.dialogButton.setOnClickListener { onSettingsClick(it) }
        binding.toolbarInformation.setNavigationOnClickListener { onBackClick(it) }
    }

    private fun onSettingsClick(view: View) {
        presenter.onConfirmClick()
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { presenter.attachActivity(it) }
    }
}
