package di

import app.presenter2.ChatView
import app.presenter2.RefreshView2
import app.presenter2.ReloadView
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The screens' presenters, built from the definitions in this package. Each screen passes itself
 * with parametersOf and asks for the interface its presenter is bound to here.
 */
object ViewModelModule {
    val module = module {
        factory(definition = closePresenterFactory) bind RefreshView2::class
        factory(definition = closeSupportPresenterFactory) bind ReloadView::class
        factory(definition = persistencePresenterFactory) bind ChatView::class
    }
}
