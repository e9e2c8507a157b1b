/*
 * Shows a screen of switches, one per device permission or app setting, where each switch mirrors
 * the current grant and a tap opens an explaining dialog instead of changing anything directly.
 * refreshPermissionSwitches re-reads the checked states on every resume and in each dialog's
 * dismiss listener, so the system's answer, not the user's tap, decides what a switch shows.
 * Accepting a dialog sends the user to system settings, either the overlay screen or
 * openAppSettings, and coming back triggers onResume, which picks up any new grant. The
 * private-data switch instead reads and writes a flag held by RequestSendPrivateInfoHelper. The
 * auto-start and background switches have no backing check, so their dialogs flip them back by
 * hand.
 */
package br.com.quaroro.netapp.presentation.view.activity.devicepermissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.dialog2.InvoiceErrorDialog
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseActivity
import br.com.quaroro.netapp.presentation.view.activity.DetailedDevicePermissionsActivity
import app.dialog.DialogBuilder
import app.util2.makeVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.fenberex.dialmyapp.util.RequestSendPrivateInfoHelper
import app.presenter2.AuthView
import app.presenter2.WarningView
import app.resources.ViewIds

/**
 * Implements AuthView and passes itself to the injected presenter as that view.
 */
class DevicePermissionsActivity : BaseActivity(), AuthView {

    /**
     * Koin's inject is lazy, so the WarningView is built with this activity as its parameter on
     * first access, which is presenter.start() in onCreate.
     */
    private val presenter: WarningView by inject { parametersOf(this) }

    companion object {
        /**
         * Only builds the explicit intent; the caller decides when to start it.
         */
        fun createIntent(context: Context) = Intent(context, DevicePermissionsActivity::class.java)
    }

    override fun setupToolbar() {
        // Safe calls skip silently when the layout lacks a toolbar view; the title is set first
        // and then made visible.
        findViewById<TextView>(ViewIds.toolbar_title)?.run { text = getString(R.string.device_permissions_title) }
        findViewById<TextView>(ViewIds.toolbar_title)?.run { this.makeVisible() }
        // The navigation icon closes this screen with finish() rather than navigating to a parent.
        findViewById<Toolbar>(ViewIds.transparent_toolbar)?.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Opens the system overlay-permission screen for this app; the "package:" URI makes it land on
     * this app's entry. The overlay, background and auto-start dialogs all use it on accept.
     */
    fun openOverlaySettings() {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:" + packageName)
            startActivity(intent)
        } catch (e: Exception) {
            // Any exception while starting settings, such as no activity handling the action, ends
            // in the generic error dialog instead of a crash.
            showErrorDialog()
        }
    }

    fun showAutoStartDialog() {
        DialogBuilder()
            .title(getString(R.string.device_permissions_auto_start_dialog_title))
            .subtitle(getString(R.string.device_permissions_auto_start_diaolog_sub_title))
            .textDeny(getString(R.string.device_permissions_dialog_deny))
            .textAccept(getString(R.string.device_permissions_dialog_accept))
            .denyClick {
                // Tapping a SwitchCompat flips its checked state before the click listener runs.
                // No grant backs this switch, so the dismiss listener undoes that flip.
                refreshPermissionSwitches()
            }
            .acceptClick {
                openOverlaySettings()
            }
            .dismissListener {
                refreshPermissionSwitches()
                // Example: the switch is off, a tap turns it on, and the dialog opens; on dismiss
                // this toggle turns it off again. refreshPermissionSwitches does not touch this
                // switch, so only the toggle restores it.
                findViewById<SwitchCompat>(ViewIds.device_permissions_auto_start_switch)?.toggle()
            }
            .create(this)
            .show()
    }

    /**
     * Mirrors showAutoStartDialog: accept opens the overlay settings, and dismiss undoes the tap's
     * flip on the background switch.
     */
    fun showBackgroundDialog() {
        DialogBuilder()
            .title(getString(R.string.device_permissions_background_permission_dialog_title))
            .subtitle(getString(R.string.device_permissions_background_permission_dialog_sub_title))
            .textDeny(getString(R.string.device_permissions_dialog_deny))
            .textAccept(getString(R.string.device_permissions_dialog_accept))
            .denyClick {
                refreshPermissionSwitches()
            }
            .acceptClick {
                openOverlaySettings()
            }
            .dismissListener {
                refreshPermissionSwitches()
                // The background switch is absent from refreshPermissionSwitches, so this toggle
                // alone returns it to its state before the tap.
                findViewById<SwitchCompat>(ViewIds.device_permissions_background_permission_switch)?.toggle()
            }
            .create(this)
            .show()
    }

