/*
 * Declares an outage screen for a product: title, outage and product status, messages and
 * progress, with loading, clear and hide. One call receives Android widgets to update.
 */
package app.presenter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.domain.model.ProductStatus

interface OutageView : ActivityView {

    fun showOutageLoading()

    fun showOutageTitle(product: String)
    fun showOutageStatus(productName: String, outageStatus: OutageStatus?)
    fun clearOutage()
    /**
     * The caller must supply the animation View, status TextView and error ImageView, so this call
     * works on widgets passed in.
     */
    fun showProductStatus(productStatus: ProductStatus?, productOkAnimation: View, textStatus: TextView, productStatusError: ImageView)
    fun showOutageMessage(showResearchTitleDefault: String)
    /**
     * resultCode comes before requestCode, the reverse of handleActivityResult in
     * ActivityResultView.
     */
    fun showOutageProgress(resultCode: Int, requestCode: Int)
    /**
     * A null message shows the empty state.
     */
    fun showProductStatusDetail(productStatus: ProductStatus?, message: String?, title: String?)
    fun hideOutage()
}
