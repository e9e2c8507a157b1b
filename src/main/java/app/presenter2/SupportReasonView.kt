package app.presenter2

import android.app.Activity
import android.view.ViewGroup

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.Reason

/**
 * The option-selection side that BaseSupportPresenter implements for the support screens.
 */
interface SupportReasonView {
    fun onOptionSelected(option: Reason, productType: HelpProductType?)
    fun createOptionView(option: Reason): ViewGroup?
    fun attachActivity(activity: Activity) {}
}