    fun showCameraDialog() {
        DialogBuilder()
            .title(getString(R.string.device_permissions_camera_title))
            .subtitle(getString(R.string.device_permissions_camera_dialog_sub_title))
            .textDeny(getString(R.string.device_permissions_dialog_deny))
            .textAccept(getString(R.string.device_permissions_dialog_accept))
            .denyClick {
                // Example: camera not granted, the tap checks the switch, deny re-reads the grant
                // and sets it back to unchecked.
                refreshPermissionSwitches()
            }
            .acceptClick {
                // Any grant made in settings reaches the switch through onResume, not through this
                // dialog.
                openAppSettings()
            }
            .dismissListener {
                refreshPermissionSwitches()
            }
            .create(this)
            .show()
    }

    /**
     * Unlike the other dialogs, the answer is stored right away instead of being requested from
     * the system.
     */
    fun showPrivateDataDialog(){
        DialogBuilder()
                .title(getString(R.string.device_permissions_dma_private_data_title_dialog))
                .subtitle(getString(R.string.device_permissions_dma_private_data_sub_title_dialog))
                .textAccept(getString(R.string.device_permissions_dma_private_data_sub_title_dialog_accept))
                .textDeny(getString(R.string.device_permissions_dma_private_data_sub_title_dialog_deny))
                .acceptClick {
                    // Stores approval; the dismiss refresh then reads it back through
                    // isSendPrivateInfoApproved, so the switch shows checked.
                    RequestSendPrivateInfoHelper.setSendPrivateInfoValue(this, true)
                }
                .denyClick {
                    // Stores refusal, so the switch shows unchecked after the dismiss refresh even
                    // though the tap had checked it.
                    RequestSendPrivateInfoHelper.setSendPrivateInfoValue(this, false)
                }
                .dismissListener {
                    refreshPermissionSwitches()
                }
                .create(this)
                .show()
    }

    fun showLocationDialog() {
        DialogBuilder()
            .title(getString(R.string.device_permissions_phone_location_dialog_title))
            .subtitle(getString(R.string.device_permissions_phone_location_dialog_sub_title))
            .textDeny(getString(R.string.device_permissions_dialog_deny))
            .textAccept(getString(R.string.device_permissions_dialog_accept))
            .denyClick {
                refreshPermissionSwitches()
            }
            .acceptClick {
                openAppSettings()
            }
            .dismissListener {
                refreshPermissionSwitches()
            }
            .create(this)
            .show()
    }

    fun showPhoneCallDialog() {
        DialogBuilder()
            .title(getString(R.string.device_permissions_phone_call_dialog_title))
            .subtitle(getString(R.string.device_permissions_phone_call_dialog_sub_title))
            .textDeny(getString(R.string.device_permissions_dialog_deny))
            .textAccept(getString(R.string.device_permissions_dialog_accept))
            .denyClick {
                refreshPermissionSwitches()
            }
            .acceptClick {
                openAppSettings()
            }
            .dismissListener {
                refreshPermissionSwitches()
            }
            .create(this)
            .show()
    }

    fun showOverlayDialog() {
        DialogBuilder()
            .title(getString(R.string.device_permissions_phone_overlay_dialog_title))
            .subtitle(getString(R.string.device_permissions_phone_overlay_dialog_sub_title))
            .textDeny(getString(R.string.device_permissions_dialog_deny))
            .textAccept(getString(R.string.device_permissions_dialog_accept))
            .denyClick {
                refreshPermissionSwitches()
            }
            .acceptClick {
                // The overlay grant is read by Settings.canDrawOverlays on resume, not by
                // checkSelfPermission.
                openOverlaySettings()
            }
            .dismissListener {
                refreshPermissionSwitches()
            }
            .create(this)
            .show()
    }

    fun showPhoneStateDialog() {
        DialogBuilder()
            .title(getString(R.string.device_permissions_phone_state_dialog_title))
            .subtitle(getString(R.string.device_permissions_phone_state_dialog_sub_title))
            .textDeny(getString(R.string.device_permissions_dialog_deny))
            .textAccept(getString(R.string.device_permissions_dialog_accept))
            .denyClick {
                refreshPermissionSwitches()
            }
            .acceptClick {
                openAppSettings()
            }
            .dismissListener {
                refreshPermissionSwitches()
            }
            .create(this)
            .show()
    }

