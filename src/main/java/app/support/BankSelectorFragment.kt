/*
 * Shows a searchable list of banks passed in through the fragment arguments, and opens the
 * account-number screen for the bank the user picks. The presenter is injected with this fragment,
 * which implements BankView; the presenter drives the screen through callbacks such as
 * showBankEmpty (builds the list), hideBank (wires the continue button) and showBankItem
 * (navigates). The toolbar's search action filters the shared adapter as the user types and keeps
 * the continue button disabled after each change. The adapter must be assigned by showBankEmpty
 * before any search text or clear action reaches it.
 */
package app.support

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BankSelectorAdapter
import app.presenter2.BankDetailView
import app.presenter2.BankView
import app.resources.ViewIds
import app.util2.adaptToKeyboard
import app.util2.clearDrawables
import app.util2.setElevationDp
import app.util2.setTintColor
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Bank
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.R as AppCompatR
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BankSelectorFragment : BaseFragment(), BankView {

    /**
     * Assigned only in showBankEmpty; the search listeners call filter on it, so touching them
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BankSelectorAdapter

    /**
     * Read on first use; the unchecked cast assumes the fragment was built by newInstance, which
     * stores an ArrayList under EXTRA_BANK.
     */
    private val bankList: ArrayList<Bank> by lazy { arguments?.getSerializable(EXTRA_BANK) as ArrayList<Bank> }

    /**
     * Forwarded unchanged to the presenter and to AccountNumberFragment.
     */
    private val changeAccount: Boolean by lazy { arguments?.getBoolean(CHANGE_ACCOUNT) as Boolean }

    /**
     * Koin supplies this fragment as the constructor parameter, so the presenter can call back
     * into the BankView methods below.
     */
    private val presenter: BankDetailView by inject { parametersOf(this) }

    override fun showBankLoading() {
        // Despite its name, this enables the continue button; it is the only place here that turns
        // it back on after disableContinueButton.
        view?.findViewById<Button>(ViewIds.bank_selector_button_continue)?.isEnabled = true
    }

    override fun hideBank() {
        // Updates the continue button whenever the soft keyboard opens or closes
        activity?.let {
            // Registered against the activity, so the callback may run after this fragment's view
            // is gone; the view lookup then returns null and nothing happens.
            KeyboardVisibilityEvent.setEventListener(it, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    context?.let { currentContext ->
                        view?.findViewById<Button>(ViewIds.bank_selector_button_continue)
                            ?.adaptToKeyboard(currentContext, isOpen)
                    }
                }
            })
        }

        // The click passes changeAccount so the presenter knows which flow to continue.
        view?.findViewById<Button>(ViewIds.bank_selector_button_continue)
            ?.setOnClickListener { presenter.onContinueClicked(changeAccount) }
    }

    companion object Factory {
        private const val EXTRA_BANK: String = "EXTRA_BANK_LIST"
        private const val CHANGE_ACCOUNT: String = "CHANGE_ACCOUNT"

        fun newInstance(
            bankList: List<Bank>,
            changeAccount: Boolean
        ): BankSelectorFragment {
            val bundle = Bundle()
                .apply {
                    // Copied into an ArrayList because that is both Serializable and the type the
                    // lazy bankList cast expects.
                    putSerializable(EXTRA_BANK, ArrayList(bankList))
                    putBoolean(CHANGE_ACCOUNT, changeAccount)
                }
            return BankSelectorFragment().apply { arguments = bundle }
        }
    }

    /**
     * Replaces the debit card registration container and adds the transaction to the back stack,
     * so Back returns to this selector. The four animations are, in order, enter, exit, pop-enter
     * and pop-exit.
     */
    override fun showBankItem(bankSelected: Bank) {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.apply {
                // The back stack entry is named after the package of
                // DebitCardRegistrationFragment.
                addToBackStack(DebitCardRegistrationFragment::class.java.`package`?.name)
                setCustomAnimations(
                    R.anim.enter_horizontal,
                    R.anim.exit_horizontal,
                    R.anim.enter_horizontal_inverse,
                    R.anim.exit_horizontal_inverse,
                )
                replace(R.id.debit_card_registration, AccountNumberFragment.newInstance(bankSelected, changeAccount))
                commit()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            R.menu.menu_contract_selector,
            menu
        )
        // Must follow inflate, because setupMenu looks up action_search in the freshly inflated
        // menu.
        setupMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(
            R.layout.fragment_bank_selector,
            container,
            false
        )
        val toolbar = rootView.findViewById<Toolbar>(R.id.search_contract_button)
        (activity as AppCompatActivity?)?.setSupportActionBar(toolbar)
        // Without this, onCreateOptionsMenu is never called and the search view is never set up.
        setHasOptionsMenu(true)

        return rootView
    }

    private fun setupMenu(menu: Menu) {
        val searchViewItem: SearchView =
            menu.findItem(R.id.action_search).actionView as SearchView
        styleSearchView(searchViewItem)
        // The first menu item is the one whose expand and collapse are watched, so it is expected
        // to be the search item.
        setupSearchView(searchViewItem, menu.getItem(0))
    }

    override fun showBankEmpty() {
        // The block runs only while attached to an activity, which also serves as the context for
        // the layout manager; otherwise the adapter stays unassigned.
        activity?.run {

            adapter = BankSelectorAdapter(
                bankList,
                { bankSelected ->
                    presenter.showBankDetail(bankSelected)
                }
            )

            view?.findViewById<RecyclerView>(ViewIds.bank_selector_recycler_view)?.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )

            view?.findViewById<RecyclerView>(ViewIds.bank_selector_recycler_view)?.adapter = adapter
        }
    }

    private fun styleSearchView(searchView: SearchView) {
        // The search view's inner text field, plate and close button are reached through
        // AppCompat's own ids.
        val searchEditText = searchView.findViewById<View>(AppCompatR.id.search_src_text) as EditText
        val searchPlate = searchView.findViewById<View>(AppCompatR.id.search_plate) as View
        val cancelBtn = searchView.findViewById<View>(AppCompatR.id.search_close_btn) as ImageView

        val searchHint = resources.getString(R.string.contract_selector_search_hint_text)
        searchEditText.hint = searchHint
        searchEditText.textSize = 20f
        searchEditText.clearDrawables()

        activity?.let {
            searchEditText.setTextColor(ContextCompat.getColor(it, R.color.color_neutral_dark))
            searchPlate.setBackgroundColor(ContextCompat.getColor(it, android.R.color.transparent))
            cancelBtn.setTintColor(R.color.grayIsh)
        }

        // Starts the app bar flat; expanding the search raises it to 5dp and collapsing drops it
        // back to 0.
        requireView().findViewById<AppBarLayout>(ViewIds.appbar_layout).setElevationDp(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is told as soon as the view exists, before any menu or list callback is
        // needed.
        presenter.hideBankDetail()
    }

    private fun setupSearchView(searchViewItem: SearchView, searchItem: MenuItem) {
        val searchCloseButton = searchViewItem.findViewById<View>(AppCompatR.id.search_close_btn) as ImageView

        searchViewItem.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String): Boolean {
                adapter.filter(query)
                // Every text change clears the enabled state, so continue stays off until
                // showBankLoading enables it again.
                disableContinueButton()
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting only hides the keyboard, since filtering already happened on each
                // change.
                hideKeyboard()
                return true
            }
        })

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                requireView().findViewById<AppBarLayout>(ViewIds.appbar_layout).setElevationDp(0f)
                showSelectorItems()
                return true
            }

            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                requireView().findViewById<AppBarLayout>(ViewIds.appbar_layout).setElevationDp(5f)
                // Hides the title and description while searching so the results get the space.
                hideSelectorItems()
                disableContinueButton()
                return true
            }
        })

        // Replaces the default close behaviour so clearing also resets the filter and the continue
        // button.
        searchCloseButton.setOnClickListener { onClearSearchClicked(searchViewItem, it) }
    }

    private fun onClearSearchClicked(searchViewItem: SearchView, it: View?) {
        val searchEditText = searchViewItem.findViewById<View>(AppCompatR.id.search_src_text) as EditText
        searchEditText.setText("")
        // false clears the query without submitting it; filter(null) then restores the unfiltered
        // list.
        searchViewItem.setQuery("", false)
        adapter.filter(null)
        disableContinueButton()
    }

    private fun hideSelectorItems() {
        requireView().findViewById<TextView>(ViewIds.bank_selector_item_title).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.bank_selector_item_description).visibility = View.GONE
    }

    private fun showSelectorItems() {
        requireView().findViewById<TextView>(ViewIds.bank_selector_item_title).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.bank_selector_item_description).visibility = View.VISIBLE
    }

    override fun disableContinueButton() {
        view?.findViewById<Button>(ViewIds.bank_selector_button_continue)?.isEnabled = false
    }

    override fun onResume() {
        super.onResume()

        activity?.run {
            // Asks the presenter for its dialog on every resume, passing changeAccount, and then
            // closes any open keyboard.
            presenter.showBankDialog(requireActivity(), changeAccount)
        }

        hideKeyboard()
    }
}
