/*
 * Shows the final confirmation screen without a presenter. The toolbar loses its navigation icon
 * and gets the data-consent title, and the finish button closes the hosting activity.
 */
package dataconsent

import android.os.Bundle
import android.view.View
import app.util2.makeVisible

class SuccessConsentFragment : app.support.BaseBindingFragment<app.binding.FragmentSuccessDataConsentBinding>(app.binding.FragmentSuccessDataConsentBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarTransparent.toolbar.navigationIcon = null
        binding.toolbarTransparent.title.text = getText(br.com.quaroro.netapp.R.string.minha_net_data_consent)
        binding.toolbarTransparent.title.makeVisible()

        binding.buttonFinish.setOnClickListener { view ->
            onCloseClick(view)
        }
    }

    private fun onCloseClick(view: View) {
        // The activity is null once detached, so a late click does nothing.
        activity?.finish()
    }

    companion object {
        fun newInstance(): SuccessConsentFragment {
            return SuccessConsentFragment()
        }
    }
}
