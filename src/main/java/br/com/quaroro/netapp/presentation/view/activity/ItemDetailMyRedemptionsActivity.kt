/*
 * Shows the details of a single loyalty-club redemption passed in through the launching Intent,
 * together with any vouchers and QR codes it holds, and reports user taps as category/action/label
 * events through an injected AuthErrorView. onCreate builds both list adapters, then fills the
 * header card, attaches the adapters, loads their data and finally wires the buttons. bindDetails
 * picks one bind method from the redemption's PromotionType, and each fills one of three card
 * layouts (name-in-list, voucher or QR code). Every step reads the same lazily parsed rescue and
 * skips its work when that is null, so a missing extra leaves the cards empty rather than
 * crashing.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.QrCodeMyRescuesAdapter
import app.adapter.VoucherRescuesAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.MyRescue
import br.com.quaroro.netapp.data.model.PromotionType
import app.dialog2.RedirectBottomSheet
import kotlinx.android.synthetic.main.activity_item_datail_my_redemptions.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.AuthErrorView
import app.presenter2.CheckpointView
import app.util2.formatIntegerDots
import app.util2.formatListLines
import app.util2.formatPhoneWithSpace
import app.util2.openLink as openExternalLink
import app.util2.splitCommaList
import app.util2.toSlug

class ItemDetailMyRedemptionsActivity : BaseActivity(), CheckpointView {

    /**
     * Injected through Koin with this activity as its parameter; every tap handler sends its event
     * through showAuthError on it.
     */
    private val analytics by inject<AuthErrorView> { parametersOf(this) }

    /**
     * Read once, on first access; the safe cast turns a missing or non-MyRescue extra into null,
     * which is why each step below goes through rescue?.let.
     */
    private val rescue by lazy { intent.getSerializableExtra(MY_RESCUES) as? MyRescue }

    private val points by lazy {
        // Falls back to -1 when the extra is absent, and that value is handed on unchanged to
        // RedeemActivity.
        intent.getIntExtra(POINTS_KEY, -1)
    }

    /**
     * Created in onCreate before any binding; touching either adapter earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var redeemVoucherAdapter: VoucherRescuesAdapter
    private lateinit var qrCodeAdapter: QrCodeMyRescuesAdapter

    companion object {
        private const val MY_RESCUES = "MY_RESCUES"
        private const val POINTS_KEY = "POINTS_KEY"

        /**
         * The extra keys are private, so callers must build the Intent here for rescue and points
         * to be found under the expected keys.
         */
        fun createIntent(context: Context, myRescues: MyRescue, points: Int) = Intent(context, ItemDetailMyRedemptionsActivity::class.java).apply {
            putExtra(MY_RESCUES, myRescues)
            putExtra(POINTS_KEY, points)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_item_datail_my_redemptions)

        // Both adapters must exist before setupAdapters attaches them and bindRedeemedItems fills
        // them; the method references send row taps back to this activity.
        redeemVoucherAdapter = VoucherRescuesAdapter(::onCopyClick)
        qrCodeAdapter = QrCodeMyRescuesAdapter(this, ::onQrCodeClick)

        // Order matters: bindDetails hides the voucher and QR headers first, and setupAdapters
        // then shows only those with data; the reverse order would hide them again.
        bindDetails()
        setupAdapters()
        bindRedeemedItems()
        setupListeners()
    }

    private fun bindRedeemedItems() {
        // A non-null voucher list sets the section header text and pushes its items into the
        // adapter; a null list leaves both untouched.
        rescue?.vouchers?.let {
            txt_voucher.text = getString(R.string.my_rescues_redeemed_coupons)
            redeemVoucherAdapter.updateList(it)
        }

        // Runs on its own, so a redemption can fill the voucher list, the QR list, both or
        // neither.
        rescue?.qrCode?.let { qrCodeAdapter.setRescues(it) }
    }

    private fun setupListeners() {
        //Back
        extract_datail_toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        //Como usar
        btn_how_to_use_name_in_list.setOnClickListener { openHowToUseFromName() }
        //Como Usar qr code
        btn_how_to_use_qr_code.setOnClickListener { openHowToUseFromQr() }
        //Como usar voucher
        btn_how_to_use_voucher.setOnClickListener { openHowToUseFromVoucher() }
        //Use agora
        btn_use_now_voucher.setOnClickListener { showExternalSiteDialog() }
        //Ajuda
        btn_help.setOnClickListener { openHelpWhatsapp() }
        //Resgatar pontos
        btn_points_rescues.setOnClickListener { openRedeemPoints() }
    }

    private fun openHowToUseFromName() {
        // All three how-to-use buttons send the same event label and open HowToUseGenericActivity
        // with the same rescue; when rescue is null the tap does nothing.
        rescue?.let {
            analytics.showAuthError(
                    category = "meu-portal:clube-fidelidade",
                    action = "clique:botao",
                    label = "meus-resgates::como-usar"
            )
            startActivity(HowToUseGenericActivity.newIntent(this, it))
        }

    }

    private fun openHowToUseFromQr() {
        rescue?.let {
            analytics.showAuthError(
                    category = "meu-portal:clube-fidelidade",
                    action = "clique:botao",
                    label = "meus-resgates::como-usar"
            )
            startActivity(HowToUseGenericActivity.newIntent(this, it))
        }

    }

    private fun openHowToUseFromVoucher() {
        rescue?.let {
            analytics.showAuthError(
                    category = "meu-portal:clube-fidelidade",
                    action = "clique:botao",
                    label = "meus-resgates::como-usar"
            )
            startActivity(HowToUseGenericActivity.newIntent(this, it))
        }

    }

    /**
     * Sends its event and opens a fixed external link whether or not a rescue was passed.
     */
    private fun openHelpWhatsapp() {
        analytics.showAuthError(
                category = "meu-portal:clube-fidelidade",
                action = "clique:botao",
                label = "meus-resgates:preciso-de-ajuda"
        )
        openExternalLink("https://wa.me/5500000000000?text=Fiz%20um%20resgate%20e%20estou%20%20com%20d\u00favidas.%20")
    }

    private fun openRedeemPoints() {
        analytics.showAuthError(
                category = "meu-portal:clube-fidelidade",
                action = "clique:botao",
                label = "meus-resgates:resgatar-pontos"
        )
        // Passes points as read from the Intent, so -1 is forwarded when the caller gave no value.
        startActivity(RedeemActivity.createIntent(this, points))
    }

    private fun bindDetails() {
        // Starts with the loader hidden and both list headers gone; setupAdapters later shows each
        // header only when its list is non-null.
        setLoading(false)
        txt_voucher.visibility = View.GONE
        txt_qrcode.visibility = View.GONE
        rescue?.let {
            // The card-open event label is built from the subcategory slug, so it varies per
            // redemption.
            analytics.showAuthError(
                    category = "meu-portal:clube-fidelidade",
                    action = "clique:card",
                    label = "meus-resgates:${it.subcategory.toSlug()}"
            )

            // Each type fills one card layout; types not listed here, and the DATA, DEVICES and
            // other cases that share the name-in-list card, differ only in what the bottom text
            // line shows.
            when (it.type) {
                PromotionType.NAME_ON_LIST -> bindNameInListDetails()
                PromotionType.DECODER -> bindDecoderDetails()
                PromotionType.QRCODE -> bindQrCodeDetails()
                PromotionType.VOUCHER -> bindVoucherDetails()
                PromotionType.ULTRA_RESCUE -> bindUltraRescueDetails()
                PromotionType.DELIVERY -> bindDeliveryDetails()
                PromotionType.DATA -> bindDataDetails()
                PromotionType.DEVICES -> bindDevicesDetails()
                PromotionType.INTERNATIONAL_ROAMING -> bindRoamingDetails()
                else -> bindDefaultDetails()
            }

            // Runs after the type-specific binding, so a redemption with null or empty steps loses
            // every how-to-use button whichever card was shown.
            if (it.steps.isNullOrEmpty()) {
                btn_how_to_use_name_in_list.visibility = View.GONE
                btn_how_to_use_qr_code.visibility = View.GONE
                btn_how_to_use_voucher.visibility = View.GONE
            }
        }
    }

    private fun bindDataDetails() {
        rescue?.let {
            layout_name_in_list.visibility = View.VISIBLE
            txt_title_name_in_list.text = it.title
            txt_subtitle_name_in_list.text = it.subcategory
            txt_date_name_in_list.text = getString(R.string.date_rescue, it.date)
            txt_point_name_in_list.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_name_in_list.text = getString(R.string.the_amount, it.quantity.toString())
            // DATA shows the phone number as formatted by formatPhoneWithSpace on the shared
            // bottom line.
            txt_name_in_list.text = getString(R.string.number_cell_my_rescues, it.numberPhone.formatPhoneWithSpace())
        }
    }

    private fun bindDevicesDetails() {

        rescue?.let {
            layout_name_in_list.visibility = View.VISIBLE
            txt_title_name_in_list.text = it.title
            txt_subtitle_name_in_list.text = it.subcategory
            txt_date_name_in_list.text = getString(R.string.date_rescue, it.date)
            txt_point_name_in_list.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_name_in_list.text = getString(R.string.the_amount, it.quantity.toString())
            // DEVICES has no number or name to show, so the bottom line is hidden.
            txt_name_in_list.visibility = View.GONE
        }
    }

    private fun bindRoamingDetails() {
        rescue?.let {
            layout_name_in_list.visibility = View.VISIBLE
            txt_title_name_in_list.text = it.title
            txt_subtitle_name_in_list.text = it.subcategory
            txt_date_name_in_list.text = getString(R.string.date_rescue, it.date)
            txt_point_name_in_list.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_name_in_list.text = getString(R.string.the_amount, it.quantity.toString())
            // INTERNATIONAL_ROAMING fills the same fields as DATA, phone number included.
            txt_name_in_list.text = getString(R.string.number_cell_my_rescues, it.numberPhone.formatPhoneWithSpace())
        }
    }

    private fun bindDeliveryDetails() {
        rescue?.let {
            layout_name_in_list.visibility = View.VISIBLE
            // Only delivery and multi-name lists make the escort line visible; here it carries a
            // fixed string, and the main line shows the delivery place from it.local.
            txt_escort_name_in_list.visibility = View.VISIBLE
            txt_title_name_in_list.text = it.title
            txt_subtitle_name_in_list.text = it.subcategory
            txt_date_name_in_list.text = getString(R.string.date_rescue, it.date)
            txt_point_name_in_list.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_name_in_list.text = getString(R.string.the_amount, it.quantity.toString())
            txt_name_in_list.text = getString(R.string.delivery_local_my_rescues, it.local)
            txt_escort_name_in_list.text = getString(R.string.delivery_data_my_rescues)
        }
    }

    private fun bindUltraRescueDetails() {
        rescue?.let {
            layout_name_in_list.visibility = View.VISIBLE
            txt_title_name_in_list.text = it.title
            txt_subtitle_name_in_list.text = it.subcategory
            txt_date_name_in_list.text = getString(R.string.date_rescue, it.date)
            txt_point_name_in_list.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_name_in_list.text = getString(R.string.the_amount, it.quantity.toString())
            // ULTRA_RESCUE, like DEVICES, hides the bottom line.
            txt_name_in_list.visibility = View.GONE
        }
    }

    private fun bindVoucherDetails() {
        rescue?.let {
            // Vouchers have their own card; the coupon codes appear in rv_voucher, filled by
            // bindRedeemedItems.
            layout_voucher.visibility = View.VISIBLE
            txt_title_voucher.text = it.title
            txt_subtitle_voucher.text = it.subcategory
            txt_date_voucher.text = getString(R.string.date_rescue, it.date)
            txt_point_voucher.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_voucher.text = getString(R.string.the_amount, it.quantity.toString())
        }
    }

    private fun bindNameInListDetails() {
        rescue?.let {
            layout_name_in_list.visibility = View.VISIBLE
            txt_title_name_in_list.text = it.title
            txt_subtitle_name_in_list.text = it.subcategory
            txt_date_name_in_list.text = getString(R.string.date_rescue, it.date)
            txt_point_name_in_list.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_name_in_list.text = getString(R.string.the_amount, it.quantity.toString())
            // The first entry goes on the main line; with two or more entries, the escort line
            // shows the whole list, first entry included, joined by formatListLines.
            val nameList: List<String> = it.name.splitCommaList()
            txt_name_in_list.text = getString(R.string.name_in_list_my_rescues, nameList.first())
            if (nameList.size > 1) {
                txt_escort_name_in_list.visibility = View.VISIBLE
                txt_escort_name_in_list.text = getString(R.string.name_in_list_escort_my_rescues, nameList.formatListLines())
            }
        }
    }

    private fun bindQrCodeDetails() {
        rescue?.let {
            // The QR card shows only summary fields; the individual codes appear in rv_qrcode.
            layout_qrcode.visibility = View.VISIBLE
            txt_title_qrcode.text = it.title
            txt_subtitle_qrcode.text = it.subcategory
            txt_date_qrcode.text = getString(R.string.date_rescue, it.date)
            txt_point_qrcode.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_qrcode.text = getString(R.string.the_amount, it.quantity.toString())
        }
    }

    private fun bindDecoderDetails() {
        rescue?.let {
            layout_name_in_list.visibility = View.VISIBLE
            txt_title_name_in_list.text = it.title
            txt_subtitle_name_in_list.text = it.subcategory
            txt_date_name_in_list.text = getString(R.string.date_rescue, it.date)
            txt_point_name_in_list.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_name_in_list.text = getString(R.string.the_amount, it.quantity.toString())
            // DECODER shows the contract number in place of a name.
            val number = it.numberContract
            txt_name_in_list.text = getString(R.string.decoder_my_rescues, number)
        }
    }

    private fun bindDefaultDetails() {
        // These view changes run even when rescue is null, and the how-to-use button is hidden
        // here whatever the steps hold.
        layout_name_in_list.visibility = View.VISIBLE
        btn_how_to_use_name_in_list.visibility = View.GONE
        txt_subtitle_name_in_list.visibility = View.GONE
        rescue?.let {
            txt_title_name_in_list.text = it.title
            txt_date_name_in_list.text = getString(R.string.date_rescue, it.date)
            txt_point_name_in_list.text = getString(R.string.points_detail, formatIntegerDots(it.pointsUsed))
            txt_the_amount_name_in_list.text = getString(R.string.the_amount, it.quantity.toString())
        }
    }

    private fun onCopyClick(couponCode: String) {
        // Only the analytics event depends on rescue; the code is copied to the clipboard either
        // way, as plain text with the label "text".
        rescue?.let {
            analytics.showAuthError(
                    category = "meu-portal:clube-fidelidade",
                    action = "clique:botao",
                    label = "${it.subcategory.toSlug()}:copiar-cupom-resgatado"
            )
        }
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", couponCode)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Called by the QR adapter with a row's URL; the event arguments are passed by position in
     * category, action, label order.
     */
    private fun onQrCodeClick(urlQrCode: String) {
        rescue?.let {
            analytics.showAuthError(
                    "meu-portal:clube-fidelidade",
                    "clique:botao",
                    "${it.subcategory.toSlug()}:abrir-qr-code"
            )
        }
        // The URL goes out as given, with none of the scheme fixing done for voucher links.
        openExternalLink(urlQrCode)
    }

    private fun setupAdapters() {

        rescue?.let {
            // Checks only for null: an empty list still shows its header and attaches its adapter.
            if (it.vouchers != null) {
                txt_voucher.visibility = View.VISIBLE
                // Each RecyclerView gets a vertical LinearLayoutManager and its adapter only when
                // its list is present.
                rv_voucher.layoutManager = LinearLayoutManager(this)
                rv_voucher.adapter = redeemVoucherAdapter
            }

            if (it.qrCode != null) {
                txt_qrcode.visibility = View.VISIBLE
                rv_qrcode.layoutManager = LinearLayoutManager(this)
                rv_qrcode.adapter = qrCodeAdapter
            }
        }
    }

    /**
     * Only toggles the loader's visibility.
     */
    fun setLoading(condition: Boolean) {
        // Called only with false here, from bindDetails.
        how_to_use_details_loader.visibility = if (condition) View.VISIBLE else View.GONE
    }

    private fun showExternalSiteDialog() {
        // Asks for confirmation before leaving the app for the voucher link; each of the three
        // ways out sends its own event label.
        val dialog = RedirectBottomSheet(
                context = this,
                title = getString(R.string.go_to_site_bottom_sheet_title),
                description = getString(R.string.go_to_site_bottom_sheet_description),
                secondButtonText = getString(R.string.go_to_site_bottom_sheet_do_not_continue),
                buttonText = getString(R.string.go_to_site_bottom_sheet_continue)
        )

        dialog.setPrimaryClickListener {
            analytics.showAuthError(
                    category = "meu-portal:clube-fidelidade",
                    action = "clique:botao",
                    label = "gaveta-ir-para-o-site:continuar"
            )

            try {
                rescue?.linkVoucher?.let {
                    if (it.startsWith("https://") || it.startsWith("http://"))
                        openExternalLink(it)
                    else
                        openExternalLink("https://$it")
                }
            } catch (e: Exception) {
                // Any exception from opening the link is caught here, so the dismiss below still
                // runs and the sheet closes.
                e.message
            }
            it.dismiss()
        }

        dialog.setSecondaryClickListener {
            analytics.showAuthError(
                    category = "meu-portal:clube-fidelidade",
                    action = "clique:botao",
                    label = "gaveta-ir-para-o-site:nao-continuar"
            )
            // Declining only closes the sheet; nothing is opened.
            it.dismiss()
        }

        dialog.setExitClickListener {
            analytics.showAuthError(
                    category = "meu-portal:clube-fidelidade",
                    action = "clique:botao",
                    label = "icone-fechar"
            )
            // The close icon behaves like declining but sends a separate event label.
            it.dismiss()
        }
        // The listeners are set before show, so all three buttons already respond when the sheet
        // appears.
        dialog.show()
    }

}
