/*
 * Shows the last step of the self-service equipment uninstall guide, with text and image that
 * depend on a HAS_COVER flag passed through newInstance. onViewCreated reads that flag between the
 * view model's show and hide state calls. For equipment without a cover, it hides the info and
 * note texts and swaps the subtitle and picture. Once performSimpleAction has wired the buttons,
 * the finish and installation buttons log a click message labelled by the flag, then attach the
 * next fragment to the host BaseFragmentActivity.
 */
package app.support

import androidx.appcompat.content.res.AppCompatResources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.ActionView
import app.presenter2.SimpleView
import app.util2.makeGone
import app.util2.setHtmlFromResource
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import kotlinx.android.synthetic.main.fragment_self_service_uninstall_step_3.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelfServiceUninstallStep3Fragment : BaseFragment(), ActionView {

    /**
     * Koin builds the view model with this fragment as its parameter, which lets it call back into
     * this view.
     */
    private val viewModel: SimpleView by inject { parametersOf(this) }
    /**
     * Set once in onViewCreated and read by both click handlers to choose the logged label.
     */
    private var hasCover: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showSimpleState()

        // getBoolean yields false when the key is absent, but the cast throws if arguments itself
        // is null, so the fragment must be built through newInstance.
        this.hasCover = arguments?.getBoolean("HAS_COVER") as Boolean

        // Both texts are filled from HTML resources before the cover check, so in the no-cover
        // case they are set and then hidden.
        self_service_uninstall_step_3_info?.setHtmlFromResource(R.string.self_service_uninstall_step_3_info)
        self_service_uninstall_step_3_obs?.setHtmlFromResource(R.string.self_service_uninstall_step_3_obs)

        if (!hasCover) {
            self_service_uninstall_step_3_info.makeGone()
            self_service_uninstall_step_3_obs.makeGone()
            // Without a cover, the subtitle and image switch to their no-cover resources; with a
            // cover, the layout's defaults remain.
            self_service_uninstall_step_3_subtitle_1.text = this.context?.getString(R.string.self_service_uninstall_step_3_subtitle_1_without_cover)
            self_service_uninstall_step_3_image.setImageDrawable(this.context?.let { AppCompatResources.getDrawable(it, R.drawable.self_service_uninstall_step_3_image_no_cover) })
        }

        viewModel.hideSimpleState()
    }

    override fun performSimpleAction() {
        // The toolbar and both buttons respond only after this method has run; before that, taps
        // do nothing.
        self_service_uninstall_step_3_toolbar?.setOnClickListener {
            navigateBack()
        }

        self_service_uninstall_step_3_button_finish?.setOnClickListener {
            onFinishClicked()
        }

        self_service_uninstall_step_3_button_instalation?.setOnClickListener {
            onInstallationClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_self_service_uninstall_step_3, container, false)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // The view model receives the current activity on every resume, and only while the
            // fragment is attached to one.
            viewModel.attachActivity(it)
        }
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    private fun onFinishClicked() {
        // With hasCover true the label uses the com-capa prefix and with false the sem-capa
        // prefix, while the category is the same; either way, the help screen is attached
        // afterwards with replace set.
        if (hasCover) {
            viewModel.showSimpleMessage(
                "clique:botao",
                "desinstalando-seu-equipamento-com-capa:finalizar"
            )
        } else {
            viewModel.showSimpleMessage(
                "clique:botao",
                "desinstalando-seu-equipamento-sem-capa:finalizar"
            )
        }
        (activity as? BaseFragmentActivity)?.attachFragment(DevolutionHelpScreen.newInstance(), replace = true)
    }

    private fun onInstallationClicked() {
        // Uses the same flag-based label choice as onFinishClicked, but with the installation
        // suffix, and then attaches the install flow instead of the help screen.
        if (hasCover) {
            viewModel.showSimpleMessage(
                "clique:botao",
                "desinstalando-seu-equipamento-com-capa:ir-para-instalacao"
            )
        } else {
            viewModel.showSimpleMessage(
                "clique:botao",
                "desinstalando-seu-equipamento-sem-capa:ir-para-instalacao"
            )
        }
        (activity as? BaseFragmentActivity)?.attachFragment(SelfServiceInstallFragment.create(), replace = true)
    }

    companion object {
        /**
         * Stores the flag under the same HAS_COVER key that onViewCreated reads back.
         */
        fun newInstance(hasCover: Boolean) =
            SelfServiceUninstallStep3Fragment().apply {
                arguments = Bundle().apply {
                    putBoolean("HAS_COVER", hasCover)
                }
            }
    }
}