    fun showStorageDialog() {
        DialogBuilder()
            .title(getString(R.string.device_permissions_phone_storage_dialog_title))
            .subtitle(getString(R.string.device_permissions_phone_storage_dialog_sub_title))
            .textDeny(getString(R.string.device_permissions_dialog_deny))
            .textAccept(getString(R.string.device_permissions_dialog_accept))
            .denyClick {
                refreshPermissionSwitches()
            }
            .acceptClick {
                openAppSettings()
            }
            .dismissListener {
                refreshPermissionSwitches()
            }
            .create(this)
            .show()
    }

    /**
     * Click listeners, unlike checked-change listeners, do not fire when refreshPermissionSwitches
     * sets isChecked in code, so refreshing never reopens a dialog.
     */
    override fun setupListeners() {
        findViewById<TextView>(ViewIds.device_permissions_see_more)?.setOnClickListener {
            // Only navigates to the detailed explanation screen; no switch changes.
            startActivity(DetailedDevicePermissionsActivity.createIntent(this))
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_call_switch)?.setOnClickListener {
            showPhoneCallDialog()
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_state_switch)?.setOnClickListener {
            showPhoneStateDialog()
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_storage_switch)?.setOnClickListener {
            showStorageDialog()
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_location_switch)?.setOnClickListener {
            showLocationDialog()
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_camera_switch)?.setOnClickListener {
            showCameraDialog()
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_overlay_switch)?.setOnClickListener {
            showOverlayDialog()
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_background_permission_switch)?.setOnClickListener {
            showBackgroundDialog()
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_auto_start_switch)?.setOnClickListener {
            showAutoStartDialog()
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_dma_private_data_switch)?.setOnClickListener {
            showPrivateDataDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before presenter.start() or any findViewById lookup can
        // find views.
        setContentView(R.layout.activity_device_permissions)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on each return from system settings, so grants changed outside
        // the app show up on the switches.
        refreshPermissionSwitches()
    }

    /**
     * Sets each switch from a live check: checkSelfPermission returns 0,
     * PackageManager.PERMISSION_GRANTED, only when the permission is granted. Switches missing
     * from the layout are skipped by the safe calls. The background and auto-start switches are
     * not set here.
     */
    fun refreshPermissionSwitches() {
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_call_switch)?.run {
            this.isChecked = ContextCompat.checkSelfPermission(
                this@DevicePermissionsActivity,
                Manifest.permission.PROCESS_OUTGOING_CALLS
            ) == 0
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_state_switch)?.run {
            this.isChecked = ContextCompat.checkSelfPermission(
                this@DevicePermissionsActivity,
                Manifest.permission.READ_PHONE_STATE
            ) == 0
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_storage_switch)?.run {
            this.isChecked = ContextCompat.checkSelfPermission(
                this@DevicePermissionsActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == 0
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_location_switch)?.run {
            this.isChecked = ContextCompat.checkSelfPermission(
                this@DevicePermissionsActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == 0
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_camera_switch)?.run {
            this.isChecked = ContextCompat.checkSelfPermission(this@DevicePermissionsActivity, Manifest.permission.CAMERA) == 0
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_phone_overlay_switch)?.run {
            // Drawing over other apps is a special permission that checkSelfPermission does not
            // report, so it is queried through Settings.
            this.isChecked = Settings.canDrawOverlays(this@DevicePermissionsActivity)
        }
        findViewById<SwitchCompat>(ViewIds.device_permissions_dma_private_data_switch)?.run {
            // Reflects the stored private-data answer rather than a system grant.
            this.isChecked = RequestSendPrivateInfoHelper.isSendPrivateInfoApproved(this@DevicePermissionsActivity)
        }
    }

    /**
     * Shows the generic error message; both accepting and cancelling dismiss the same dialog
     * instance.
     */
    private fun showErrorDialog() {
        val dialog = InvoiceErrorDialog(this)
        dialog.showError(getString(R.string.generic_error_message))
        dialog.setAcceptListener { dialog.dismiss() }
        dialog.setOnCancelListener { dialog.dismiss() }
    }
}
