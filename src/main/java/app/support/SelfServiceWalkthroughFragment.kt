/*
 * Shows a four-page image walkthrough with close and start buttons, driven by a presenter that is
 * injected with this fragment as its view. The layout is inflated in onCreateView, and
 * onViewCreated makes the first presenter call. The HelpView callbacks set up the pager and wire
 * the buttons, and onResume hands the host activity to the presenter each time. Page selections
 * and button taps are each reported to the presenter as a pair of strings.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ImagePagerAdapter
import app.presenter2.HelpView
import app.presenter2.SimpleListView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelfServiceWalkthroughFragment : BaseFragment(), HelpView {

    /**
     * Koin supplies this fragment as a parameter to the presenter's definition, which gives the
     * presenter a view to call back.
     */
    private val presenter: SimpleListView by inject { parametersOf(this) }

    companion object {
        fun newInstance(): SelfServiceWalkthroughFragment {
            return SelfServiceWalkthroughFragment()
        }
    }

    /**
     * Reports the tap, then finishes the host activity, which closes the whole screen rather than
     * popping one fragment.
     */
    private fun handleClose(view: View) {
        presenter.showSimpleListRow(
                "clique:botao",
                "fechar")
        activity?.finish()
    }

    /**
     * Pushes DevolutionHelpScreen onto the back stack, so back returns here. If the host is not a
     * BaseFragmentActivity, nothing is attached, but the tap is still reported.
     */
    private fun handleStart(view: View) {
        activity?.let { activity ->
            (activity as? BaseFragmentActivity)?.attachFragment(DevolutionHelpScreen.newInstance(), addToBackStack = true)
        }
        presenter.showSimpleListRow("clique:botao",
                "iniciar")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.clearSimpleList()
    }

    /**
     * Position 0 is given 0 instead of a drawable id, while positions 1 to 3 use the step images.
     * Every pager lookup below goes through view, so when there is no view each step is skipped.
     */
    override fun showHelpContent() {
        val adapter = ImagePagerAdapter(requireActivity(), intArrayOf(
                0,
                R.drawable.self_service_walkthrough_step_2_image,
                R.drawable.self_service_walkthrough_step_3_image,
                R.drawable.self_service_walkthrough_step_4_image))

        view?.findViewById<ViewPager2>(ViewIds.self_service_walkthrough_view_pager_2)?.adapter = adapter
        // The same dimension pads the left and right sides of the pager, while top and bottom stay
        // 0.
        val sidePadding = resources.getDimensionPixelSize(R.dimen.self_diagnosis_tips_view_pager_margin)

        val vp = view?.findViewById<ViewPager2>(ViewIds.self_service_walkthrough_view_pager_2)
        vp?.setPadding(sidePadding, 0, sidePadding, 0)

        // With four pages, a limit of 4 keeps every page other than the current one created, since
        // at most three lie on either side of it.
        view?.findViewById<ViewPager2>(ViewIds.self_service_walkthrough_view_pager_2)?.setOffscreenPageLimit(4)
        view?.findViewById<ViewPager2>(ViewIds.self_service_walkthrough_view_pager_2)?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each of the four positions reports its own page label; any other position
                // reports nothing.
                when (position) {
                    0 -> {
                        presenter.showSimpleListRow(
                                "apresentou:pagina",
                                "bem-vindo-ao-nosso-guia")
                    }
                    1 -> {
                        presenter.showSimpleListRow(
                                "apresentou:pagina",
                                "como-funciona-o-guia")
                    }
                    2 -> {
                        presenter.showSimpleListRow(
                                "apresentou:pagina",
                                "te-acompanhamos-passo-a-passo")
                    }
                    3 -> {
                        presenter.showSimpleListRow(
                                "apresentou:pagina",
                                "nao-se-preocupe")
                    }
                }
            }
        })
    }

    /**
     * Only binds the close and start buttons; despite its name, it shows or hides nothing.
     */
    override fun hideHelp() {
        view?.findViewById<ImageButton>(ViewIds.self_service_walkthrough_close)?.setOnClickListener { handleClose(it) }
        view?.findViewById<Button>(ViewIds.self_service_walkthrough_button_start)?.setOnClickListener { handleStart(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_self_service_walkthrough, container, false)
    }

    /**
     * Runs on every resume, so the presenter is given the current activity each time the fragment
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {presenter.attachActivity(it)}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
