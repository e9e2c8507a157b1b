package app.di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.manager.SessionManager
import app.presenter.ContractPresenter
import app.usecase.LoginUseCase
import app.usecase.RemoteConfigReader
import app.usecase.RepositoryHolder
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase

internal object FirebaseTrackingFactory :
    Function2<bo.a_2, yn.a_2, ContractPresenter> {

    /**
     * The first argument has no type argument. Kotlin infers it from ContractPresenter's first
     * constructor parameter, so changing that parameter's type changes what is requested from
     * params.
     */
    override fun invoke(factory: bo.a_2, params: yn.a_2): ContractPresenter =
        ContractPresenter(
            params.a(), factory.e(
                RepositoryHolder::class, null, null
            ), factory.e(
                UserAccountUseCase::class, null, null
            ), factory.e(
                LoginUseCase::class, null, null
            ), factory.e(
                FirebaseAnalyticsService::class, null, null
            ), factory.e(
                RemoteConfigReader::class, null, null
            ), factory.e(
                UserContractUseCase::class, null, null
            ), factory.e(
                SessionManager::class, null, null
            )
        )

}
