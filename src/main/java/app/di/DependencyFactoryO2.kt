package app.di

import app.presenter.ModemSettingsPresenter
import app.presenter2.HomeView3
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import kotlin.jvm.internal.Lambda

object DependencyFactoryO2 : Function2<bo.a_2, yn.a_2, ModemSettingsPresenter>,
    Lambda<ModemSettingsPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): ModemSettingsPresenter {
        // Arguments are positional, so SupportUseCase, RemoteConfigReader and
        // SupportInMemoryService must keep this order. The view must be a HomeView3, or the cast
        // throws.
        return ModemSettingsPresenter(
            (parameters.a() as HomeView3),
            factory.e(SupportUseCase::class, null, null),
            factory.e(RemoteConfigReader::class, null, null),
            factory.e(SupportInMemoryService::class, null, null)
        )
    }
}
