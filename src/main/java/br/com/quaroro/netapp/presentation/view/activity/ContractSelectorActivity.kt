/*
 * Shows a list of contracts in a RecyclerView, lets the user narrow it with a toolbar SearchView,
 * select one row and confirm it. Lifecycle and user events go to the injected ContractPresenter,
 * and the presenter calls back through the ContractSelectorView methods to show lists, loading,
 * errors or navigation. Each show method builds a new ContractSelectorAdapter, reapplies the
 * stored searchQuery and searchSort, and attaches it to the list. The contracts field holds the
 * source list for searching, and loadType records which content mode the last full list used. The
 * screen mode passed in the intent is read again for each presenter call that needs it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.ContractSelectorAdapter
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Contract
import app.dialog2.InvoiceErrorDialog
import app.util2.OnItemClickListener
import app.util2.adaptToKeyboard
import app.util2.clearDrawables
import app.util2.disable
import app.util2.enable
import app.util2.makeInvisible
import app.util2.makeVisible
import app.util2.setBackgroundColorRes
import app.util2.setElevationDp
import app.util2.setOnItemClickListener
import app.util2.setTextColorRes
import app.util2.setTintColor
import java.util.Locale
import kotlinx.android.synthetic.main.activity_contract_selector.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import app.manager.SessionManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.ContractPresenter
import app.presenter2.ContractSelectorView

class ContractSelectorActivity : BaseActivity(), ContractSelectorView {

    companion object {
        /**
         * The screen mode is stored under "SCREEN_MODE", the same key that onCreate, onResume, the
         * continue button and resetContractList read back.
         */
        fun createIntent(context: Context, screenMode: String): Intent {
            return Intent(context, ContractSelectorActivity::class.java)
                .putExtra("SCREEN_MODE", screenMode)
        }
    }

    private val userDataService by inject<SessionManager>()

    /**
     * The presenter receives this activity as its view through Koin parameters and is created
     * lazily on first access.
     */
    private val presenter: ContractPresenter by inject { parametersOf(this) }

    /**
     * searchQuery and searchSort outlive each adapter, so every rebuilt adapter gets the same
     * filter through setFilter.
     */
    private var searchQuery: String? = null

    private var searchSort: String? = null

    private var selectedNumber: String? = null

    /**
     * Assigned in initSearchView during onCreateOptionsMenu; calling showSearchMenuItem before the
     * menu exists throws UninitializedPropertyAccessException.
     */
    lateinit var searchMenuItem: MenuItem

    /**
     * Replaced by every show method; updateContract, removeContract, selectPosition and the
     * continue button read it, so a show call must come first.
     */
    private lateinit var adapter: ContractSelectorAdapter

    /**
     * -1 means no row is selected yet.
     */
    private var selectedPosition = -1

    private var selectedContract: Contract? = null

    /**
     * Set by the item click listener just before presenter.onContractClicked, so that
     * selectPosition can hand the clicked row view to the adapter.
     */
    private var selectedView: View? = null

    private var previousSelectedView: View? = null

    /**
     * Source list for searches; only showListContent and showContracts replace it, so showing
     * filtered results never shrinks what later searches run over.
     */
    private var contracts = ArrayList<Contract>()

    /**
     * Starts as FULL_CONTENT and is changed by showListContent and showContractList; it goes to
     * onContractClicked and is reused when the query is emptied.
     */
    private var loadType = ContractSelectorAdapter.LoadType.FULL_CONTENT

    override fun setToolbarTitle() {
        search_toolbar_title?.text = getString(R.string.contract_selector_tool_bar)
        search_toolbar_title?.makeVisible()
    }

    /**
     * setContentView must run before any synthetic view access below; the toolbar becomes the
     * action bar, so the options menu is inflated into it.
     */
    override fun setupViews() {
        setContentView(R.layout.activity_contract_selector)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        setSupportActionBar(search_contract_button)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun showSearchMenuItem() {
        searchMenuItem.isVisible = true
    }

    override fun setupListeners() {
        // findViewById on the RecyclerView returns only the first matching descendant, or null
        // when no row is laid out yet, in which case the safe calls skip the listener.
        contract_selector_list_view
            ?.findViewById<AppCompatRadioButton>(R.id.select_contract_radio_button)
            ?.setOnClickListener { view: View? ->
                contract_selector_list_view?.callOnClick()
            }
        contract_selector_continue_button?.setOnClickListener {
            trackEvent("clique:botao:selecionar-contrato", "continuar")
            hideKeyboard3()
            // Confirms whatever contract the current adapter holds as selected, together with the
            // screen mode.
            presenter.confirmContract(adapter.getSelectedContract(), intent?.getStringExtra("SCREEN_MODE"))
        }

        contract_selector_list_view?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                selectedView = view
                presenter.onContractClicked(position, loadType)
            }
        })

        // Adapts the continue button when the keyboard opens or closes
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                contract_selector_continue_button
                    ?.adaptToKeyboard(
                        applicationContext,
                        isOpen
                    )
            }
        })
    }

    override fun focusList() {
        contract_selector_list_view?.isFocusable = true
        contract_selector_list_view?.requestFocus()
    }

    override fun showFilteredContracts(result: List<Contract>, position: Int) {
        // Search results are shown as LIST_CONTENT in the FILTER phase; contracts and loadType
        // stay as they were, so clearing the query restores the full list.
        adapter = ContractSelectorAdapter(
            this,
            ArrayList(result),
            ContractSelectorAdapter.LoadType.LIST_CONTENT,
            ContractSelectorAdapter.SelectorPhase.FILTER,
            position
        )
        adapter.setFilter(searchQuery, searchSort)
        contract_selector_list_view
            .layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        contract_selector_list_view.adapter = adapter
    }

    override fun trackContractSelected(contract: Contract) {
        getAnalyticsServiceSafe()?.setUserData(
            userDataService.claroId,
            contract.contractNumberWithOperatorCode,
            contract.customerClaroTV,
            contract.comboMulti
        )
    }

    private fun initSearchView(globalMenu: Menu, manager: SearchManager) {
        // The item starts hidden at the end of this method and becomes visible only through
        // showSearchMenuItem.
        searchMenuItem = globalMenu.findItem(R.id.action_search)
        val searchView: SearchView? = searchMenuItem.actionView as SearchView
        searchView?.apply {
            val sClose = searchView.findViewById<View>(R.id.search_close_btn) as ImageView
            sClose.setTintColor(R.color.color_brand_primary_medium)
            styleSearchView(searchView)
            configureSearch(searchView, searchMenuItem, sClose)
            appbar_layout.setElevationDp(0f)
            // Search configuration is looked up for this activity's own component.
            setSearchableInfo(manager.getSearchableInfo(componentName))
        }
        searchMenuItem.isVisible = false
    }

    private fun setupSearch(globalMenu: Menu) {
        val manager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        initSearchView(globalMenu, manager)
    }

    /**
     * Looks up the SearchView's internal AppCompat views by id to set the font, hint, text size
     * and colours, and to make the underline plate transparent.
     */
    private fun styleSearchView(searchView: SearchView) {
        val sourceText =
            searchView.findViewById<View>(R.id.search_src_text) as EditText
        val searchPlate =
            searchView.findViewById<View>(R.id.search_plate) as View
        sourceText.typeface = ResourcesCompat.getFont(this, R.font.roboto_regular)
        sourceText.hint = resources.getString(R.string.contract_selector_search_hint_text)
        sourceText.textSize = 20f
        sourceText.clearDrawables()
        sourceText.setTextColorRes(this, R.color.color_neutral_dark)
        searchPlate.setBackgroundColorRes(this, android.R.color.transparent)
    }

    private fun configureSearch(
        searchView: SearchView,
        searchMenuItem: MenuItem?,
        sClose: ImageView
    ) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A non-blank query is lowercased and searched over the full list; for example "AB"
            // becomes "ab". An empty or whitespace-only query such as "  " shows the whole list
            // again with the current loadType and returns false.
            override fun onQueryTextChange(query: String): Boolean {
                // The continue button is disabled on every text change; it is turned back on only
                // by hideContinueButton.
                refreshContinueButton()
                if (query.length > 0 && query.isNotBlank()) {
                    presenter.searchContracts(query.lowercase(Locale.getDefault()), contracts)
                    return true
                }
                showContractList(
                    contracts,
                    loadType,
                    ContractSelectorAdapter.SelectorPhase.FILTER
                )
                return false
            }

            override fun onQueryTextSubmit(newText: String?): Boolean {
                refreshContinueButton()
                hideKeyboard3()
                // A null submission is skipped, but the event is still reported as handled.
                newText?.lowercase(Locale.getDefault())?.let {
                    presenter.searchContracts(
                        it,
                        contracts
                    )
                }
                return true
            }
        })

        searchMenuItem?.setOnActionExpandListener(object :
            MenuItem.OnActionExpandListener {
            // Opening the search clears the stored filter, raises the app bar to 5dp and shows the
            // full list as LIST_CONTENT in the FILTER phase.
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {

                setFilter(null, null)

                appbar_layout.setElevationDp(5f)

                showContractList(
                    contracts,
                    ContractSelectorAdapter.LoadType.LIST_CONTENT,
                    ContractSelectorAdapter.SelectorPhase.FILTER
                )
                refreshContinueButton()
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                setFilter(null, null)
                // Restores the list through the presenter in the screen's mode.
                resetContractList()
                return true
            }
        })

        sClose.setOnClickListener {
            // Clearing the text reaches onQueryTextChange with an empty query, which shows a
            // FILTER list; the call below then replaces it with a MAIN-phase adapter.
            clearSearchText(searchView)
            // The MAIN phase (the adapter's default) is used here, unlike the other search paths,
            // which pass FILTER.
            showContractList(
                contracts,
                ContractSelectorAdapter.LoadType.LIST_CONTENT,
                ContractSelectorAdapter.SelectorPhase.MAIN
            )
            refreshContinueButton()
        }
    }

    private fun clearSearchText(searchView: SearchView) {
        (searchView.findViewById<View>(R.id.search_src_text) as EditText).setText("")
        // false keeps the empty query from being submitted.
        searchView.setQuery("", false)
    }

    private fun resetContractList() {
        // Drops the elevation raised when the search was opened, then lets the presenter decide
        // which list to show for the screen mode.
        appbar_layout.setElevationDp(0f)
        presenter.restoreContracts(contracts, intent?.getStringExtra("SCREEN_MODE"))
        refreshContinueButton()
    }

    private fun refreshContinueButton() {
        contract_selector_continue_button?.disable()
    }

    /**
     * Only stores the values; they take effect when the next adapter is built.
     */
    override fun setFilter(searchQuery: String?, searchSort: String?) {
        this.searchQuery = searchQuery
        this.searchSort = searchSort
    }

    override fun hideContinueButton() {
        // Despite its name, this enables the continue button; the error dialog calls it after the
        // user accepts.
        contract_selector_continue_button?.enable()
    }

    override fun trackScreen(screenName: String) {
        getAnalyticsServiceSafe()?.setCurrentScreen(
            this,
            screenName
        )
    }

    override fun hideNavigationIcon() {
        search_contract_button?.navigationIcon = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter starts once per activity instance with the intent's screen mode; onResume
        // calls presenter.resume each time the screen returns.
        presenter.start(intent?.getStringExtra("SCREEN_MODE"))
    }

    override fun onResume() {
        super.onResume()
        presenter.resume(intent?.getStringExtra("SCREEN_MODE"))
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears the activity down.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(globalMenu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contract_selector, globalMenu)
        // setupSearch must come before onMenuCreated so that searchMenuItem is initialized if the
        // presenter responds by calling showSearchMenuItem.
        setupSearch(globalMenu)
        presenter.onMenuCreated()
        return super.onCreateOptionsMenu(globalMenu)
    }

    override fun showListContent(contracts: ArrayList<Contract>) {
        // Takes over the given list as the search source and switches loadType to LIST_CONTENT,
        // limiting the adapter to the list's size.
        this.contracts = contracts

        loadType = ContractSelectorAdapter.LoadType.LIST_CONTENT

        adapter = ContractSelectorAdapter(
            this,
            contracts,
            loadType,
            contractLimit = contracts.size
        )
        adapter.setFilter(searchQuery, searchSort)
        contract_selector_list_view?.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL,
            false)

        contract_selector_list_view?.adapter = adapter
    }

    override fun updateContract(contract: Contract, position: Int) {
        // Replaces the contract at position inside the current adapter only; the contracts field
        // is untouched.
        adapter.replaceContract(contract, position)
    }

    override fun removeContract(position: Int) {
        // The row is not deleted; the adapter marks its load as failed at that position.
        adapter.markLoadFailed(position)
    }

    /**
     * Order matters: the adapter's current selection is read as the previous one before
     * handleSelection, and only afterwards does selectedPosition take the new position. The search
     * filter is cleared on both the activity and the adapter, but searchSort is kept.
     */
    override fun selectPosition(position: Int) {
        searchQuery = null
        adapter.setFilter(null, null)
        selectedPosition = adapter.getSelectedPosition()
        adapter.handleSelection(position, selectedView, selectedPosition)
        selectedPosition = position
        previousSelectedView = selectedView
        selectedContract = adapter.getSelectedContract()
    }

    override fun showContractList(
        contractList: ArrayList<Contract>,
        loadType: ContractSelectorAdapter.LoadType,
        selectorPhase: ContractSelectorAdapter.SelectorPhase
    ) {
        // Recording loadType here makes later item clicks and empty queries use the content mode
        // of this list.
        this.loadType = loadType
        adapter = ContractSelectorAdapter(
            this,
            contractList,
            loadType,
            selectorPhase,
            contractList.size
        )
        adapter.setFilter(searchQuery, searchSort)
        // The first item is notified before the adapter is attached to the list.
        adapter.notifyItemChanged(0)
        contract_selector_list_view
            .layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        contract_selector_list_view.adapter = adapter
    }

    /**
     * Clears the navigation icon and shows the list as FULL_CONTENT. The filter is cleared on the
     * new adapter only, so searchQuery and searchSort remain stored for the next rebuild.
     */
    override fun showContracts(contractList: ArrayList<Contract>) {
        search_contract_button?.navigationIcon = null
        contracts = contractList
        adapter = ContractSelectorAdapter(
            this,
            contractList,
            ContractSelectorAdapter.LoadType.FULL_CONTENT,
            contractLimit = contractList.size
        )
        adapter.setFilter(null, null)
        contract_selector_list_view
            ?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        contract_selector_list_view?.adapter = adapter
    }

    override fun setSelectedNumber(selectedNumber: String?) {
        this.selectedNumber = selectedNumber
    }

    override fun selectContract(contract: Contract, position: Int) {
        // Selection goes back through the presenter, which decides how to update the view.
        presenter.selectContract(contract, position)
    }

    override fun closeWithResult() {
        // Result code 2 is returned to the calling activity before this screen closes.
        setResult(2)
        finish()
    }

    /**
     * Any exception from startActivity, such as having no app to handle the intent, is caught and
     * shown as the error dialog instead of crashing.
     */
    private fun startLinkSafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            showError()
        }
    }

    override fun openContactPage() {
        // Opens the contact page in the app's web view and closes this screen.
        startActivity(
            WebViewActivity.newIntent(
                this,
                "https://portal.example/pages/contact?origin=mobileapp"
            )
        )
        finish()
    }


    override fun openHome() {
        // Opens the home screen and removes this one from the back stack.
        startActivity(HomeActivity.createIntent(this))
        finish()
    }

    override fun showError() {
        // Shows the failure message for setting a contract; accepting it dismisses the dialog and
        // enables the continue button so the user can try again.
        val popUpError =
            InvoiceErrorDialog(
                this
            )
        popUpError.showError(getString(R.string.contract_selector_error_set_contract))
        popUpError.setAcceptListener {
            popUpError.dismiss()
            hideContinueButton()
        }
    }

    private fun trackEvent(path: String, event: String) {
        // Every event from this screen is logged under the "client-app:home" category with the
        // given path and label.
        getAnalyticsServiceSafe()?.logEvent(
            "client-app:home",
            path,
            event
        )
    }

    override fun hideLoading() {
        // The app bar and the loading indicator are shown alternately, never together.
        contract_selector_loading?.setVisibility(false)
        appbar_layout?.makeVisible()
    }

    override fun showLoading() {
        appbar_layout?.makeInvisible()
        contract_selector_loading?.setVisibility(true)
    }

    override fun openLink(link: String) {
        // The walkthrough is started first and the link second, so the link's activity opens on
        // top of the walkthrough before this screen finishes.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        openWalkthrough()
        startLinkSafely(intent)
        finish()
    }

    private fun openWalkthrough() {
        startActivity(WalkthroughActivity.newIntent(this))
    }

    override fun closeKeyboard() {
        // Delegates to the base activity's keyboard hiding for the presenter.
        hideKeyboard3()
    }

}
