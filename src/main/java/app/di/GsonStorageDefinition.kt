/*
 * Koin builds a HomePresenter from the caller's MyTechnicianView and eight dependencies, and each
 * get() is resolved by the type of the parameter in its position.
 */
package app.di

import app.presenter2.MyTechnicianView
import org.koin.core.definition.Definition
import app.presenter.HomePresenter
val gsonDefinition : Definition<HomePresenter> = { (view: MyTechnicianView) ->
    HomePresenter(
        view,
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
