package app.presenter2

interface ServiceView2 : BaseView {

    fun showServiceStatus(status: String, active: Boolean)

    fun clearService()
    /**
     * Only the title may be null; topic and description are required.
     */
    fun showServiceDetail(title: String?, topic: String, description: String)
    fun hideService()
    fun showServiceName(name: String?)
    fun showServiceError()
}
