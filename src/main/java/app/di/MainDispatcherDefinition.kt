package app.di

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainDispatcherDefinition : Function2<Scope, DefinitionParameters, Scheduler> {

    /**
     * Served for lookups of Scheduler qualified as "main" only.
     */
    override fun invoke(scope: Scope, universe: DefinitionParameters): Scheduler = AndroidSchedulers.mainThread()

}
