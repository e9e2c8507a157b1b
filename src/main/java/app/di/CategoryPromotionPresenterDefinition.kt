package app.di

import org.koin.core.definition.Definition
import presenter.CategoryPromotionPresenterImpl
import presenter.CategoryPromotionView

/**
 * The promotion-category screen passes itself as the CategoryPromotionView; the promotion client
 * and the analytics service come from the modules.
 */
val categoryPromotionPresenterDefinition: Definition<CategoryPromotionPresenterImpl> = { (view: CategoryPromotionView) ->
    CategoryPromotionPresenterImpl(view, get(), get())
}
