/*
 * Shows plan offers for one channel type at a time (internet, mobile, phone or TV) under a row of
 * category buttons, and switches which section is visible: the offer list, the mobile box, the
 * already-contracted box, the empty state, the failure view or a shimmer placeholder. onCreate
 * builds the view and wires the listeners before it asks the presenter to clear the budget; after
 * that the screen changes through presenter callbacks or button clicks. Category clicks first log
 * an analytics event through presenter.showBudgetDetail; for internet, phone and TV they then
 * check the contract for an existing product before switching state. The selected category is
 * shown by setting isEnabled to false on its button and label, while isClickable on all eight
 * views separately locks or unlocks switching.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.BudgetPlanAdapter
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import app.domain.ChannelType
import br.com.quaroro.netapp.data.model.AtributeMobileRemote
import br.com.quaroro.netapp.domain.model.Budget
import br.com.quaroro.netapp.domain.model.BudgetData
import kotlinx.android.synthetic.main.activity_select_product_plan.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.BudgetView
import app.presenter2.SelectProductPlanView
import app.util2.applyColorToPart
import app.util2.applyStyleToPart

class SelectProductPlanActivity : BaseActivity(), SelectProductPlanView {

    /**
     * Koin resolves the presenter lazily on first use and passes this activity as a parameter, so
     * the presenter can call back into these view methods.
     */
    private val presenter: BudgetView by inject { parametersOf(this) }

    /**
     * The adapter is built with construction of the activity and holds a reference to
     * onItemClicked; setupView attaches it to rvPlanOffers.
     */
    private val planOffersAdapter: BudgetPlanAdapter = BudgetPlanAdapter(::onItemClicked)

    private fun setupView() {
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        rvPlanOffers.adapter = planOffersAdapter
        showDoubleInternetBanner()
    }

    /**
     * Passing true hides the list, the mobile box, the failure view and the empty state, then shows
     * and starts the shimmer. Passing false only stops and hides the shimmer and does not bring
     * those views back.
     */
    override fun setBudgetEnabled(enable: Boolean) {
        if (enable) {
            llMobileStuff?.visibility = View.GONE
            rvPlanOffers?.visibility = View.GONE
            includeFail?.visibility = View.GONE
            includeEmpty?.visibility = View.GONE
        }
        // Here the shimmer is shown and started together, or stopped and hidden together, so this
        // method never leaves it animating while hidden.
        with(data_consumption_item_shimmer) {
            visibility = if (enable) View.VISIBLE else View.GONE
            if (enable) startShimmer() else stopShimmer()
        }
    }

    override fun showBudgetLoading() {
        rvPlanOffers.visibility = View.GONE
    }

    override fun showBudgetSummary(data: BudgetData?, type: ChannelType, isNewBudget: Boolean) {

        // Every summary callback is logged as a link click carrying the channel type's string
        // form, before any view changes.
        presenter.showBudgetDetail("minha-claro-app:planos", CLICK_LINK, type.toString())

        // Only a non-null list of size zero counts as empty. Null data or a null list goes to the
        // else branch, where the title is shown but no items reach the adapter for non-mobile
        // types.
        if (data?.data?.size == 0) {
            includeEmpty.visibility = View.VISIBLE
            enableClickableButtons()
        } else {
            // When isNewBudget is true the list stays hidden, although the title is shown and the
            // category is marked selected.
            rvPlanOffers.visibility = if (isNewBudget) View.GONE else View.VISIBLE
            tvSelectTitle.visibility = View.VISIBLE
            disableSummaryType(type)
            // Mobile data goes back to the presenter through showBudget rather than straight to
            // the adapter; the adapter gets mobile items in showBudgetAttributes after filtering
            // by attribute ids.
            if (type == ChannelType.MOBILE) {
                presenter.showBudget(type, data)
            } else {
                data?.data?.let { planOffersAdapter.setTypeAndItems(type, it) }
            }
            enableClickableButtons()
        }
    }

    /**
     * Shows the failure view and hides the title and the mobile box; the offer list and the
     * shimmer keep their current state.
     */
    override fun clearBudget() {
        includeFail.visibility = View.VISIBLE
        tvSelectTitle.visibility = View.GONE
        llMobileStuff.visibility = View.GONE
    }

    /**
     * Each branch first re-enables every category and then disables the chosen one, so only that
     * one looks selected. Types outside the four listed change nothing.
     */
    override fun showBudgetDetails(summaryType: ChannelType) {
        when (summaryType) {
            ChannelType.PHONE -> {
                enableCategoryButtons()
                btnPhone.isEnabled = false
                tvPhone.isEnabled = false
            }
            ChannelType.MOBILE -> {
                // This branch repeats onMobileCategoryClick step for step except the analytics
                // call. disableCategoryButtons is followed by enableClickableButtons, so the
                // categories end up clickable.
                setBudgetEnabled(false)
                enableCategoryButtons()
                tvMobile.isEnabled = false
                btnMobile.isEnabled = false
                disableCategoryButtons()
                box_movel.visibility = View.VISIBLE
                box_existe_produto.visibility = View.GONE
                rvPlanOffers.visibility = View.GONE
                tvSelectTitle.visibility = View.GONE
                data_consumption_item_shimmer.stopShimmer()
                enableClickableButtons()
                setBudgetEnabled(false)
            }
            ChannelType.INTERNET -> {
                enableCategoryButtons()
                btnInternet.isEnabled = false
                tvInternet.isEnabled = false
            }
            ChannelType.TV -> {
                enableCategoryButtons()
                btnTv.isEnabled = false
                tvTv.isEnabled = false
            }
            else -> Unit
        }
    }

    private fun setupListeners() {
        // The empty state and the failure view each include a layout with a try_again button. Each
        // button is looked up inside its own include, so the two get different actions: the empty
        // one opens the change-plan page, the failure one retries.
        includeEmpty
            .findViewById<Button>(R.id.try_again)
            .setOnClickListener { onChangePlanCurrentClick() }

        includeFail
            .findViewById<Button>(R.id.try_again)
            .setOnClickListener { onRetryClick() }

        btn_error_mobile
            .setOnClickListener { onChangeMobilePlanClick() }

        btn_existe
            .setOnClickListener { onChangePlanClick() }

        btn_error_ja_existe
            .setOnClickListener { onChangePlanNoProductClick() }

        // Only the close view is reached with a safe call; if it is null, no listener is set.
        closeTwo?.setOnClickListener { onHomeClick() }

        btnInternet.setOnClickListener {
            onInternetCategoryClick()
        }

        btnMobile.setOnClickListener {
            onMobileCategoryClick()
        }

        btnPhone.setOnClickListener {
            onPhoneCategoryClick()
        }

        btnTv.setOnClickListener {
            onTvCategoryClick()
        }
    }

    /**
     * The category argument is not used; only the chosen budget goes to the detail screen.
     */
    private fun onItemClicked(summaryType: ChannelType, budget: Budget) {
        val intent = DetailProductEcommerceActivity.newIntent(this, budget)
        startActivity(intent)
    }

    /**
     * All four change-plan handlers open the same web page with the same false flag and differ
     * only in the analytics label they log.
     */
    private fun onChangePlanCurrentClick() {
        presenter.showBudgetDetail("minha-claro-app:vitrine-produtos", CLICK_BUTTON, "movel:trocar-plano-atual")
        startActivity(ChangePlanWebViewActivity.createIntent(this, "https://plans.example/mude-seu-plano/monte-sua-combinacao?origin=app&affiliateId=AFFILIATE_ID&utm_source=app&utm_medium=home&utm_campaign=mude-seu-plano", false))
    }

    /**
     * Retry only logs the tap and calls presenter.showBudgetLoading; this method changes no view
     * itself.
     */
    private fun onRetryClick() {
        presenter.showBudgetDetail("minha-claro-app:vitrine-produtos", CLICK_BUTTON, "tentar-novamente")
        presenter.showBudgetLoading()
    }

    private fun onChangeMobilePlanClick() {
        presenter.showBudgetDetail("minha-claro-app:vitrine-produtos", CLICK_BUTTON, "movel:trocar-plano-atual")
        startActivity(ChangePlanWebViewActivity.createIntent(this, "https://plans.example/mude-seu-plano/monte-sua-combinacao?origin=app&affiliateId=AFFILIATE_ID&utm_source=app&utm_medium=home&utm_campaign=mude-seu-plano", false))
    }

    private fun onChangePlanClick() {
        presenter.showBudgetDetail("minha-claro-app:vitrine-produtos", CLICK_BUTTON, "trocar-plano-atual")
        startActivity(ChangePlanWebViewActivity.createIntent(this, "https://plans.example/mude-seu-plano/monte-sua-combinacao?origin=app&affiliateId=AFFILIATE_ID&utm_source=app&utm_medium=home&utm_campaign=mude-seu-plano", false))
    }

    private fun onChangePlanNoProductClick() {
        presenter.showBudgetDetail("minha-claro-app:vitrine-produtos", CLICK_BUTTON, "trocar-plano-atual:sem-produto")
        startActivity(ChangePlanWebViewActivity.createIntent(this, "https://plans.example/mude-seu-plano/monte-sua-combinacao?origin=app&affiliateId=AFFILIATE_ID&utm_source=app&utm_medium=home&utm_campaign=mude-seu-plano", false))
    }

    private fun onHomeClick() {
        val intent = HomeActivity.createIntent(this)
        startActivity(intent)
    }

    /**
     * If checkProductAvailable returns false, the customer already has internet: the contracted
     * box is shown and nothing else runs. Otherwise the boxes are hidden, internet is marked
     * selected and the presenter's showBudgetError is called. Categories stay non-clickable after
     * disableCategoryButtons until a later enableClickableButtons call.
     */
    private fun onInternetCategoryClick() {
        presenter.showBudgetDetail("minha-claro-app:planos", CLICK_BUTTON_CATEGORIES, "internet")
        if (checkProductAvailable("internet")) {
            disableCategoryButtons()
            box_movel.visibility = View.GONE
            box_existe_produto.visibility = View.GONE
            enableCategoryButtons()
            btnInternet.isEnabled = false
            tvInternet.isEnabled = false
            presenter.showBudgetError()
        }
    }

    /**
     * Mobile skips the contract check. It shows the mobile box, hides the list, the title and the
     * contracted box, and stops the shimmer through setBudgetEnabled(false). It leaves the
     * categories clickable.
     */
    private fun onMobileCategoryClick() {
        presenter.showBudgetDetail("minha-claro-app:planos", CLICK_BUTTON_CATEGORIES, "celular")
        setBudgetEnabled(false)
        enableCategoryButtons()
        tvMobile.isEnabled = false
        btnMobile.isEnabled = false
        disableCategoryButtons()
        box_movel?.run { visibility = View.VISIBLE }
        box_existe_produto?.run { visibility = View.GONE }
        rvPlanOffers?.run { visibility = View.GONE }
        tvSelectTitle?.run { visibility = View.GONE }
        data_consumption_item_shimmer.stopShimmer()
        enableClickableButtons()
        setBudgetEnabled(false)
    }

    /**
     * Phone ends with the categories non-clickable and calls hideBudgetLoading; clickability
     * returns only when a later path calls enableClickableButtons, such as showBudgetSummary.
     */
    private fun onPhoneCategoryClick() {
        presenter.showBudgetDetail("minha-claro-app:planos", CLICK_BUTTON_CATEGORIES, "fixo")
        if (checkProductAvailable("phone")) {
            box_movel.visibility = View.GONE
            box_existe_produto.visibility = View.GONE
            enableCategoryButtons()
            tvPhone.isEnabled = false
            btnPhone.isEnabled = false
            disableCategoryButtons()
            presenter.hideBudgetLoading()
        }
    }

    /**
     * The list and title are shown before refreshBudget, so the adapter's current items stay on
     * screen until it receives new ones.
     */
    private fun onTvCategoryClick() {
        presenter.showBudgetDetail("minha-claro-app:planos", CLICK_BUTTON_CATEGORIES, "tv")
        if (checkProductAvailable("tv")) {
            box_movel.visibility = View.GONE
            box_existe_produto.visibility = View.GONE
            rvPlanOffers.visibility = View.VISIBLE
            tvSelectTitle.visibility = View.VISIBLE
            enableCategoryButtons()
            disableCategoryButtons()
            tvTv.isEnabled = false
            btnTv.isEnabled = false
            presenter.refreshBudget()
        }
    }

    /**
     * Returns false when the presenter's contract holds at least one product of the given type,
     * after it shows the contracted message and disables that category's button. It returns true
     * when there is no contract, the list is null or empty, or the type is not "internet", "tv" or
     * "phone". Example: "tv" with one contracted tv product shows you_have_tv and returns false.
     */
    fun checkProductAvailable(type: String): Boolean {

        val products = presenter.getContract()?.products

        when (type) {
            "internet" -> {
                val internet = products?.internet
                if (internet != null && internet.isNotEmpty()) {
                    showContractedMessage(getString(R.string.you_have_internet))
                    btnInternet.isEnabled = false
                    return false
                }
            }
            "tv" -> {
                val tv = products?.tv
                if (tv != null && tv.isNotEmpty()) {
                    showContractedMessage(getString(R.string.you_have_tv))
                    btnTv.isEnabled = false
                    return false
                }
            }
            "phone" -> {
                val fone = products?.fone
                if (fone != null && fone.isNotEmpty()) {
                    showContractedMessage(getString(R.string.you_have_phone))
                    btnPhone?.isEnabled = false
                    return false
                }
            }
        }
        return true
    }

    /**
     * Switches to the already-contracted box with the given text. Its enableCategoryButtons call
     * clears the selected look from every category; checkProductAvailable then disables only the
     * matching button.
     */
    fun showContractedMessage(text: String) {
        rvPlanOffers.visibility = View.GONE
        tvSelectTitle.visibility = View.GONE
        box_movel.visibility = View.GONE
        data_consumption_item_shimmer.stopShimmer()
        box_existe_produto.visibility = View.VISIBLE
        title_existe.text = text
        enableCategoryButtons()
    }

    /**
     * Disables only the given type's button and label; other categories keep their current state,
     * so callers that want a single selection must re-enable the rest first.
     */
    private fun disableSummaryType(summaryType: ChannelType) {
        when (summaryType) {
            ChannelType.INTERNET -> {
                btnInternet?.isEnabled = false
                tvInternet?.isEnabled = false
            }
            ChannelType.TV -> {
                tvTv?.isEnabled = false
                btnTv?.isEnabled = false
            }
            ChannelType.PHONE -> {
                btnPhone?.isEnabled = false
                tvPhone?.isEnabled = false
            }
            ChannelType.MOBILE -> {
                tvMobile?.isEnabled = false
                btnMobile?.isEnabled = false
            }
            else -> Unit
        }
    }

    /**
     * isClickable and isEnabled are separate flags: this helper and enableClickableButtons lock or
     * unlock taps on all eight views, while enableCategoryButtons only resets the selected look.
     */
    private fun disableCategoryButtons() {
        btnInternet.isClickable = false
        btnMobile.isClickable = false
        btnPhone.isClickable = false
        btnTv.isClickable = false

        tvInternet.isClickable = false
        tvMobile.isClickable = false
        tvTv.isClickable = false
        tvPhone.isClickable = false
    }

    private fun enableClickableButtons() {
        btnInternet.isClickable = true
        btnMobile.isClickable = true
        btnPhone.isClickable = true
        btnTv.isClickable = true

        tvInternet.isClickable = true
        tvMobile.isClickable = true
        tvTv.isClickable = true
        tvPhone.isClickable = true
    }

    private fun enableCategoryButtons() {
        btnInternet.isEnabled = true
        btnMobile.isEnabled = true
        btnPhone.isEnabled = true
        btnTv.isEnabled = true
        tvInternet.isEnabled = true
        tvMobile.isEnabled = true
        tvTv.isEnabled = true
        tvPhone.isEnabled = true
    }

    /**
     * The phrase is first colored black inside the banner sentence, then a style is applied to the
     * same phrase on that span. If applyColorToPart returns null, the banner text is set to null.
     */
    private fun showDoubleInternetBanner() {
        val deleteText: SpannableString? = "Contrate um plano móvel e ganhe o dobro de internet no seu pacote de dados!".applyColorToPart(
            "o dobro de internet",
            ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.black))
        )
        tvContractDoubleBanner.text = deleteText?.applyStyleToPart("o dobro de internet")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_product_plan)
        setupView()
        setupListeners()
        // The presenter is called only after the layout is set and the listeners are attached,
        // because its callbacks touch the synthetic views.
        presenter.clearBudget()
    }

    /**
     * After the default back handling, which finishes this activity, Home is started explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(HomeActivity.createIntent(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showBudgetAttributes(
        atribute: AtributeMobileRemote?,
        type: ChannelType,
        data: BudgetData?
    ) {
        // ids gathers every attribute id; duplicates are harmless because the filter only searches
        // it with any. Example: ids [3, 7] and budgets with ids 1, 3 and 7 leave budgets 3 and 7
        // in their original order.
        val ids = arrayListOf<Int>()
        atribute?.data?.forEach {
            ids.add(it.id)
        }

        // keep only the offers whose id appears in the mobile attributes
        val result = data?.data?.filter { budget -> ids.any { it == budget.id } }

        // A null attribute leaves ids empty, so the filter yields an empty list that still
        // replaces the adapter's items. Null data or a null list leaves the adapter untouched.
        result?.let { planOffersAdapter.setTypeAndItems(type, it) }
    }

    /**
     * These labels are the action passed as the second argument to presenter.showBudgetDetail.
     */
    companion object {
        private const val CLICK_LINK = "clique-link"
        private const val CLICK_BUTTON = "clique:botao"
        private const val CLICK_BUTTON_CATEGORIES = "clique:botao:categorias"
    }
}
