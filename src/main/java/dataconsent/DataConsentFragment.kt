/*
 * Shows and edits two data-consent switches, profiling and geolocation, through a presenter that
 * Koin builds with this fragment as its parameter. The fragment implements the view methods that
 * presenter can call. On creation it reads an optional ConsentData and an input-screen flag from
 * its arguments and passes them to the presenter. Loaded agreements set the switches through
 * bindOptions. selectedOptions keeps the stored options so isConsentAccepted can compare them with
 * the switches. Outcomes either replace the data_consent_frame container with
 * SuccessConsentFragment or ErrorConsentFragment, or finish the activity.
 */
package dataconsent

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.util2.makeVisible
import br.com.quaroro.netapp.domain.model.ConsentData
import br.com.quaroro.netapp.domain.model.Option
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class DataConsentFragment : app.support.BaseBindingFragment<app.binding.FragmentDataConsentBinding>(app.binding.FragmentDataConsentBinding::inflate), app.presenter2.ConsentActionView {

    /**
     * The presenter is created on first access without synchronization, so it must only be touched
     * from one thread.
     */
    private val presenter: app.presenter2.DataConsentContract by lazy(LazyThreadSafetyMode.NONE) {
        get<app.presenter2.DataConsentContract> {
            parametersOf(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is filled from the argument before the presenter call, so any view method that
        // reads consentData during that call sees the passed data.
        consentData = consentDataArg
        presenter.setConsentAccepted(consentData, inputScreen)
    }

    override fun showConsentAction() {
        binding.includeToolbarTransparent.title.text = getText(br.com.quaroro.netapp.R.string.minha_net_data_consent)
        binding.includeToolbarTransparent.title.makeVisible()

        if (inputScreen) {
            binding.includeToolbarTransparent.toolbar.navigationIcon = null
        }

        // The elvis branch runs only when consentData is null, because the let block ends with
        // bindOptions and yields a non-null Unit.
        consentData?.let { consentData ->
            binding.includeToolbarTransparent.toolbar.navigationIcon = null

            // This callback is registered on the activity's dispatcher without a lifecycle owner,
            // so it stays in place until it is removed.
            requireActivity().onBackPressedDispatcher.addCallback(
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Intentionally empty: back navigation is blocked on this screen.
                    }
                },
            )

            // This expects at least two agreements. Index 0 feeds the profiling switch and index 1
            // the geolocation switch.
            bindOptions(Pair(consentData.agreements[0].selectedOption, consentData.agreements[1].selectedOption))
        } ?: presenter.hideConsent()
    }

    override fun showConsentData(consentData: ConsentData) {
        // Replacing the field here means onConfirmClick later saves against this newer data.
        this.consentData = consentData

        bindOptions(Pair(consentData.agreements[0].selectedOption, consentData.agreements[1].selectedOption))

        presenter.showConsentError()
    }

    override fun hideConsentAction() {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(br.com.quaroro.netapp.R.id.data_consent_frame, SuccessConsentFragment.newInstance())
            .commit()
    }

    fun bindOptions(options: Pair<Option?, Option?>) {
        selectedOptions = options

        // If the option or its label is null, the nullable equals gives false and the switch stays
        // unchecked. Otherwise the label is matched to the yes string ignoring case.
        binding.switchProfiling.isChecked =
            selectedOptions.first?.label.equals(getString(br.com.quaroro.netapp.R.string.data_consent_yes), true)

        binding.switchGeolocation.isChecked =
            selectedOptions.second?.label.equals(getString(br.com.quaroro.netapp.R.string.data_consent_yes), true)
    }

    override fun clearConsentAction() {
        // Each listener is set here rather than in onViewCreated, so taps do nothing until this
        // method is called.
        binding.buttonSavePreferences.setOnClickListener {
            onConfirmClick(it)
        }

        binding.textViewPrivacyPortalLink.setOnClickListener {
            onOpenUrlClick(it)
        }

        binding.includeToolbarTransparent.toolbar.setNavigationOnClickListener {
            onPolicyClick(it)
        }

        binding.switchProfiling.setOnClickListener {
            onRetryClick(it)
        }

        binding.switchGeolocation.setOnClickListener {
            onReloadClick(it)
        }
    }

    // True when no options are loaded or a switch differs from its stored option.
    override fun isConsentAccepted(): Boolean =
        if (selectedOptions.first != null && selectedOptions.second != null) {
            // Example: the stored profiling option matches the yes string but the profiling switch
            // is unchecked, so true != false makes the whole result true.
            binding.switchProfiling.isChecked !=
                selectedOptions.first?.label.equals(getString(br.com.quaroro.netapp.R.string.data_consent_yes), true) ||
                binding.switchGeolocation.isChecked !=
                selectedOptions.second?.label.equals(getString(br.com.quaroro.netapp.R.string.data_consent_yes), true)
        } else {
            true
        }

    override fun setConsentActionEnabled(enabled: Boolean) {
        binding.buttonSavePreferences.isEnabled = enabled
    }

    override fun submitConsent() {
        requireActivity().supportFragmentManager.beginTransaction().replace(
            br.com.quaroro.netapp.R.id.data_consent_frame,
            ErrorConsentFragment
                .newInstance(),
        ).commit()
    }

    /**
     * When true, a confirmation dialog is shown first. When false, the activity closes at once.
     */
    override fun setConsentChecked(isChecked: Boolean) {
        if (isChecked) {
            val dialog = Dialog(requireContext())
            val bindingDialog = app.binding.DialogConfirmationCancelDataConsentBinding.inflate(layoutInflater)

            dialog.setContentView(bindingDialog.root)
            // The transparent window background lets the dialog layout's own shape show instead of
            // the default frame.
            dialog.window?.setBackgroundDrawableResource(br.com.quaroro.netapp.R.color.transparent)

            bindingDialog.buttonBack.setOnClickListener {
                dialog.dismiss()
            }

            bindingDialog.imageViewExit.setOnClickListener {
                dialog.dismiss()
            }

            bindingDialog.buttonExit.setOnClickListener {
                // Only this button leaves. The back and exit-icon buttons just dismiss the dialog.
                activity?.finish()
            }

            dialog.show()
        } else {
            requireActivity().finish()
        }
    }

    override fun showConsentActionError() {
        requireActivity().finish()
    }

    override fun setConsentVisible(visible: Boolean) {
        binding.loadingDataConsent.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onConfirmClick(view: View) {
        // Without loaded consent data a tap does nothing. Otherwise the current switch states are
        // sent as (profiling, geolocation).
        consentData?.let { consentData ->
            presenter.saveConsent(
                consentData,
                Pair(binding.switchProfiling.isChecked, binding.switchGeolocation.isChecked),
            )
        }
    }

    private fun onOpenUrlClick(view: View) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(presenter.getConsentText()),
            ),
        )
    }

    private fun onPolicyClick(view: View) {
        // The toolbar navigation tap goes to the presenter instead of popping the back stack.
        presenter.showConsentLoading()
    }

    private fun onRetryClick(view: View) {
        // Both switch taps route to the same presenter call that showConsentData makes after
        // binding.
        presenter.showConsentError()
    }

    private fun onReloadClick(view: View) {
        presenter.showConsentError()
    }

    companion object {
        fun newInstance(
            inputScreen: Boolean,
            consentData: ConsentData?,
        ): DataConsentFragment {
            // The values go into arguments so they survive fragment recreation. The keys must
            // match the lazy readers below.
            return DataConsentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("const_input_screen", inputScreen)
                    putSerializable("const_consent_data", consentData)
                }
            }
        }
    }

    private val consentDataArg: ConsentData? by lazy {
        // With no arguments or no stored entry this yields null, which sends showConsentAction to
        // presenter.hideConsent.
        arguments?.getSerializable("const_consent_data") as ConsentData?
    }

    private val inputScreen: Boolean by lazy {
        // A missing arguments bundle or key gives false.
        arguments?.getBoolean("const_input_screen") ?: false
    }

    /**
     * Starts as a pair of nulls, which makes isConsentAccepted return true until bindOptions runs.
     */
    var selectedOptions: Pair<Option?, Option?> = Pair(null, null)

    var consentData: ConsentData? = null
}
