package app.presenter2

/**
 * What the self-diagnosis fork screen asks of SupportPresenter11.
 */
interface ServiceStatusView: ActivityView{
    fun load()
    fun onContinueClicked()
    fun onCallTechnicianClicked()
}
