/*
 * Builds the list of support options for the products on the user's current contract and reacts
 * when an option is chosen. clearSelection empties and hides the list, reads the current contract,
 * builds options through showProductOptions and records in hasTv whether a TV product exists.
 * isTvOption later reads hasTv, so clearSelection must run first for an ALL choice to count as TV.
 * removeSelection fetches the outage feed for TV choices and then either refreshes the list or
 * selects the item. showSelection sends a fixed category with a per-product label.
 */
package app.presenter

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.Product

import app.domain.HelpProductType
import app.manager.SystemServices
import app.presenter2.ItemListView
import app.presenter2.SelectionView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserContractUseCase

import io.reactivex.functions.Action

class ProductHelpPresenter(
        override val view: ItemListView,
        override val connectivityHelper: SystemServices,
        override val supportUseCase: SupportUseCase,
        private val supportInMemoryService: SupportInMemoryService,
        private val contractUseCase: UserContractUseCase,
        override val remoteConfigUseCase: RemoteConfigReader) : BaseSupportPresenter(), SelectionView {

    /**
     * Set only in clearSelection and false until a contract has been read, so before then an ALL
     * option is not treated as TV.
     */
    private var hasTv: Boolean = false

    fun showProductOptions(products: Product, isTvVas: Boolean) {
        val options = mutableListOf<SupportOption>()

        // A TV product yields exactly one of the two TV options, and isTvVas decides which.
        if (products.tv != null && !isTvVas) {
            options.add(SupportOption(R.string.need_help_products_tv, HelpProductType.TV))
        }

        if (products.tv != null && isTvVas) {
            options.add(SupportOption(R.string.need_help_products_stream_box, HelpProductType.TV_VAS))
        }

        if (products.internet != null) {
            options.add(SupportOption(R.string.need_help_products_internet, HelpProductType.INTERNET))
        }

        if (products.fone != null) {
            options.add(SupportOption(R.string.need_help_products_fone, HelpProductType.PHONE))
        }

        // For example, a contract with TV and internet gives two options, so ALL is appended as a
        // third; a single product gives no ALL entry.
        if (options.size > 1) {
            options.add(SupportOption(R.string.need_help_products_all, HelpProductType.ALL))
        }

        view.showItems(options)
    }

    override fun removeSelection(option: HelpProductType?) {
        if (isTvOption(option)) {

            // Both the feed result and any error are discarded here; the subscription is there to
            // start the fetch.
            supportUseCase
                    .fetchOutageFeed()
                    .subscribe(Action {
                        // DO NOTHING
                    }, { })
        }

        // TV_VAS refreshes the list instead of selecting; every other option, null included, goes
        // to selectItem.
        if (isTvVasOption(option)) {
            view.refreshItems()
        } else {
            view.selectItem(option)
        }
    }

    override fun clearSelection() {
        view.clearItems()
        view.hideItems()

        // With no current contract the list stays cleared and hidden, and hasTv keeps its earlier
        // value.
        contractUseCase.getCurrentContract()?.also {
            // A null tvVas flag counts as false, which gives the plain TV option.
            val isTvVas = it.products.tvVas ?: false

            showProductOptions(it.products, isTvVas)

            hasTv = it.products.tv != null
        }
    }

    override fun showSelection(option: HelpProductType?) {
        when (option) {

            HelpProductType.TV -> view.showItemRow("clique:ajuda-produto", "televisao")

            HelpProductType.PHONE -> view.showItemRow("clique:ajuda-produto", "telefone")

            HelpProductType.INTERNET -> view.showItemRow("clique:ajuda-produto", "internet")

            HelpProductType.TV_VAS -> view.showItemRow("clique:ajuda-produto", "tv-vas")

            else -> view.showItemRow("clique:ajuda-produto", "mais-de-um-produto")
        }
    }

    fun isTvVasOption(option: HelpProductType?) = option == HelpProductType.TV_VAS

    /**
     * In Kotlin && binds tighter than ||, so this matches TV, or ALL when the contract has TV.
     */
    fun isTvOption(option: HelpProductType?) = option == HelpProductType.TV || hasTv && option == HelpProductType.ALL
}
