/*
 * Drives a product-list view for a confirm-data step. start hides and clears the list, continue
 * reports a detail event and shows the list again, and resume passes one of two fixed screen paths
 * depending on whether the data was changed.
 */
package app.presenter

import app.presenter2.ProductListView
import app.presenter2.VerifyBankInfoPresenter

class ConfirmDataPresenter(
    private val view: ProductListView
) : BasePresenter(), VerifyBankInfoPresenter {

    override fun onContinueClicked() {
        view.run {
            showProductDetail(
                "clique:continuar:step-4",
                "confirmar-dados"
            )
            showProductList()
        }
    }

    override fun start() {
        view.run {
            hideProductList()
            clearProducts()
        }
    }

    override fun onResume(isChanged: Boolean) {
        if (isChanged) {
            view.showProductName("/minha-fatura/configurar/alterar-conta-debito" + "/step-4/")
        } else {
            view.showProductName("/minha-fatura/configurar/debito-automatico" + "/step-4/")
        }

    }
}
