/*
 * Creates a MivaLioHubPresenter from the caller's MivaLioListView parameter, and Koin fills the
 * two remaining constructor arguments by type.
 */
package di

import app.presenter2.MivaLioListView
import mivalio.hub.MivaLioHubPresenter
import org.koin.core.definition.Definition

val belneTiaPresenterFactory: Definition<MivaLioHubPresenter> =
    { (view: MivaLioListView) ->
        MivaLioHubPresenter(
            view,
            get(),
            get()
        )
    }
