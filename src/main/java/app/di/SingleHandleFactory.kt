package app.di

import app.presenter.SchedulePresenter
import app.presenter2.TimeSlotView

internal object SingleHandleFactory : Function2<bo.a_2, yn.a_2, SchedulePresenter> {
    /**
     * Only params is used here; factory goes unused for this presenter.
     */
    override fun invoke(factory: bo.a_2, params: yn.a_2) =
        SchedulePresenter(
            params.a<TimeSlotView>()
        )
}
