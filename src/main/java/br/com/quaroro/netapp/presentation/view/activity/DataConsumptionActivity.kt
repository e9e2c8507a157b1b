/*
 * Runs a data-consumption screen for the user's modems. Its interface overrides are the callbacks
 * of a presenter created with this activity as its parameter, and they build the list adapter,
 * feed it modems and consolidated rows, and toggle shimmers, loading and error dialogs. Adapter
 * clicks come back through DataConsumptionListener; download and share both store the chosen modem
 * and a share flag before asking the presenter for a summary. A permission result reuses that
 * stored state, and the finished PDF file goes out through a FileProvider URI to another app.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DataConsumptionAdapter
import app.dialog2.InvoiceErrorDialog
import app.listener.DataConsumptionListener
import app.presenter2.ConsumptionListView
import app.presenter2.DataConsumptionView
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setVisible
import app.util2.toSlug
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ConsolidatedConsumption
import br.com.quaroro.netapp.domain.model.ModemDataConsumption
import kotlinx.android.synthetic.main.activity_data_consumption.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.File

class DataConsumptionActivity : BaseActivity(), DataConsumptionListener, ConsumptionListView {
    /**
     * Resolved by Koin on first access, with this activity passed in as the presenter's parameter.
     */
    val presenter: DataConsumptionView by inject { parametersOf(this) }
    /**
     * Assigned only in showConsumptionListFooter; every other callback that touches the adapter
     * throws UninitializedPropertyAccessException if it runs before that one.
     */
    lateinit var adapter: DataConsumptionAdapter
    /**
     * Set by both download and share requests; onRequestPermissionsResult checks isInitialized
     * before using it.
     */
    lateinit var mModem: ModemDataConsumption
    /**
     * False after a download request and true after a share request; it is forwarded to the
     * presenter when the permission result arrives.
     */
    private var isShareMode = false

    override fun showConsumptionLimit(consumptionLimit: String) {
        adapter.setConsumptionLimit(consumptionLimit)
    }

    override fun hideConsumptionListError() {
        // Accepting this dialog only dismisses it and leaves the screen open, unlike the dialog in
        // hideConsumptionList.
        with(InvoiceErrorDialog(this)) {
            showError(getString(R.string.data_consumption_pdf_error_text))
            setAcceptListener {
                dismiss()
            }
        }
    }

    override fun trackEvent(eventName: String) {
        // If the analytics service is null, the event is dropped without any error.
        getAnalyticsServiceSafe()?.logEvent(eventName)
    }

    override fun showConsumptionListLoading() {
        // onRequestPermissionsResult does not check the request code 1016 and handles any result
        // the same way.
        ActivityCompat.requestPermissions(
                this,
                arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES
                ),
                1016
        )
    }

    override fun refreshConsumptionList() {
        // Not used by this screen.
    }

    override fun clearConsumptionList() {
        // The back arrow calls the base class back handling directly.
        transparent_toolbar?.setNavigationOnClickListener { super.onBackPressed() }
    }

    override fun setConsumptionListLoading(show: Boolean) {
        // Handler() binds to the calling thread's looper, so the visibility change runs on a later
        // pass of that queue, in the order the calls were posted.
        Handler().post {
            data_consumption_loading?.setVisibility(show)
        }
    }

    override fun setConsumptionListEnabled(enabled: Boolean) {
        // The presenter is asked for the period only when this view exists; a null view skips both
        // steps.
        data_consumption_show_modal_research?.let {
            it.setVisible(enabled)
            presenter.showConsumptionPeriod(getString(R.string.answer_research))
        }
    }

    override fun setConsumptionListVisible(visible: Boolean) {
        // The visible argument is not read; the listener sets GONE on whatever receiver the
        // adapter supplies.
        adapter.setButtonListener {
            visibility = View.GONE
        }
    }

    override fun showConsumptionListError(title: String) {
        data_consumption_show_modal_research?.setButtonText(title)
    }

    override fun showModemConsumptions(listOfModens: List<ModemDataConsumption>) {
        // The header shimmer hides at once, while the modems reach the adapter only after layout.
        data_consumption_header_shimmer?.let {
            it.makeGone()
        }
        // The adapter shows the modem in its header row, which exists once the list has laid it out.
        data_consumption_recycler_view?.doOnLayout { adapter.setModems(listOfModens) }
    }

    override fun hideConsumptionChartLoading() {
        setConsumptionListLoading(false)
    }

    override fun showConsumptionListRetry() {
        // RESULT_OK reaches the calling activity when this one finishes.
        setResult(Activity.RESULT_OK)
    }

    override fun showConsumptionListMessage(url: String) {
        // If no installed app can handle the URL, startActivity throws ActivityNotFoundException.
        data_consumption_show_modal_research?.setCustomButtonClickListener {
            startActivity(
                    Intent(
                            Intent.ACTION_VIEW, Uri.parse(url)
                    )
            )
        }
    }

    override fun showConsumptionListEmpty() {
        toolbar_title?.let {
            it.text = getString(R.string.data_consumption_title)
            it.makeVisible()
        }
    }

    override fun showConsumptionListFooter(needHelpButtonText: String) {
        // Each call builds a fresh adapter, dropping any rows the previous one held.
        adapter = DataConsumptionAdapter(this, needHelpButtonText)
        data_consumption_recycler_view?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.adapter = adapter
        }
        // Runs only after the adapter is attached, so any presenter callbacks it triggers find the
        // adapter in place.
        presenter.showConsumptionError()
    }

    override fun onPdfDownloadRequested(month: String, modem: ModemDataConsumption) {
        trackDownloadClick(month)
        this.mModem = modem
        isShareMode = false
        // Only the READ_MEDIA_IMAGES grant is checked here, and the last argument false marks a
        // download rather than a share.
        presenter.showConsumptionSummary(
            modem,
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED,
            false
        )
    }

    override fun onShareRequested(month: String, modem: ModemDataConsumption) {
        trackShareClick(month)
        this.mModem = modem
        isShareMode = true
        presenter.showConsumptionSummary(modem,
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED,
            true
        )
    }

    override fun onModemSelected(modem: ModemDataConsumption) {
        // A null modelDescription throws NullPointerException here, before the presenter receives
        // the modem.
        trackModemSelection(modem.modelDescription!!)
        presenter.showConsumptionChart(modem)
    }

    override fun showConsolidatedConsumptions(listOfDatas: List<ConsolidatedConsumption>) {
        data_consumption_item_shimmer?.let {
            it.makeGone()
        }
        adapter.setConsumptions(listOfDatas)
        // Once rows exist, the header button gets the brand colour and is enabled.
        adapter.setHeaderButtonState(ContextCompat.getColor(this, R.color.color_brand_primary_medium), true)
    }

    override fun hideConsumptionListEmpty() {
        data_consumption_item_shimmer?.let {
            it.makeVisible()
        }
        // The rows are emptied while the item shimmer is shown again.
        adapter.setConsumptions(ArrayList())
    }

    override fun hideConsumptionList() {
        // The screen closes both when the dialog is accepted and on any other dismissal.
        with(InvoiceErrorDialog(this)) {
            showError(getString(R.string.data_consumption_message_error))
            setAcceptListener {
                finish()
            }
            setOnDismissListener { finish() }
        }
    }

    override fun onNeedHelpClicked(needHelpButtonText: String) {
        trackConsumptionEvent("clique:botao", "preciso-de-ajuda")
        // Each click logs two events; the second one's label is the button text slugged.
        trackConsumptionEvent("clique:botao", needHelpButtonText.toSlug())
        startActivity(NeedHelpActivity.createIntent(this))
    }

    fun trackScreenView(activity: Activity) {
        trackScreen(activity, "/minha-net/consumo-de-dados/")
    }

    fun trackModemSelection(modem: String) {
        logAnalyticsEvent("minha-net-app:consumo-de-dados", "selecionou-modem", modem)
    }

    fun trackConsumptionEvent(action: String, label: String) {
        getAnalyticsServiceSafe()?.logEvent("minha-net-app:consumo-de-dados", action, label)
    }

    fun trackDownloadClick(month: String) {
        // The month is lowercased, so "JAN" becomes the label "download-em-pdf:jan".
        logAnalyticsEvent("minha-net-app:consumo-de-dados", "clique:botao", "download-em-pdf:${month.toLowerCase()}")
    }

    fun trackShareClick(month: String) {
        logAnalyticsEvent("minha-net-app:consumo-de-dados", "clique:botao", "compartilhar-consumo:${month.toLowerCase()}")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Every request code reaches the presenter the same way, once a download or share request
        // has set mModem; otherwise the result is dropped.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either storage permission is enough to work with the PDF.
        val permissionValid = permissions.indices.any { index ->
            (permissions[index] == Manifest.permission.WRITE_EXTERNAL_STORAGE ||
                permissions[index] == Manifest.permission.READ_MEDIA_IMAGES) &&
                grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
        }
        // A cancelled request gives empty arrays, so permissionValid is false but the presenter is
        // still called; getOrNull stops a short grantResults from throwing.
        if (::mModem.isInitialized) {
            presenter.showConsumptionDetail(permissionValid, mModem, isShareMode)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, including a return from the PDF app.
        trackScreenView(this)
    }

    override fun exportConsumption(file: File) {
        // The authority is the package name plus this suffix and must match a declared
        // FileProvider, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            this,
            applicationContext?.packageName + ".br.com.quaroro.netapp.provider",
            file
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The file goes out as an ACTION_SEND stream extra, started directly without a chooser.
        startActivity(intent)
    }

    override fun shareConsumption(file: File) {
        val uri = FileProvider.getUriForFile(
            this,
            applicationContext?.packageName + ".br.com.quaroro.netapp.provider",
            file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // The read grant lets the viewing app open the content URI, and CLEAR_TOP is set as well.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_consumption)

        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        // The adapter is not created here; it waits for the showConsumptionListFooter callback.
        presenter.showConsumptionLoading()
        presenter.hideConsumption()
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, DataConsumptionActivity::class.java)
        }
    }
}
