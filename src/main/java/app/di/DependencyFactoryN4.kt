/*
 * Assembles a SupportPresenter4 for Koin from a SupportView passed in by the caller and three
 * services resolved from the scope: the support use case, its in-memory store and analytics.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportPresenter4
import app.presenter2.SupportView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import kotlin.jvm.internal.Lambda

/**
 * This singleton keeps no state. The arity of 2 given to Lambda matches the scope and parameter
 * arguments of invoke, so Koin can call it as a two-argument definition.
 */
object DependencyFactoryN4 : Function2<Scope, DefinitionParameters, SupportPresenter4>,
    Lambda<SupportPresenter4>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): SupportPresenter4 {
        // Builds a new presenter on every call. The cast throws unless parameters.component1() is a
        // SupportView.
        return SupportPresenter4(
            (parameters.component1() as SupportView),
            factory.get(SupportUseCase::class, null, null),
            factory.get(SupportInMemoryService::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
