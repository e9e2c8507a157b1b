/*
 * Creates a SchedulePresenter whose only input is the TimeSlotView passed as the first definition
 * parameter.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SchedulePresenter
import app.presenter2.TimeSlotView

internal object SchedulePresenterFactory : Function2<Scope, DefinitionParameters, SchedulePresenter> {
    /**
     * The scope is never queried.
     */
    override fun invoke(factory: Scope, params: DefinitionParameters) =
        SchedulePresenter(
            params.component1<TimeSlotView>()
        )
}
