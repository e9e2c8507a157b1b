package app.presenter2

import android.view.ViewGroup

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.Reason

/**
 * Extends BaseSupportView rather than BaseView; option cards are added one by one through addCardView.
 */
interface ReasonView : BaseSupportView {
    fun addCardView(view: ViewGroup?)
    fun showOptions(optionList: List<Reason>)
    fun showErrorLayout(productType: HelpProductType?)
    fun hideProgress()
    override fun trackEvent(category: String, action: String, label: String)
}
