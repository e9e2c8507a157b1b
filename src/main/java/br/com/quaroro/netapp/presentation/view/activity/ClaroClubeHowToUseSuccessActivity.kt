/*
 * Shows the steps that follow a successful redeem, using a RedeemSuccess and the redeemed
 * promotion from the intent. createIntent writes them under REDEEM_KEY and VOUCHER_ITEM, the keys
 * onCreate reads back, and either one may be null. The list is filled from the RedeemSuccess
 * steps, while the promotion supplies only the toolbar title. The adapter is created before
 * setupRecyclerView and populateSteps use it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RedeemCopyAdapter
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.RedeemSuccess
import kotlinx.android.synthetic.main.activity_claro_clube_how_to_use_successo_main.*

class ClaroClubeHowToUseSuccessActivity : AppCompatActivity() {

    // Set in onCreate before any method reads it.
    lateinit var adapterRedeemHowtoUseSuccess: RedeemCopyAdapter

    var redeemSuccess: RedeemSuccess? = null

    var promotion: PromotionItem? = null

    companion object IntentFactory {
        fun createIntent(
            context: Context, redeemSuccess: RedeemSuccess?, promotion: PromotionItem?
        ) = Intent(context, ClaroClubeHowToUseSuccessActivity::class.java).apply {
            // Both extras are put even when null, and onCreate then reads them back as null.
            putExtra("REDEEM_KEY", redeemSuccess)
            putExtra("VOUCHER_ITEM", promotion)
        }
    }

    fun setupRecyclerView() {
        list_how_to_use_success.layoutManager = LinearLayoutManager(this)
        list_how_to_use_success.adapter = adapterRedeemHowtoUseSuccess
    }

    fun setupToolbar() {
        redeem_category_toolbar.setNavigationOnClickListener { onBackPressed() }
        promotion?.let {
            redeem_name_title.text = it.title.toString()
        }
        // Hidden here regardless of the redeem or promotion data.
        redeem_points_balance_value.visibility = View.GONE
    }

    fun setLoaderVisible(isVisible: Boolean) {
        promotion_details_loader.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun populateSteps() {
        redeemSuccess?.let {
            // Without a RedeemSuccess or its steps, the list stays empty and the loader is not
            // hidden.
            it.steps?.let {
                adapterRedeemHowtoUseSuccess.setItems(it)
                setLoaderVisible(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claro_clube_how_to_use_successo_main)
        // The safe cast gives null instead of throwing when the extra is missing or of another
        // type.
        redeemSuccess = intent.getSerializableExtra("REDEEM_KEY") as? RedeemSuccess
        adapterRedeemHowtoUseSuccess = RedeemCopyAdapter(this)
        // A missing bundle or key gives null, which leaves only the toolbar title unset.
        promotion = intent.extras?.getSerializable("VOUCHER_ITEM") as PromotionItem?
        setupRecyclerView()
        populateSteps()
        setupToolbar()
    }
}
