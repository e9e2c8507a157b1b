/*
 * Wraps an InvoiceErrorDialog as a no-argument callback that dismisses it.
 */
package app.support

import app.dialog2.InvoiceErrorDialog

class DismissDialogAction(val dialog: InvoiceErrorDialog) : () -> Unit {
    override fun invoke() = dismissDialog()

    fun dismissDialog() = dialog.dismiss()
}
