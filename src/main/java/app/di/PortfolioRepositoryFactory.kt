package app.di

import app.presenter.RemoteFlagPresenter
import app.presenter2.NoOpView
import app.usecase.RemoteConfigReader

/**
 * Each invoke builds a new RemoteFlagPresenter whose only constructor argument is the
 * RemoteConfigReader instance.
 */
class PortfolioRepositoryFactory : Function2<bo.a_2, yn.a_2, RemoteFlagPresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): RemoteFlagPresenter {
        // The view parameter is read but not handed to the presenter.
        val noOpView: NoOpView = parameters.a()
        return RemoteFlagPresenter(remoteConfig = factory.e(RemoteConfigReader::class, null, null))
    }
}
