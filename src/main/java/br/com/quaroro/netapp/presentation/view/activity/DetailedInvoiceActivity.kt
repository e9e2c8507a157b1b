/*
 * Shows the itemized breakdown of one payment taken from the launching intent and lets the user
 * open or share its invoice PDF. The activity only forwards events to the presenter: clicks,
 * permission results, resume and activity results. The presenter calls back into the view methods
 * to list items, ask for storage permission, start a download, or open or share the file. Each
 * download is watched by a broadcast receiver kept in a list, and any receiver still registered is
 * unregistered in onDestroy.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceItem
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import br.com.quaroro.netapp.presentation.view.components.WhiteButtonWithIcon

import app.adapter.InvoiceGroupAdapter
import app.dialog2.CustomAlternativeBottomSheet
import app.dialog2.InvoiceErrorDialog
import app.dialog2.ReviewHelper
import app.dialog2.SvaBottomSheetDialog
import app.manager.SessionManager
import app.presenter2.InvoiceDetailView
import app.presenter2.DetailedInvoiceView
import app.usecase.UserAccountUseCase
import app.util2.capitalizeSentence
import app.util2.makeRequest
import app.util2.formatCurrency
import app.util2.isNetworkAvailable

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import java.io.File

class DetailedInvoiceActivity : BaseActivity(), DetailedInvoiceView {
    /**
     * Read on first use, at the latest in onResume. A missing extra makes the cast to non-null
     * Payment throw, so the activity must be started with an intent built like createIntent's.
     */
    private val payment: Payment by lazy {
        intent?.getSerializableExtra(KEY_PAYMENT) as Payment
    }

    /**
     * Koin supplies the presenter lazily, passing this activity as its parameter so the presenter
     * can call back into the view.
     */
    private val presenter: InvoiceDetailView by inject { parametersOf(this) }

    /**
     * Holds receivers registered by downloadInvoice that have not fired yet. Each receiver removes
     * itself when it fires, and onDestroy unregisters the rest.
     */
    private val downloadReceivers = mutableListOf<BroadcastReceiver>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detailed_invoice)

        val decor = window.decorView
        setLightStatusBar2(decor.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        presenter.start()
    }

    override fun onDestroy() {
        // Only receivers still in the list are unregistered here, because fired ones have already
        // taken themselves out of it.
        downloadReceivers.forEach { unregisterReceiver(it) }
        downloadReceivers.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requestStoragePermissions asks for WRITE_EXTERNAL_STORAGE and then READ_MEDIA_IMAGES,
        // but only the first entry is read. Empty arrays return without telling the presenter.
        val permission = permissions.firstOrNull() ?: return
        val result = grantResults.firstOrNull() ?: return
        // Always checks WRITE_EXTERNAL_STORAGE, whichever permission came first. It is true when
        // the system would show no rationale for it.
        val isPermissionDenied = !shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)
        // Granted only if the first entry is one of the two storage permissions and it was
        // granted. For example, a denied WRITE_EXTERNAL_STORAGE first gives false even if
        // READ_MEDIA_IMAGES was granted after it.
        presenter.onPermissionResult(
            (permission == WRITE_EXTERNAL_STORAGE && result == PERMISSION_GRANTED) ||
                    (permission == READ_MEDIA_IMAGES && result == PERMISSION_GRANTED),
            isPermissionDenied,
            payment
        )
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) = finishAfterTransition()

    private fun onSeeInvoiceClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The presenter hears of the click before requestInvoice runs. Viewing passes hideButtons
        // false and sharing passes true.
        presenter.onSeeInvoiceClicked(payment.paymentStatus)
        updateInvoiceButtons(hideButtons = false)
    }

    private fun onShareInvoiceClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onShareInvoiceClicked(payment.paymentStatus)
        updateInvoiceButtons(hideButtons = true)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, including after the PDF viewer or
        // share sheet closes, so presenter state is reset every time.
        presenter.onViewResumed(this, payment.month)
        presenter.resetState()
    }

    override fun showLoadingDelayed(visible: Boolean) {
        // The no-argument Handler posts to the current thread's looper. Calls made in sequence
        // take effect in that same order, each 600 ms later.
        Handler().postDelayed({ setLoadingVisibility(visible) }, 600L)
    }

    private fun setLoadingVisibility(visible: Boolean) {
        findViewById<MinhaNetLoading>(R.id.detailed_invoice_loading)
            ?.setVisibility(visible)
    }

    override fun showInvoiceItems(storedInvoiceItemList: List<InvoiceItem>) {
        findViewById<TextView>(R.id.detailed_invoice_title)?.text = getString(
            R.string.detailed_invoice_title,
            payment.month.capitalizeSentence()
        )
        findViewById<TextView>(R.id.detailed_invoice_sub_title)?.text = getString(
            R.string.detailed_invoice_sub_title,
            payment.value.formatCurrency()
        )
        // Adds one RecyclerView per InvoiceItem to the container in ascending categoryId order. A
        // second call appends more lists instead of replacing the ones already shown.
        storedInvoiceItemList.sortedBy { it.categoryId }.forEach { group ->
            val recyclerView = RecyclerView(this)
            // The adapter reports an item and its selected flag. The presenter decides what
            // follows, such as showItemDetails.
            val adapter = InvoiceGroupAdapter(group) { item, selected ->
                presenter.onInvoiceItemClick(item, selected)
            }
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@DetailedInvoiceActivity)
                this.adapter = adapter
                isNestedScrollingEnabled = false
            }
            findViewById<LinearLayout>(R.id.detailed_invoice_recycler_container)
                ?.addView(recyclerView)
        }
    }

    override fun setupListeners() {
        findViewById<Toolbar>(R.id.transparent_toolbar)?.setNavigationOnClickListener {
            onBackClick(
                it
            )
        }
        findViewById<WhiteButtonWithIcon>(R.id.detailed_invoice_see_invoice)?.setOnClickListener {
            onSeeInvoiceClick(
                it
            )
        }
        findViewById<WhiteButtonWithIcon>(R.id.detailed_invoice_share_invoice)?.setOnClickListener {
            onShareInvoiceClick(
                it
            )
        }
    }

    override fun showDownloadError() {
        // Resets and notifies the presenter and records the error before showing the dialog. The
        // dialog's accept button only dismisses it.
        presenter.resetState()
        presenter.onDownloadError()
        presenter.trackDownloadError(this, payment.month)
        InvoiceErrorDialog(this).apply {
            showError(getString(R.string.invoice_download_request_error))
            setAcceptListener {
                dismiss()
            }
        }
    }

    /**
     * Opens the PDF with ACTION_VIEW. Tracking runs only if an app accepted the intent, and with
     * no PDF handler the store dialog is shown instead.
     */
    override fun shareFile(pdfFile: File) {
        try {
            startIntentAction(pdfFile, Intent.ACTION_VIEW)
            presenter.trackInvoiceOpened(this, payment.month)
        } catch (e: ActivityNotFoundException) {
            showNoPdfReaderMessage()
        }
    }

    override fun sharePdf(pdfFile: File) {
        // Same path as shareFile, but sends the file through ACTION_SEND.
        startIntentAction(pdfFile, Intent.ACTION_SEND)
    }

    override fun startDownload(
        url: String,
        pdfFilePath: String,
        sessionManager: SessionManager,
        userUseCase: UserAccountUseCase
    ) {
        val downloadManager = (getSystemService(DOWNLOAD_SERVICE) as DownloadManager)
        val title = getString(R.string.invoice_download_title)
        val description = getString(R.string.invoice_download_description)
        // The download manager extension gets the url, target path, and the localized title and
        // description, along with the session and user use case.
        downloadManager.makeRequest(
            url,
            pdfFilePath,
            title,
            description,
            this,
            sessionManager,
            userUseCase
        )
    }

    override fun downloadInvoice(
        invoiceUrl: String,
        pdfFilePath: String
    ) {
        // The receiver is registered after the request whatever the network state, and each call
        // adds a new receiver.
        presenter.requestDownload(isNetworkAvailable(), invoiceUrl, pdfFilePath)
        // Notifies the presenter once the download ends, then stops listening
        val downloadReceiver =
            object : BroadcastReceiver() {
                // Fires on the first broadcast carrying either filter action, reports the file
                // path, and stops listening, so one receiver serves one download.
                override fun onReceive(
                    context: Context?,
                    intent: Intent?
                ) {
                    presenter.onDownloadFinished(pdfFilePath)
                    // Removed from the list before unregistering, so onDestroy never unregisters
                    // it a second time, which would throw.
                    downloadReceivers.remove(this)
                    unregisterReceiver(this)
                }
            }
        val downloadFilter =
            IntentFilter().apply {
                addAction(ACTION_DOWNLOAD_FINISHED)
                addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            }
        registerReceiver(downloadReceiver, downloadFilter)
        downloadReceivers.add(downloadReceiver)
    }

    private fun startIntentAction(
        pdfFile: File,
        intentAction: String
    ) {
        // The authority must match the FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val fileUri: Uri =
            FileProvider.getUriForFile(
                this,
                "${applicationContext?.packageName}.br.com.quaroro.netapp.provider",
                pdfFile
            )
        val actionIntent =
            Intent(intentAction).apply {
                // VIEW sets the URI as data with the PDF type and grants read access. SEND
                // attaches the URI as EXTRA_STREAM.
                if (intentAction == Intent.ACTION_VIEW) {
                    setDataAndType(fileUri, MIME_PDF)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                } else {
                    type = MIME_PDF
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                }
            }

        // Started for result so that onActivityResult hands this request code to the presenter
        // once the viewer or share target returns.
        startActivityForResult(actionIntent, REQUEST_CODE_INVOICE_DOWNLOAD)
    }

    private fun updateInvoiceButtons(hideButtons: Boolean) {
        // Only READ_MEDIA_IMAGES is checked here, even though the request asks for both storage
        // permissions.
        val isPermissionGranted =
            ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES) == PERMISSION_GRANTED

        presenter.requestInvoice(isPermissionGranted, payment, hideButtons)
    }

    override fun showDownloadPermissionAdvice() {
        // Shown before its texts and listeners are set. Accept opens the app settings and then
        // dismisses the sheet.
        CustomAlternativeBottomSheet(
            this,
            null,
            getString(R.string.invoice_detail_invoice_download_permission_advice)
        ).apply {
            show()
            setDenyText(getString(R.string.invoice_detail_invoice_download_permission_advice_later))
            setAcceptText(getString(R.string.invoice_detail_invoice_download_permission_advice_accept))
            setDenyClickListener {
                dismiss()
            }
            setAcceptClickListener {
                openAppSettings()
                dismiss()
            }
        }
    }

    override fun requestStoragePermissions() {
        // Inside apply, this is the array, so the activity is named with
        // this@DetailedInvoiceActivity. onRequestPermissionsResult does not compare request codes.
        arrayOf(WRITE_EXTERNAL_STORAGE, READ_MEDIA_IMAGES).apply {
            ActivityCompat.requestPermissions(
                this@DetailedInvoiceActivity,
                this,
                REQUEST_CODE_STORAGE_PERMISSION
            )
        }
    }

    override fun showItemDetails(item: InvoiceGroupAdapter.DetailedInvoiceItemModel, position: Int, selected: Boolean) {
        // Both the close and the confirm listener only dismiss the sheet.
        SvaBottomSheetDialog(this, item, position, selected).apply {
            setCloseListeners {
                dismiss()
            }
            setConfirmListeners {
                dismiss()
            }
            show()
        }
    }

    override fun showReview() {
        ReviewHelper.requestReview(this)
    }

    /**
     * Called from shareFile when no app can view a PDF.
     */
    fun showNoPdfReaderMessage() {
        val noPdfReaderMessage = getString(R.string.open_store_no_pdf_reader_message)
        showRedirectToPlayStoreDialog(noPdfReaderMessage)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code reaches the presenter. resultCode and data are not used.
        presenter.handleActivityResult(requestCode)
    }

    companion object {
        private const val KEY_PAYMENT = "PAYMENT"
        private const val MIME_PDF = "application/pdf"
        /**
         * A custom action accepted by download receivers alongside
         * DownloadManager.ACTION_DOWNLOAD_COMPLETE.
         */
        private const val ACTION_DOWNLOAD_FINISHED = "action_download_invoice_finished"
        private const val REQUEST_CODE_STORAGE_PERMISSION = 1016
        private const val REQUEST_CODE_INVOICE_DOWNLOAD = 1018

        fun createIntent(
            context: Context,
            payment: Payment
        ): Intent {
            // Stores the payment as a Serializable extra under KEY_PAYMENT, the same key the lazy
            // payment property reads.
            return Intent(context, DetailedInvoiceActivity::class.java)
                .putExtra(KEY_PAYMENT, payment)
        }
    }
}
