/*
 * Drives the data-consumption screen by fetching modem lists, broadband limits, monthly history
 * and a current-month PDF through SupportUseCase, and by reading remote-config flags to decide
 * what the view shows. Each request subscribes directly and sends success or failure to view
 * callbacks, keeping no state between calls. The PDF path runs contract, credential, download,
 * directory, file write, then export or share, and both the summary and detail entry points reach
 * it when export is allowed.
 */
package app.presenter

import app.api.ConfigFlags
import app.auth.FileStorage
import app.clock.BrazilLocaleHolder
import app.manager.SystemServices
import app.mapper.ConsumptionMapper
import app.presenter2.ConsumptionListView
import app.presenter2.DataConsumptionView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import app.util2.DateHelper
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.BroadbandLimitData
import br.com.quaroro.netapp.data.model.ResearchDataMenuMais
import br.com.quaroro.netapp.domain.model.ModemDataConsumption

internal class DataConsumptionPresenter(
    private val view: ConsumptionListView,
    private val supportUseCase: SupportUseCase,
    private val contractUseCase: UserContractUseCase,
    private val userUseCase: UserAccountUseCase,
    private val monthlyConsumptionMapper: ConsumptionMapper,
    private val fileManager: FileStorage,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val remoteConfigRepository: ConfigFlags,
    private val resourceManager: SystemServices
) : BasePresenter(), DataConsumptionView {

    override fun showConsumptionSummary(
        modem: ModemDataConsumption,
        isAllowExportDataLoss: Boolean,
        isAllowExportAnyNetwork: Boolean
    ) {
        // When export is allowed, loading is raised before the PDF request, and
        // generateConsumptionPdf lowers it once that request succeeds or fails.
        if (isAllowExportDataLoss) {
            view.setConsumptionListLoading(true)
            generateConsumptionPdf(modem, isAllowExportAnyNetwork)
        } else {
            view.showConsumptionListLoading()
        }
    }

    override fun hideConsumption() {
        // The setter runs only when the flag is false, so it always receives false here.
        if (!remoteConfigRepository.isDataConsumptionNeedHelpButtonVisible()) {
            view.setConsumptionListVisible(remoteConfigRepository.isDataConsumptionNeedHelpButtonVisible())
        }
    }

    override fun showConsumptionDetail(
        isAllowExportDataLoss: Boolean,
        modem: ModemDataConsumption,
        isAllowExportAnyNetwork: Boolean
    ) {
        // Same branch as showConsumptionSummary; only the fallback differs, hiding the list error
        // instead of showing list loading.
        if (isAllowExportDataLoss) {
            view.setConsumptionListLoading(true)
            generateConsumptionPdf(modem, isAllowExportAnyNetwork)
        } else {
            view.hideConsumptionListError()
        }
    }

    override fun showConsumptionPeriod(showResearchTitleDefault: String)  {
        val showResearchRemote = getResearchDataMenuMais()
        view.showConsumptionListError(
            if (!showResearchRemote.labelDescriptionMenuMais.isNullOrEmpty()) {
                showResearchRemote.labelDescriptionMenuMais ?: ""
            } else showResearchTitleDefault
        )
    }

    // Downloads the current month's consumption PDF and stores it under the user's document folder
    fun generateConsumptionPdf(modem: ModemDataConsumption, isAllowExport: Boolean) {
        // With no current contract, nothing is requested and no view callback fires.
        val currentContract = contractUseCase.getCurrentContract() ?: return
        val article = currentContract.products.internet ?: ""
        val document = userUseCase.getUserCredential()?.document ?: ""
        // mac must be non-null, or the !! throws before any request is made.
        val mac = modem.mac!!

        supportUseCase.getCurrentMonthConsumption(mac, article)
            .subscribe(
                {
                    val timestamp = DateHelper.formatNow()
                    val storedDocument = document
                    // The directory is created before the file is resolved and written; for
                    // document 123 the file is /NET/123/consumo-de-dados-<timestamp lowercased
                    // with the Brazil locale>.pdf.
                    fileManager.createDirectory("/NET/$storedDocument/")
                    val file = fileManager.resolveFile("/NET/$storedDocument/consumo-de-dados-${timestamp.lowercase(BrazilLocaleHolder.brazilLocale)}.pdf")
                    fileManager.saveBytes(it.bytes(), file)

                    // Loading is cleared before the file is handed on; isAllowExport chooses
                    // export over share, and callers pass their isAllowExportAnyNetwork flag into
                    // it.
                    view.setConsumptionListLoading(false)
                    if (isAllowExport) {
                        view.exportConsumption(file)
                    } else {
                        view.shareConsumption(file)
                    }
                },
                {
                    // A failed download clears loading and calls hideConsumptionListError.
                    view.setConsumptionListLoading(false)
                    view.hideConsumptionListError()
                }
            )
    }

    fun getView() :ConsumptionListView{
        return view
    }

    fun loadMonthlyConsumption(macAddress: String) {
        supportUseCase.getMonthlyConsumption(macAddress)
            .subscribe(
                { monthlyConsumptionData ->
                    val consumption = monthlyConsumptionMapper.toDataConsumption(monthlyConsumptionData)
                    // History is shown before the chart loader is hidden; a failure hides the
                    // whole list instead.
                    view.showConsolidatedConsumptions(consumption.consumptionHistoryList)
                    view.hideConsumptionChartLoading()
                },
                {
                    view.hideConsumptionList()
                }
            )
    }

    fun showSurveyLink() {
        val remoteConfig = getResearchDataMenuMais()
        // The survey link appears only when the show-button value is non-null and the link is
        // non-empty; that value then sets the enabled state.
        if (remoteConfig.showButtonDataConsumption != null) {
            if (!remoteConfig.linkSurveyDataConsumption.isNullOrEmpty()) {
                view.setConsumptionListEnabled(remoteConfig.showButtonDataConsumption)
                view.showConsumptionListMessage(remoteConfig.linkSurveyDataConsumption)
            }
        }
    }

    /**
     * Read from remote config on every call, so showConsumptionLoading reads it twice.
     */
    fun getResearchDataMenuMais(): ResearchDataMenuMais  =
        remoteConfigUseCase.getMenuMaisResearchConfig()

    override fun showConsumptionLoading() {
        view.clearConsumptionList()
        view.refreshConsumptionList()
        // Remote support text wins; a null value falls back to the bundled need-help string.
        view.showConsumptionListFooter(supportUseCase.getRemoteConfigText() ?: resourceManager.getString(R.string.minha_net_support_need_help))
        view.showConsumptionListEmpty()
        showSurveyLink()

        val showResearchRemote = getResearchDataMenuMais()

        // The survey event is tracked only when the in-app message flag is true.
        if(showResearchRemote.showInAppMessageDataConsumption){
            view.trackEvent("mostrar_pesquisa_consumo_de_dados")
        }
    }

    override fun showConsumptionError() {
        supportUseCase.getModemDataConsumption()
            .subscribe(
                { modemList ->
                    view.showModemConsumptions(modemList)
                },
                {
                    view.hideConsumptionList()
                }
            )
    }

    override fun showConsumptionChart(modem: ModemDataConsumption) {
        view.hideConsumptionListEmpty()

        // Monthly history loads whether or not the limit request succeeds; a failed request or a
        // null limit passes an empty limit to the view.
        supportUseCase.getBroadbandLimit(modem.mac!!)
            .subscribe(
                { broadbandLimitData: BroadbandLimitData ->
                    view.showConsumptionLimit(broadbandLimitData.dataConsumptionLimit ?: "")
                    loadMonthlyConsumption(modem.mac)
                },
                {
                    view.showConsumptionLimit("")
                    loadMonthlyConsumption(modem.mac)
                }
            )
    }
}
