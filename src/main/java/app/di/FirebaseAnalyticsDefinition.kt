/*
 * Koin builds a PromotionPresenterImpl from the caller's CreditCardView and one dependency
 * inferred from its parameter type.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.PromotionPresenterImpl
import app.presenter2.CreditCardView

val firebaseAnalyticsDefinition: Definition<PromotionPresenterImpl> = { (view: CreditCardView) ->
    PromotionPresenterImpl(
        view,
        get()
    )
}
