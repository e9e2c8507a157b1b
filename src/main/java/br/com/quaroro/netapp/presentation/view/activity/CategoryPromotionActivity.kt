/*
 * Shows the promotions of one redeem category in a two-column grid, under a header with the
 * category title and the user's formatted points balance. A caller builds the launch Intent with
 * newIntent, and onCreate reads those extras back, draws the header, and hands points, title and
 * id to the injected presenter. The presenter is bound to this activity as its view and calls back
 * into it to toggle the loader, fill the grid, show the redeem retry dialog, open a promotion list
 * or close the screen. Icon and id are kept in fields because the grid adapter and the promotion
 * list launch reuse them after onCreate.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import app.adapter.RedeemCategoryAdapter
import app.dialog2.ErrorDialogFragment
import app.util2.makeVisible
import app.util2.toSlug
import presenter.CategoryPromotionPresenter
import presenter.CategoryPromotionView
import app.resources.CategoryPromotionQuery

import br.com.quaroro.netapp.R

import kotlinx.android.synthetic.main.activity_category_promotion.*

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CategoryPromotionActivity : AppCompatActivity(), CategoryPromotionView {

    /**
     * Resolved lazily on first access, with this activity passed as the parameter so the presenter
     * can call the view methods below.
     */
    private val presenter: CategoryPromotionPresenter by inject { parametersOf(this) }
    /**
     * onCreate overwrites icon and id from the Intent, and -1 is also what they hold when the
     * extra is absent.
     */
    var icon: Int = -1
    var points: Int = -1
    var id: Int = -1
    var categoryTitle: String = ""

    companion object {
        private const val ID_KEY = "ID_KEY"
        private const val POINTS_KEY = "POINTS_KEY"
        private const val ICON_KEY = "ICON_KEY"
        private const val TITLE_KEY = "TITLE_KEY"

        /**
         * The keys written here must match the ones onCreate reads, or the values fall back to
         * their defaults there.
         */
        fun newIntent(
            context: Context,
            id: Int,
            points: Int,
            icon: Int,
            title: String
        ): Intent {
            return Intent(context, CategoryPromotionActivity::class.java).apply {
                putExtra(ID_KEY, id)
                putExtra(POINTS_KEY, points)
                putExtra(ICON_KEY, icon)
                putExtra(TITLE_KEY, title)
            }
        }
    }

    /**
     * Reuses the error dialog for redemption: the later button goes to the presenter, and try
     * again repeats redeemPoints with the same points value captured here.
     */
    override fun showRedeemDialog(points: Int) {
        ErrorDialogFragment.show(
            manager = supportFragmentManager,
            tag = CategoryPromotionActivity::class.simpleName.orEmpty(),
            onPressLater = presenter::onLaterButtonClick,
            onPressTryAgain = {
                presenter.redeemPoints(points)
            }
        )
    }

    override fun showCategoryPromotions(promotions: List<CategoryPromotionQuery.Promotion>) {
        // A new adapter is built on each call, taking the icon stored in onCreate and sending item
        // clicks to the presenter; the safe call skips this when the list view is not bound.
        category_promotion_list?.let {
            it.adapter = RedeemCategoryAdapter(
                presenter::onPromotionClick,
                icon
            ).apply { setCategories(promotions) }
        }
        category_promotion_list?.layoutManager = GridLayoutManager(this, 2)
    }

    private fun setHeader(points: Int, title: String) {
        category_promotion_toolbar_title?.let {
            it.text = getString(R.string.redeem_points_category_redeem_points_title)
        }
        setBalance(points = points)
        category_promotion_title?.text = title
    }

    private fun setBalance(points: Int) {
        // Groups thousands with the default locale's separator and turns any commas into dots, so
        // 1234567 becomes 1.234.567, and a missing extra of -1 shows as -1.
        val pointsFormatted = String.format("%,d", points)
            .replace(",", ".", false)

        category_promotion_balance_title?.makeVisible()
        category_promotion_balance_title?.text = getString(R.string.redeem_points_category_points_balance, pointsFormatted)
    }

    override fun setLoading(isLoading: Boolean) {
        category_promotion_loader.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_category_promotion)

        // Missing extras become -1 or an empty title, and these values go into the header and the
        // presenter without any check.
        val points = intent.getIntExtra(POINTS_KEY, -1)
        val title = intent.getStringExtra(TITLE_KEY) ?: ""
        icon = intent.getIntExtra(ICON_KEY, -1)
        id = intent.getIntExtra(ID_KEY, -1)

        // The header is drawn straight from the Intent values, so the title and balance do not
        // wait for the presenter.
        setHeader(points = points, title = title)
        presenter.initialize(this, points, title, id)

        category_promotion_toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun openPromotionList(points: Int, title: String, photoMiniBanner: String?, token: String, uuid: Boolean, deliveryType: String) {
        // Both tracking calls use the slug of the title; the list screen opens only when a mini
        // banner photo is present, and it gets the category id stored in onCreate.
        presenter.trackEvent("example-app:example-club", "clique:card", title.toSlug())
        presenter.trackPromotion(title.toSlug())
        photoMiniBanner?.let {
            startActivity(
                PromotionListActivity.create(
                    this,
                    id,
                    points,
                    title,
                    it,
                    token,
                    uuid,
                    deliveryType
                )
            )
        }
    }

    override fun closeScreen() {
        finish()
    }
}
