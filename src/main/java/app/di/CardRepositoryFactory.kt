package app.di

import app.presenter.FingerprintPresenter
import app.usecase.RemoteConfigReader
import app.usecase.SessionViewModel
import app.usecase.UserContractUseCase

/**
 * Builds FingerprintPresenter, passing SessionViewModel as contractSessionViewModel alongside
 * UserContractUseCase, RemoteConfigReader and the caller's listener.
 */
class CardRepositoryFactory : Function2<bo.a_2, yn.a_2, FingerprintPresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): FingerprintPresenter =
        FingerprintPresenter(
            serviceListener =
                parameters.a(),
            contractSessionViewModel =
                factory.e(SessionViewModel::class, null, null),
            contractUseCase =
                factory.e(UserContractUseCase::class, null, null),
            remoteConfigReader =
                factory.e(RemoteConfigReader::class, null, null),
        )
}
