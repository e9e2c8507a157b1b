/*
 * Declares a service status view with name, status, detail, error, clear and hide calls.
 */
package app.presenter2

interface InvoiceEmailConfirmationView : BaseView {

    /**
     * active travels with the status text.
     */
    fun showServiceStatus(status: String, active: Boolean)

    fun clearService()
    fun showServiceDetail(category: String, action: String, label: String)
    fun hideService()
    fun showServiceName(name: String)
    fun showServiceError()
}
