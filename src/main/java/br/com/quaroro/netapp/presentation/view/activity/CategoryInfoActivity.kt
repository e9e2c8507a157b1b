/*
 * Shows the registration details for one category passed in the launching Intent. onCreate reads a
 * serialized RegistrationInfo into registrationInfo, which every bind step reads, so it must be
 * set before bindRegistrationInfo runs. That step fills the title, a plural count text, greyed
 * product panels, a category pager with tabs and a contract warning. The injected presenter
 * filters and joins product names, computes the index used in the count text, and receives
 * description-button clicks and tab changes.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.CategoryPagerAdapter
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.CategoryRegistrationInfo
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.presenter2.ClubCategoryView
import app.presenter2.TabsView
import app.binding.ClubCategoriesInfoBinding
import app.domain.ContactChannel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.util2.capitalizeFirst

class CategoryInfoActivity : BaseActivityViewBinding<ClubCategoriesInfoBinding>(), ClubCategoryView {

    /**
     * Resolved lazily through Koin on first access, with this activity passed as the injection
     * parameter.
     */
    val presenter: TabsView by inject { parametersOf(this) }

    var registrationInfo: RegistrationInfo? = null

    override fun showOffers() {
        startActivity(Intent(this, HomeActivity::class.java).apply {
            // Opens HomeActivity with the boolean extra "screen_to_store" set to true.
            putExtra("screen_to_store", true)
        })
    }

    override fun inflateBinding(): ClubCategoriesInfoBinding {
        return ClubCategoriesInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast yields null when the extra is absent or of another type, and every later
        // step reads this field through safe calls.
        registrationInfo = intent.getSerializableExtra(EXTRA_CATEGORY_REGISTRATION_INFO) as? RegistrationInfo

        setupToolbar()
        bindRegistrationInfo()
        setupActionButton()
    }

    fun setupToolbar() {
        binding.layoutToolbar.apply {
            toolbar.setNavigationOnClickListener { dispatchBackClick() }
            toolbar.title = getString(R.string.claro_clube)

            val color = ContextCompat.getColor(this@CategoryInfoActivity, R.color.neutralDarkest)
            // The navigation icon can be null, in which case no tint is applied.
            toolbar.navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun dispatchBackClick() {
        onBackPressed()
    }

    fun bindRegistrationInfo() {
        // Stays null when there is no info or no category, leaving the title empty.
        binding.categoriesInfoTitleName.text = registrationInfo?.category?.let { it.capitalizeFirst() }

        showCategoryCount()
        showPanels(registrationInfo?.missingProducts)

        // Builds the pager and tabs only when a categories list exists.
        selectCategory(registrationInfo?.categories, registrationInfo?.category)

        showContractWarning(registrationInfo?.missingProducts)
    }

    fun setupActionButton() {
        binding.categoriesInfoDescriptionButton.setOnClickListener { dispatchActionClick() }
    }

    fun dispatchActionClick() {
        presenter.onDescriptionButtonClicked()
    }

    fun showContractWarning(missingProducts: List<String>?) {

        // The presenter filters the product list. A null or empty result hides both the
        // description and its button. Otherwise the joined names are formatted into the string
        // resource and parsed as HTML.
        var warning = presenter.filterValues(missingProducts)?.toMutableList()

        when {
            warning.isNullOrEmpty() -> {
                binding.categoriesInfoDescription.setVisibility(View.GONE)
                binding.categoriesInfoDescriptionButton.setVisibility(View.GONE)
            }
            else -> {
                val statement = getString(R.string.contract_more_product_claro, presenter.joinValues(warning))
                binding.categoriesInfoDescription.text = Html.fromHtml(statement, Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    fun showCategoryCount() {
        // Runs only with a non-empty categories list and a category string of length above zero.
        // Because the elvis operator binds tighter than the comparison, this reads as (length ?:
        // 0) > 0. A null category therefore counts as length 0 and the detail text keeps its
        // layout default.
        if((!registrationInfo?.categories.isNullOrEmpty()) && (registrationInfo?.category?.length ?: 0 > 0)) {
            binding.categoriesInfoDetail.setVisibility(View.VISIBLE)
            // The same selected index picks the plural form and also fills the format argument.
            binding.categoriesInfoDetail.text =
                resources.getQuantityString(
                    R.plurals.your_has_category,
                    presenter.getSelectedIndex(registrationInfo?.category, registrationInfo?.categories),
                    presenter.getSelectedIndex(registrationInfo?.category, registrationInfo?.categories)
                )
        }
    }

    fun showPanels(missingProduct: List<String>?) {
        // Styles one panel per filtered product. Names that match no known channel fall into the
        // empty else branch.
        presenter.filterValues(missingProduct)?.forEach(::showProductPanel)
    }

    /**
     * Matches the product string exactly against each ContactChannel type, so a name differing
     * only in case styles no panel.
     */
    fun showProductPanel(product: String) =
        when (product) {
            ContactChannel.CELLPHONE.type -> {
                styleInfoPanel(
                    binding.categoriesInfoPanelCelphoneLabel,
                    binding.categoriesInfoPanelCelphone,
                    binding.categoriesInfoPanelCelphoneLocker,
                    binding.categoriesInfoPanelCelphoneCheck
                )
            }
            ContactChannel.TV.type -> {
                styleInfoPanel(
                    binding.categoriesInfoPanelTvLabel,
                    binding.categoriesInfoPanelTv,
                    binding.categoriesInfoPanelTvLocker,
                    binding.categoriesInfoPanelTvCheck
                )
            }
            ContactChannel.FONE.type -> {
                styleInfoPanel(
                    binding.categoriesInfoPanelTelephoneLabel,
                    binding.categoriesInfoPanelTelephone,
                    binding.categoriesInfoPanelTelephoneLocker,
                    binding.categoriesInfoPanelTelephoneCheck
                )
            }
            ContactChannel.INTERNET.type -> {
                styleInfoPanel(
                    binding.categoriesInfoPanelInternetLabel,
                    binding.categoriesInfoPanelInternet,
                    binding.categoriesInfoPanelInternetLocker,
                    binding.categoriesInfoPanelInternetCheck
                )
            }
            else -> {
            }
        }

    // Greys out the panel of a missing product and shows its locker instead of the check.
    fun styleInfoPanel(
        label: TextView,
        icon: ImageView,
        locker: ImageView,
        check: ImageView
    ) {
        label.setTextColor(ContextCompat.getColor(this, R.color.color_neutral_dark))
        icon.setColorFilter(ContextCompat.getColor(this, R.color.color_neutral_dark))
        check.setVisibility(View.GONE)
        locker.setVisibility(View.VISIBLE)
    }

    fun selectCategory(categoryInfoResponse: List<CategoryRegistrationInfo>?, category: String?) {
        categoryInfoResponse?.let {
            val adapter = CategoryPagerAdapter(this, it)
            binding.categoriesInfoViewpager.setAdapter(adapter)
            // Compares the strings in lowercase, so "gold" matches "Gold". A null category also
            // matches an entry whose category is null. indexOfFirst returns -1 when nothing
            // matches.
            var selectedTab = it.indexOfFirst { it.category?.lowercase() == category?.lowercase() }
            // Passing false jumps to the page without a smooth-scroll animation.
            binding.categoriesInfoViewpager.setCurrentItem(selectedTab, false)
            // Tabs are attached after the current page is set, so the mediator selects the
            // matching tab first.
            setupTabs(it)
        }
    }

    fun setupTabs(categoryInfoResponse: List<CategoryRegistrationInfo>) {
        val tabMediator = TabLayoutMediator(
            binding.categoriesInfoTablayout,
            binding.categoriesInfoViewpager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(categoryInfoResponse, tab, position)
        }
        // attach creates one tab per adapter item and selects the current page's tab. The listener
        // added next therefore does not receive this initial selection.
        tabMediator.attach()

        addTabChangeListener(categoryInfoResponse)
    }

    fun configureTab(
        categoryInfoResponse: List<CategoryRegistrationInfo>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Uses an empty label when the position is outside the list or the category is null.
        tab.setText(categoryInfoResponse.getOrNull(position)?.category ?: "")
    }

    fun addTabChangeListener(categoryInfoResponse: List<CategoryRegistrationInfo>) {
        binding.categoriesInfoTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabSelected = categoryInfoResponse.getOrNull(tab.position)
                val category = tabSelected?.category
                // Tabs whose category is null are never reported to the presenter.
                if (category != null) {
                    presenter.onTabChanged(category)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    companion object {
        /**
         * Key of the serialized RegistrationInfo extra read in onCreate.
         */
        const val EXTRA_CATEGORY_REGISTRATION_INFO = "category_registration_info"
    }
}
