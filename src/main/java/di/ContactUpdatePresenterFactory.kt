/*
 * Creates a ContactUpdatePresenter: the ContactEditView comes from parametersOf, then three get()
 * calls fill the remaining arguments in order.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.ContactUpdatePresenter
import app.presenter2.ContactEditView

val contactUpdatePresenterFactory: Definition<ContactUpdatePresenter> =
    { (view: ContactEditView) ->
        ContactUpdatePresenter(
            view,
            get(),
            get(),
            get()
        )
    }
