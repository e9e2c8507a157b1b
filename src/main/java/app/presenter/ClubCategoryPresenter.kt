/*
 * Turns product type codes into names for a category screen, drops the CONTA entry unless it
 * appears at least three times, joins names into bold markup, picks a tab by name and logs clicks
 * to Firebase. filterValues runs normalizeProducts and then hasMinimumConta. Tab and description
 * clicks send the same category and action with different labels, and only the description click
 * also opens offers.
 */
package app.presenter

import app.domain.ProductCategory
import app.presenter2.ClubCategoryView
import app.presenter2.TabsView
import app.util2.toSlug
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.CategoryRegistrationInfo

class ClubCategoryPresenter(
    private val view: ClubCategoryView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), TabsView {

    fun normalizeProducts(products: List<String>?): List<String> {
        // Unknown types become empty strings instead of being dropped, so the list keeps its
        // length; a null input gives an empty list.
        return products?.map { ProductCategory.productForType(it) ?: "" } ?: emptyList()
    }

    fun hasMinimumConta(products: List<String>): Boolean {
        val counts = products.groupingBy { it }.eachCount()
        return (counts[ProductCategory.CONTA.product] ?: 0) >= 3
    }

    override fun getSelectedIndex(navigationState: String?, tabsConfig: List<CategoryRegistrationInfo>?): Int {
        // Matching ignores case, and a null navigationState matches the first entry whose category
        // is null; no match or a null tabsConfig gives 0.
        return tabsConfig?.find { it.category?.lowercase() == navigationState?.lowercase() }?.level ?: 0
    }

    fun trackEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun onTabChanged(name: String) {
        trackEvent(
            "acme-app:acme-rewards",
            "clique:botao",
            "categorias-do-acme-rewards:acessar-loja-de-produtos:${name.toSlug()}"
        )
    }

    override fun filterValues(categories: List<String>?): List<String> {
        val normalized = normalizeProducts(categories)
        return if (!hasMinimumConta(normalized)) normalized.filter { it != ProductCategory.CONTA.product } else normalized
    }

    override fun joinValues(array: List<String>): String {
        // For [A, B, C], last is 2: A gets a comma, B gets " e/ou " and C gets nothing, giving
        // <b>A</b>, <b>B</b> e/ou <b>C</b>. A single item gets no separator, and an empty list
        // gives an empty string.
        val last = array.size - 1
        return buildString {
            array.forEachIndexed { index, item ->
                append("<b>$item</b>")
                when {
                    index < last - 1 -> append(", ")
                    index == last - 1 -> append(" e/ou ")
                }
            }
        }
    }

    override fun onDescriptionButtonClicked() {
        trackEvent(
            "acme-app:acme-rewards",
            "clique:botao",
            "categorias-do-acme-rewards:acessar-loja-de-produtos"
        )
        view.showOffers()
    }

}
