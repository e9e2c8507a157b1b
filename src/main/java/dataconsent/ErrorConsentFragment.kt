/*
 * Shows the consent error screen through an ErrorConsentPresenter that Koin builds with this
 * fragment as its parameter. presenter.start runs when the view is created. The LoadingView
 * callbacks then set up the screen: showLoadingDialog clears the navigation icon and sets the
 * toolbar title, and hideLoadingDialog wires the privacy-portal link and the return-home button.
 */
package dataconsent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.util2.makeVisible
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class ErrorConsentFragment : app.support.BaseBindingFragment<app.binding.ErrorDataConsentBinding>(app.binding.ErrorDataConsentBinding::inflate), app.presenter2.LoadingView {

    private val presenter: app.presenter2.ErrorConsentPresenter by lazy(LazyThreadSafetyMode.NONE) {
        get<app.presenter2.ErrorConsentPresenter> {
            parametersOf(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun showLoadingDialog() {
        binding.toolbar.toolbar.navigationIcon = null
        binding.toolbar.title.text = getText(br.com.quaroro.netapp.R.string.minha_net_data_consent)
        binding.toolbar.title.makeVisible()
    }

    override fun hideLoadingDialog() {
        binding.privacyPortalLinkText.setOnClickListener { view ->
            onOpenUrlClick(view)
        }

        binding.backToBeginningButton.setOnClickListener { view ->
            onBackToHomeClick(view)
        }
    }

    private fun onOpenUrlClick(view: View) {
        // The URL comes from the presenter and is opened with an ACTION_VIEW intent.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(presenter.getPrivacyPortalUrl()),
            ),
        )
    }

    private fun onBackToHomeClick(view: View) {
        // The tab_home id becomes the activity's result code, so whatever started this activity
        // receives that value when it finishes.
        activity?.setResult(br.com.quaroro.netapp.R.id.tab_home)
        activity?.finish()
    }

    companion object {
        fun newInstance(): ErrorConsentFragment {
            return ErrorConsentFragment()
        }
    }
}
