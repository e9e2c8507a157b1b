package app.presenter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.domain.model.ProductStatus

interface OutageView : ActivityView {

    fun showOutageLoading()

    fun showOutageTitle(title: String?)
    fun showOutageStatus(title: String?, topic: OutageStatus)
    fun clearOutage()
    /**
     * Receives the View, TextView and ImageView directly; only the ProductStatus may be null.
     */
    fun showProductStatus(message: ProductStatus?, message2: View, value: TextView, title: ImageView)
    fun showOutageMessage(message: String?)
    fun showOutageProgress(workProgress: Int, totalProgress: Int)
    /**
     * Only homeButtonOc is required; productStatus and custom may be null.
     */
    fun showProductStatusDetail(productStatus: ProductStatus?, homeButtonOc: String, custom: String?)
    fun hideOutage()
}
