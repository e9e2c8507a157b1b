/*
 * Shows the details of a PromotionItem received through the "VOUCHER_ITEM" intent extra.
 * renderPromotion fills the title and builds the description from two HTML fields, then hides the
 * loader. The points balance view is hidden in every case, and the toolbar's navigation icon acts
 * as the back button.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources.ViewIds
import app.util2.toSpannedHtml

class ClaroClubeMoreInformationActivity : AppCompatActivity() {

    private var promotionItem: br.com.quaroro.netapp.data.model.PromotionItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(br.com.quaroro.netapp.R.layout.activity_claro_clube_more_information)

        findViewById<androidx.appcompat.widget.Toolbar>(ViewIds.redeem_category_toolbar).apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // The cast targets a nullable type, so missing extras or a missing key give null and
        // renderPromotion skips the text. A stored value of another type would throw
        // ClassCastException at this cast.
        promotionItem = intent.extras?.getSerializable("VOUCHER_ITEM") as br.com.quaroro.netapp.data.model.PromotionItem?
        renderPromotion()
    }


    private fun renderPromotion() {
        promotionItem?.let {
            findViewById<TextView>(ViewIds.redeem_name_title).text = it.title.toString()
            // Both HTML fields are converted and joined with a blank line, keeping their spans.
            findViewById<TextView>(ViewIds.txt_description).text = TextUtils.concat(
                it.detailMessage.toSpannedHtml(),
                "\n\n",
                it.detailFooterMessage.toSpannedHtml()
            )
            // The loader is hidden only when an item exists; with null it keeps whatever
            // visibility the layout gives it.
            setLoaderVisible(false)
        }
        // This sits outside the let block, so the balance is hidden even when no item was passed.
        findViewById<TextView>(ViewIds.redeem_points_balance_value).visibility = View.GONE

    }

    /**
     * GONE, not INVISIBLE, is used so the hidden loader also gives up its layout space.
     */
    private fun setLoaderVisible(isVisible: Boolean) {
        findViewById<ImageView>(ViewIds.promotion_details_loader).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object
}
