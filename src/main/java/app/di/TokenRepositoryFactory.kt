package app.di

import app.presenter.ViewDelegatePresenter2

/**
 * ViewDelegatePresenter2 takes only the listener from parameters, and factory is never used.
 */
class TokenRepositoryFactory : Function2<bo.a_2, yn.a_2, ViewDelegatePresenter2> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): ViewDelegatePresenter2 =
        ViewDelegatePresenter2(remoteControlInfoListener = parameters.a())
}
