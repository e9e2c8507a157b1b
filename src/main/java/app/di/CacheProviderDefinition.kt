/*
 * Supplies the ClickableMessageView singleton as a LinkTextRenderer whose context comes from the
 * scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.text.link.ClickableMessageView
import app.text.link.LinkTextRenderer
import org.koin.core.scope.Scope

object CacheProviderDefinition : Function2<Scope, DefinitionParameters, ClickableMessageView> {

    /**
     * Definition parameters are ignored, and a context binding must exist in the scope for this to
     * resolve.
     */
    override fun invoke(

        environment: Scope,
        universe: DefinitionParameters
    ): ClickableMessageView =
        LinkTextRenderer(context = environment.get())
}
