/*
 * Extends no other interface; declares a name callback, two error states and an error reset.
 */
package app.presenter2

interface RechargeStatusView {
    fun onNameInserted(insertedName: String)
    fun showGenericError()
    fun showNameExistsError()
    fun clearError()
}
