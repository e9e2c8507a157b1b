package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ModemSettingsPresenter
import app.presenter2.WifiEditView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import kotlin.jvm.internal.Lambda

object ModemSettingsPresenterFactory : Function2<Scope, DefinitionParameters, ModemSettingsPresenter>,
    Lambda<ModemSettingsPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): ModemSettingsPresenter {
        // Arguments are positional, so SupportUseCase, RemoteConfigReader and
        // SupportInMemoryService must keep this order. The view must be a WifiEditView, or the cast
        // throws.
        return ModemSettingsPresenter(
            (parameters.component1() as WifiEditView),
            factory.get(SupportUseCase::class, null, null),
            factory.get(RemoteConfigReader::class, null, null),
            factory.get(SupportInMemoryService::class, null, null)
        )
    }
}
