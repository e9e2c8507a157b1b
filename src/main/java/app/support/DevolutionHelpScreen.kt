/*
 * Shows a list of self-service steps, sends each row tap to its own screen, and adds a close
 * button and a help sheet. The fragment gets a SelfServiceMenuContract from Koin, passing itself
 * as the parameter. It starts that contract once the view exists and hands it the host activity on
 * every onStart. Each navigation handler first reports the tap through trackClick and then swaps
 * in the step's fragment with replace = true. The help sheet dials a support number when
 * CALL_PHONE is granted, and otherwise offers to open the app's system settings page.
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
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import app.dialog2.ConfirmDialog
import app.dialog2.SelfServiceBottomSheet
import app.presenter2.SelfServiceMenuContract
import app.presenter2.SelfServiceMenuView
import app.resources.ViewIds
import app.util2.dialPhoneNumber
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import br.com.quaroro.netapp.presentation.view.components.SelfServiceStep
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DevolutionHelpScreen : BaseFragment(), SelfServiceMenuView {

    /**
     * The inject delegate is lazy, so the contract is resolved on first use and that one instance
     * serves every later call.
     */
    private val viewModel: SelfServiceMenuContract by inject { parametersOf(this) }

    companion object {
        fun newInstance() = DevolutionHelpScreen()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot returns the inflated tree without adding it to container,
        // leaving the attaching to the fragment machinery.
        return inflater.inflate(R.layout.fragment_self_service_step_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only after the layout is inflated, so the view?.findViewById lookups used by this
        // screen can find their rows.
        viewModel.start()
    }

    override fun onStart() {
        super.onStart()
        // Repeats on every onStart, so the activity is handed over again each time the screen
        // becomes visible. It is skipped when the fragment is not attached.
        activity?.let { viewModel.attachActivity(it) }
    }

    /**
     * Every lookup is null-safe, so a missing view or row simply gets no listener. No listener is
     * set for a step4 row.
     */
    override fun setupClickListeners() {
        view?.findViewById<ImageButton>(ViewIds.self_service_step_list_close)?.setOnClickListener {
            closeScreen()
        }
        view?.findViewById<SelfServiceStep?>(ViewIds.self_service_step_list_step1)?.setOnClickListener {
            openKnowYourKitMenu()
        }
        view?.findViewById<SelfServiceStep?>(ViewIds.self_service_step_list_step2)?.setOnClickListener {
            openUninstallMenu()
        }
        view?.findViewById<SelfServiceStep?>(ViewIds.self_service_step_list_step3)?.setOnClickListener {
            openInstallMenu()
        }
        view?.findViewById<SelfServiceStep?>(ViewIds.self_service_step_list_step5)?.setOnClickListener {
            openSettingsMenu()
        }
        view?.findViewById<SelfServiceStep?>(ViewIds.self_service_step_list_step6)?.setOnClickListener {
            openReturnMenu()
        }

        view?.findViewById<ImageButton>(ViewIds.self_service_step_list_info)?.setOnClickListener {
            showHelpDialog()
        }
    }

    // step4 has no row in this list
    override fun setStepsEnabled(
        step1: Boolean,
        step2: Boolean,
        step3: Boolean,
        step4: Boolean,
        step5: Boolean,
        step6: Boolean
    ) {
        // Row labels follow display order rather than step names. The first three rows show "1" to
        // "3", the step5 row shows "4" and the step6 row shows "5". Titles and subtitles are null
        // whenever context is null.
        view?.findViewById<SelfServiceStep>(ViewIds.self_service_step_list_step1)?.setStep(
            "1",
            context?.getString(R.string.self_service_step_list_step1_title),
            context?.getString(R.string.self_service_step_list_step1_subtitle),
            step1
        )
        view?.findViewById<SelfServiceStep>(ViewIds.self_service_step_list_step2)?.setStep(
            "2",
            context?.getString(R.string.self_service_step_list_step2_title),
            context?.getString(R.string.self_service_step_list_step2_subtitle),
            step2
        )
        view?.findViewById<SelfServiceStep>(ViewIds.self_service_step_list_step3)?.setStep(
            "3",
            context?.getString(R.string.self_service_step_list_step3_title),
            context?.getString(R.string.self_service_step_list_step3_subtitle),
            step3
        )
        // Because step4 is skipped, this row is the fourth on screen, so it is labelled "4" even
        // though it takes the step5 flag.
        view?.findViewById<SelfServiceStep>(ViewIds.self_service_step_list_step5)?.setStep(
            "4",
            context?.getString(R.string.self_service_step_list_step5_title),
            context?.getString(R.string.self_service_step_list_step5_subtitle),
            step5
        )
        view?.findViewById<SelfServiceStep>(ViewIds.self_service_step_list_step6)?.setStep(
            "5",
            context?.getString(R.string.self_service_step_list_step6_title),
            context?.getString(R.string.self_service_step_list_step6_subtitle),
            step6
        )
    }

    private fun openKnowYourKitMenu() {
        viewModel.trackClick(
            "clique:botao",
            "menu:conheca-o-seu-kit"
        )
        // The safe cast turns the tap into a no-op when the host is missing or is not a
        // BaseFragmentActivity. The same pattern guards every navigation handler below.
        activity?.let {
            (it as? BaseFragmentActivity)?.attachFragment(
                SelfServiceUnderstandKitFragment.newInstance(),
                replace = true
            )
        }
    }

    private fun openUninstallMenu() {
        viewModel.trackClick(
            "clique:botao",
            "menu:desinstalacao"
        )
        activity?.let {
            (it as? BaseFragmentActivity)?.attachFragment(
                UninstallStepOneFragment.newInstance(),
                replace = true
            )
        }
    }

    private fun openInstallMenu() {
        viewModel.trackClick(
            "clique:botao",
            "menu:instalacao"
        )
        activity?.let {
            (it as? BaseFragmentActivity)?.attachFragment(
                SelfServiceInstallFragment.create(),
                replace = true
            )
        }
    }

    private fun openSettingsMenu() {
        viewModel.trackClick(
            "clique:botao",
            "menu:configuracao"
        )
        activity?.let {
            (it as? BaseFragmentActivity)?.attachFragment(
                SelfServiceConfigurationStep1Fragment.createInstance(),
                replace = true
            )
        }
    }

    private fun openReturnMenu() {
        viewModel.trackClick(
            "clique:botao",
            "menu:devolucao"
        )
        activity?.let {
            (it as? BaseFragmentActivity)?.attachFragment(
                SelfServiceDevolutionFragment.create(),
                replace = true
            )
        }
    }

    private fun closeScreen() {
        // Ends the whole host activity rather than popping only this fragment.
        activity?.finish()
    }

    private fun showHelpDialog() {
        viewModel.trackClick("clique:botao", "ajuda")
        // requireContext throws if the fragment is detached. The listener below captures
        // helpDialog so it can dismiss the sheet before dialing.
        val helpDialog = SelfServiceBottomSheet(requireContext())
        helpDialog.apply {
            setSelfServiceClickListener {
                // The permission is checked on every tap, so a permission granted in system
                // settings takes effect on the next tap without reopening the sheet.
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CALL_PHONE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    ConfirmDialog(
                        requireActivity(),
                        "Por favor, ative a permissão para realizar chamadas"
                    ).apply {
                        // The dialog is shown before its texts and listeners are set, so these
                        // calls change a dialog that is already visible.
                        show()
                        setYesText("Vamos lá")
                        setNoText("Não, obrigado")
                        setYesClickListener {
                            // Opens the system app-details page where the user can grant the call
                            // permission. On this path the help sheet stays open underneath.
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:br.com.quaroro.netapp")
                                )
                            )
                            dismiss()
                        }
                        setNoClickListener {
                            dismiss()
                        }
                    }
                } else {
                    // The event is tracked before the sheet is dismissed and the number is dialed,
                    // so it is recorded even if dialing fails.
                    viewModel.trackEvent(
                        "minha-acme-res-app:at:autosservico:ajuda",
                        "clique:botao",
                        "ligar-5550123"
                    )
                    helpDialog.dismiss()
                    // Dialing goes through the host activity and is skipped when the fragment has
                    // no activity.
                    activity?.let { it.dialPhoneNumber("5550123") }
                }
            }
            // The sheet is shown only after its click listener is set, so the first tap already
            // sees the permission logic.
            show()
        }
    }
}
