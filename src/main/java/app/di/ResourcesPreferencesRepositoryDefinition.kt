/*
 * Builds a ProtocolSharePresenter from an UploadView given in params together with Resources,
 * FileStorage and PreferencesStorage resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import android.content.res.Resources
import app.auth.FileStorage
import app.persistence.PreferencesStorage
import app.presenter.ProtocolSharePresenter
import app.presenter2.UploadView

class ResourcesPreferencesRepositoryDefinition : Function2<Scope, DefinitionParameters, ProtocolSharePresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ProtocolSharePresenter {
        // The four arguments are positional: view, Resources, FileStorage, then
        // PreferencesStorage, matching the constructor order.
        return ProtocolSharePresenter(
            params.component1<UploadView>(),
            factory.get(Resources::class, null, null),
            factory.get(FileStorage::class, null, null),
            factory.get(PreferencesStorage::class, null, null)
        )
    }
}
