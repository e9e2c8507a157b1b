package app.presenter2

import android.app.Activity
import android.view.ViewGroup

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.Reason

/**
 * Must return a non-null container for every reason passed in.
 */
interface SupportReasonView {
    fun showReasonDetails(reason: Reason, product: HelpProductType)
    fun getReasonContainer(reason: Reason): ViewGroup
    fun attachActivity(activity: Activity)
}
