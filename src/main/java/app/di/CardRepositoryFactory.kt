/*
 * Builds a new FingerprintPresenter on each call from the caller's view plus three scope lookups:
 * SessionViewModel, UserContractUseCase and RemoteConfigReader.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.FingerprintPresenter
import app.usecase.RemoteConfigReader
import app.usecase.SessionViewModel
import app.usecase.UserContractUseCase

class CardRepositoryFactory : Function2<Scope, DefinitionParameters, FingerprintPresenter> {
    /**
     * SessionViewModel is passed as fingerprintPermissionUseCase; named arguments bind each lookup
     * to its parameter, so reordering them changes nothing.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): FingerprintPresenter =
        FingerprintPresenter(
            view =
                parameters.component1(),
            fingerprintPermissionUseCase =
                factory.get(SessionViewModel::class, null, null),
            contractUseCase =
                factory.get(UserContractUseCase::class, null, null),
            remoteConfigUseCase =
                factory.get(RemoteConfigReader::class, null, null),
        )
}
