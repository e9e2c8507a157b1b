/*
 * Lists the QR codes carried by a RedeemSuccess that arrives in the launching intent. onCreate
 * reads that extra and builds the adapter with onClick as its item callback, then binds the
 * adapter to the RecyclerView and fills it. The adapter has to exist before setupRecyclerView and
 * loadQrCodes run, because both use the lateinit field. Tapping an item opens its link and then
 * records a tracking event.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.QrCodeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.RedeemSuccess
import kotlinx.android.synthetic.main.activity_qr_code_list.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.EventTracker
import app.presenter2.PlainView
import app.util2.openLink

class QrCodeListActivity : AppCompatActivity(), PlainView {

    private lateinit var adapterQrCodeSuccess: QrCodeAdapter

    private var redeemSuccess: RedeemSuccess? = null
    val tracker: EventTracker by inject { parametersOf(this) }

    companion object {

        private const val QR_CODE_KEY = "QR_CODE_KEY"

        fun createIntent(context: Context, redeemSuccess: RedeemSuccess?) =
            Intent(context, QrCodeListActivity::class.java).apply {
                putExtra(QR_CODE_KEY, redeemSuccess)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code_list)

        // The safe cast gives null when the extra is absent or is not a RedeemSuccess, so no list
        // update happens.
        redeemSuccess = intent.getSerializableExtra(QR_CODE_KEY) as? RedeemSuccess

        adapterQrCodeSuccess = QrCodeAdapter(this, ::onClick)

        setupRecyclerView()
        loadQrCodes()
        setupToolbar()
    }

    fun setupToolbar() {
        qr_code_toolbar.setNavigationOnClickListener { onBackPressed() }
        qr_code_title.text = getString(R.string.btn_qr_code)
    }

    fun setupRecyclerView() = with(qr_code_list) {
        layoutManager = LinearLayoutManager(this@QrCodeListActivity)
        adapter = adapterQrCodeSuccess
    }

    private fun onClick(link: String) {
        // The link is opened before the event is sent, so tracking never holds up navigation.
        openLink(link)
        tracker.showConfirmMessage(
            "minha-net-app:claro-clube",
            "clique:botao",
            "visualizar-qr-code:visualizar"
        )
    }

    fun loadQrCodes() {
        // If redeemSuccess or its qrCode is null, the adapter is never updated and the list stays
        // as the adapter built it.
        redeemSuccess?.qrCode?.let(adapterQrCodeSuccess::updateList)
    }
}
