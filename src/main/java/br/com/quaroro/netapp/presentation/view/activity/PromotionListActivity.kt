/*
 * Shows the promotions of one category and lets the user open one of them. Header data, a token
 * and a decoder flag come in through intent extras, and the presenter is asked for the list on
 * every resume. The presenter answers through the view callbacks. If exactly one redeemable
 * promotion comes back, showPromotions jumps straight to its detail or auction screen; otherwise
 * it fills the list. showPromotionsEmpty offers retry or leave, and setPromotionsEnabled swaps the
 * loader and the list. Each product click is reported to the presenter before it is routed by
 * promotion type and status.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.adapter.PromotionDetailAdapter
import app.dialog2.ErrorDialogFragment
import app.domain.ActionType
import app.domain.AuctionStatus
import app.presenter2.PromotionListContract
import app.presenter2.PromotionListView2
import app.util2.formatIntegerDots
import app.util2.makeVisible
import app.util2.toSlug
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.PromotionStatus
import br.com.quaroro.netapp.data.model.PromotionType
import kotlinx.android.synthetic.main.activity_promotion_detail.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PromotionListActivity : BaseActivity(), PromotionListView2 {
    companion object PromotionIntentBuilder {
        /**
         * Packs every value onCreate reads back; the keys are private, so only this builder
         * produces an intent with the expected extras.
         */
        fun create(
            context: Context,
            id: Int,
            points: Int,
            title: String,
            titleCategory: String,
            token: String,
            isDecoder: Boolean,
            deliveryType: String
        ): Intent {
            val intent = Intent(context, PromotionListActivity::class.java)
            intent.putExtra(ID_KEY, id)
            intent.putExtra(POINTS_KEY, points)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(TOKEN_KEY, token)
            intent.putExtra(IS_DECODER_KEY, isDecoder)
            intent.putExtra(DELIVERY_TYPE_KEY, deliveryType)
            intent.putExtra(TITLE_CATEGORY_KEY, titleCategory)
            return intent
        }

        private const val ID_KEY = "ID_KEY"
        private const val POINTS_KEY = "POINTS_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val TOKEN_KEY = "TOKEN_KEY"
        private const val IS_DECODER_KEY = "IS_DECODER_KEY"
        private const val DELIVERY_TYPE_KEY = "DELIVERY_TYPE_KEY"
        private const val TITLE_CATEGORY_KEY = "TITLE_CATEGORY_KEY"
    }

    /**
     * Koin injects the presenter lazily with this activity as its parameter, so it is first built
     * at setCurrentScreen in onCreate.
     */
    private val presenter: PromotionListContract by inject { parametersOf(this) }

    private var points: Int = 0
    private var promotionTitle = ""
    private var token = ""
    private var isDecoder: Boolean = false
    private var deliveryType = ""
    private var titleCategory = ""
    /**
     * A value of -1 means the extra was absent; it is only forwarded to the detail screen and the
     * adapter.
     */
    private var itemId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_detail)

        // A missing extra gives -1, and because a non-null Int reaches showPointsBalance, the
        // balance row is always made visible.
        points = intent.getIntExtra(POINTS_KEY, -1)
        itemId = intent.getIntExtra(ID_KEY, -1)
        promotionTitle = intent.getStringExtra(TITLE_KEY) ?: ""
        token = intent.getStringExtra(TOKEN_KEY) ?: ""
        titleCategory = intent.getStringExtra(TITLE_CATEGORY_KEY) ?: ""
        deliveryType = intent.getStringExtra(DELIVERY_TYPE_KEY) ?: ""

        setupHeader(points, promotionTitle,titleCategory)

        // Decides whether promotionTitle or null is sent as the title in every showPromotionTerms
        // request.
        isDecoder = intent.getBooleanExtra(IS_DECODER_KEY, false)

        presenter.setCurrentScreen(this, "/programa-exemplo/resgates")
    }

    /**
     * The dialog's later button reports and finishes, while try again reports and then repeats the
     * same request onResume makes.
     */
    override fun showPromotionsEmpty() {
        val tag = PromotionListActivity::class.simpleName ?: ""
        ErrorDialogFragment.show(
            manager = supportFragmentManager, tag = tag, onPressLater = {
                onLaterButtonClick()
            }, onPressTryAgain = {
                presenter
                    .showPromotionError(
                        descChannel = "app-exemplo:programa-exemplo", action = "clique:botao", label = "nao-conseguimos-carregar-as-informacoes-para-resgate:card:tentar-novamente"
                    )

                presenter
                    .showPromotionTerms(token = token,
                        title = if (isDecoder) promotionTitle
                        else null)
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // The request runs on every resume, so the list reloads after returning from a detail
        // screen.
        presenter.showPromotionTerms(token = token, title = if (isDecoder) promotionTitle else null)
    }

    override fun showPromotions(promotions: List<PromotionItem>, itemStatus: Int) {
        when {
            // A single redeemable promotion opens its detail screen directly
            (promotions.size == 1 && promotions.firstOrNull()?.status != PromotionStatus.EXCEEDED_REDEEM_LIMIT) -> {
                // The promotion is passed through the presenter with deliveryType before routing.
                // A single promotion with status EXCEEDED_REDEEM_LIMIT instead falls to the list
                // branch, where clicking it shows the limit toast.
                val item = presenter.applyPromotion(promotions[0], deliveryType)
                (when (promotions[0].type) {
                    PromotionType.ULTRA_RESCUE -> buildAuctionIntent(item)
                    else -> PromotionItemDetailActivity.newIntent(this, itemId, points, titleCategory, promotionTitle, item)
                }).also {
                    startActivity(it)
                }
                // Finishing removes this screen, so going back from the opened detail skips a
                // one-item list.
                finish()
            }
            else -> {
                val resultPromotions = arrayListOf<PromotionItem>()
                promotions.forEach {
                    resultPromotions.add(presenter.applyPromotion(it, deliveryType))
                }
                // The adapter calls onProductClick for each tapped row and also receives itemId,
                // points and the presenter's itemStatus.
                promotion_details_list.adapter = PromotionDetailAdapter(itemId, promotions, points, itemStatus, this::onProductClick)

                promotion_details_list.makeVisible()
            }
        }
    }

    /**
     * true means loading: the loader is shown and the list hidden; false does the reverse.
     */
    override fun setPromotionsEnabled(value: Boolean) {
        promotion_details_loader.visibility = if (value) View.VISIBLE else View.GONE
        promotion_details_list.visibility = if (value) View.GONE else View.VISIBLE
    }

    /**
     * The toolbar shows the category name and the body shows the promotion title; the navigation
     * icon behaves like the back key.
     */
    private fun setupHeader(points: Int?, title: String?, titleCategory: String?) {
        showPointsBalance(points)

        promotion_details_toolbar_title.text = titleCategory
        promotion_details_title.text = title
        promotion_details_toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun showPointsBalance(points: Int?) {
        // Only a null balance leaves the row untouched.
        points?.let {
            promotion_details_balance_title.visibility = View.VISIBLE
            promotion_details_balance_title.text = getString(R.string.redeem_points_category_points_balance, formatIntegerDots(points))
        }
    }

    /**
     * Status is checked before the competing flag. AUCTION_CHECKING goes to the checking screen,
     * and AUCTION_FINISHED goes to the participation detail even when competing is true. Any other
     * status with competing true opens the auction, and everything else gets the participation
     * detail.
     */
    private fun buildAuctionIntent(item: PromotionItem): Intent {
        return when {
            item.status == PromotionStatus.AUCTION_CHECKING -> {
                AuctionCheckingActivity.newIntent(
                    this, points, titleCategory, promotionTitle, item
                )
            }
            item.status == PromotionStatus.AUCTION_FINISHED -> {
                AuctionParticipateDetailActivity.createIntent(
                    this, points, titleCategory, promotionTitle, item
                )
            }
            item.competing -> AuctionActivity.createIntent(
                this, points, titleCategory, promotionTitle, item
            )
            else -> AuctionParticipateDetailActivity.createIntent(
                this, points, titleCategory, promotionTitle, item
            )
        }
    }

    /**
     * The click is reported before the status check, so exceeded items are reported too even
     * though they only raise a toast.
     */
    private fun onProductClick(item: PromotionItem) {
        trackProductClick(item)
        if (item.status != PromotionStatus.EXCEEDED_REDEEM_LIMIT) {
            startActivity(when (item.type) {
                PromotionType.ULTRA_RESCUE -> buildAuctionIntent(item)
                else -> PromotionItemDetailActivity.newIntent(this, itemId, points, titleCategory, promotionTitle, item)
            })
        } else {
            Toast.makeText(
                this,
                getString(R.string.category_promotion_state_exceeded_limit_message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun trackProductClick(item: PromotionItem) {
        // For example, 500 points gives "-por-500-pontos", while zero or negative points add
        // nothing to the label.
        val pointsFormat = if (item.points > 0) { "-por-${item.points}-pontos" } else { "" }
        // The label joins the slugged category title and item title. A null item title appears as
        // the text "null" through string interpolation.
        presenter.showPromotionError(
            descChannel = "app-exemplo:programa-exemplo", action = "clique:botao", label = "${promotionTitle.toSlug()}:${item.title?.toSlug()}$pointsFormat"
        )

        // A null status or type is resolved from an empty string rather than skipped.
        presenter.showPromotionDetails(
            actionDetail = AuctionStatus.resolveDisplayValue(item.status?.name ?: ""),
            productDetail = item.title?.toSlug(),
            typeDetail = ActionType.resolveValue(item.type?.name ?: "")
        )
    }

    /**
     * The later choice is reported first; finish then closes the screen behind the dialog.
     */
    private fun onLaterButtonClick() {
        presenter.showPromotionError(
            descChannel = "app-exemplo:programa-exemplo", action = "clique:botao", label = "nao-conseguimos-carregar-as-informacoes-para-resgate:card:mais-tarde"
        )

        finish()
    }

}
