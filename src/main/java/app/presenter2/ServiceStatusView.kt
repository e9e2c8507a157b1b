package app.presenter2

/**
 * What the self-diagnosis fork screen asks of SelfDiagnosisForkPresenter.
 */
interface ServiceStatusView: ActivityView{
    fun load()
    fun onContinueClicked()
    fun onCallTechnicianClicked()
}
