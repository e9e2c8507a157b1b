/*
 * Builds the home screen's settings and menu tab and routes each option to a screen, a web page or
 * a presenter call. The fragment is the MoreMenuView for a presenter injected through Koin.
 * onViewCreated starts the presenter and asks it to load settings, and the presenter answers
 * through the override methods, which fill texts and show or hide the menu rows. Taps either start
 * screens directly or go to the presenter, which calls back with an open or error method. Screens
 * started for a result come back two ways: the launcher switches the home tab from the result
 * code, and onActivityResult passes request code, result code and the contractChanged flag to the
 * presenter. The fields contractChanged and trackOrder carry state between clicks and those
 * callbacks.
 */
package app.support

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog2.ActionDialog
import app.dialog2.ConfirmDialog
import app.dialog2.InvoiceErrorDialog
import app.dialog2.ReviewHelper
import app.presenter2.MoreMenuView
import app.presenter2.MoreMenuContract
import androidx.core.view.isVisible
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setOnClickDelayListener
import app.util2.setVisible
import app.util2.showToast
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.TrackOrder
import br.com.quaroro.netapp.domain.model.TrackOrder.Companion.isShow
import br.com.quaroro.netapp.presentation.view.activity.AccessibilityActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangeEmailAndPhonesActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangePasswordFlowActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangePlanMenuActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangePlanWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.ClaroTokenComponentActivity
import br.com.quaroro.netapp.presentation.view.activity.ClaroTokenRegisterFlowActivity
import br.com.quaroro.netapp.presentation.view.activity.ContractSelectorActivity
import br.com.quaroro.netapp.presentation.view.activity.DataConsentActivity
import br.com.quaroro.netapp.presentation.view.activity.DataConsumptionActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.InvoiceSettingsActivity
import br.com.quaroro.netapp.presentation.view.activity.MinhaClaroMovelWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.SelfServiceActivity
import br.com.quaroro.netapp.presentation.view.activity.SettingsActivity
import br.com.quaroro.netapp.presentation.view.activity.StayInClaroClubeActivity
import br.com.quaroro.netapp.presentation.view.activity.VirtualCardActivity
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity
import br.com.quaroro.netapp.presentation.view.activity.devicepermissions.DevicePermissionsActivity
import kotlinx.android.synthetic.main.fragment_home_settings.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Each MoreMenuView method below writes to views through synthetic properties, so the presenter
 * should call them only while this fragment has a view.
 */
class HomeSettingsFragment : BaseFragment(), MoreMenuView {

    /**
     * Resolved lazily on first access. This fragment is passed as the Koin parameter, so the
     * presenter calls back into the MoreMenuView overrides below.
     */
    val presenter: MoreMenuContract by inject { parametersOf(this) }

    // Switches the home tab according to the result code of the launched screen
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // The result code is compared with tab ids, so a launched screen can finish with,
                // for example, R.id.tab_invoice as its code to move the home screen to the invoice
                // tab; any other code matches no branch and leaves the tab as it is.
                R.id.tab_invoice -> (activity as HomeActivity?)?.selectTab(R.id.tab_invoice)
                R.id.tab_menu -> (activity as HomeActivity?)?.selectTab(R.id.tab_menu)
                // The outage flag is set before the tab switch so it is already in place when the
                // support tab is selected.
                R.id.tab_support -> (activity as HomeActivity?)?.apply {
                    setSelfServiceOutage(true)
                    selectTab(R.id.tab_support)
                }

