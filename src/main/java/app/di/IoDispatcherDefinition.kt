package app.di

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IoDispatcherDefinition : Function2<Scope, DefinitionParameters, Scheduler> {

    /**
     * Served for lookups of Scheduler qualified as "io" only.
     */
    override fun invoke(scope: Scope, universe: DefinitionParameters): Scheduler = Schedulers.io()

}
