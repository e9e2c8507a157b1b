/*
 * Shows the user's rescues for a chosen period and lets them filter, expand the list, retry, ask
 * for help or go redeem points. onCreate builds the adapter, wires the buttons and asks the
 * injected presenter for rescues from PeriodFilterDialog.selectedMonths months ago up to tomorrow.
 * The presenter answers through the RescueListView callbacks, which switch between list, empty and
 * error views via updateVisibility. Two pieces of state feed every fetch: the seeAllToggled flag
 * and the static selectedMonths kept on PeriodFilterDialog, which outlives this screen. The points
 * extra is only passed on to the redeem and detail screens.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.MyRescuesAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.MyRescue
import app.presenter2.RescueListView
import app.presenter2.TokenView
import app.dialog2.PeriodFilterDialog
import app.util2.openUrl as openWhatsapp
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MyRescuesActivity : BaseActivity(), RescueListView {

    /**
     * Built in onCreate before any click or presenter callback can use it; touching it earlier
     * throws because it is lateinit.
     */
    private lateinit var adapterMyRescues: MyRescuesAdapter

    /**
     * Sent as the last argument of every fetch and also picks the see-all button's text and icon
     * in updateSeeAllButton; each new instance starts at false.
     */
    private var seeAllToggled = false

    /**
     * Koin resolves the presenter on first access, which happens in onCreate, passing this
     * activity as its parameter.
     */
    private val presenter: TokenView by inject { parametersOf(this) }

    /**
     * Read once, on first use; -1 when the intent has no POINTS_KEY extra. It is never changed
     * here, only forwarded.
     */
    private val pointsValue by lazy {
        intent.getIntExtra(POINTS_KEY, -1)
    }

    companion object {
        private const val POINTS_KEY = "POINTS_KEY"

        /**
         * Starting the screen through this factory is what sets the extra that pointsValue reads.
         */
        fun newIntent(context: Context, points: Int) =
            Intent(context, MyRescuesActivity::class.java).putExtra(POINTS_KEY, points)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_rescues)

        adapterMyRescues = MyRescuesAdapter(this, ::onClickList)

        setupToolbar()

        // The label comes from the shared static, so a period chosen on an earlier visit still
        // shows unless the toolbar arrow reset it.
        findViewById<TextView>(R.id.txt_filter).text =
            getPeriodLabel(PeriodFilterDialog.selectedMonths)

        // The first load asks for selectedMonths back to tomorrow, matching the label above; later
        // loads read selectedMonths too.
        presenter.fetchMyRescues(getDateMonthsFromNow(PeriodFilterDialog.selectedMonths), getTomorrowDate(), false, seeAllToggled)
    }


    private fun setupToolbar() {
        findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.claro_clube)
        findViewById<TextView>(R.id.txt_title).text =
            getString(R.string.my_rescue)

        findViewById<View>(R.id.btn_filter_modality).visibility = View.GONE
        setupListeners()
    }

    private fun setupListeners() {
        findViewById<Toolbar>(R.id.extract_toolbar).setNavigationOnClickListener {
            // Resets the shared period to the three-month default before leaving, so the next
            // visit opens on that period.
            PeriodFilterDialog.selectedMonths = -3
            onBackPressed()
        }

        findViewById<View>(R.id.btn_filter_period).setOnClickListener { showPeriodFilterSheet() }

        findViewById<View>(R.id.btn_see_all).setOnClickListener {
            // Flips the flag, then refetches the same period with isRefresh false.
            seeAllToggled = !seeAllToggled

            presenter.fetchMyRescues(
                getDateMonthsFromNow(PeriodFilterDialog.selectedMonths),
                getTomorrowDate(),
                false,
                seeAllToggled
            )
       }

        findViewById<View>(R.id.btn_help).setOnClickListener {
            presenter.trackEvent("minha-net-app:claro-clube", "clique:botao", "meus-resgates:preciso-de-ajuda")
            // The event is tracked before the fixed prefilled URL is handed to the imported
            // openUrl helper.
            openWhatsapp("https://wa.me/5500000000000?text=Fiz%20um%20resgate%20e%20estou%20%20com%20dúvidas.%20")
        }

        findViewById<View>(R.id.btn_points_rescues).setOnClickListener {
            presenter.trackEvent("minha-net-app:claro-clube", "clique:botao", "meus-resgates:resgatar-pontos")
            startActivity(RedeemActivity.createIntent(this, pointsValue))
        }

        findViewById<View>(R.id.btn_retry_my_rescues).setOnClickListener {
            presenter.trackEvent("minha-net-app:claro-clube", "callback", "erro:ops-houve-uma-falha:tentar-novamente")

            // The error view is hidden first; the presenter's callbacks decide what shows next.
            val errorView = findViewById<View>(R.id.my_rescue_error)
            errorView.visibility = View.GONE
            loadRescues(PeriodFilterDialog.selectedMonths, true)
        }
    }

    /**
     * isRefresh is true only from the retry button. notifyDataSetChanged redraws whatever items
     * the adapter holds at that moment; new items arrive later through onRescuesLoaded.
     */
    private fun loadRescues(monthsBack: Int, isRefresh: Boolean) {
        presenter.fetchMyRescues(getDateMonthsFromNow(monthsBack), getTomorrowDate(), isRefresh, seeAllToggled)
        adapterMyRescues.notifyDataSetChanged()
    }

    override fun showLoader(show: Boolean) {
        findViewById<View>(R.id.my_rescue_loader).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onRescuesLoaded(myRescues: List<MyRescue>, showButtonSeeAll: Boolean) {
        // Visibility is set first, so the list view is shown and the empty and error views hidden
        // before the items are handed over; setupRecycler then reattaches a new layout manager and
        // the adapter on every load.
        updateSeeAllButton(showButtonSeeAll)
        showRescues(myRescues)
        setupRecycler()
    }

    override fun showEmptyState() {
        // Only the empty state reports a screen view.
        presenter.trackScreenView("que-pena-voce-nao-possui-resgate")
        updateVisibility(false, false, true, false)
    }

    override fun showErrorState() {
        updateVisibility(false, false, false, true)
    }

    private fun setupRecycler() {
        findViewById<RecyclerView>(R.id.rv_list_my_rescues).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list_my_rescues).adapter = adapterMyRescues
    }

    private fun showRescues(list: List<MyRescue>) {
        adapterMyRescues.setItems(list)
        showLoader(false)
    }

    private fun showPeriodFilterSheet() {
        PeriodFilterDialog(this).also { sheet ->
            sheet.setPeriodCallback {
                presenter.trackEvent("minha-net-app:claro-clube", "selecionou:radio", "gaveta-periodo:${getPeriodKey(PeriodFilterDialog.selectedMonths)}")

                findViewById<TextView>(R.id.txt_filter).text =
                    getPeriodLabel(PeriodFilterDialog.selectedMonths)
                loadRescues(PeriodFilterDialog.selectedMonths, false)
            }
        }.show()
    }

    private fun updateSeeAllButton(showButtonSeeAll: Boolean) {
        // Every call to updateVisibility turns on exactly one of list, empty or error.
        updateVisibility(showButtonSeeAll, true, false, false)

        // Runs on every successful load, not only on a click, so one of these two events is
        // tracked each time, chosen by the current flag.
        if(seeAllToggled) {
            presenter.trackEvent("minha-net-app:claro-clube", "clique:botao", "meus-resgates:ver-os-ultimos-3-resgates")
            findViewById<TextView>(R.id.txt_span).text = getString(R.string.see_the_last_3)
            findViewById<ImageView>(R.id.img_span).setImageResource(R.drawable.ic_arrow_top)
        } else {
            presenter.trackEvent("minha-net-app:claro-clube", "clique:botao", "meus-resgates:ver-todos")
            findViewById<TextView>(R.id.txt_span).text = getString(R.string.see_all_my_rescues)
            findViewById<ImageView>(R.id.img_span).setImageResource(R.drawable.ic_arrow_flat_right)
        }
    }

    private fun updateVisibility(
        showBtnSeeAll: Boolean,
        showRecycler: Boolean,
        showListEmpty: Boolean,
        showError: Boolean
    ) {
        findViewById<View>(R.id.btn_see_all).visibility =
            if (showBtnSeeAll) View.VISIBLE else View.GONE
        findViewById<View>(R.id.rv_list_my_rescues).visibility =
            if (showRecycler) View.VISIBLE else View.GONE
        findViewById<View>(R.id.txt_list_void_my_rescues).visibility =
            if (showListEmpty) View.VISIBLE else View.GONE
        findViewById<View>(R.id.my_rescue_error).visibility =
            if (showError) View.VISIBLE else View.GONE
    }

    // Only rescues already redeemed open the detail screen
    private fun onClickList(rescue: MyRescue) {
        // Any other status ignores the tap.
        val status = rescue.status.toString()
        if (status == "RESCUED") {
            startActivity(
                ItemDetailMyRedemptionsActivity.createIntent(this,
                    rescue,
                    pointsValue
                )
            )
        }
    }

    /**
     * The months value is added, so negative values go back in time: from the 15th of a month, -3
     * gives the 15th three months earlier. Calendar clamps the day, so a 31st minus three months
     * that lands in February gives February's last day. Format and zone use the device defaults.
     */
    private fun getDateMonthsFromNow(months: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, months)
        return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
    }

    /**
     * Ends the range at tomorrow, a day past today, for the same yyyy-MM-dd format.
     */
    private fun getTomorrowDate(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, 1)
        val tomorrow = calendar.time
        return formatter.format(tomorrow)
    }

    /**
     * Only -24, -12, -6, -3 and -1 have their own labels; any other value shows the generic filter
     * text.
     */
    private fun getPeriodLabel(months: Int): String {
        return when (months) {
            -24 -> getString(R.string.last_24_month)
            -12 -> getString(R.string.last_12_month)
            -6 -> getString(R.string.last_6_month)
            -3 -> getString(R.string.last_3_month)
            -1 -> getString(R.string.last_month)
            else -> getString(R.string.period_filter)
        }
    }

    /**
     * Builds the suffix of the period-selection tracking label; an unmatched value falls back to
     * the same string resource as the label.
     */
    private fun getPeriodKey(months: Int): String {
        return when (months) {
            -24 -> "ultimos-24-meses"
            -12 -> "ultimos-12-meses"
            -6 -> "ultimos-6-meses"
            -3 -> "ultimos-3-meses"
            -1 -> "ultimo-mes"
            else -> getString(R.string.period_filter)
        }
    }
}
