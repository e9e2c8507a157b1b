/*
 * Shows a list of point statement events filtered by a period in months and a modality, and
 * reloads it when either filter changes. The selections live in static fields on
 * PeriodFilterDialog and ModalityFilterSheet, which outlive this screen. Each load reads them,
 * refreshes both labels and calls showSubscription with a start date, tomorrow's date, the
 * modality and a retry flag. Results come back through the StatementView callbacks implemented
 * here, which toggle the loader and the empty, error and list views. The adapter must be assigned
 * before any load result or reload touches it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.PointExtractAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import app.dialog2.ModalityFilterSheet
import app.dialog2.PeriodFilterDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.InvoiceFilter
import app.presenter2.StatementView
import app.presenter2.SubscriptionView
import app.resources.PointExtractQuery
import app.resources.ViewIds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Date

class PointExtractActivity : AppCompatActivity(), StatementView {
    /**
     * Koin builds this with the activity as its parameter. showSubscription starts each load, and
     * the same object records screen views and selection events.
     */
    private val analytics: SubscriptionView by inject { parametersOf(this) }
    /**
     * Created once in onCreate and reused; every load hands its sorted events to it through
     * updateItems.
     */
    private lateinit var adapter: PointExtractAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_extract)

        findViewById<TextView>(ViewIds.txt_filter).text = getPeriodLabel(PeriodFilterDialog.selectedMonths)
        findViewById<TextView>(ViewIds.txt_filter_modality).text = getModalityLabel(ModalityFilterSheet.selectedFilter)

        // The first load asks for the period and modality that the labels above show.
        analytics.showSubscription(getFormattedMonthOffset(PeriodFilterDialog.selectedMonths), getTomorrowDate(), ModalityFilterSheet.selectedFilter, false)

        adapter = PointExtractAdapter(this)

        setupFilterListeners()
        setupToolbar()

        analytics.setCurrentScreen(this, "/[[tipo-plano]]/programa-pontos/")
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(ViewIds.extract_toolbar).setNavigationOnClickListener {
            // Filters go back to their defaults before leaving the screen
            PeriodFilterDialog.selectedMonths = -3
            ModalityFilterSheet.selectedFilter = InvoiceFilter.ALL
            // Nothing else in this class resets the shared selections, so leaving the screen any
            // other way keeps them for the next time it opens.
            onBackPressed()
        }
        findViewById<TextView>(ViewIds.txt_filter).text = getPeriodLabel(PeriodFilterDialog.selectedMonths)
        findViewById<TextView>(ViewIds.txt_filter_modality).text = getModalityLabel(ModalityFilterSheet.selectedFilter)
        findViewById<TextView>(ViewIds.toolbar_title).text = getString(R.string.claro_clube)
    }

    private fun setupFilterListeners() {
        findViewById<Button>(ViewIds.btn_retry).setOnClickListener { onRetryClick(it) }
        findViewById<ConstraintLayout>(ViewIds.btn_filter_period).setOnClickListener { onPeriodFilterClick(it) }
        findViewById<ConstraintLayout>(ViewIds.btn_filter_modality).setOnClickListener { onModalityFilterClick(it) }
    }

    private fun onRetryClick(v: View) {
        // Clears the error panel and shows the loader before asking again with the retry flag set.
        findViewById<LinearLayout>(ViewIds.layout_erro_point_extract).visibility = View.GONE
        showLoading(true)
        reloadWithFilters(true)
    }

    private fun onPeriodFilterClick(v: View) {
        showPeriodDialog()
    }

    private fun onModalityFilterClick(v: View) {
        showModalityDialog()
    }

    override fun onPointExtractLoaded(data: PointExtractQuery.PointExtractData) {
        val events = data.club?.listarExtratoDetalhado?.events

        if (events.isNullOrEmpty()) {
            showLoading(false)
            findViewById<LinearLayout>(ViewIds.txt_list_null).visibility = View.VISIBLE
            findViewById<RecyclerView>(ViewIds.rv_list_point_extract).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(ViewIds.txt_list_null).visibility = View.GONE
            findViewById<RecyclerView>(ViewIds.rv_list_point_extract).visibility = View.VISIBLE
            // Null entries are dropped before sorting, and the sort is stable, so events with
            // equal dates keep the order they arrived in.
            updateList(events.filterNotNull().sortedWith(DescendingComparator()))
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.rv_list_point_extract).apply {
            layoutManager = LinearLayoutManager(this@PointExtractActivity)
            // Inside apply, the bare name adapter is the RecyclerView's property, so the qualified
            // this is needed to reach the activity's field.
            adapter = this@PointExtractActivity.adapter
        }
    }

    private fun updateList(newList: List<PointExtractQuery.PointExtractEvent>) {
        adapter.updateItems(newList)
        showLoading(false)
    }

    // Orders events by date, newest first
    private class DescendingComparator : Comparator<PointExtractQuery.PointExtractEvent> {
        /**
         * Swapping the arguments reverses the natural order. Because compareValues ranks null
         * below any value, events with a null date end up after all dated ones.
         */
        override fun compare(
            a: PointExtractQuery.PointExtractEvent,
            b: PointExtractQuery.PointExtractEvent
        ): Int {
            return compareValues(b.date, a.date)
        }
    }

    /**
     * The loader image and the background overlay always change together.
     */
    override fun showLoading(visible: Boolean) {
        findViewById<ImageView>(ViewIds.point_extract_loader).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<View>(ViewIds.showBackground).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showError() {
        findViewById<LinearLayout>(ViewIds.layout_erro_point_extract).visibility = View.VISIBLE
        findViewById<RecyclerView>(ViewIds.rv_list_point_extract).visibility = View.GONE
    }

    private fun reloadWithFilters(isRetry: Boolean) {
        findViewById<TextView>(ViewIds.txt_filter).text = getPeriodLabel(PeriodFilterDialog.selectedMonths)
        findViewById<TextView>(ViewIds.txt_filter_modality).text = getModalityLabel(ModalityFilterSheet.selectedFilter)
        // The labels are refreshed first from the same shared selections the request uses, so what
        // is shown matches what is loaded.
        loadPointExtract(PeriodFilterDialog.selectedMonths, ModalityFilterSheet.selectedFilter, isRetry)
    }

    private fun showPeriodDialog() {
        PeriodFilterDialog(this).apply {
            // The callback reads PeriodFilterDialog.selectedMonths, so it relies on the dialog
            // storing the choice there before calling back.
            setPeriodCallback {
                trackPeriodSelection()
                reloadWithFilters(false)
            }
            show()
        }
    }

    private fun trackPeriodSelection() {
        // Only the five offsets listed here send an event; any other value sends nothing.
        when (PeriodFilterDialog.selectedMonths) {
            -1 -> analytics.trackEvent("meu-app-res:programa-pontos", "selecionou:opcao", "gaveta-periodo:ultimo-mes")
            -3 -> analytics.trackEvent("meu-app-res:programa-pontos", "selecionou:opcao", "gaveta-periodo:ultimos-3-meses")
            -6 -> analytics.trackEvent("meu-app-res:programa-pontos", "selecionou:opcao", "gaveta-periodo:ultimos-6-meses")
            -12 -> analytics.trackEvent("meu-app-res:programa-pontos", "selecionou:opcao", "gaveta-periodo:ultimos-12-meses")
            -24 -> analytics.trackEvent("meu-app-res:programa-pontos", "selecionou:opcao", "gaveta-periodo:ultimos-24-meses")
        }
    }

    private fun showModalityDialog() {
        val bottomSheetDialog = ModalityFilterSheet(this)

        // Unlike the period dialog, this sheet is closed by the listener itself after tracking and
        // reloading.
        bottomSheetDialog.setOnFilterSelectedListener {
            trackModalitySelection()
            reloadWithFilters(false)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    private fun trackModalitySelection() {
        when (ModalityFilterSheet.selectedFilter) {
            InvoiceFilter.ALL -> analytics.trackEvent("meu-app-res:programa-pontos", "selecionou:opcao", "gaveta-modalidade:todos")
            InvoiceFilter.DEBIT -> analytics.trackEvent("meu-app-res:programa-pontos", "selecionou:opcao", "gaveta-modalidade:debito")
            InvoiceFilter.CREDIT -> analytics.trackEvent("meu-app-res:programa-pontos", "selecionou:opcao", "gaveta-modalidade:credito")
        }
    }

    /**
     * Offsets outside the five listed fall back to the generic period label.
     */
    private fun getPeriodLabel(months: Int): String {
        return when (months) {
            -1 -> getString(R.string.last_month_filter)
            -3 -> getString(R.string.last_3_month_filter)
            -6 -> getString(R.string.last_6_month_filter)
            -12 -> getString(R.string.last_12_month_filter)
            -24 -> getString(R.string.last_24_month_filter)
            else -> getString(R.string.period_filter)
        }
    }

    private fun getModalityLabel(filter: InvoiceFilter): String {
        // Used as an expression, this when must cover every InvoiceFilter value, so adding a new
        // one fails to compile until it has a label.
        return when (filter) {
            InvoiceFilter.ALL -> getString(R.string.filter_all)
            InvoiceFilter.DEBIT -> getString(R.string.filter_debit)
            InvoiceFilter.CREDIT -> getString(R.string.filter_credit)
        }
    }

    private fun getFormattedMonthOffset(offset: Int): String {
        val calendar = Calendar.getInstance()
        // Calendar.add moves the month and clamps the day when the target month is shorter. Offset
        // -1 on the 31st of a month that follows a 30-day month gives the 30th, and offset -3 on
        // day 10 keeps day 10 three months back.
        calendar.add(Calendar.MONTH, offset)
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(calendar.time)
    }

    private fun getTomorrowDate(): String{
        val date: Date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Adding one day rolls over the month and year, so the last day of a month yields the
        // first of the next.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(calendar.time)
    }

    private fun loadPointExtract(
        monthsOffset: Int,
        filter: InvoiceFilter,
        isRetry: Boolean
    ) {
        // Both panels are hidden so that an earlier error or empty state does not stay on screen
        // while the new request runs.
        findViewById<LinearLayout>(ViewIds.layout_erro_point_extract).visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.txt_list_null).visibility = View.GONE
        analytics.showSubscription(getFormattedMonthOffset(monthsOffset), getTomorrowDate(), filter, isRetry)
        // This only redraws the rows the adapter already holds; new rows arrive later through
        // onPointExtractLoaded.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The intent carries no extras; the screen takes its filters from the shared static
         * selections instead.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PointExtractActivity::class.java)
        }
    }
}
