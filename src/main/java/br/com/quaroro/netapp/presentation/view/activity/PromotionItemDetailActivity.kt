/*
 * Shows the detail screen of one promotion item and routes the user to redeem it, read more about
 * it or open its documents. onCreate reads the extras packed by newIntent into fields, then
 * bindItem fills the views from the PromotionItem and bindClickListeners wires the cards. The
 * PromotionStatusView overrides then adjust the blocked card, rescue button, price block and
 * banners for the item's status. Click handlers read the same fields later, and limitExceeded is
 * set only by the status callback, so the blocked-card toast depends on that callback having run.
 * Every view lookup goes through a per-activity cache keyed by view id.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.domain.ActionType
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.PromotionStatus
import br.com.quaroro.netapp.data.model.PromotionType
import app.dialog2.RedirectBottomSheet
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.AnalyticsTracker
import app.presenter2.PromotionStatusView
import app.util2.DateHelper
import app.util2.formatIntegerDots
import app.util2.formatNumberPtBr
import app.util2.ignore
import app.util2.makeVisible
import app.util2.openUrl
import app.util2.toSlug
import app.util2.toSpannedHtml

class PromotionItemDetailActivity : AppCompatActivity(),
    PromotionStatusView {

    companion object {
        const val ID_KEY = "ID_KEY"
        const val TITLE_KEY = "TITLE_KEY"
        const val VOUCHER_BALANCE_KEY = "VOUCHER_BALANCE"
        const val VOUCHER_ITEM_KEY = "VOUCHER_ITEM"
        const val TITLE_CATEGORY_KEY = "TITLE_CATEGORY_KEY"
        const val CLUBE = "minha-net-app:claro-clube"

        /**
         * Packs every value this screen reads at startup; the PromotionItem extra is read back in
         * onCreate with getSerializable, so it travels as a Serializable extra.
         */
        fun newIntent(
            context: Context,
            id: Int,
            balance: Int,
            titleCategory: String,
            title: String,
            promotionItem: PromotionItem
        ): Intent {
            return Intent(context, PromotionItemDetailActivity::class.java).apply {
                putExtra(ID_KEY, id)
                putExtra(VOUCHER_BALANCE_KEY, balance)
                putExtra(TITLE_KEY, title)
                putExtra(VOUCHER_ITEM_KEY, promotionItem)
                putExtra(TITLE_CATEGORY_KEY, titleCategory)
            }
        }
    }

    /**
     * Resolved through Koin on first use, with this activity passed as the injection parameter.
     */
    private val tracker: AnalyticsTracker by inject { parametersOf(this) }
    private var voucherBalance: Int? = null
    /**
     * Becomes true only in the EXCEEDED_REDEEM_LIMIT branch of showPromotionStatusDetail and is
     * not reset in this class; onBlockedClick reads it.
     */
    private var limitExceeded: Boolean = false
    /**
     * Holds each view found by id so repeated findViewCached calls skip findViewById.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var promotionItem: PromotionItem? = null
    /**
     * Empty when the intent has no extra under the CLUBE key; newIntent does not put one.
     */
    private val claroClubeValue by lazy { intent.getStringExtra(CLUBE).orEmpty() }
    private val titleCategoryValue by lazy { intent.getStringExtra(TITLE_CATEGORY_KEY).orEmpty() }
    /**
     * Reads the same extra as titleCategoryValue, but is assigned in onCreate and shown as the
     * screen title, while the lazy value is used only for the screen name.
     */
    private var titleCategory: String = ""
    private var itemId: Int = -1

    // cache helpers
    private fun findViewCached(id: Int): View? {
        // The non-local return skips getOrPut's insertion when the view is missing, so a null is
        // never cached and a later call searches again.
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }

    private fun onMoreInformationClick() {
        // A null title makes the string template produce the text "null" before the suffix, so the
        // event is still sent.
        tracker.trackEventWithLabel(
            CLUBE,
            "clique:botao",
            "${promotionItem?.title?.toSlug()}:mais-informacoes"
        )
        // The whole PromotionItem is forwarded under the same key this activity reads it from.
        val intent = Intent(this@PromotionItemDetailActivity, ClaroClubeMoreInformationActivity::class.java)
        intent.putExtra(VOUCHER_ITEM_KEY, promotionItem)
        startActivity(intent)
    }
    private fun onHowToUseClick() {
        tracker.trackEventWithLabel(
            CLUBE,
            "clique:botao",
            "${promotionItem?.title?.toSlug()}:como-usar"
        )
        val intent = Intent(this@PromotionItemDetailActivity, ClaroClubeHowToUseActivity::class.java)
        intent.putExtra(VOUCHER_ITEM_KEY, promotionItem)
        startActivity(intent)
    }

    private fun onReadRegulationClick() {
        tracker.trackEventWithLabel(
            CLUBE,
            "clique:botao",
            "${promotionItem?.title?.toSlug()}:leia-o-regulamento"
        )
        // If no installed app can view the PDF link, the exception is swallowed and nothing opens;
        // a null URL also opens nothing, though the click event was already tracked.
        try {
            promotionItem?.regulationPdfUrl?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        } catch (e: ActivityNotFoundException) {
            e.ignore()
        }
    }

    private fun onTermsClick() {
        tracker.trackEventWithLabel(
            CLUBE,
            "clique:botao",
            "${promotionItem?.title?.toSlug()}:leia-o-termo"
        )
        try {
            promotionItem?.specialTermsPdfUrl?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        } catch (e: ActivityNotFoundException) {
            e.ignore()
        }
    }

    /**
     * Only shows a toast when limitExceeded is true; other blocked states do nothing on this
     * click.
     */
    private fun onBlockedClick() = showLimitExceeded(limitExceeded)

    /**
     * Each of the three sheet buttons sends its own tracking label and dismisses the sheet; only
     * the primary button leaves the app.
     */
    private fun showConfirmSheet() {
        val sheet = RedirectBottomSheet(
            context = this,
            secondButtonText = getString(R.string.cancel),
            buttonText = getString(R.string.yes_continue)
        )
        sheet.setPrimaryClickListener {
            tracker.trackEventWithLabel(CLUBE, "clique:botao", "sim-continuar")
            with("https://store.example/c/smartphone") {
                // Any failure to open the fixed store URL is caught and the message is evaluated
                // and discarded, so the sheet still dismisses.
                try { openUrl(this) } catch (e: Exception) { e.message }
            }
            it.dismiss()
        }
        sheet.setSecondaryClickListener {
            tracker.trackEventWithLabel(CLUBE, "clique:botao", "cancelar")
            it.dismiss()
        }
        sheet.setExitClickListener {
            tracker.trackEventWithLabel(CLUBE, "clique:botao", "icone-fechar")
            it.dismiss()
        }
        sheet.show()
    }

    fun setDefaultIconVisible(isVisible: Boolean) {
        findViewCached(R.id.default_icon)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The screen name is sent before the layout is set, using the lazy extras rather than the
     * fields filled below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.setCurrentScreen(this, "/claro-clube/resgates/${claroClubeValue.toSlug()}/ ${titleCategoryValue.toSlug()}")

        setContentView(R.layout.activity_claro_clube_voucher)

        // The layout must contain this toolbar id, because the unchecked cast to Toolbar fails on
        // a null view.
        val toolbarRedeemDetail = findViewCached(R.id.redeem_category_toolbar)
        (toolbarRedeemDetail as Toolbar).setNavigationOnClickListener { onNavigationClick() }

        // The fields must be filled before bindItem and the click handlers run, since both read
        // them instead of the intent.
        promotionItem = intent.extras?.getSerializable(VOUCHER_ITEM_KEY) as PromotionItem?
        titleCategory = intent.getStringExtra(TITLE_CATEGORY_KEY).orEmpty()
        // Because a default of -1 is given, voucherBalance is never null after this line, so
        // bindItem always shows a balance, showing -1 when the extra is absent.
        voucherBalance = intent.getIntExtra(VOUCHER_BALANCE_KEY, -1)
        itemId = intent.getIntExtra(ID_KEY, -1)
        promotionItem?.let(tracker::trackPromotionView)
        bindItem(voucherBalance)
        bindClickListeners()
    }

    /**
     * The cards are wired even when hidden; visibility is decided separately by bindItem and the
     * status callbacks.
     */
    fun bindClickListeners() {
        findViewCached(R.id.card_more_information)?.setOnClickListener { onMoreInformationClick() }
        findViewCached(R.id.card_how_to_use)?.setOnClickListener { onHowToUseClick() }
        findViewCached(R.id.card_read_regulation)?.setOnClickListener { onReadRegulationClick() }
        findViewCached(R.id.card_terms)?.setOnClickListener { onTermsClick() }
        findViewCached(R.id.card_rescue)?.setOnClickListener { onRescueClick() }
        findViewCached(R.id.btn_card_blocked)?.setOnClickListener { onBlockedClick() }
    }

    /**
     * The points balance is shown first, so it appears even when promotionItem is null and the
     * rest of the binding returns early.
     */
    fun bindItem(voucherBalance: Int?) {
        voucherBalance?.let { showPointsBalance(it) }
        // The whole-item binding stops here with no item; no view touched below is reset in that
        // case.
        with(promotionItem ?: return) {
            this.title?.let { title ->
                findViewCached(R.id.redeem_name_title)?.let { textView ->
                    (textView as TextView).text = titleCategory
                }
                findViewCached(R.id.txt_label_title)?.let {
                    (it as TextView).text = title
                }
            }
            // Falls back to shortDescription when itemDescription is null or empty; if both are
            // missing the detail label keeps its layout text.
            if (this.itemDescription.isNullOrEmpty()) {
                this.shortDescription?.let { shortDescription ->
                    findViewCached(R.id.txt_label_detail)?.let {
                        (it as TextView).text = shortDescription.toSpannedHtml()
                    }
                }
            } else {
                findViewCached(R.id.txt_label_detail)?.let {
                    (it as TextView).text = this.itemDescription?.toSpannedHtml()
                }
            }
            // more info
            if (this.detailMessage != null) findViewCached(R.id.card_more_information)?.apply {
                visibility = View.VISIBLE
            }
            if (this.detailFooterMessage != null) findViewCached(R.id.card_more_information)?.apply {
                visibility = View.VISIBLE
            }
            // image
            this.image?.let { image ->
                findViewCached(R.id.image_logotype)?.apply {
                    // A blank image URL hides the logo and the loader is not called. The
                    // default icon is hidden whenever image is non-null, even when it is blank.
                    visibility = if (image.isBlank()) View.GONE else View.VISIBLE
                    if (image.isNotBlank()) Picasso.get().load(image).into(this as ImageView)
                }
                setDefaultIconVisible(false)
            }
            // how to use
            if (!this.howToUse.isNullOrEmpty()) {
                findViewCached(R.id.card_how_to_use)?.makeVisible()
                findViewCached(R.id.line_top_more_information)?.makeVisible()
            }
            // regulation
            this.regulationPdfUrl?.let { regulationPdfUrl ->
                findViewCached(R.id.card_read_regulation)?.visibility =
                    if (regulationPdfUrl.isBlank()) View.GONE else View.VISIBLE
            }
            // terms
            this.specialTermsPdfUrl?.let { specialTermsPdfUrl ->
                findViewCached(R.id.card_terms)?.visibility =
                    if (specialTermsPdfUrl.isBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Shows the balance row and sets its text from the formatted number, for example 1200 passed
     * through formatIntegerDots and into the string resource.
     */
    private fun showPointsBalance(pointsBalance: Int) {
        val formattedPoints = formatIntegerDots(pointsBalance)

        findViewCached(R.id.redeem_points_balance_value)?.apply {
            visibility = View.VISIBLE
        }
        findViewCached(R.id.redeem_points_balance_value)?.let { view ->
            (view as TextView).text =
                getString(R.string.redeem_points_category_points_balance, formattedPoints)
        }
    }

    /**
     * The same formatted message goes to both the banner and the blocked label; a null category is
     * passed straight to getString's format arguments.
     */
    override fun showPromotionStatusTitle(category: String?) {
        findViewCached(R.id.banner_blocked_parent)?.makeVisible()

        val statusMessage = getString(R.string.blocked_exclusive_offer, category)
        findViewCached(R.id.blocked_banner_text)?.let { view ->
            (view as TextView).text = statusMessage
        }
        findViewCached(R.id.txt_label_blocked)?.let { view ->
            (view as TextView).text = statusMessage
        }
        findViewCached(R.id.btn_card_blocked)?.makeVisible()
    }

    /**
     * The status text becomes the rescue button's label; the view under card_rescue must be a
     * Button for the cast to succeed.
     */
    override fun showPromotionStatusText(status: String?) {
        findViewCached(R.id.card_rescue)?.let { view ->
            (view as Button).text = status
        }
    }

    /**
     * Fills the percent label, the struck-out old price and the current price, then reveals the
     * discount block once all three are set.
     */
    override fun showPromotionStatusCounts(
        discountPercent: Int,
        oldPrice: Int,
        currentPrice: Int
    ) {
        findViewCached(R.id.text_voucher_percent_offer)?.let { view ->
            (view as TextView).text = getString(R.string.percent_off, discountPercent)
        }
        getString(R.string.points, formatNumberPtBr(oldPrice))
            .apply {
                // The strikethrough span covers the whole formatted string, from index 0 to its
                // full length.
                SpannableString(this).apply { setSpan(StrikethroughSpan(), 0, this@apply.length, 33) }
                    .let { oldPrice ->
                        findViewCached(R.id.text_voucher_old_price)?.let { view ->
                            (view as TextView).text = oldPrice
                        }
                    }
            }
        getString(R.string.points, formatNumberPtBr(currentPrice))
            .let { newPrice ->
                findViewCached(R.id.text_voucher_new_price)?.let { view ->
                    (view as TextView).text = newPrice
                }
            }

        findViewCached(R.id.ll_discount_parent)?.makeVisible()
    }

    /**
     * Every non-OK branch reveals the blocked card, each with its own label text; only OK reveals
     * the rescue card, and statuses outside these branches change nothing.
     */
    override fun showPromotionStatusDetail(status: PromotionStatus) {
        when (status) {
            PromotionStatus.EXCEEDED_REDEEM_LIMIT -> {
                findViewCached(R.id.btn_card_blocked)?.visibility = View.VISIBLE
                findViewCached(R.id.txt_label_blocked)?.let {
                    (it as TextView).text = getString(R.string.category_promotion_state_exceeded_limit)
                }
                limitExceeded = true
            }
            PromotionStatus.INSUFFICIENT_BALANCE -> {
                findViewCached(R.id.btn_card_blocked)?.visibility = View.VISIBLE
                // The label text is set only when both the item and the balance are known.
                showInsufficientBalance()
            }
            PromotionStatus.NOT_ELIGIBLE_CUSTOMER -> {
                findViewCached(R.id.btn_card_blocked)?.visibility = View.VISIBLE
                findViewCached(R.id.txt_label_blocked)?.let { view ->
                    (view as TextView).text = getString(R.string.category_promotion_state_not_eligible_costumer)
                }
            }
            PromotionStatus.EXPIRED -> {
                findViewCached(R.id.btn_card_blocked)?.visibility = View.VISIBLE
                findViewCached(R.id.txt_label_blocked)?.let {
                    (it as TextView).text = getString(R.string.category_promotion_state_expired)
                }
            }
            PromotionStatus.SOLD_OUT -> {
                findViewCached(R.id.btn_card_blocked)?.visibility = View.VISIBLE
                findViewCached(R.id.txt_label_blocked)?.let {
                    (it as TextView).text = getString(R.string.category_promotion_state_sold_out)
                }
            }
            PromotionStatus.PENDING -> {
                findViewCached(R.id.btn_card_blocked)?.visibility = View.VISIBLE
                findViewCached(R.id.txt_label_blocked)?.let {
                    (it as TextView).text = getString(R.string.category_promotion_state_pending)
                }
                findViewCached(R.id.icon_blocked)?.let {
                    (it as ImageView).setImageResource(R.drawable.ic_clock_support_dark)
                }
            }
            PromotionStatus.GRACE_PERIOD -> {
                findViewCached(R.id.btn_card_blocked)?.visibility = View.VISIBLE
                findViewCached(R.id.icon_blocked)?.let {
                    (it as ImageView).setImageResource(R.drawable.ic_clock_support_dark)
                }
                // A missing grace-period value counts as 0 days, giving today's date; if
                // formatting fails the label keeps its earlier text.
                formatDate(promotionItem?.dateDaysGracePeriod?.toInt() ?: 0)?.let {
                    findViewCached(R.id.txt_label_blocked)?.let { view ->
                        (view as TextView).text = getString(R.string.category_promotion_state_grace_period, it)
                    }
                }
            }
            PromotionStatus.OK -> {
                findViewCached(R.id.card_rescue)?.visibility = View.VISIBLE
                // The promotion click is tracked when the OK status arrives, not when the rescue
                // card is tapped.
                tracker.trackPromotionClick(this, promotionItem, itemId)
            }
            else -> Unit
        }
    }

    private fun onNavigationClick() = onBackPressed()


    private fun onRescueClick() {
        // The free-redeem label is sent only when the item costs 0 points, with a different suffix
        // when itemId is 11; paid items skip this event.
        if(itemId == 11 && promotionItem?.points == 0) {
            tracker.trackEventWithLabel(CLUBE, "clique:botao", getString(R.string.tag_button, promotionItem?.title?.toSlug(), "resgatar-meu-presente"))
        }else if (itemId != 11 && promotionItem?.points == 0) {
            tracker.trackEventWithLabel(CLUBE, "clique:botao", getString(R.string.tag_button, promotionItem?.title?.toSlug(), "resgatar-gratis"))
        }
        // Picks where the rescue leads by promotion type; types not listed open nothing, but the
        // event at the end of the method still fires.
        when (promotionItem?.type) {
            PromotionType.DEVICES -> {
                // A DEVICES item acts only when its typeDescription equals DISCOUNT, which tracks
                // the online-store label and asks for confirmation in the bottom sheet.
                if (PromotionType.DISCOUNT == promotionItem?.typeDescription) {
                    tracker.trackEventWithLabel(CLUBE, "clique:botao", getString(R.string.tag_button, promotionItem?.title?.toSlug(), "resgatar-na-loja-online"))
                    showConfirmSheet()
                }
            }
            PromotionType.VOUCHER, PromotionType.QRCODE, PromotionType.NAME_ON_LIST -> {
                // A missing balance is passed on as -1 rather than null.
                startActivity(
                    RedeemSelectQuantityActivity.createIntent(
                        this,
                        voucherBalance ?: -1,
                        promotionItem
                    )
                )
            }
            PromotionType.DECODER -> {
                startActivity(
                    RedeemSelectContractActivity.createIntent(
                        this,
                        promotionItem
                    )
                )
            }
            else -> Unit
        }
        // Sent for every tap, whatever branch ran above, with the action resolved from the type's
        // enum name or from an empty string when the type is null.
        tracker.trackEvent(promotionItem?.title?.toSlug(), ActionType.resolveValue(promotionItem?.type?.name.orEmpty()))
    }

    private fun showInsufficientBalance() {
        val voucherCount = promotionItem
        val balance = voucherBalance

        if (voucherCount != null && balance != null) {
            // Subtracts the balance from the item's points, e.g. 5000 points with a 3200 balance
            // gives 1800 before formatting.
            val remainingPoints = voucherCount.points - balance
            val formattedRemainingPoints = formatIntegerDots(remainingPoints)

            findViewCached(R.id.txt_label_blocked)?.let { view ->
                (view as TextView).text = getString(
                    R.string.category_promotion_state_insufficient_balance,
                    formattedRemainingPoints
                )
            }
        }
    }

    /**
     * Takes the date that lies the given number of days ahead, converts it between the two
     * patterns, and returns null on any exception instead of throwing.
     */
    private fun formatDate(
        days: Int = 0,
        initialPattern: String = "yyyy-mm-dd",
        endingPattern: String = "dd/mm/yyyy"
    ): String? {
        return try {
            DateHelper.reformatDate(DateHelper.dateAfterDays(days), initialPattern, endingPattern)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A false value does nothing, so repeated calls never clear an earlier toast.
     */
    fun showLimitExceeded(isLimitExceeded: Boolean) {
        when (isLimitExceeded) {
            true -> {
                Toast.makeText(this, getString(R.string.limit_exceeded), Toast.LENGTH_LONG).show()
            }
            false -> Unit
        }
    }

    /**
     * Only reveals the exclusive banner; views shown by the other status callbacks stay as they
     * were.
     */
    override fun clearPromotionStatus() {
        val banner = findViewCached(R.id.banner_exclusive_parent)
        banner?.makeVisible()
    }
}
