/*
 * Displays one switch per device permission, each showing whether the app currently holds it, and
 * sends the user to system settings when they want to change one. The presenter is injected with
 * this activity as its view, and the overridden PermissionsView methods (toolbar, listeners, app
 * settings, generic error) are how it calls back in. Switches never grant anything themselves: a
 * tap opens a bottom sheet, and accepting opens a settings screen. Switch state is rebuilt from
 * the real permission state in onResume and whenever a sheet is denied or dismissed, so a tap
 * cannot leave a switch showing a grant that does not exist.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.ui.PermissionsPresenter
import br.com.quaroro.netapp.presentation.ui.PermissionsView
import app.dialog2.InvoiceErrorDialog
import app.dialog2.CustomAlternativeBottomSheet
import app.util2.makeVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DevicePermissionsActivity : BaseActivity(), PermissionsView {

    /**
     * Resolved lazily by Koin on first access, which is presenter.start() in onCreate;
     * parametersOf(this) passes this activity to the presenter's definition as its
     * PermissionsView.
     */
    private val presenter: PermissionsPresenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_permissions)
        // Runs after setContentView, so any view method the presenter calls back into can already
        // find the inflated views with findViewById.
        presenter.start()
    }

    override fun setupToolbar() {
        // Each lookup uses a safe call, so a layout without this view is skipped silently instead
        // of crashing.
        findViewById<TextView>(R.id.toolbar_title)?.text = getString(R.string.device_permissions_title)
        findViewById<TextView>(R.id.toolbar_title)?.makeVisible()
        // The toolbar's navigation icon closes this screen.
        findViewById<Toolbar>(R.id.transparent_toolbar)?.setNavigationOnClickListener { finish() }
    }

    override fun setupListeners() {
        findViewById<TextView>(R.id.device_permissions_see_more)
                ?.setOnClickListener {
                    startActivity(DetailedDevicePermissionsActivity.createIntent(this))
                }
        // SwitchCompat flips its own checked state before the click listener runs, so the switch
        // shows the requested state while the sheet is open; the deny and dismiss handlers below
        // put it back to the actual permission state.
        findViewById<SwitchCompat>(R.id.device_permissions_phone_call_switch)?.setOnClickListener {
            with (CustomAlternativeBottomSheet(
                    context = this,
                    title = getString(R.string.device_permissions_phone_call_dialog_title),
                    dialogSubTitle = getString(R.string.device_permissions_phone_call_dialog_sub_title))) {
                show()
                setDenyText(getString(R.string.device_permissions_dialog_deny))
                setAcceptText(getString(R.string.device_permissions_dialog_accept))

                // Deny resyncs the switches from the real grants; the dismiss listener resyncs
                // again, which also covers closing the sheet without pressing either button.
                setDenyClickListener { updateSwitchStates(); dismiss() }
                // Accept does not change the switch here; the new state is picked up by onResume
                // when the user returns from the settings screen.
                setAcceptClickListener { openAppSettings(); dismiss() }

                setOnDismissListener { updateSwitchStates() }
            }
        }

        findViewById<SwitchCompat>(R.id.device_permissions_phone_state_switch)?.setOnClickListener {
            with (CustomAlternativeBottomSheet(
                    context = this,
                    title = getString(R.string.device_permissions_phone_state_dialog_title),
                    dialogSubTitle = getString(R.string.device_permissions_phone_state_dialog_sub_title))) {
                show()
                setDenyText(getString(R.string.device_permissions_dialog_deny))
                setAcceptText(getString(R.string.device_permissions_dialog_accept))

                setDenyClickListener { updateSwitchStates(); dismiss() }
                setAcceptClickListener { openAppSettings(); dismiss() }

                setOnDismissListener { updateSwitchStates() }
            }
        }

        findViewById<SwitchCompat>(R.id.device_permissions_phone_storage_switch)?.setOnClickListener {
            with (CustomAlternativeBottomSheet(
                    context = this,
                    title = getString(R.string.device_permissions_phone_storage_dialog_title),
                    dialogSubTitle = getString(R.string.device_permissions_phone_storage_dialog_sub_title))) {
                show()
                setDenyText(getString(R.string.device_permissions_dialog_deny))
                setAcceptText(getString(R.string.device_permissions_dialog_accept))

                setDenyClickListener { updateSwitchStates(); dismiss() }
                setAcceptClickListener { openAppSettings(); dismiss() }

                setOnDismissListener { updateSwitchStates() }
            }
        }

        findViewById<SwitchCompat>(R.id.device_permissions_phone_location_switch)?.setOnClickListener {
            with (CustomAlternativeBottomSheet(
                    context = this,
                    title = getString(R.string.device_permissions_phone_location_dialog_title),
                    dialogSubTitle = getString(R.string.device_permissions_phone_location_dialog_sub_title))) {
                show()
                setDenyText(getString(R.string.device_permissions_dialog_deny))
                setAcceptText(getString(R.string.device_permissions_dialog_accept))

                setDenyClickListener { updateSwitchStates(); dismiss() }
                setAcceptClickListener { openAppSettings(); dismiss() }

                setOnDismissListener { updateSwitchStates() }
            }
        }

        findViewById<SwitchCompat>(R.id.device_permissions_camera_switch)?.setOnClickListener {
            with (CustomAlternativeBottomSheet(
                    context = this,
                    title = getString(R.string.device_permissions_camera_title),
                    dialogSubTitle = getString(R.string.device_permissions_camera_dialog_sub_title))) {
                show()
                setDenyText(getString(R.string.device_permissions_dialog_deny))
                setAcceptText(getString(R.string.device_permissions_dialog_accept))

                setDenyClickListener { updateSwitchStates(); dismiss() }
                setAcceptClickListener { openAppSettings(); dismiss() }

                setOnDismissListener { updateSwitchStates() }
            }
        }

        // Overlay access is granted on its own settings screen rather than on the app details
        // page, so accept opens the overlay settings instead.
        findViewById<SwitchCompat>(R.id.device_permissions_phone_overlay_switch)?.setOnClickListener {
            with (CustomAlternativeBottomSheet(
                    context = this,
                    title = getString(R.string.device_permissions_phone_overlay_dialog_title),
                    dialogSubTitle = getString(R.string.device_permissions_phone_overlay_dialog_sub_title))) {
                show()
                setDenyText(getString(R.string.device_permissions_dialog_deny))
                setAcceptText(getString(R.string.device_permissions_dialog_accept))

                setDenyClickListener { updateSwitchStates(); dismiss() }
                setAcceptClickListener { openOverlaySettings(); dismiss() }

                setOnDismissListener { updateSwitchStates() }
            }
        }

        // No permission check in updateSwitchStates covers this switch, so resyncing alone would
        // leave the click's toggle in place; the dismiss listener toggles the tapped switch once
        // more to undo it.
        findViewById<SwitchCompat>(R.id.device_permissions_background_permission_switch)?.setOnClickListener { view ->
            with (CustomAlternativeBottomSheet(
                    context = this,
                    title = getString(R.string.device_permissions_background_permission_dialog_title),
                    dialogSubTitle = getString(R.string.device_permissions_background_permission_dialog_sub_title))) {
                show()
                setDenyText(getString(R.string.device_permissions_dialog_deny))
                setAcceptText(getString(R.string.device_permissions_dialog_accept))

                setDenyClickListener { updateSwitchStates(); dismiss() }
                setAcceptClickListener { openOverlaySettings(); dismiss() }

                // The cast holds because this listener is registered on a SwitchCompat, so the
                // clicked view is that switch.
                setOnDismissListener { updateSwitchStates(); (view as SwitchCompat).toggle() }
            }
        }

        // Same pattern as the background switch: accept opens the overlay settings, and dismiss
        // toggles the tapped switch back.
        findViewById<SwitchCompat>(R.id.device_permissions_auto_start_switch)?.setOnClickListener { view ->
            with (CustomAlternativeBottomSheet(
                    context = this,
                    title = getString(R.string.device_permissions_auto_start_dialog_title),
                    dialogSubTitle = getString(R.string.device_permissions_auto_start_diaolog_sub_title))) {
                show()
                setDenyText(getString(R.string.device_permissions_dialog_deny))
                setAcceptText(getString(R.string.device_permissions_dialog_accept))

                setDenyClickListener { updateSwitchStates(); dismiss() }
                setAcceptClickListener { openOverlaySettings(); dismiss() }

                setOnDismissListener { updateSwitchStates(); (view as SwitchCompat).toggle() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resyncing here covers both the first display and returning from a settings screen where
        // the user may have granted or revoked something.
        updateSwitchStates()
    }

    /**
     * Sets each switch to checkSelfPermission == PERMISSION_GRANTED for its permission, for
     * example CAMERA for the camera switch. The background and auto-start switches are not set
     * here.
     */
    fun updateSwitchStates() {
        findViewById<SwitchCompat>(R.id.device_permissions_phone_call_switch)?.isChecked =
                ContextCompat.checkSelfPermission(this, Manifest.permission.PROCESS_OUTGOING_CALLS) == PackageManager.PERMISSION_GRANTED

        findViewById<SwitchCompat>(R.id.device_permissions_phone_state_switch)?.isChecked =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

        findViewById<SwitchCompat>(R.id.device_permissions_phone_storage_switch)?.isChecked =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        findViewById<SwitchCompat>(R.id.device_permissions_phone_location_switch)?.isChecked =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        findViewById<SwitchCompat>(R.id.device_permissions_camera_switch)?.isChecked =
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        // Settings.canDrawOverlays exists only from API 23 (M). Below that level the overlay
        // switch keeps whatever state it already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<SwitchCompat>(R.id.device_permissions_phone_overlay_switch)?.isChecked =
                    Settings.canDrawOverlays(this)
        }
    }

    /**
     * Opens this app's system details page, where the user can change its runtime permissions.
     */
    override fun openAppSettings() {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds the URI package:<this app's package name>, so the details screen opens
                // for this app rather than a list of apps.
                data = Uri.fromParts("package", packageName, null)
            }
            // The presenter is notified before startActivity, so it is still notified when the
            // launch then throws and the generic error is shown.
            presenter.onAppSettingsOpened()
            startActivity(intent)
        } catch (e: Exception) {
            showGenericError()
        }
    }

    /**
     * Opens the overlay permission screen for this app. Below API 23 it does nothing and shows no
     * error.
     */
    fun openOverlaySettings() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName"))
                startActivity(intent)
            }
        } catch (e: Exception) {
            showGenericError()
        }
    }

    override fun showGenericError() {
        // Both accepting and cancelling just dismiss the dialog; nothing is retried.
        with(InvoiceErrorDialog(this)) {
            showError(getString(R.string.generic_error_message))
            setAcceptListener { dismiss() }
            setOnCancelListener { dismiss() }
        }
    }

    /**
     * Callers start this screen through createIntent; the intent carries no extras, so the screen
     * depends only on the current permission state.
     */
    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, DevicePermissionsActivity::class.java)
    }
}
