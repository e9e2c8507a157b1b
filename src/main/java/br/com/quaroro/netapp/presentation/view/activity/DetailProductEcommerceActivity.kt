/*
 * Shows the detail screen for one Budget passed in the launch intent: its name, subtotal, price
 * block, category section, banner pager and product images. onCreate inflates the layout, then
 * configureDeals picks a price layout from the budget's deal list. Next, setupContent fills the
 * category section and asks the presenter for product details, and setupClickListeners wires the
 * buttons. The presenter, created with this activity as its ProductDetailsView, answers through
 * showProducts, which shows the image list for the budget's category. Several price text getters
 * also change the visibility or colour of views, so what is shown depends on which getters run and
 * in what order.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.ImageBannerAdapter
import app.adapter.PagerStateAdapter
import app.adapter.ProductImageAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.ProductDetailImage
import br.com.quaroro.netapp.data.model.ProductsDetailsData
import br.com.quaroro.netapp.domain.model.Budget
import app.domain.ChannelType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.ProductDetailsPresenter
import app.presenter2.ProductDetailsView
import app.resources.ViewIds
import app.util2.setMargins
import java.text.NumberFormat
import java.util.Locale

class DetailProductEcommerceActivity : BaseActivity(), ProductDetailsView {
    companion object LAUNCHER {
        /**
         * Stores the budget under the same "BUDGET" key that the budget property reads back, so
         * the two strings must change together.
         */
        fun newIntent(context: Context, budget: Budget): Intent =
            Intent(context, DetailProductEcommerceActivity::class.java).putExtra("BUDGET", budget)
    }

    /**
     * Read once on first access and then cached; it is null when the activity starts without the
     * extra, and most uses below go through safe calls or defaults.
     */
    private val budget: Budget? by lazy {
        intent?.getSerializableExtra("BUDGET") as Budget?
    }

    /**
     * Koin resolves the presenter lazily on first use and passes this activity as its parameter,
     * so the presenter can report back through the ProductDetailsView methods.
     */
    private val presenter: ProductDetailsPresenter by inject { parametersOf(this) }

    /**
     * Built when the activity is constructed, with onImageSelected passed as its selection
     * callback.
     */
    private val imageAdapter = ProductImageAdapter(::onImageSelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before configureDeals and setupContent, because both look up
        // views by id and write into them.
        setContentView(R.layout.activity_detail_product_ecommerce)
        configureDeals()
        setupContent()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Each handler is bound by function reference; the add-to-cart button and the bill button
        // both build the same BillSummaryActivity intent.
        findViewById<LinearLayout>(ViewIds.detail_back).setOnClickListener(::onBackClick)
        findViewById<Button>(ViewIds.tv_detail_device_permissions_onboarding_button).setOnClickListener(::onAddToCartClick)
        findViewById<TextView>(ViewIds.show_grid_channels).setOnClickListener(::openChannelGrid)
        findViewById<Button>(ViewIds.tv_detail_button).setOnClickListener(::openBillSummary)
    }

    private fun onBackClick(view: View) {
        presenter.trackEvent("minha-operadora-app:detalhes-planos", "clique:botao", "clique:botao")
        finish()
    }

    private fun onAddToCartClick(view: View) {
        presenter.trackEvent("minha-operadora-app:detalhes-planos", "clique:botao", "Adicionar ao carrinho")
        // With no budget, toString turns the null category into the text "null" before
        // ChannelType.fromValue sees it.
        val type = resolveCategory(budget?._category.toString())
        startActivity(type?.let { BillSummaryActivity.build(this, it, budget?.id, true) })
    }

    private fun openChannelGrid(view: View) {
        // The budget id goes into the tvId query parameter as text, so a missing budget or id puts
        // "null" there.
        startActivity(
            ChangePlanWebViewActivity.createIntent(
                this,
                "https://plans.example/gradedecanaisv2/?tvId=${budget?.id}",
                false,
            ),
        )
    }

    private fun openBillSummary(view: View) {
        // Same navigation as the add-to-cart button, but it records no tracking event.
        val type = resolveCategory(budget?._category.toString())
        startActivity(type?.let { BillSummaryActivity.build(this, it, budget?.id, true) })
    }

    private fun setupContent() {
        val decorView = window.decorView
        val rootView = decorView.rootView
        setLightStatusBar2(rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        // The page count for the banner pager depends on the category: "tv" gives 3, "internet" 1
        // and "fone" 4. Anything else, including "celular" or no budget, gives 0 and shows no
        // category section.
        val pages: Int = when (budget?._category) {
            "tv" -> {
                showTvLayout()
                3
            }
            "internet" -> {
                showInternetLayout()
                1
            }
            "fone" -> {
                showPhoneLayout()
                4
            }
            else -> {
                0
            }
        }
        // The presenter answers through showProducts, which fills the image list.
        presenter.getProductsDetails()
        findViewById<TextView>(ViewIds.title_product).text = budget?.name
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        // The price is divided by 100 and formatted as Brazilian real, so 5000 is shown as R$
        // 50,00.
        val sub = format.format((budget?.price?.div(100))?.toFloat())
        findViewById<TextView>(ViewIds.detail_tv_subtotal).text = sub
        setupBanners(pages)
    }

    override fun showProducts(prod: ProductsDetailsData) {
        // Each category picks its own list from the response, with "fone" mapped to the fixo list;
        // an unknown or missing category gives an empty list, so no images show.
        val list: List<ProductDetailImage> = when (budget?._category) {
            "tv" -> prod.tv
            "internet" -> prod.internet
            "fone" -> prod.fixo
            "celular" -> prod.celular
            else -> listOf()
        }
        showProductImages(list)
    }

    private fun showTvLayout() {
        val boxPhone = findViewById<LinearLayout>(ViewIds.boxPhone)
        boxPhone?.visibility = View.VISIBLE
        val showGrid = getString(R.string.show_grid)
        val content = SpannableString(showGrid)
        // The span runs from 0 to the full length, so the whole channel grid label is underlined.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        val showGridView = findViewById<TextView>(ViewIds.show_grid_channels)
        showGridView?.text = content
        showGridView?.visibility = View.VISIBLE
        val qtdCanais = findViewById<TextView>(ViewIds.qtd_canais)
        // A missing budget or channel count shows as "null canais".
        qtdCanais?.text = "${budget?.numberChannels} canais"
        qtdCanais?.visibility = View.VISIBLE
    }

    /**
     * Shows the box and hides the channel grid link and the channel count, which only the tv
     * layout uses.
     */
    private fun showPhoneLayout() {
        val boxPhone = findViewById<LinearLayout>(ViewIds.boxPhone)
        boxPhone?.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.show_grid_channels)?.visibility = View.GONE
        findViewById<TextView>(ViewIds.qtd_canais)?.visibility = View.GONE
    }

    private fun showInternetLayout() {
        val boxPhone = findViewById<LinearLayout>(ViewIds.boxPhone)
        boxPhone?.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.show_grid_channels)?.visibility = View.GONE
        findViewById<TextView>(ViewIds.qtd_canais)?.visibility = View.GONE
    }

    /**
     * Maps the category text to a ChannelType; callers treat a null result as having no
     * destination.
     */
    private fun resolveCategory(type: String) = ChannelType.fromValue(type)

    private fun showSingleDealPrices() {
        // Reading priceText also sets the visibility of mounth_two; the margin change below leaves
        // that visibility as it is.
        findViewById<TextView>(ViewIds.value_the_product).text = priceText
        val valueProduct = findViewById<TextView>(ViewIds.value_the_product)
        valueProduct.setMargins(top = 0, bottom = -16)
        val months = findViewById<TextView>(ViewIds.mounth_two)
        months.setMargins(top = 0, bottom = -16)
        findViewById<TextView>(ViewIds.value_the_mounth_product).visibility = View.GONE
        findViewById<TextView>(ViewIds.instaltion_paid_in_first_mounth).text = installationText
        findViewById<TextView>(ViewIds.adesion_paid_in_first_mounth).text = adhesionText
        findViewById<TextView>(ViewIds.value_after_promotion).visibility = View.GONE
    }

    /**
     * Layout for a paid promotion followed by a higher price: the first deal's price, the
     * promotion duration, and the next deal's price as the value after the promotion.
     */
    private fun showDealPrices() {
        findViewById<TextView>(ViewIds.value_the_product).text = priceText
        findViewById<TextView>(ViewIds.value_the_mounth_product).apply {
            visibility = View.VISIBLE
            text = promoText
        }
        findViewById<TextView>(ViewIds.instaltion_paid_in_first_mounth).text = installationText
        findViewById<TextView>(ViewIds.adesion_paid_in_first_mounth).text = adhesionText
        findViewById<TextView>(ViewIds.value_after_promotion).text = monthlyPriceText
    }

    /**
     * Fallback layout built from the budget's base price rather than any deal. It also hides the
     * promotion lines and the boxPos container, which no other price layout changes.
     */
    private fun showPlainPrices() {
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val sub = format.format((budget?.price?.div(100))?.toFloat())
        findViewById<TextView>(ViewIds.value_the_product)?.apply {
            text = sub
            setMargins(top = 0, bottom = -16)
        }
        findViewById<TextView>(ViewIds.mounth_two)?.apply {
            setMargins(top = 0, bottom = -16)
            visibility = View.VISIBLE
        }
        findViewById<TextView>(ViewIds.instaltion_paid_in_first_mounth)?.text = installationText
        findViewById<TextView>(ViewIds.adesion_paid_in_first_mounth)?.text = adhesionText
        findViewById<TextView>(ViewIds.value_after_promotion)?.visibility = View.GONE
        findViewById<TextView>(ViewIds.value_the_mounth_product)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.boxPos)?.visibility = View.GONE
    }

    /**
     * Reading freeMonthsText hides mounth_two, so this layout shows no month label next to the
     * price.
     */
    private fun showFreeDealPrices() {
        findViewById<TextView>(ViewIds.value_the_product).apply {
            text = freeMonthsText
        }
        findViewById<TextView>(ViewIds.value_the_mounth_product).visibility = View.GONE
        val valueProduct = findViewById<TextView>(ViewIds.value_the_product)
        valueProduct.setMargins(top = 0, bottom = -16)
        val months = findViewById<TextView>(ViewIds.mounth_two)
        months.setMargins(top = 0, bottom = -16)
        findViewById<TextView>(ViewIds.instaltion_paid_in_first_mounth).text = installationText
        findViewById<TextView>(ViewIds.adesion_paid_in_first_mounth).text = adhesionText
        findViewById<TextView>(ViewIds.value_after_promotion).text = monthlyPriceText
    }

    // Chooses the price layout from the current deal and the one after it.
    private fun configureDeals() {
        // Deals are used only when there are at least two. With zero or one deal, or when the
        // first deal lacks a start, end or price, the plain price layout is used.
        val times = budget?.deal?.size ?: 0
        if (times > 1) {
            val tempActual = budget?.deal?.let { it.firstOrNull() }
            val startActual = tempActual?.start ?: return showPlainPrices()
            val endActual = tempActual?.end ?: return showPlainPrices()
            val priceActual = tempActual?.price ?: return showPlainPrices()
            val priceActualDouble = tempActual?.price ?: 0.0
            val priceNext = budget?.deal?.get(1)?.price ?: 0.0

            // A free first deal is price 0.0 with a different second price, such as [0.0, 9990.0],
            // and it takes the free layout; [0.0, 0.0] falls through to the single-deal layout.
            if (tempActual?.price == 0.0 && tempActual?.price != budget?.deal?.get(1)?.price) {
                return showFreeDealPrices()
            }

            // A paid promotion cheaper than the next deal, such as 4990.0 then 9990.0, takes the
            // deal layout. Start and end were already required to be non-null above, so the inner
            // check passes whenever the prices qualify.
            if (tempActual?.price!! > 0.0 && priceActualDouble < priceNext) {
                val startNext = tempActual.start
                val endNext = tempActual.end
                if (startNext != null && endNext != null) {
                    return showDealPrices()
                }
            }
            // The first deal's end is non-null at this point, so every case that reaches here ends
            // in the single-deal layout, for example equal prices or a first price above the
            // second.
            if (budget?.deal?.get(1) == null && tempActual.end != null) {
                return showSingleDealPrices()
            }
            if (tempActual != null && tempActual.end != null) {
                return showSingleDealPrices()
            }
            if (tempActual != null && tempActual.start != null && tempActual.end != null) {
                return
            }
        }
        showPlainPrices()
    }

    private fun setupBanners(i: Int) {
        // The category page count chosen in setupContent is passed to the pager adapter.
        val pagerAdapter = PagerStateAdapter(this@DetailProductEcommerceActivity, i)
        findViewById<ViewPager2>(ViewIds.detail_view_pager_information).apply {
            // MarginPageTransformer puts 30 pixels between adjacent pages.
            setPageTransformer(MarginPageTransformer(30))
            setMargins(0, 0, 5, 0)
            adapter = pagerAdapter
        }
        // The banner list gets a reference to the pager and the adapter's own itemCount.
        val numberOfPages = pagerAdapter.itemCount

        val imageBannerAdapter = ImageBannerAdapter(
            findViewById(ViewIds.detail_view_pager_information),
            numberOfPages,
        )

        findViewById<RecyclerView>(ViewIds.detail_di_home_banner)?.apply {
            layoutManager = LinearLayoutManager(this@DetailProductEcommerceActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageBannerAdapter
        }
    }

    private val freeMonthsText: String
        get() {
            // Counts months inclusively from the first deal's start to its end: start 1 and end 3
            // give 3 - 1 + 1 = 3, so "Grátis por 3 meses"; a single month gives "Grátis por 1
            // mês". A missing value counts as 0.
            val tmpSaleDuration = budget?.deal?.let { it.firstOrNull() }?.end ?: 0
            val tmpPromoDuration = budget?.deal?.let { it.firstOrNull() }?.start ?: 0
            val quantityMonths = (tmpSaleDuration.minus(tmpPromoDuration) + 1)
            // Every read of this getter hides the mounth_two label.
            findViewById<TextView>(ViewIds.mounth_two).visibility = View.GONE
            val months = if (quantityMonths > 1) {
                " meses"
            } else {
                " mês"
            }

            return "Grátis por ${quantityMonths}${months}"
        }

    private val monthlyPriceText: String
        get() {
            // Takes the second deal's price divided by 100 and adds a "/mês" suffix, so 9990.0
            // becomes "R$ 99,90/mês".
            val monthlyPrice = budget?.deal?.get(1)?.price?.div(100)?.toFloat()
            val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            val price = format.format(monthlyPrice)
            return "$price/mês"
        }

    private val promoText: String
        get() {
            val saleDuration = budget?.deal?.let { it.firstOrNull() }?.end ?: 0
            // Duration is start + end - 1 from the first deal, so start 1 and end 6 give 6, "por 6
            // meses". A missing start makes it null and selects the singular.
            val promoDuration = budget?.deal?.get(0)?.start?.plus(saleDuration)?.minus(1)
            val months = if (promoDuration != null) {
                if (promoDuration > 1) {
                    " meses"
                } else {
                    " mês"
                }
            } else {
                " mês"
            }
            return "por $promoDuration$months"
        }

    private val installationText: String
        get() {
            // A fee of 0 gives the localized free text and a positive fee gives currency, so 15000
            // becomes R$ 150,00. A missing or negative fee leaves an empty string.
            var instalationPrice = ""
            if (budget != null && budget!!.instalationFee == 0) {
                instalationPrice = getString(R.string.free)
            }
            if ((budget?.instalationFee ?: 0) > "0".toInt()) {
                val instalationValue = budget?.instalationFee?.toFloat()?.div(100)
                val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
                instalationPrice = format.format(instalationValue)
            }
            return instalationPrice.let {
                // Only a real amount recolours the installation label with the brand colour; the
                // free text and the empty string keep its current colour.
                if (it != getString(R.string.free) && it != "") {
                    findViewById<TextView>(ViewIds.instaltion_paid_in_first_mounth).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_brand_primary_medium,
                        ),
                    )
                }
                it
            }
        }

    private val adhesionText: String
        get() {
            var adhesionPrice = ""
            // Uses the same rules as installationText, applied to the adhesion value and its own
            // label.
            if (budget?.adhesion?.value == 0) {
                adhesionPrice = getString(R.string.free)
            }
            // The elvis operator binds tighter than the comparison, so a missing value compares as
            // 0 and this branch is skipped.
            if (budget?.adhesion?.value ?: 0 > "0".toInt()) {
                val adhesionValue = budget?.adhesion?.value?.toFloat()?.div(100)
                val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
                adhesionPrice = format.format(adhesionValue)
            }
            return adhesionPrice.let {
                if (it != getString(R.string.free) && it != "") {
                    findViewById<TextView>(ViewIds.adesion_paid_in_first_mounth).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_brand_primary_medium,
                        ),
                    )
                }
                it
            }
        }

    private val priceText: String
        get() {
            // Shows the first deal's price divided by 100 in real format, so 4990.0 is shown as R$
            // 49,90.
            val priceActual =
                budget?.deal?.let { it.firstOrNull() }?.price?.div(100)?.toFloat()
            val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            val firstMonthValue = format.format(priceActual)
            val saleDuration = budget?.deal?.let { it.firstOrNull() }?.end ?: 0
            val promoDuration =
                budget?.deal?.let { it.firstOrNull() }?.start?.plus(saleDuration)?.minus(1)
            // Every read resets mounth_two to hidden and shows it again only when start + end - 1
            // is more than 1. Start 1 with end 1 stays hidden; start 1 with end 12 shows it.
            findViewById<TextView>(ViewIds.mounth_two).visibility = View.GONE
            if (promoDuration != null) {
                if (promoDuration > 1) {
                    findViewById<TextView>(ViewIds.mounth_two).visibility =
                        View.VISIBLE
                }
            }
            return firstMonthValue
        }

    private fun showProductImages(listimages: List<ProductDetailImage>) {
        // Inactive images are dropped and the rest are sorted by ascending sequence before the
        // adapter gets them.
        imageAdapter.setImages(listimages.filter { it.active }.sortedBy { it.sequence })
        // Every call to showProducts sets the adapter and layout manager again, reusing the same
        // adapter instance.
        findViewById<RecyclerView>(ViewIds.recycler_image_details).apply {
            adapter = imageAdapter
            layoutManager = LinearLayoutManager(this@DetailProductEcommerceActivity)
            isNestedScrollingEnabled = false
        }
    }

    private fun onImageSelected(image: ProductDetailImage) {
        // Selecting an image triggers no action on this screen.
    }
}
