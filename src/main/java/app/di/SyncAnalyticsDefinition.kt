package app.di

import org.koin.core.definition.Definition
import app.presenter.ModemPresenter2
import app.presenter2.ModemSelectionView2
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * The first dependency is fixed to FirebaseAnalyticsService; the second uses the inferred
 * parameter type.
 */
val modemDefinition : Definition<ModemPresenter2> = { (view: ModemSelectionView2) ->
    ModemPresenter2(
        view,
        get<FirebaseAnalyticsService>(),
        get()
    )
}
