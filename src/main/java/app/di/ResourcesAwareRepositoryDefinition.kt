/*
 * Creates a NewProtocolPresenter from the ReceiptView supplied as the first parameter plus four
 * dependencies pulled from the scope, among them the Android Resources and FileStorage.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import android.content.res.Resources
import app.auth.FileStorage
import app.presenter.NewProtocolPresenter
import app.presenter2.ReceiptView
import app.usecase.ProtocolInformationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class ResourcesAwareRepositoryDefinition : Function2<Scope, DefinitionParameters, NewProtocolPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): NewProtocolPresenter {
        // Arguments go view, protocol use case, Resources, FileStorage, then analytics; this order
        // must stay aligned with the NewProtocolPresenter constructor.
        return NewProtocolPresenter(
            params.component1<ReceiptView>(),
            factory.get(ProtocolInformationUseCase::class, null, null),
            factory.get(Resources::class, null, null),
            factory.get(FileStorage::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
