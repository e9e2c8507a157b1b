/*
 * Shows the user's points balance and a two-column grid of redeemable categories, and passes user
 * actions to an injected presenter. onCreate reads the balance from the intent and then attaches
 * itself to the presenter. The presenter drives the screen through the view callbacks: it toggles
 * the loader, delivers categories through showBills, updates the balance, shows the error dialog
 * or closes the screen. A category tap goes to the presenter, which answers through
 * openCategoryPromotion. That launch carries selectedPoints, the last balance stored by loadPoints
 * or showPointsBalance.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.CategoryAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import br.com.quaroro.netapp.R
import app.dialog2.ErrorDialogFragment
import kotlinx.android.synthetic.main.activity_redeem_category.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.ClubRedeemView
import app.presenter2.ClubRedeemContract
import app.resources.RedeemCategoriesQuery
import app.util2.formatIntegerDots

class RedeemActivity : BaseActivity(), ClubRedeemView {

    companion object {
        private const val POINTS_KEY = "POINTS_KEY"

        fun createIntent(context: Context, points: Int): Intent {
            return Intent(context, RedeemActivity::class.java).apply {
                putExtra(POINTS_KEY, points)
            }
        }
    }

    /**
     * Stays -1 until a balance is known, and is passed on unchanged to the promotion screen if
     * none arrives.
     */
    private var selectedPoints: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_category)
        loadPoints()
        redeem_category_toolbar.setNavigationOnClickListener { onBackPressed() }
        presenter.attachView(this@RedeemActivity)
    }

    fun loadPoints() {
        // A default of -1 marks an intent that has no points extra.
        val points = intent.getIntExtra(POINTS_KEY, -1)
        selectedPoints = points
        // -1 means the intent carried no points balance
        if (points == -1) {
            // The balance view stays hidden here, and onPointsChanged is the path by which a later
            // balance can reach the screen.
            presenter.onPointsMissing()
        } else {
            showPointsBalance(points)
        }
    }

    fun showPointsBalance(points: Int) {
        selectedPoints = points
        val formattedPoints = formatIntegerDots(points)
        val textPoints = getString(R.string.redeem_points_category_points_balance, formattedPoints)

        redeem_points_balance_value.apply {
            // The balance view is made visible only after a value is known, so the missing-points
            // case never shows an empty field.
            visibility = View.VISIBLE
            text = textPoints
        }

        redeem_name_title.text = getString(R.string.claro_clube)
    }

    /**
     * The presenter is injected lazily, so it is created when loadPoints first uses it, before
     * attachView runs.
     */
    private val presenter: ClubRedeemContract by inject { parametersOf(this) }

    fun showCategoryList(categories: List<RedeemCategoriesQuery.Category>) {
        // Copies the categories into a new mutable list, so the adapter's list is kept apart from
        // the caller's list.
        val innerCategories = categories.toMutableList()
        redeem_category_list.apply {
            // Each call builds a new adapter that replaces the previous one. Its click lambda
            // forwards id, code and name to the presenter.
            adapter = CategoryAdapter { categoryId: Int, categoryCode: Int, categoryName: String ->
                presenter.onCategoryClick(
                    categoryId,
                    categoryCode,
                    categoryName
                )
            }.apply { updateCategories(innerCategories) }
        }
        redeem_category_list.layoutManager = GridLayoutManager(this, 2)
    }

    override fun close() {
        finish()
    }

    override fun setLoaderVisible(isLoading: Boolean) {
        // GONE removes the loader from the layout, so it takes up no space while hidden.
        redeem_category_loader.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    override fun openCategoryPromotion(id: Int, code: Int, name: String) {
        // The intent is built by CategoryPromotionActivity.newIntent and then passed straight to
        // startActivity.
        CategoryPromotionActivity.newIntent(
            this,
            id,
            selectedPoints,
            code,
            name
        ).also(::startActivity)
    }

    override fun showBills(bills: List<RedeemCategoriesQuery.Category>) {
        showCategoryList(bills)
    }

    override fun onPointsChanged(points: Int?) {
        // A null balance is ignored, so the value already on screen and selectedPoints stay
        // unchanged.
        points ?: return
        showPointsBalance(points)
    }

    override fun showConfirmDialog() {
        // In the error dialog, "later" goes to onLaterButtonClick and "try again" goes to
        // onDismiss. The fragment tag is this class's simple name.
        ErrorDialogFragment.show(
            manager = supportFragmentManager,
            tag = RedeemActivity::class.simpleName.orEmpty(),
            onPressLater = { presenter.onLaterButtonClick() },
            onPressTryAgain = { presenter.onDismiss() }
        )
    }
}
