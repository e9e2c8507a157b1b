package app.di

import ak.r_2
import org.koin.core.scope.Scope

object IoDispatcherDefinition : Function2<Scope, yn.a_2, r_2> {

    /**
     * Served for lookups of r_2 qualified as "io" only.
     */
    override fun invoke(scope: Scope, universe: yn.a_2): r_2 = yk.a_2.b()

}
