/*
 * Shows a newly created protocol as a receipt and saves it as a PNG to share. onViewCreated fills
 * the receipt lines from the use case, stamped with the current date and time. onReceiptAction and
 * onPermissionResult map an error flag and a pending flag to loading, error, or empty/hidden
 * receipt states. onReceiptBitmapReady writes the image under a /NET directory and passes the file
 * to the view.
 */
package app.presenter

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import app.auth.FileStorage
import app.clock.BrazilLocaleHolder
import app.presenter2.NewProtocolView
import app.presenter2.ReceiptView
import app.util2.DateHelper
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.presentation.view.activity.NewProtocolActivity
import java.util.Calendar

class NewProtocolPresenter(private val view: ReceiptView,
                                                  private val protocolUseCase: app.usecase.ProtocolInformationUseCase,
                                                  private val resources: Resources,
                                                  private val fileManager: FileStorage,
                                                  private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(), NewProtocolView {

    /**
     * Written only by onReceiptAction. onPermissionResult decides from this stored value, not from
     * its own pending parameter.
     */
    private var pendingAction: Boolean = false

    override fun onPermissionResult(error: Boolean, pending: Boolean) {

        // Example: onReceiptAction(true, true) followed by onPermissionResult(true, false) shows
        // loading, because the stored flag is true. With no error, this method shows the receipt
        // empty instead of hiding the loading state.
        if (error && pendingAction) {
            view.showReceiptLoading()
        } else if (error && !pendingAction) {
            view.showReceiptError()
        } else if (!error) {
            view.showReceiptEmpty()
        }
    }

    override fun onReceiptBitmapReady(image: Bitmap?) {
        try {
            // Seconds since the epoch name the file, so two saves within the same second resolve
            // to the same path.
            val timestamp = System.currentTimeMillis() / 1000
            fileManager.createDirectory("/NET")
            val file = fileManager.resolveFile("/NET/$timestamp.png")
            // A null image throws here and, like any storage failure, ends in hideReceipt.
            fileManager.saveBitmap(image!!, file)
            view.shareReceipt(file)
        } catch (e: Exception) {
            view.hideReceipt()
        }
    }

    override fun onViewCreated() {
        val line = protocolUseCase.getProtocolTitle()
        val protocolLine = protocolUseCase.getProtocolText()
        val protocol = protocolUseCase.getProtocolNumber()
        val calendar = Calendar.getInstance(BrazilLocaleHolder.brazilLocale)
        val format = DateHelper.formatDate(calendar.time)
        val formatTime = DateHelper.formatDate(calendar.time, "HH:mm")
        var time = resources.getString(R.string.new_protocol_number_timestamp, format, formatTime)
        // Every colon in the formatted string becomes "h", so 14:30 shows as 14h30; this also
        // applies to any colon in the resource text itself.
        time = time.replace(":", "h")
        view.showReceiptLine(line, protocolLine, protocol, time)
        view.clearReceipt()
    }

    override fun onReceiptAction(error: Boolean, pending: Boolean) {
        // Stored before branching so that later onPermissionResult calls use this value.
        pendingAction = pending
        if (error && pending) {
            view.showReceiptLoading()
        } else if (error && !pending) {
            view.showReceiptError()
        } else if (!error) {
            view.hideReceiptLoading()
        }
    }

    override fun attachView(activity: Activity, protocolType: NewProtocolActivity.NewProtocolType) {
        // Only CHANGE_INVOICE_ADDRESS sets a screen name; every other type does nothing.
        when (protocolType) {
            NewProtocolActivity.NewProtocolType.CHANGE_INVOICE_ADDRESS ->
                firebaseAnalyticsService.setCurrentScreen(activity, "/minha-net/endereco-de-cobranca/sucesso/")
            else -> {}
        }
    }

    companion object
}
