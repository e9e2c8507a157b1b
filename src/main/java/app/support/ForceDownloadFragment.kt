/*
 * Drives a help screen with a tutorial button and a continue-with-support button, delegating view
 * logic to a SettingsDetailView obtained from Koin. The tutorial button calls showSettingsError,
 * and the problem button logs an analytics click and then calls hideSettingsError.
 * showActivationCode is the callback that logs a click and opens the given URL in WebViewActivity.
 * The SHOW_PROBLEM argument from newInstance goes to setSettingsEnabled once the view exists and
 * decides whether the host activity finishes after that launch. Every onStart reports the
 * tutorials screen to analytics.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentNeedHelpForceDownloadBinding
import app.domain.HelpProductType
import app.presenter2.ActivationCodeView
import app.presenter2.SettingsDetailView
import app.util2.makeGone
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class ForceDownloadFragment(product: HelpProductType = HelpProductType.TV) : BindingFragment<FragmentNeedHelpForceDownloadBinding>(ForceDownloadBindingInflater, product), ActivationCodeView {
    /**
     * Read on first use, so newInstance must have stored SHOW_PROBLEM; the non-null cast does not
     * accept a missing value.
     */
    val isShowProblem: Boolean by lazy {
        arguments?.getSerializable("SHOW_PROBLEM") as Boolean
    }
    override val product: HelpProductType = HelpProductType.TV
    /**
     * Built on first access, with the fragment passed as a Koin parameter so the view model can
     * call back into it.
     */
    val viewModel: SettingsDetailView by lazy(LazyThreadSafetyMode.NONE) {
        get<SettingsDetailView> { parametersOf(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setSettingsEnabled(isShowProblem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun setupListeners() {
        binding.needHelpForceDownloadTutorial.setOnClickListener(::onRetryButtonClick)
        binding.needHelpForceDownloadProblem.setOnClickListener(::onContinueButtonClick)
    }

    private fun onContinueButtonClick(view: View) {
        // The label is the settings value followed by a suffix, so "Box" gives
        // "Box:continuar-com-o-suporte"; unlike showActivationCode, no hyphen conversion is
        // applied here.
        viewModel.getSettingsValue().run {

            val kValue = String.format("%s:continuar-com-o-suporte", this)

            trackEvent("meu-app-exemplo:suporte-tecnico", "clique:botao", kValue)
            viewModel.hideSettingsError()
        }

    }

    override fun hideProgress() {
        binding.needHelpForceDownloadLoading.makeGone()
    }

    override fun setupLayout(keepDefault: Boolean) {
        // The tutorial title and message replace the defaults only when keepDefault is false, and
        // that path also hides the problem button.
        if (!keepDefault) {
            showTutorialTexts()
        }
    }

    fun showTutorialTexts() {
        binding.needHelpForceDownloadTitle.text = resources.getString(R.string.need_help_force_download_title_tutorial)
        binding.needHelpForceDownloadMessage.text = resources.getString(R.string.need_help_force_download_instruction_tutorial)
        hideProblemButton()
    }

    // Category and action are fixed for this screen; only the label is taken from the caller.
    override fun trackEvent(category: String, action: String, label: String) {
        getAnalytics()?.logEvent("meu-app-exemplo:suporte-tecnico", "clique:botao", label)
    }

    override fun navigateBack() {
        binding.needHelpForceDownloadLoading.makeGone()
    }

    override fun showActivationCode(url: String) {
        // A null settings value becomes an empty string before spacesToHyphens is applied, and the
        // result gets the ver-tutorial suffix.
        viewModel.getSettingsValue().run {

            val kValue = String.format("%s:ver-tutorial",
                orEmpty().spacesToHyphens())

            trackEvent("meu-app-exemplo:suporte-tecnico", "clique:botao", kValue)
        }

        // Inside run, this refers to the activity, so the start call is qualified with the
        // fragment; when SHOW_PROBLEM is false the activity also finishes, so backing out of the
        // web view does not return here.
        activity?.run {
            this@ForceDownloadFragment.startActivity(WebViewActivity.newIntent(this, url))
            if(!isShowProblem) {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        trackScreen()
    }

    fun hideProblemButton() {
        binding.needHelpForceDownloadProblem.makeGone()
    }

    fun trackScreen() {
        activity?.apply {
            getAnalytics()?.setCurrentScreen(this, "/suporte/tutoriais/")
        }
    }

    private fun onRetryButtonClick(view: View) {
        viewModel.showSettingsError()
    }

    companion object {
        fun newInstance(showProblem: Boolean): ForceDownloadFragment {
            val arguments = Bundle()
            arguments.putSerializable("SHOW_PROBLEM", showProblem)

            return ForceDownloadFragment(HelpProductType.TV).apply { setArguments(arguments) }
        }
    }
}
