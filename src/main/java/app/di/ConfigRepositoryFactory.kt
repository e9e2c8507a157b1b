package app.di

import app.presenter.SwitchPresenter2

/**
 * SwitchPresenter2 takes only the listener from parameters, and factory is never used.
 */
class ConfigRepositoryFactory : Function2<bo.a_2, yn.a_2, SwitchPresenter2> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): SwitchPresenter2 =
        SwitchPresenter2(switchScreenListener = parameters.a())
}
