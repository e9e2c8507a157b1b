/*
 * Shows the first step of a self-service install guide with an injected tracker that receives this
 * fragment. onViewCreated starts the tracker and renders two text views from HTML string
 * resources. setupListeners overrides BaseFragment and wires the toolbar, the link text and arrow,
 * and the install button. Both link views open the same external page after logging one event. The
 * install button logs another event and moves to step two, and the toolbar opens a help screen.
 * onResume reports the screen every time the fragment comes to the front.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.presenter2.SelfServiceInstallContract
import app.presenter2.ShareView
import app.util2.setHtmlFromResource
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelfServiceInstallFragment : BaseFragment(), ShareView {

    companion object {
        fun create(): SelfServiceInstallFragment {
            return SelfServiceInstallFragment()
        }
    }

    /**
     * Resolved lazily through Koin on first access, with this fragment passed as a parameter.
     */
    val tracker: SelfServiceInstallContract by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.start()

        // The safe call skips the HTML rendering when the layout lacks this view, instead of
        // failing.
        view
            .findViewById<TextView>(R.id.self_service_install_step_1_subtitle_2)
            ?.setHtmlFromResource(R.string.self_service_install_step_1_subtitle_2)

        view
            .findViewById<TextView>(R.id.self_service_install_step_1_link_text)
            ?.setHtmlFromResource(R.string.self_service_install_step_1_link)
    }

    override fun setupListeners() {
        // `view` is null before onCreateView returns and after the view is destroyed. In either
        // case no listener is set.
        view?.findViewById<Toolbar>(R.id.self_service_install_step_1_toolbar)?.setOnClickListener(::toolbarClickListener)
        view?.findViewById<TextView>(R.id.self_service_install_step_1_link_text)?.setOnClickListener(::linkTextClickListener)
        view?.findViewById<ImageView>(R.id.self_service_install_step_1_link_arrow)?.setOnClickListener(::linkArrowClickListener)
        view?.findViewById<Button>(R.id.self_service_install_step_1_button_install)?.setOnClickListener(::installClickListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        val viewBinding = inflater.inflate(
            R.layout.fragment_self_service_install_step_1,
            container,
            false
        )

        return viewBinding

    }

    /**
     * The event is logged before the activity check, so it is sent even when no activity is
     * attached and no page opens.
     */
    fun openManufacturerSite() {
        tracker.trackEvent("clique:link", "instalacao:pesquise-sobre-o-seu-equipamento")
        activity?.let {
            // ACTION_VIEW with an https URI lets the system choose an app, such as a browser, to
            // show the page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://aparelhos.example/fabricantes")))
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            tracker.trackScreen(it)
        }
    }

    /**
     * When the host is not a BaseFragmentActivity, the cast yields null and the tap does nothing.
     */
    private fun toolbarClickListener(view: View) {
        (activity as? BaseFragmentActivity)?.attachFragment(DevolutionHelpScreen.newInstance(), addToBackStack = true, replace = true)
    }

    private fun linkTextClickListener(view: View) {  openManufacturerSite() ;}
    private fun linkArrowClickListener(view: View) {  openManufacturerSite() ;}

    /**
     * Logs the tap first, then navigates. Step two replaces this screen and is added to the back
     * stack.
     */
    private fun installClickListener(view: View) {
        tracker.trackEvent("clique:botao", "instalacao:vamos-la")
        (activity as? BaseFragmentActivity)?.attachFragment(SelfServiceInstallStep2Fragment.create(), addToBackStack = true, replace = true)
    }

}
