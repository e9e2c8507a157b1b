/*
 * Shows the how-to-use steps of a promotion passed in the intent under VOUCHER_ITEM, as a list
 * under a toolbar titled with the promotion. onCreate creates the adapter before setupRecyclerView
 * attaches it. populateHowToUse hides the loader only once the steps are handed to the adapter.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HowToUseAdapter
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import kotlinx.android.synthetic.main.activity_claro_clube_how_to_use.*

class ClaroClubeHowToUseActivity : AppCompatActivity() {

    // Assigned in onCreate before setupRecyclerView or populateHowToUse read it; reading it
    // earlier throws.
    lateinit var adapterHowToUse: HowToUseAdapter

    var promotion: PromotionItem? = null

    companion object{
        }
    fun setupRecyclerView() {
        list_how_to_use.layoutManager = LinearLayoutManager(this)
        list_how_to_use.adapter = adapterHowToUse
    }

    fun setupToolbar() {
        redeem_category_toolbar.setNavigationOnClickListener { onBackPressed() }
        promotion?.let {
            redeem_name_title.text = it.title.toString()
        }
        // The balance label is hidden on this screen whatever the promotion holds.
        redeem_points_balance_value.visibility = View.GONE
    }

    fun setLoaderVisible(isVisible: Boolean) {
        promotion_details_loader.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun populateHowToUse() {
        promotion?.let {
            // If the promotion or its howToUse is null, no items are set and the loader keeps its
            // layout visibility.
            it.howToUse?.let {
                adapterHowToUse.setItems(it)
                setLoaderVisible(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claro_clube_how_to_use)
        adapterHowToUse = HowToUseAdapter(this)
        // A missing bundle or key leaves promotion null, so the title and the list stay unset.
        promotion = intent.extras?.getSerializable("VOUCHER_ITEM") as PromotionItem?
        setupToolbar()
        setupRecyclerView()
        populateHowToUse()
    }
}
