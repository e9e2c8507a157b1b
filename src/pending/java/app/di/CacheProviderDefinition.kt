package app.di

import app.text.link.ClickableMessageView
import app.text.link.LinkTextRenderer
import org.koin.core.scope.Scope

object CacheProviderDefinition : Function2<Scope, yn.a_2, ClickableMessageView> {

    override fun invoke(

        environment: Scope,
        universe: yn.a_2
    ): ClickableMessageView =
        LinkTextRenderer(context = environment.get())
}
