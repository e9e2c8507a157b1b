package app.di

import org.koin.core.definition.Definition
import app.presenter.AnalyticsPresenter2
import app.presenter2.AnalyticsView

/**
 * Only the AnalyticsView comes from the caller; the other argument is resolved by type.
 */
val loginDefinition : Definition<AnalyticsPresenter2> = { (view: AnalyticsView) ->
    AnalyticsPresenter2(
        view,
        get()
    )
}
