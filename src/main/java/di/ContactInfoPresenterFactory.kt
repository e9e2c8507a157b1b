/*
 * Builds a ContactInfoPresenter from a ContactView parameter and one dependency that get()
 * resolves by type.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.ContactInfoPresenter
import app.presenter2.ContactView

val contactInfoPresenterFactory: Definition<ContactInfoPresenter> =
    { (view: ContactView) ->
        ContactInfoPresenter(
            view,
            get()
        )
    }
