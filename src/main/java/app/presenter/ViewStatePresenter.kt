package app.presenter

import app.presenter2.PermissionView
import app.presenter2.SwitchView

class ViewStatePresenter(private val view: PermissionView) : SwitchView, BasePresenter() {

        override fun setSwitchState(checked: Boolean, fromUser: Boolean) {
            // The e-mail flow's back press: ignored while loading (fromUser); on the protocol screen
            // (checked) the flow finishes, elsewhere it steps back. clearSwitch shows the first step.
            if (!fromUser) {
                if (checked) {
                    view.showPermissionDenied()
                } else {
                    view.openPermissionSettings()
                }
            }
        }

        override fun clearSwitch() {
            view.requestPermission()
        }
}
