/*
 * Creates a SpeedTestSupportPresenter from an EquipmentInfoView parameter, with three constructor
 * dependencies resolved by type through get().
 */
package di

import org.koin.core.definition.Definition
import app.presenter.SpeedTestSupportPresenter
import app.presenter2.EquipmentInfoView

val speedTestSupportPresenterFactory: Definition<SpeedTestSupportPresenter> =
    { (view: EquipmentInfoView) ->
        SpeedTestSupportPresenter(
            view,
            get(),
            get(),
            get()
        )
    }
