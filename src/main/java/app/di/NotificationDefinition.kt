/*
 * Builds a DynamicMessagePresenterImpl solely from the NotificationRepository passed as the first
 * definition parameter.
 */
package app.di

import app.presenter.DynamicMessagePresenterImpl
import app.presenter2.NotificationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationDefinition : Function2<Scope, DefinitionParameters, DynamicMessagePresenterImpl> {

    override fun invoke(scope: Scope, params: DefinitionParameters): DynamicMessagePresenterImpl {
        // Throws when params is empty or index 0 holds another type.
        val (view: NotificationRepository) = params

        return DynamicMessagePresenterImpl(view)
    }
}
