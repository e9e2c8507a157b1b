/*
 * Shows the modems passed in through the fragment arguments as a list. When the user acts on one,
 * it logs analytics and swaps the settings container for the next Wi‑Fi settings screen. A
 * presenter obtained from Koin, with this fragment as its parameter, receives the modem list from
 * onViewCreated and drives the screen through the view callbacks such as showModemList,
 * showEmptyState, showLoadError and setSurveyData. ModemAdapter is handed this fragment, which
 * implements ModemActionListener. Each navigation method builds a ModemSettingsRequest, pushes a
 * replace transaction onto the back stack and commits it, while fromSelfService picks the
 * analytics category of every logged event.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ModemAdapter
import app.di2.getKoin
import app.dialog2.InvoiceErrorDialog
import app.listener.ModemActionListener
import org.koin.core.parameter.parametersOf
import app.presenter2.ModemListContract
import app.presenter2.WifiListView
import app.resources.ViewIds
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.CsatRemoteInfo
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.domain.model.Modem

class WifiListFragment : BaseFragment(), WifiListView, ModemActionListener {

    /**
     * Null when the fragment was created without the "modem_list" argument; that null is passed
     * straight to the presenter.
     */
    val modemList by lazy { arguments?.getSerializable("modem_list") as ArrayList<Modem>? }
    /**
     * The cast to non-null Boolean throws if the argument is absent, so the fragment must be built
     * through newInstance.
     */
    val fromSelfService by lazy { arguments?.getSerializable(FROM_SELFSERVICE_KEY) as Boolean }

    /**
     * Unsynchronized lazy, first touched in onViewCreated on the main thread; the fragment is
     * passed as the presenter's parameter, so the presenter can call back into this view.
     */
    val presenter: ModemListContract by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ModemListContract>(ModemListContract::class, null) {
            parametersOf(
                this
            )
        }
    }

    /**
     * Only assigned in showModemList, and only when a context is attached; reading it before then
     * throws.
     */
    internal lateinit var adapter: ModemAdapter
    /**
     * Must be set through setSurveyData before disableUnifiedNetwork runs, because that method
     * reads showCsat and an unset lateinit throws.
     */
    private lateinit var surveyData: CsatRemoteInfo

    companion object FACTORY {
        private const val FROM_SELFSERVICE_KEY = "is_from_self_service"
        /**
         * Both values go into the arguments Bundle, so they survive fragment recreation and are
         * read back lazily by the two properties above.
         */
        fun newInstance(listModem: ArrayList<Modem>, fromSelfService: Boolean): WifiListFragment {
            val bundle = Bundle()
            bundle.putSerializable("modem_list", listModem)
            bundle.putSerializable(FROM_SELFSERVICE_KEY, fromSelfService)
            return WifiListFragment().also { it.arguments = bundle }
        }
    }

    override fun trackScreenView() {
        activity?.let { getAnalytics()?.setCurrentScreen(it, "/minha-globex/configurar-wi-fi/") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wifi_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack asks the presenter for the
        // modems again.
        presenter.showModems(modemList)
    }

    override fun setSurveyData(csatData: CsatRemoteInfo) {
        surveyData = csatData
    }

    override fun setupToolbar() {
        view?.findViewById<Toolbar?>(ViewIds.wifi_settings_toolbar_inner)?.setNavigationOnClickListener(this::onToolbarBackClick)
    }

    override fun showLoading() {
        view?.findViewById<FrameLayout>(ViewIds.wifi_list_loading_view)?.makeGone()
        view?.findViewById<ConstraintLayout>(ViewIds.wifi_list_container)?.makeVisible()
    }

    override fun showWifiList() {
        view?.findViewById<FrameLayout>(ViewIds.wifi_list_loading_view)?.makeVisible()
        view?.findViewById<ConstraintLayout>(ViewIds.wifi_list_container)?.makeGone()
    }

    /**
     * Uses the modem's SSID and 2.4 GHz password in the first and third request slots, with the
     * other two left empty, and opens the settings screen in unified-band mode.
     */
    override fun enableUnifiedNetwork(modem: Modem) {
        logModemSelection("ativar-rede-unificada")
        logChangeData(modem.wifiType)

        val request = ModemSettingsRequest(modem.ssid, "", modem.passwordModem2GHz, "")

        // Null when the fragment is detached from its activity; every following call is then
        // skipped and no navigation happens.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.addToBackStack(WifiListFragment::class.java.name)
        // Enter and exit animations for the forward move, then the inverse pair played when the
        // back stack pops back to this list.
        transaction?.setCustomAnimations(
            R.anim.enter_horizontal, R.anim.exit_horizontal,
            R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse
        )
        transaction?.replace(
            R.id.wifi_settings_container,
            WifiSettingsFragment.newInstance(WifiBand.BAND_UNIFY, request, modem, fromSelfService)
        )
        transaction?.commit()
    }

    /**
     * Builds the same request as enableUnifiedNetwork, but the next screen depends on the survey
     * settings held in surveyData.
     */
    override fun disableUnifiedNetwork(modem: Modem) {
        logModemSelection("desativar-rede-unificada")
        logChangeData(modem.wifiType)

        val request = ModemSettingsRequest(modem.ssid, "", modem.passwordModem2GHz, "")

        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.addToBackStack(WifiListFragment::class.java.name)
        transaction?.setCustomAnimations(
            R.anim.enter_horizontal, R.anim.exit_horizontal,
            R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse
        )

        // With showCsat true, the satisfaction survey screen opens and receives whether a comment
        // is required; otherwise the separate-network warning opens with its fourth argument
        // false.
        if (surveyData.showCsat) {
            transaction?.replace(
                R.id.wifi_settings_container,
                WifiBandSteeringCsatFragment.newInstance(
                    WifiBand.BAND_SEPARATE_2,
                    request,
                    modem,
                    surveyData.isRequiredCommentText
                )
            )
        } else {
            transaction?.replace(
                R.id.wifi_settings_container,
                WifiSeparateNetworkWarningFragment.newInstance(
                    WifiBand.BAND_SEPARATE_2,
                    request,
                    modem,
                    false,
                    fromSelfService
                )
            )
        }

        // commit() só resulta em null quando não há transação
        if (transaction?.commit() == null) {
            transaction?.replace(
                R.id.wifi_settings_container,
                WifiSeparateNetworkWarningFragment.newInstance(
                    WifiBand.BAND_SEPARATE_2,
                    request,
                    modem,
                    false,
                    fromSelfService
                )
            )
            transaction?.commit()
        }
    }

    override fun showModemList(modemList: List<Modem>) {
        context?.let {
            // Skipped entirely while detached. A new adapter and layout manager replace any
            // earlier ones on each call, so an empty list also clears old rows.
            adapter = ModemAdapter(modemList, it, this)
            view?.findViewById<RecyclerView>(ViewIds.modem_list_recyclerview)?.layoutManager =
                LinearLayoutManager(it)
            view?.findViewById<RecyclerView>(ViewIds.modem_list_recyclerview)?.adapter = adapter
        }
    }

    override fun showEmptyState() {
        // No modem came back: the list is shown empty.
        showModemList(emptyList())
    }

    override fun openWifiCredentials(ssid: String, password: String, band: WifiBand, modem: Modem) {
        logModemSelection("alterar-dados-wi-fi")
        logChangeData(modem.wifiType)

        // Any band but BAND_5 fills the first and third slots; for BAND_5 and ssid "casa", the
        // request becomes ("", "casa", "", password).
        val request = if (band != WifiBand.BAND_5)
            ModemSettingsRequest(ssid, "", password, "")
        else
            ModemSettingsRequest("", ssid, "", password)

        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.addToBackStack(WifiListFragment::class.java.name)
        transaction?.setCustomAnimations(
            R.anim.enter_horizontal, R.anim.exit_horizontal,
            R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse
        )
        transaction?.replace(
            R.id.wifi_settings_container,
            WifiSettingsWarningFragment.newInstance(band, request, modem, fromSelfService)
        )
        transaction?.commit()
    }

    /**
     * Shows a fixed loading-error message whatever the codes are; the dialog cannot be cancelled,
     * so the accept button is the only way out.
     */
    override fun showLoadError(errorCode: Int, detailCode: Int) {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                this.showError(getString(R.string.wifi_settings_loading_error))
                setCancelable(false)
                // Dismissing before finishing the activity keeps the dialog from outliving the
                // screen it belongs to.
                setAcceptListener {
                    dismiss()
                    activity?.finishAfterTransition()
                }
            }
        }
    }

    private fun onToolbarBackClick(view: View) {
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onOptionSelected(label: String) {
        logModemSelection(label)
    }

    /**
     * Formats vendor and model, each passed through spacesToHyphens, as
     * "fabricante:<vendor>-modelo:<model>", then logs it as the event label.
     */
    override fun logRouterDataChange(vendor: String, model: String) {
        val modemData = String.format(
            "fabricante:%s-modelo:%s",
            vendor.spacesToHyphens(),
            model.spacesToHyphens()
        )

        // The self-service flow and the settings flow report to different analytics categories;
        // the action and label are the same in both.
        if (fromSelfService) {
            getAnalytics()?.logEvent(
                "minha-acme-res-app:at:autosservico:configurar-wi-fi",
                "alterar-dados-roteador",
                modemData
            )
        } else {
            getAnalytics()?.logEvent(
                "minha-acme-res:configuracoes-wi-fi",
                "alterar-dados-roteador",
                modemData
            )
        }
    }

    /**
     * Each call logs two events under the same category and action. For label
     * "ativar-rede-unificada", the labels are
     * "selecione-o-modem-que-deseja-configurar:ativar-rede-unificada" and
     * "configurar-wi-fi:ativar-rede-unificada".
     */
    fun logModemSelection(label: String) {
        if (fromSelfService) {
            val message = String.format("selecione-o-modem-que-deseja-configurar:%s", label)
            getAnalytics()?.logEvent(
                "minha-acme-res-app:at:autosservico:configurar-wi-fi",
                "clique:opcao",
                message
            )
        } else {
            val message = String.format("selecione-o-modem-que-deseja-configurar:%s", label)
            getAnalytics()?.logEvent(
                "minha-acme-res:configuracoes-wi-fi",
                "clique:opcao",
                message
            )
        }

        if (fromSelfService) {
            val message = String.format("configurar-wi-fi:%s", label)
            getAnalytics()?.logEvent(
                "minha-acme-res-app:at:autosservico:configurar-wi-fi",
                "clique:opcao",
                message
            )
        } else {
            val message = String.format("configurar-wi-fi:%s", label)
            getAnalytics()?.logEvent(
                "minha-acme-res:configuracoes-wi-fi",
                "clique:opcao",
                message
            )
        }
    }

    /**
     * The label suffix depends on the Wi‑Fi type: STEERING_EDIT gives
     * "alterar-dados:rede-unica:edit", STEERING or BAND_STEERING_ENABLE gives
     * "alterar-dados:rede-unica", and any other type gives plain "alterar-dados".
     */
    fun logChangeData(wifiType: Modem.WifiType) {
        val deviceType = when (wifiType) {
            Modem.WifiType.STEERING_EDIT -> ":rede-unica:edit"
            Modem.WifiType.STEERING,
            Modem.WifiType.BAND_STEERING_ENABLE -> ":rede-unica"
            else -> ""
        }

        if (fromSelfService) {
            getAnalytics()?.logEvent(
                "minha-acme-res-app:at:autosservico:configurar-wi-fi",
                "clique:opcao",
                "alterar-dados" + deviceType
            )
        } else {
            getAnalytics()?.logEvent(
                "minha-acme-res:configuracoes-wi-fi",
                "clique:opcao",
                "alterar-dados" + deviceType
            )
        }
    }
}
