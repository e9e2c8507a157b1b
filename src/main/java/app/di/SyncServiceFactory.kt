package app.di

import org.koin.core.scope.Scope
import app.presenter.WebViewPresenter
import app.parameters.a_2

/**
 * Four get() calls, each resolved from the scope by its constructor parameter's type.
 */
object SyncServiceFactory : Function2<Scope, a_2, WebViewPresenter> {
    override fun invoke(factory: Scope, params: a_2): WebViewPresenter {
        return WebViewPresenter(
            params.a(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
