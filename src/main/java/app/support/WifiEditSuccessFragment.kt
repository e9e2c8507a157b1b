/*
 * Confirmation screen shown after Wi-Fi data is changed: the continue button finishes the host
 * activity, and each resume reports the screen to analytics.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.quaroro.netapp.R

class WifiEditSuccessFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wifi_edit_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContinueButton()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    fun setupContinueButton() {
        // Set from onViewCreated, after the base class has set up toolbar navigation.
        view?.findViewById<Button>(R.id.wifi_edit_success_continue_button)?.setOnClickListener {
            onContinueClick(it)
        }
    }

    private fun onContinueClick(view: View) {
        activity?.finish()
    }

    /**
     * Reports on every resume, including returns from other screens. Nothing is sent when detached
     * or when analytics cannot be resolved.
     */
    fun trackScreen() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, "/acme/configurar-wi-fi/sucesso-alterar-dados")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
