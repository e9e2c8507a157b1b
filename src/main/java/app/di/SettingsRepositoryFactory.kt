package app.di

import app.presenter.ViewStatePresenter

/**
 * ViewStatePresenter takes only the permission listener from parameters, and factory is never
 * used.
 */
class SettingsRepositoryFactory : Function2<bo.a_2, yn.a_2, ViewStatePresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): ViewStatePresenter =
        ViewStatePresenter(permissionListener = parameters.a())
}
