/*
 * Koin builds a FeedbackPresenter from the caller's ActionListView alone, with no lookups.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.FeedbackPresenter
import app.presenter2.ActionListView

val plainDefinition : Definition<FeedbackPresenter> = { (view: ActionListView) ->
    FeedbackPresenter(view)
}
