/*
 * Lists support products in a two-column grid and implements the ItemListView callbacks of a
 * SelectionView that Koin resolves with this fragment as its parameter. BindingFragment inflates
 * FragmentNeedHelpProductsBinding and also receives the optional HelpProductType. The selection is
 * cleared when the view is created, and a tapped product goes through onSupportOptionSelected to
 * the view model. The view model's callbacks then fill the grid, wire the back button, open a
 * support category or a diagnostic web page, and send header data. Each resume records the step-2
 * screen in analytics.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ProductHelpAdapter
import app.domain.HelpProductType
import app.domain.HelpSection
import app.listener.ProductHelpListener
import app.presenter.SupportOption
import app.presenter2.ItemListView
import app.presenter2.SelectionView
import br.com.quaroro.netapp.R
import app.binding.FragmentNeedHelpProductsBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class NeedHelpProductsFragment(
    private val supportItem: HelpProductType? = null
) : BindingFragment<FragmentNeedHelpProductsBinding>(
    FragmentNeedHelpProductsBinding::inflate, supportItem
), ItemListView, ProductHelpListener {

    /**
     * Assigned only in showItems; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ProductHelpAdapter

    val viewModel: SelectionView by lazy(LazyThreadSafetyMode.NONE) {
        get<SelectionView> { parametersOf(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, including a return from the back stack, so the
        // selection is cleared again.
        viewModel.clearSelection()
    }

    override fun onSupportOptionSelected(product: SupportOption) {
        viewModel.showSelection(product.type)
        viewModel.removeSelection(product.type)
    }

    /**
     * super is expected to create the binding, which is why binding.root is returned instead of
     * super's result.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Builds a new adapter for every list, with this fragment as the click listener.
     */
    override fun showItems(productsList: List<SupportOption>) {
        adapter = ProductHelpAdapter(requireContext(), productsList, this)

        binding.itemsRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.itemsRecycler.adapter = adapter
    }

    /**
     * Only installs the back button handler; that handler logs the step-2 back click and then
     * triggers the activity's back press.
     */
    override fun clearItems() {
        binding.backButton.setCustomButtonClickListener {
            showItemRow(
                action = "clique:botao:step-2",
                label = "voltar"
            )
            activity?.onBackPressed()
        }
    }

    override fun refreshItems() {
        // Does nothing once detached; the web view is attached only when the host is a
        // BaseFragmentActivity, replacing the current fragment and adding a back stack entry.
        activity?.let { activity ->
            sendNeedHelpData("", "")
            // Opens the diagnostic page inside the hosting activity
            (activity as? BaseFragmentActivity)?.attachFragment(
                SupportWebViewFragment.newInstance(
                    "https://support.example/suporte/diagnostic-web-view?origin=app"
                ),
                addToBackStack = true,
                replace = true
            )
        }
    }

    override fun showItemRow(action: String, label: String) {
        getAnalytics()?.logEvent(
            "minha-net-app:suporte:solicitar-suporte",
            action,
            label
        )
    }

    /**
     * Always opens the solutions section; a null item is passed to openSupportCategory unchanged.
     */
    override fun selectItem(item: HelpProductType?) {
        openSupportCategory(
            productToSupport = item,
            type = HelpSection.SOLUTIONS
        )
    }

    /**
     * Fills the header with the products title and the start-session text from resources.
     */
    override fun hideItems() {
        sendNeedHelpData(
            title = requireContext().getString(R.string.need_help_products_title),
            description = requireContext().getString(R.string.need_help_start_header_session)
        )
    }

    /**
     * Returns the constructor's product type, which is null when the fragment is built through
     * newInstance.
     */
    fun helpProductType() = supportItem

    fun trackScreenView() {
        activity?.let { activity ->
            getAnalytics()?.setCurrentScreen(
                activity,
                "/suporte/solicitar-suporte/step-2/"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Builds the fragment with no product type.
         */
        fun newInstance() = NeedHelpProductsFragment()
    }
}
