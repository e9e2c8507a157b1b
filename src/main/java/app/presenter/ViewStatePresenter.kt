package app.presenter

import app.presenter2.PermissionView
import app.presenter2.SwitchView

class ViewStatePresenter(private val view: PermissionView) : SwitchView, BasePresenter() {

        override fun setSwitchState(checked: Boolean, fromUser: Boolean) {
            // User toggles are ignored. Other changes request the permission when checked and call
            // clearSwitch when unchecked.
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
