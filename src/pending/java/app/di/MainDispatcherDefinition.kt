package app.di

import ak.r_2
import org.koin.core.scope.Scope

object MainDispatcherDefinition : Function2<Scope, yn.a_2, r_2> {

    /**
     * Served for lookups of r_2 qualified as "main" only.
     */
    override fun invoke(scope: Scope, universe: yn.a_2): r_2 = ck.a_2.a()

}
