/*
 * Hosts the final self-service screen, where the user can close, finish, or tap a phone row to
 * place a call. The injected SimpleDialogView gets the activity on each start and is asked to
 * dismiss its dialog once the view exists. Click listeners are attached only in
 * performEmptyAction, so the buttons stay inert until that callback runs. The call path checks the
 * CALL_PHONE grant first: when it is missing, a confirm dialog offers the app settings page;
 * otherwise it passes two labels to showDialogMessage and dials.
 */
package app.support

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.PermissionChecker
import app.dialog2.ConfirmDialog
import app.presenter2.EmptyActionView
import app.presenter2.SimpleDialogView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ConclusionStep2Fragment : BaseFragment(), EmptyActionView {

    /**
     * Koin receives this fragment as the definition parameter, so the resolved object can hold a
     * reference back to this EmptyActionView.
     */
    val conclusionViewModel: SimpleDialogView by inject {
        parametersOf(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_self_service_conclusion_step_2,
        container,
        false
    )

    /**
     * Runs on every start, so an activity recreated after a configuration change is attached
     * again.
     */
    override fun onStart() {
        super.onStart()
        activity?.let {
            conclusionViewModel.attachActivity(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conclusionViewModel.dismissDialog()
        this.view?.findViewById<TextView>(ViewIds.self_service_conclusion_step_2_dialog_phone)
            ?.text = "555-0100"
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.finish()
    }

    private fun onFinishClick(@Suppress("UNUSED_PARAMETER") view: View) {
        conclusionViewModel.showDialogMessage(
            "clique:botao",
            "nao-consegui-concluir:encerrar"
        )
        activity?.finish()
    }

    private fun onCallClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Any result other than PERMISSION_GRANTED, including a denial through app ops, goes to
        // the settings dialog instead of dialing.
        if (PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val myiDialog = ConfirmDialog(
                requireActivity(),
                "Por favor, ative a permissão para realizar chamadas"
            )
            myiDialog.show()

            myiDialog.setYesText("Vamos lá")
            myiDialog.setNoText("Não, obrigado")

            // Opens this app's details page in system settings so the user can grant the
            // permission by hand, then closes the dialog.
            myiDialog.setYesClickListener {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:br.com.quaroro.netapp")
                )
                startActivity(intent)
                myiDialog.dismiss()
            }

            myiDialog.setNoClickListener { myiDialog.dismiss() }
        } else {
            conclusionViewModel.showDialogMessage(
                "clique:botao",
                "nao-consegui-concluir:ligar-555-0100"
            )
            // ACTION_CALL dials without asking the user, which is why the CALL_PHONE grant is
            // checked before this branch.
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = Uri.parse("tel:" + "555-0100")
            startActivity(callIntent)
        }
    }

    /**
     * This is the only place the three tap targets get listeners, and each lookup is skipped when
     * the view is already gone.
     */
    override fun performEmptyAction() {
        view?.findViewById<Toolbar>(ViewIds.self_service_conclusion_step_2_toolbar)
            ?.setOnClickListener(this::onCloseClick)
        view?.findViewById<Button>(ViewIds.self_service_conclusion_step_2_button_finish)
            ?.setOnClickListener(this::onFinishClick)
        // The whole phone row layout is the tap target, not only its text.
        view?.findViewById<ConstraintLayout>(ViewIds.self_service_conclusion_step_2_dialog_layout)
            ?.setOnClickListener(this::onCallClick)
    }

    companion object {
        fun newInstance() = ConclusionStep2Fragment()
    }
}