                R.id.tab_home -> (activity as HomeActivity?)?.selectTab(R.id.tab_home)
            }
        }

    /**
     * Set to true only by the change-contract tap, handed to the presenter on every
     * onActivityResult, and cleared only when the presenter calls resetContractChanged.
     */
    private var contractChanged: Boolean = false

    /**
     * Stays null until the presenter calls setTrackOrder; until then a tap on the track-order row
     * does nothing.
     */
    private var trackOrder: TrackOrder? = null

    companion object {
        fun newInstance(): HomeSettingsFragment {
            return HomeSettingsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_home_settings, container, false)
        setLightStatusBar(view)
        // The support tab is marked as selected as soon as the view is built, before the presenter
        // has loaded anything.
        selectHomeTab(R.id.tab_support)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls run here, not in onCreateView, because the presenter's callbacks reach the
        // layout through synthetic views that exist only once onCreateView has returned; start
        // comes first and loadSettings second.
        presenter.start()
        presenter.loadSettings()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the fragment returns to the foreground, so the screen name is
        // reported again and the club section reflects the enabled flag as it is now.
        setScreenName()
        setupClaroClubeAndVirtualCard()
    }

    private fun setupClaroClubeAndVirtualCard() {
        // With the club disabled its button is hidden and the virtual card row carries the
        // utilities header instead; with it enabled the header is removed from that row, which
        // then follows the club button.
        if (presenter.isClaroClubeEnabled().not()) {
            minha_net_claro_clube_button.makeGone()
            minha_net_virtual_card_button.setHeader(getString(R.string.minha_net_utilities))
        } else {
            minha_net_virtual_card_button.hideHeader()
            minha_net_claro_clube_button.makeVisible()

            // The listener is set again on every resume and replaces the one set before, so one
            // tap still runs one handler.
            minha_net_claro_clube_button.setOnClickDelayListener {
                presenter.onClaroClubeClick()
                openStayOrClubeOrLink()
            }
        }
    }

    private fun setScreenName() {
        activity?.let {
            presenter.setCurrentScreen(it, "/minha-net/")
        }
    }

    /**
     * Most rows use setOnClickDelayListener, while a few use a plain setOnClickListener. The safe
     * calls skip any row the inflated layout lacks. Options that need the network check
     * hasConnection first and show the generic error dialog when it is false.
     */
    override fun setupClickListeners() {
        minha_net_change_contract_button?.setOnClickDelayListener {
            // The flag is set before the presenter call so a later onActivityResult from the
            // contract selector reports it as true.
            contractChanged = true
            trackEvent("clique:trocar-contrato", "sucesso")
            presenter.onChangeContractClick()
        }

        portal_residential_msg_button?.setOnClickDelayListener {
            if (hasConnection()) {
                trackEvent("clique:botao", "resolver-pelo-site")
                presenter.onPortalResidentialClick()
            } else {
                showGenericErrorDialog()
            }
        }

        minha_net_invoice_cellphone?.setOnClickDelayListener {
            trackEvent("clique:botao", "fatura-de-celular")
            presenter.onInvoiceCellphoneClick()
        }

        minha_net_expenditure_usage?.setOnClickDelayListener {
            trackEvent("clique:botao", "consumo-de-franquia")
            presenter.onExpenditureUsageClick()
        }

        minha_net_product_support?.setOnClickDelayListener {
            trackEvent("clique:botao", "suporte-tecnico-movel")
            presenter.onProductSupportClick()
        }

        minha_net_wifi_settings_button?.setOnClickDelayListener {
            trackEvent("clique:opcao:internet", "configurar-wi-fi")
            // The presenter is asked only while the fragment is attached, because its reply,
            // openWifiSettings, needs a context to start a screen.
            if (activity != null) {
                presenter.onWifiSettingsClick()
            }
        }

        minha_net_internet_data_usage?.setOnClickDelayListener {
            trackEvent("clique:botao", "consumo-de-dados")
            if (activity != null) {
                startActivity(
                    Intent(context, DataConsumptionActivity::class.java)
                )
            }
        }

        minha_net_channel_grid_button?.setOnClickDelayListener {
            trackEvent("clique:opcao:televisao", "grade-de-programacao")
            activity?.let { openUrlInBrowser(getString(R.string.minha_net_chanel_grid_url)) }
        }

        minha_net_tv_vas_button?.setOnClickDelayListener {
            trackEvent("clique:botao", "manual-tv-vas")
            if (activity != null) {
                presenter.onTvVasClick()
            }
        }

        minha_net_service_desk_talk_to_us_button?.setOnClickDelayListener {
            trackEvent("clique:botao", "fale-com-a-claro")
            if (hasConnection()) {
                startActivity(
                    WebViewActivity.newIntent(
                        requireContext(),
                        "https://residential.example/atendimento/fale-conosco"
                    )
                )
            } else {
                showGenericErrorDialog()
            }
        }

        // The token row is set up in the middle of the listeners, and this call also decides
        // whether that row is shown at all.
        updateClaroTokenButton()

        minha_net_service_desk_history_button?.setOnClickDelayListener {
            trackEvent("clique:botao", "historico-de-atendimento")
            if (hasConnection()) {
                startActivity(
                    WebViewActivity.newIntent(
                        requireContext(),
                        "https://residential.example/atendimento/historico-de-atendimento"
                    )
                )
            } else {
                showGenericErrorDialog()
            }
        }

        minha_net_service_ombudsman_button?.setOnClickDelayListener {
            presenter.onOmbudsmanClick()
        }

        minha_net_service_change_ownership_button?.setOnClickDelayListener {
            presenter.onChangeOwnershipClick()
        }

        minha_net_chip_activation?.setOnClickDelayListener {
            trackEvent("clique:opcao:atendimento", "ativacao-de-chip")
            startActivity(
                WebViewActivity.newIntent(
                    requireContext(),
                    "https://residential.example/atendimento/ativacao-chip-combo-multi?origin=app"
                )
            )
        }

        minha_net_five_g_chip_activation?.setOnClickDelayListener {
            trackEvent("clique:opcao:atendimento", "ativacao-de-chip-cinco-g")
            startActivity(
                WebViewActivity.newIntent(
                    requireContext(),
                    "https://residential.example/atendimento/ativacao-chip-combo-multi-5g"
                )
            )
        }

        minha_net_change_password_button?.setOnClickDelayListener {
            trackEvent("clique:opcao:meus-dados", "alterar-senha")
            activity?.let {
                // The request code comes back in onActivityResult, which passes it on to the
                // presenter unchanged.
                startActivityForResult(ChangePasswordFlowActivity.createIntent(it), 5424)
            }
        }

        minha_net_change_email_and_phone_button?.setOnClickDelayListener {
            trackEvent("clique:opcao:meu-contrato", "alterar-e-mail-e-telefones")
            activity?.let {
                startActivity(ChangeEmailAndPhonesActivity.createIntent(it))
            }
        }

        minha_net_invoice_settings_button?.setOnClickDelayListener {
            trackEvent("clique:opcao:meu-contrato", "configuracoes-da-fatura")
            activity?.let {
                startActivity(InvoiceSettingsActivity.createIntent(it))
            }
        }

        minha_net_change_plan?.setOnClickDelayListener {
            if (hasConnection()) {
                trackEvent("clique:botao", "vitrine-de-produtos")
                onChangePlanRequested()
            } else {
                showGenericErrorDialog()
            }
        }

        // Unlike the rows around it, this one uses a plain click listener and leaves the
        // connection check to onPortabilityClick.
        minha_net_change_portability?.setOnClickListener { onPortabilityClick() }

        minha_net_change_address?.setOnClickDelayListener {
            if (hasConnection()) {
                // The address-change page is started through the launcher rather than
                // startActivity so that its result code can switch the home tab.
                activityResultLauncher.launch(
                    WebViewActivity.newIntent(
                        requireContext(),
                        "https://residential.example/atendimento/mudanca-de-endereco?utm_source=app_webview&utm_medium=app_webview&utm_campaign=mudanca_de_endereco"
                    )
                )
            } else {
                showGenericErrorDialog()
            }
        }

        minha_net_my_benefits?.setOnClickDelayListener {
            trackEvent("clique:opcao:meu-plano", "meus-beneficios")
            startActivity(
                WebViewActivity.newIntent(
                    requireContext(),
                    "https://residential.example/atendimento/meus-beneficios?origin=app"
                )
            )
        }

        minha_net_virtual_card_button?.setOnClickDelayListener {
            trackEvent("clique:opcao:utilidades", "cartao-virtual")
            presenter.onVirtualCardClick()
        }

        minha_net_benefits_button?.setOnClickDelayListener {
            trackEvent("clique:opcao:utilidades", "beneficios-para-voce")
            activity?.let {
                openUrlInBrowser(getString(R.string.minha_net_benefits_claro_url))
            }
        }

        // Handlers that take a view receive the tapped row but do not use it.
        minha_net_self_service_button?.setOnClickListener {
            onSelfServiceClick(it)
        }

        minha_net_accessibility_settings_button?.setOnClickDelayListener {
            activity?.let { startActivity(AccessibilityActivity.newIntent(it)) }
        }

        minha_net_privacy_settings_button?.setOnClickListener {
            onDevicePermissionsClick(it)
        }
        minha_net_privacy_policies_settings_button?.setOnClickListener {
            onContractPlanClick(it)
        }
        minha_net_privacy_data_consent_button?.setOnClickListener {
            onDataConsentClick(it)
        }

        minha_net_more_settings_button?.setOnClickDelayListener {
            trackEvent("clique:opcao:sobre-o-app", "configuracoes-do-app")
            activity?.let { startActivity(SettingsActivity.buildIntent(it)) }
        }

        minha_net_term_of_use?.setOnClickListener {
            onTermsOfUseClick(it)
        }

        minha_net_logout_button?.setOnClickDelayListener {
            trackEvent("clique:sair", "sucesso")
            presenter.onLogoutClick()
        }

        minha_net_service_desk_track_order?.setOnClickListener { onTrackOrderClick(it) }

        minha_net_payment_slip_validator_button?.setOnClickListener { onPaymentSlipClick(it) }
    }

    /**
     * Returns the result of let, which is null when detached. The event is logged first, then the
     * screen opens with the self-service data the presenter supplies.
     */
    private fun onSelfServiceClick(view: View) = activity?.let {
        logEventGA4(
            "minha-claro-res-app:at:menu-mais", "clique:menu", "guia-de-instalacao-autosservico"
        )
        startActivity(SelfServiceActivity.buildIntent(it, presenter.getSelfServiceInfo()))
    }

    private fun onPaymentSlipClick(view: View) {
        startActivity(
            WebViewActivity.newIntent(
                requireActivity(),
                "https://residential.example/validador-boleto"
            )
        )
    }

    private fun onTrackOrderClick(view: View) {
        // A null url becomes an empty string, so the web view still opens as long as a track order
        // was set.
        trackOrder?.let { order ->
            trackEvent("clique:botao", "acompanhar_pedido")
            startActivity(WebViewActivity.newIntent(requireContext(), order.url.orEmpty()))
        }
    }

    private fun onPortabilityClick() {
        if (hasConnection()) {
            trackEvent("clique:botao", "portabilidade")
            presenter.openPortability()
        } else {
            showGenericErrorDialog()
        }
    }

    private fun onTermsOfUseClick(view: View) {
        trackEvent("clique:opcao:sobre-o-app", "termo-de-uso")
        openTermsOfUse()
    }

    private fun onDataConsentClick(view: View) {
        activityResultLauncher.launch(DataConsentActivity.newIntent(requireContext()))
    }

    private fun onContractPlanClick(view: View) {
        presenter.openPrivacyPolicies()
    }

    private fun onDevicePermissionsClick(view: View) {
        activity?.let { startActivity(DevicePermissionsActivity.createIntent(it)) }
    }

    /**
     * Both checks must pass; for example, an enabled token with useNewFlow false still hides the
     * row, and then no listener is set.
     */
    private fun updateClaroTokenButton() {
        if (presenter.isClaroTokenEnabled() && presenter.useNewFlow()) {
            setupClaroTokenClick()
        } else {
            minha_net_claro_token_button?.visibility = View.GONE
        }
    }

    private fun setupClaroTokenClick() {
        minha_net_claro_token_button
            ?.setOnClickDelayListener {
                logFirebaseEvent(
                    "minha_claro_auto:claro_token",
                    "clique",
                    "menu_settings:claro_token"
                )
                // A user who already has a token goes straight to the token screen; anyone else
                // gets the dialog that offers to register one.
                if (presenter.hasClaroToken()) {
                    openClaroTokenActivity()
                } else {
                    showClaroTokenDialog()
                }
            }
    }

    private fun openClaroTokenActivity() {
        startActivity(ClaroTokenComponentActivity.createIntent(requireContext()))
    }

    private fun openClaroTokenRegisterFlow() {
        startActivity(ClaroTokenRegisterFlowActivity.createIntent(requireContext()))
    }

    private fun showClaroTokenDialog() {
        // The window background is made transparent so only the background drawn by the dialog's
        // own layout shows.
        val claroTokenActionDialog = ActionDialog(requireContext()).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The dialog is shown first and its three actions are attached afterwards.
        claroTokenActionDialog.show()
        claroTokenActionDialog.setSecondAction {
            logFirebaseEvent("minha_claro_auto:claro_token", "clique", "autenticacao_disponivel:fechar")
        }
        claroTokenActionDialog.setThirdAction {
            logFirebaseEvent(
                "minha_claro_auto:claro_token",
                "clique",
                "autenticacao_disponivel:agora_nao"
            )
        }
        // Only the first action goes on to the register flow; the second and third just log their
        // label.
        claroTokenActionDialog.setFirstAction {
            logFirebaseEvent(
                "minha_claro_auto:claro_token",
                "clique",
                "autenticacao_disponivel:criar_claro_token"
            )
            openClaroTokenRegisterFlow()
        }
    }

    /**
     * The event name is passed before the tag, which is the reverse of this method's own parameter
     * order. Nothing is logged when getAnalytics returns null.
     */
    private fun logFirebaseEvent(firebaseTag: String, firebaseEvent: String, label: String) {
        getAnalytics()?.logEventGA4(firebaseEvent, firebaseTag, label)
    }

    /**
     * Forwards all three values to the presenter unchanged, while trackEvent below fills the first
     * one with this screen's fixed tag.
     */
    fun logEventGA4(firebasetag: String, firebasetrack: String, label: String) {
        presenter.logEvent(firebasetag, firebasetrack, label)
    }

    private fun trackEvent(category: String, label: String) {
        presenter.logEvent("minha-net-app:minha-net", category, label)
    }

    /**
     * Every error method below follows one pattern: a dialog on the host activity shows one string
     * and its accept button dismisses it. Nothing is shown once the fragment is detached.
     */
    override fun showChangeContractError() {
        activity?.let {
            InvoiceErrorDialog(it as HomeActivity).apply {
                showError(getString(R.string.minha_net_change_contract_error))
                setAcceptListener { dismiss() }
            }
        }
    }

    /**
     * Yes moves the home screen to the support tab and then dismisses; no only dismisses. The
     * button texts are set after show.
     */
    override fun showWifiOutageError() {
        context?.let { context ->
            ConfirmDialog(
                context,
                getString(R.string.minha_net_wifi_outage_error)
            )
                .apply {
                    show()
                    setYesClickListener {
                        (activity as HomeActivity?)?.selectTab(R.id.tab_support)
                        dismiss()
                    }
                    setNoClickListener { dismiss() }
                    setYesText(getString(R.string.minha_net_outage_positive_bottom_sheet_text))
                    setNoText(getString(R.string.minha_net_outage_negative_button))
                }
        }
    }

    override fun showWifiLoadingError() {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.wifi_settings_loading_error))
                setAcceptListener { dismiss() }
            }
        }
    }

    override fun showProductSupportError() {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.minha_net_portal_product_support_error))
                setAcceptListener { dismiss() }
            }
        }
    }

    override fun showInvoiceCellphoneError() {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.minha_net_portal_invoice_cellphone_error))
                setAcceptListener { dismiss() }
            }
        }
    }

    override fun showExpenditureUsageError() {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.minha_net_portal_expenditure_usage_error))
                setAcceptListener { dismiss() }
            }
        }
    }

    override fun showTvVasError() {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.minha_net_tv_vas_error))
                setAcceptListener { dismiss() }
            }
        }
    }

    override fun showUserName(name: String) {
        minha_net_user_name?.text =
            name
    }

    /**
     * The change-contract row is shown only when there is more than one contract. The presenter is
     * told the outcome afterwards, once the texts are in place.
     */
    override fun showContract(contract: Contract, hasMultipleContracts: Boolean) {
        minha_net_contract_number?.text =
            contract.formattedContractNumber
        minha_net_contract_adress?.text =
            contract.completeAddress

        minha_net_change_contract_button
            ?.setVisible(hasMultipleContracts)
        presenter.onContractLoaded(hasMultipleContracts)
    }

    override fun hideOmbudsman() {
        minha_net_service_ombudsman_button.visibility = View.GONE
    }

    /**
     * setVisible is given the boolean directly, so the same call shows or hides the row.
     */
    override fun setServiceHistoryVisible(visible: Boolean) {
        minha_net_service_desk_history_button
            .setVisible(visible)
    }

    override fun hideServiceAttendanceHeader() {
        minha_net_service_attendance_header
            .makeGone()
    }

    /**
     * On the new flow the presenter decides and answers with openChangePlanMenu or
     * openChangePlanWebView. Otherwise the menu opens at once, with a second useNewFlow call that
     * returned false just before, and two true flags.
     */
    private fun onChangePlanRequested() {
        if (presenter.useNewFlow()) {
            presenter.requestChangePlan()
        } else {
            context?.let {
                startActivity(
                    ChangePlanMenuActivity.newIntent(
                        it,
                        presenter.useNewFlow(),
                        true,
                        true
                    )
                )
            }
        }
    }

    /**
     * Reached through the presenter, this passes false and the long-term flag where the direct
     * path in onChangePlanRequested passes true and true.
     */
    override fun openChangePlanMenu() {
        activity?.let {
            startActivity(
                ChangePlanMenuActivity.newIntent(
                    it,
                    presenter.useNewFlow(),
                    false,
                    presenter.isLongTermFlow()
                )
            )
        }
    }

    override fun openChangePlanWebView() {
        activity?.let {
            startActivity(
                ChangePlanWebViewActivity.createIntent(
                    it,
                    "https://plans.example?utm_source=app_res&utm_medium=middlebanner&utm_campaign=vitrine",
                    true
                )
            )
        }
    }

    override fun setDataConsentVisible(visible: Boolean) {
        minha_net_privacy_data_consent_button
            ?.setVisible(visible)
    }

    /**
     * Each product section follows its own flag, so any mix of sections, including none, can be
     * shown.
     */
    override fun setProductsVisibility(
        cellphone: Boolean,
        television: Boolean,
        internet: Boolean,
        hasTvVas: Boolean,
    ) {
        minha_net_products_cellphone_layout
            ?.setVisible(cellphone)
        minha_net_products_internet_layout
            ?.setVisible(internet)
        minha_net_products_television_layout
            ?.setVisible(television)
        minha_net_products_tv_vas_layout
            ?.setVisible(hasTvVas)
    }

    override fun setChipActivationVisible(visible: Boolean) {
        minha_net_chip_activation
            .setVisible(visible)
    }

    override fun setFiveGChipVisible(visible: Boolean) {
        minha_net_five_g_chip_activation
            .setVisible(visible)
    }

    override fun setChangeOwnershipVisible(visible: Boolean) {
        minha_net_service_change_ownership_button
            .setVisible(visible)
    }

    override fun setPaymentSlipValidatorVisible(visible: Boolean) {
        minha_net_payment_slip_validator_new
            ?.setVisible(visible)
    }

    override fun setMyBenefitsVisible(visible: Boolean) {
        minha_net_my_benefits
            .setVisible(visible)
    }

    override fun setTalkToUsVisible(visible: Boolean) {
        minha_net_service_desk_talk_to_us_button
            .setVisible(visible)
    }

    override fun setInvoiceCellphoneVisible(visible: Boolean) {
        minha_net_invoice_cellphone
            ?.setVisible(visible)
    }

    /**
     * The version name fills the format string from resources, and the presenter is told only
     * after the text is set.
     */
    override fun setAppVersion(versionName: String) {
        minha_net_app_version.text =
            String.format(getString(R.string.minha_net_app_version), versionName)

        presenter.onAppVersionShown()
    }

    private fun openStayOrClubeOrLink() {
        // A registered member opens the stay screen with the argument 1. Anyone else is sent to
        // the host's loyalty registration with the link the presenter supplies, and if the host is
        // not a HomeActivity, as? yields null and nothing opens.
        if (presenter.isClaroClubeRegistered()) {
            startActivity(
                StayInClaroClubeActivity.createIntent(
                    requireContext(),
                    1
                )
            )
        } else {
            (requireActivity() as? HomeActivity)?.openLoyaltyClubRegistration(presenter.getClaroClubeLink())
        }
    }

    override fun openUrlInBrowser(url: String) {
        // The page opens in whatever app handles ACTION_VIEW for the url, and it starts through
        // the host's startActivitySafely.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        (activity as HomeActivity).startActivitySafely(browserIntent)
    }

    override fun openTermsOfUse() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getTermsOfUseUrl()))
        activity?.let { (it as HomeActivity).startActivitySafely(browserIntent) }
    }

    override fun showVirtualCard(cardName: String?) {
        // The contract number is read back from the text that showContract wrote, so it is empty
        // if no contract was shown yet.
        val contractNumber = minha_net_contract_number.text
            .toString()

        activity?.let {
            it.startActivity(
                VirtualCardActivity.createIntent(it, contractNumber, cardName.orEmpty())
            )
        }
    }

    /**
     * The three phone-service web views below share one pattern: log the click, then open the page
     * on a connection or show the generic error without one.
     */
    override fun openDataUsageWebView(url: String) {
        trackEvent("clique:botao", "consumo-de-franquia")
        if (hasConnection()) {
            startActivity(
                MinhaClaroMovelWebViewActivity.newIntent(
                    requireContext(),
                    url
                )
            )
        } else {
            showGenericErrorDialog()
        }
    }

    override fun openTechSupportWebView(url: String) {
        trackEvent("clique:botao", "suporte-tecnico-movel")
        if (hasConnection()) {
            requireContext().also { context ->
                startActivity(
                    MinhaClaroMovelWebViewActivity.newIntent(
                        context,
                        url
                    )
                )
            }
        } else {
            showGenericErrorDialog()
        }
    }

    override fun openInvoiceCellphoneWebView(url: String) {
        trackEvent("clique:botao", "fatura-de-celular")
        if (hasConnection()) {
            startActivity(
                MinhaClaroMovelWebViewActivity.newIntent(
                    requireContext(),
                    url
                )
            )
        } else {
            showGenericErrorDialog()
        }
    }

    override fun showGenericError() {
        activity?.let {
            InvoiceErrorDialog(it as HomeActivity).apply {
                showError(getString(R.string.generic_error_message))
                setAcceptListener { dismiss() }
            }
        }
    }

    override fun openOmbudsman(url: String) {
        trackEvent("clique:botao", "ouvidoria")
        startActivity(WebViewActivity.newIntent(requireContext(), url))
    }

    /**
     * This never hides anything: it only shows the attendance header when the ombudsman row is
     * visible, and otherwise leaves the header as it was.
     */
    override fun hideOmbudsmanIfNeeded() {
        if (minha_net_service_ombudsman_button.isVisible) {
            minha_net_service_attendance_header.makeVisible()
        }
    }

    override fun openWifiSettings(modemList: List<Modem>) {
        // The modem list goes to the wifi screen inside the intent, and the request code returns
        // through onActivityResult to the presenter.
        context?.let {
            startActivityForResult(
                WifiSettingsActivity.newIntent(it, modemList),
                1983
            )
        }
    }

    override fun setTrackOrder(webViewTrackOrder: TrackOrder) {
        // The row's visibility comes from the order's isShow check, and the order is kept so a
        // later tap can read its url.
        minha_net_service_desk_track_order
            ?.setVisible(webViewTrackOrder.isShow())

        this.trackOrder = webViewTrackOrder
    }

    override fun setResearchVisible(visible: Boolean) {
        // Runs only when the research view exists in the layout; the presenter then receives the
        // default title string from resources.
        minha_net_show_modal_research?.apply {
            setVisible(visible)
            presenter.setResearchTitle(getString(R.string.answer_research))
        }
    }

    override fun setResearchButtonTitle(title: String) {
        minha_net_show_modal_research?.setButtonText(title)
    }

    override fun setSelfServiceVisibility(hasInternet: String, hasTv: String) {
        // Hides the row when the feature is off or hasInternet is empty; for example, enabled with
        // hasInternet equal to "" still hides it. The row is never made visible here.
        if (!presenter.isSelfServiceEnabled() || hasInternet.isEmpty()) {
            minha_net_self_service_button
                .makeGone()
        }
    }

    override fun openResearchUrl(url: String) {
        // Nothing opens now: the url is captured in a listener and opened with ACTION_VIEW only
        // when the research button is tapped.
        minha_net_show_modal_research
            ?.setCustomButtonClickListener {
                Intent(Intent.ACTION_VIEW).also {
                    it.data = Uri.parse(url)
                    startActivity(it)
                }
            }
    }

    override fun openOwnershipChangeWebView(url: String) {
        trackEvent("clique:botao", "troca-de-titularidade")
        if (hasConnection()) {
            startActivity(WebViewActivity.newIntent(requireContext(), url))
        } else {
            showGenericErrorDialog()
        }
    }

    override fun showLogoutConfirm() {
        activity?.apply {
            ConfirmDialog(this, getString(R.string.minha_net_logout_confirm_message))
                .apply {
                    show()
                    // On yes the dialog is dismissed before the presenter logs out; on no it is
                    // only logged and closed.
                    setYesClickListener {
                        trackEvent("clique:sair", "sim")
                        dismiss()
                        presenter.logout()
                    }
                    setNoClickListener {
                        trackEvent("clique:sair", "nao")
                        dismiss()
                    }
                }
        }
    }

    override fun showHomeBarDelayed(loading: Boolean, isError: Boolean) {
        // The loading state reaches the host 200 ms later, and activity is read when the delay
        // ends, so a fragment detached by then changes nothing.
        Handler().postDelayed({
            (activity as HomeActivity?)?.setLoading(loading)
        }, 200)
    }

    override fun showToastMessage(message: String) {
        activity?.let {
            it.showToast(message)
        }
    }

    override fun openAppPrivacyUrl(url: String) {
        if (activity != null) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            (activity as HomeActivity).startActivitySafely(browserIntent)
        }
    }

    override fun applyCardPadding() {
        // Only bottom padding is set; left, top and right become zero.
        val bottomGap =
            resources.getDimensionPixelOffset(R.dimen.spacing_inset_md)

        home_settings_card_layout?.setPadding(0, 0, 0, bottomGap)
    }

    override fun logAnalyticsEvent(eventName: String) {
        getAnalytics()?.logEvent(eventName)
    }

    override fun openHomeWebViewDialog() {
        activity?.let {
            ReviewHelper.requestReview(it)
        }
    }

    override fun resetContractChanged() {
        contractChanged = false
    }

    /**
     * The contract selector's result comes back through onActivityResult along with the
     * contractChanged flag set by the tap.
     */
    override fun openContractSelector() {
        activity?.let {
            startActivityForResult(
                ContractSelectorActivity.createIntent((it as HomeActivity).getContext(), "CHANGE_CONTRACT"), 1
            )
        }
    }

    /**
     * This is the path the click handlers use when hasConnection is false; it builds the same
     * dialog as showGenericError.
     */
    private fun showGenericErrorDialog() {
        activity?.let {
            InvoiceErrorDialog(it as HomeActivity).apply {
                showError(getString(R.string.generic_error_message))
                setAcceptListener { dismiss() }
            }
        }
    }

    override fun openPrivacyUrl(privacyUrl: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl))
        activity?.let { (it as HomeActivity).startActivitySafely(browserIntent) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter sees every result, including those for the request codes used above,
        // before the base class handles it.
        presenter.handleActivityResult(contractChanged, resultCode, requestCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
