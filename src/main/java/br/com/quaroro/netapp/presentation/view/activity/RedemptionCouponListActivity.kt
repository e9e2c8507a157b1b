/*
 * Lists the vouchers from a RedeemSuccess passed in as a Serializable intent extra, and copies a
 * tapped code to the clipboard. createIntent stores the extra, and onCreate reads it back.
 * onCreate then builds the adapter with onCopyClick as its tap callback, attaches the adapter to
 * the RecyclerView and only then fills it. The order matters because the lateinit adapter must
 * exist before setupRecyclerView and populateVouchers touch it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.VoucherAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.RedeemSuccess
import kotlinx.android.synthetic.main.activity_redemption_coupon_list.*
import app.util2.createStyledSpannable

class RedemptionCouponListActivity : AppCompatActivity() {

    companion object {

        private const val REDEEM_KEY = "REDEEM_KEY"

        /**
         * A null redeemSuccess is still put under REDEEM_KEY; onCreate then reads null and the
         * list stays empty.
         */
        fun createIntent(context: Context, redeemSuccess: RedeemSuccess?): Intent {
            val intent = Intent(context, RedemptionCouponListActivity::class.java)
            intent.putExtra(REDEEM_KEY, redeemSuccess)
            return intent
        }

    }

    private var redeemSuccess: RedeemSuccess? = null
    /**
     * Assigned in onCreate before any other method reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var adapterRedeemVoucherSuccess: VoucherAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redemption_coupon_list)
        // The safe cast yields null, rather than throwing, when the extra is absent or of another
        // type.
        redeemSuccess = intent.getSerializableExtra(REDEEM_KEY) as? RedeemSuccess
        adapterRedeemVoucherSuccess = VoucherAdapter(::onCopyClick)
        setupRecyclerView()
        populateVouchers()
        setupViews()
    }

    private fun setupRecyclerView() {
        redemption_list.layoutManager = LinearLayoutManager(this)
        redemption_list.adapter = adapterRedeemVoucherSuccess
    }

    private fun populateVouchers() {
        // When redeemSuccess or its vouchers are null, setCodes is never called and the adapter
        // keeps its initial contents.
        redeemSuccess?.vouchers?.let { adapterRedeemVoucherSuccess.setCodes(it) }
    }

    private fun setupViews() {
        redeem_category_toolbar.setNavigationOnClickListener { onBackPressed() }
        redeem_name_title.text = getString(R.string.redeemed_coupons)
        redeem_points_balance_value.visibility = View.GONE
    }

    /**
     * A null code does nothing: no clipboard write and no toast.
     */
    private fun onCopyClick(code: String?) {
        if (code != null) {
            val msg = getString(R.string.the_discount_coupon_code_was_successfully_copied_to_the_clipboard, code)
            val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "text" is only the clip's label; the clip's content is the code itself.
            val clip = ClipData.newPlainText("text", code)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, msg.createStyledSpannable(code), Toast.LENGTH_LONG).show()
        }
    }

}
