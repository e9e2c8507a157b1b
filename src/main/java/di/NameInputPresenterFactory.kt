/*
 * Builds a NameInputPresenter from a ProfileEditView parameter and a single dependency looked up
 * by get().
 */
package di

import org.koin.core.definition.Definition
import app.presenter.NameInputPresenter
import app.presenter2.ProfileEditView

val nameInputPresenterFactory: Definition<NameInputPresenter> =
    { (view: ProfileEditView) ->
        NameInputPresenter(
            view,
            get()
        )
    }
