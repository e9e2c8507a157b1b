/*
 * Creates an AutoServicePresenter from the view passed as the first definition parameter. Its
 * analytics, support and preferences dependencies are looked up in the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.AutoServicePresenter
import app.usecase.SupportUseCase
import app.persistence.PreferencesStorage
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope

object ContractFirebaseAnalyticsFactory : Function2<Scope, DefinitionParameters, AutoServicePresenter> {
    /**
     * Each lookup uses the type named in its type argument as the key, so the dependency must be
     * registered under exactly that type.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = AutoServicePresenter(
        view = p2.component1(),
        firebaseAnalyticsImplService = p1.get<FirebaseAnalyticsService>(),
        supportUseCase = p1.get<SupportUseCase>(),
        persistenceService = p1.get<PreferencesStorage>()
    )
}
