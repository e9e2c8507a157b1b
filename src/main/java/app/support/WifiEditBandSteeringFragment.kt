/*
 * Shows numbered band-steering instructions for Wi-Fi setup and sends the screen's taps to the
 * view model, the host activity or a dialog. The binding base class inflates the layout in
 * super.onCreateView. onViewCreated then asks the injected contract to perform its action, load
 * data and observe state, in that order, and onStart attaches the activity. The setup methods and
 * showExitDialog override WifiView and read binding, so they only work while the view exists.
 * Every analytics call goes through getAnalytics() with a safe call, so nothing is logged when it
 * returns null.
 */
package app.support

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.BandSteeringTagDialog
import app.presenter2.WifiEditBandSteeringContract
import app.presenter2.WifiView
import app.text.link.ClickableMessageView
import app.util2.applyTextStyles
import br.com.quaroro.netapp.R
import app.binding.WifiEditBandSteeringBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class WifiEditBandSteeringFragment :
    BaseBindingFragment<WifiEditBandSteeringBinding>(WifiEditBandSteeringBinding::inflate),
    WifiView {

    private val viewModel: WifiEditBandSteeringContract by inject { parametersOf(this) }

    /**
     * Injected without parameters, unlike the view model, which receives this fragment.
     */
    private val linkHelper: ClickableMessageView by inject()


    companion object {
        fun create(): WifiEditBandSteeringFragment = WifiEditBandSteeringFragment()
    }

    override fun showExitDialog() {
        // The tag-link event is logged before the dialog is built and shown.
        getAnalytics()?.logEvent("minha-acme-app:.minha-acme:configurar-wi-fi", "clique:link:etiqueta", "etiqueta:imagem",)

        val dialog = BandSteeringTagDialog(requireContext())
        dialog.show()
        // The close listener is set after show(); closing dismisses the dialog first and then logs
        // the close event.
        dialog.setCloseClickListener {
            dialog.dismiss()
            getAnalytics()?.logEvent("minha-acme-app:.minha-acme:configurar-wi-fi", "clique:sair:modal", "fechar",)
        }
    }

    override fun setupLinks() {
        // keyword names the part of the step-2 message that opens url, the modem's local
        // address.
        linkHelper.setMessageWithLink(
            view = binding.step2Text,
            message = getString(R.string.wifi_edit_band_steering_step_2),
            keyword = "IP 192.168.0.1",
            url = "http://192.168.0.1"
        )
        // Logged every time setupLinks runs, in the same pass that attaches the link.
        getAnalytics()?.logEvent("minha-acme-app:.minha-acme:configurar-wi-fi", "clique:link:ip-modem", "192.168.0.1",)
    }

    override fun setupStepTexts() {
        // Only steps 1, 3, 4 and 5 are filled here; step 2 is filled by setupLinks, so the two
        // methods write to separate views.
        binding.step1Text.text = requireActivity().resources?.getString(R.string.wifi_edit_band_steering_step_1)
        binding.step3Text.text = requireActivity().resources?.getString(R.string.wifi_edit_band_steering_step_3)
        binding.step4Text.text = requireActivity().resources?.getString(R.string.wifi_edit_band_steering_step_4)
        binding.step5Text.text = requireActivity().resources?.getString(R.string.wifi_edit_band_steering_step_5)

        // Each pair couples a literal phrase with Typeface.BOLD for that step's view. The phrases
        // are fixed here while the text comes from string resources, so the two have to be edited
        // together.
        binding.step1Text.applyTextStyles(
            "Conecte esse dispositivo à rede Wifi Acme" to Typeface.BOLD,
        )

        binding.step3Text.applyTextStyles(
            "Insira seu usuário e senha," to Typeface.BOLD
        )

        binding.step4Text.applyTextStyles(
            "“Aplicar Ajustes”" to Typeface.BOLD
        )

        binding.step5Text.applyTextStyles(
            "apenas consultar o nome ou a senha da sua rede" to Typeface.BOLD
        )
    }

    override fun setupListeners() {
        binding.step3Subtitle.setOnClickListener { onNextClicked() }
        // This button ends the host activity through onCancelClicked; the dialog opens only
        // through showExitDialog.
        binding.wifiBandSteeringShowDialogButton.setOnClickListener { onCancelClicked() }
        binding.toolbar.setNavigationOnClickListener { onBackClicked() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // super inflates the layout and sets binding, so binding.root can only be read after this
        // call.
        super.onCreateView(inflater, container, savedInstanceState)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.performSimpleAction()
        viewModel.loadData()
        viewModel.observeState()
    }

    override fun onStart() {
        super.onStart()
        activity?.let { activity ->
            viewModel.attachActivity(activity)
        }
    }

    private fun onCancelClicked() {
        // finish closes the whole activity, including any fragments on its back stack, while
        // onBackClicked pops only one step.
        activity?.finish()
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun onNextClicked() {
        viewModel.goNext()
    }

}
