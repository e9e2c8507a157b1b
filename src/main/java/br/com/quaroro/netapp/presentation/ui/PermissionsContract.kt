package br.com.quaroro.netapp.presentation.ui

import app.presenter2.ActivityView
import app.presenter2.BaseView

/**
 * View of the device-permissions screen (activity/DevicePermissionsActivity, the older copy).
 */
interface PermissionsView : BaseView {
    fun setupToolbar()
    fun setupListeners()
}

/**
 * Contract the device-permissions screen calls.
 */
interface PermissionsPresenter : ActivityView {
    fun start()
    fun onAppSettingsOpened()
}
