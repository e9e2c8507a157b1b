package app.di

import app.auth.FeatureFlag
import app.manager.SessionManager
import app.presenter.LoginPresenter2
import app.presenter2.ContractView2
import app.usecase.TokenEnabledUseCase
import app.usecase.LoginUseCase
import app.usecase.PrivateTokenUseCase
import app.usecase.RemoteConfigReader
import app.usecase.SsoPingUseCase
import app.usecase.UniqueTokenUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import app.usecase.UserCredentialUseCase
import vo.Router

/**
 * Supplies all thirteen constructor arguments of LoginPresenter2 by position: the view from
 * params, then twelve requests to factory.
 */
internal object ProfileRepositoryFactory : Function2<bo.a_2, yn.a_2, LoginPresenter2> {
    /**
     * Each factory request is keyed by a class literal and passes null for both trailing
     * arguments. A new constructor parameter needs a matching call in the same position.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = LoginPresenter2(
        params.a<ContractView2>(),
        factory.e(
            RemoteConfigReader::class, null, null
        ),
        factory.e(
            LoginUseCase::class,
            null,
            null
        ),
        factory.e(
            UserCredentialUseCase::class,
            null,
            null
        ),
        factory.e(
            UniqueTokenUseCase::class,
            null,
            null
        ),
        factory.e(
            UserContractUseCase::class,
            null,
            null
        ),
        factory.e(
            PrivateTokenUseCase::class,
            null,
            null
        ),
        factory.e(
            SsoPingUseCase::class,
            null,
            null
        ),
        factory.e(
            TokenEnabledUseCase::class,
            null,
            null
        ),
        factory.e(SessionManager::class, null, null),
        factory.e(FeatureFlag::class, null, null),
        factory.e(Router::class, null, null),
        factory.e(UserAccountUseCase::class, null, null)
    )
}
