/*
 * Shows a timed loading screen for a self-diagnosis, with a progress bar and a pager of stacked
 * tip cards, and leaves every decision to an injected presenter. The Factory packs the product and
 * timer type into arguments, which loadArguments reads back and forwards to the presenter. The
 * presenter then drives the screen through the view methods for timers, texts and tip cards, and
 * finally calls one of the open methods, which swap this fragment for another screen. The
 * loadingFinished and resumed flags are shared between the progress-bar callbacks and the
 * overrides, so the presenter is told their current values.
 */
package br.com.quaroro.netapp.presentation.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import br.com.quaroro.netapp.domain.model.AutoDiagnostic
import br.com.quaroro.netapp.domain.model.ProductName
import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.domain.model.SupportTip
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import br.com.quaroro.netapp.presentation.view.components.CustomTimerProgressBar
import br.com.quaroro.netapp.presentation.view.listener.StackCardsListeners

import br.com.quaroro.netapp.presentation.util.extension.hide
import br.com.quaroro.netapp.presentation.view.SelfDiagnosisLoadingPresenter
import br.com.quaroro.netapp.presentation.view.SelfDiagnosisLoadingView
import br.com.quaroro.netapp.presentation.view.adapter.SelfDiagnosisTipsAdapter

import br.com.quaroro.netapp.R

import kotlinx.android.synthetic.main.fragment_self_diagnosis_loading.*

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@SuppressLint("ParcelCreator")
class SelfDiagnosisLoadingFragment : BaseFragment(), SelfDiagnosisLoadingView,
    StackCardsListeners {

    companion object Factory {

        /**
         * The two argument keys must match the ones loadArguments reads, or both values come back
         * null.
         */
        fun create(
            productToSupport: ProductName?,
            loadingSupportTime: SupportProduct.LoadingSupportTime
        ): SelfDiagnosisLoadingFragment {
            val arguments = Bundle()
            arguments.putSerializable("PRODUCT_TO_SUPPORT", productToSupport)
            arguments.putSerializable("TEMPORIZATOR_TYPE", loadingSupportTime)

            val fragment =
                SelfDiagnosisLoadingFragment()
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Set by the progress-bar completion callback and by setLoadingFinished, and reset by
     * loadArguments.
     */
    private var loadingFinished = false
    /**
     * True after Xb or fc runs and false after cc runs; its value is handed to the presenter when
     * the bar completes.
     */
    private var resumed = false

    private var productName: ProductName? = null
    private var loadingSupportTime: SupportProduct.LoadingSupportTime? = null
    /**
     * Never changed here, so completion always reports 100 to the presenter.
     */
    private var progressPercent = 100

    /**
     * Injected lazily, with this fragment as parameter, so the presenter can call back into the
     * view methods below.
     */
    val viewModel: SelfDiagnosisLoadingPresenter by inject { parametersOf(this) }

    override fun setupProgressBar() {
        // Uses no safe call, so it must run while the view exists. onUpdate receives a pair and
        // forwards only its first element.
        linear_progress_bar.setListeners(
            onComplete = {
                loadingFinished = true
                viewModel.updateProgress(progressPercent)
                viewModel.onLoadingFinished(resumed, loadingSupportTime)
            },
            onUpdate = { viewModel.onCheckpointReached(it.first) }
        )
    }

    override fun loadArguments() {
        loadingFinished = false
        // Both casts are to nullable types, so missing arguments yield null instead of throwing.
        productName = arguments?.getSerializable("PRODUCT_TO_SUPPORT") as ProductName?
        loadingSupportTime = arguments?.getSerializable("TEMPORIZATOR_TYPE") as SupportProduct.LoadingSupportTime?

        viewModel.onArgumentsLoaded(loadingSupportTime, productName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_self_diagnosis_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onViewCreated()
    }

    override fun Xb() {
        resumed = true
        super.Xb()
    }

    override fun fc() {
        resumed = true
        super.fc()
    }

    /**
     * Calls super first, then clears resumed, then tells the presenter whether loading already
     * finished. The activity is attached only when one is present.
     */
    override fun cc() {
        super.cc()

        resumed = false

        viewModel.onResume(loadingFinished, loadingSupportTime)
        activity?.let { viewModel.attachActivity(it) }
    }

    override fun ec() {
        super.ec()

        viewModel.onViewStarted()
    }

    /**
     * Stops the bar before calling super; the safe call covers a view that no longer exists.
     */
    override fun Mb() {
        linear_progress_bar?.stop()
        super.Mb()
    }

    override fun setLoadingTitle(resId: Int) {
        loading_title_text_view?.setText(resId)
        loading_description_text_view?.hide()
    }

    /**
     * Uses the same single checkpoint as startShortTimer but also returns the pager to its first
     * tip.
     */
    override fun restartShortTimer() {
        linear_progress_bar?.setCheckpointMap(
            hashMapOf(
                0 to 450L
            )
        )
        linear_progress_bar?.start()

        // Runs 50 ms later and jumps without animation; the inner safe call covers a pager that is
        // gone by then.
        tips_view_pager?.postDelayed({
            tips_view_pager?.setCurrentItem(0, false)
        }, 50)
    }

    override fun openError() {
        (activity as? BaseFragmentActivity)?.let {
            it.replaceFragment(SelfDiagnosisErrorFragment.newInstance(productName), allowsStateLoss = true)
        }
    }

    override fun openUnavailable() {
        (activity as? BaseFragmentActivity)?.let {
            it.replaceFragment(SelfDiagnosisUnavailableFragment.newInstance(productName), allowsStateLoss = true)
        }
    }

    override fun showFirstTip() {
        tips_view_pager?.setCurrentItem(0, true)
        // Takes the last entry in the child fragment list, not the one at index 0.
        val fragment = childFragmentManager.fragments[childFragmentManager.fragments.size - 1] as SelfDiagnosisTipCardFragment
        fragment.showCard()
    }

    override fun hideProgressBar() {
        linear_progress_bar?.hide()
    }

    override fun openSelfDiagnosisHome() {
        (activity as? BaseFragmentActivity)?.let {
            it.replaceFragmentByClass(SelfDiagnosisHomeFragment::class.java, allowsStateLoss = true)
        }
    }

    override fun openProblem() {
        (activity as? BaseFragmentActivity)?.let {
            it.replaceFragment(SelfDiagnosisProblemFragment.newInstance(productName), clearBackStack = true, allowsStateLoss = true)
        }
    }

    override fun openResult() {
        (activity as? BaseFragmentActivity)?.let {
            it.replaceFragment(SelfDiagnosisResultFragment.newInstance(productName), allowsStateLoss = true)
        }
    }

    override fun openTimeout() {
        (activity as? BaseFragmentActivity)?.let {
            it.replaceFragment(SelfDiagnosisTimeoutFragment.newInstance(), clearBackStack = true, allowsStateLoss = true)
        }
    }

    override fun openConnectionError() {
        (activity as? BaseFragmentActivity)?.let {
            it.replaceFragment(SelfDiagnosisConnectionErrorFragment.newInstance(), clearBackStack = true, allowsStateLoss = true)
        }
    }

    override fun setLoadingTexts(titleRes: Int, descriptionRes: Int) {
        loading_title_text_view?.setText(titleRes)
        loading_description_text_view?.setText(descriptionRes)
    }

    override fun showNextTip(position: Int) {
        tips_view_pager?.setCurrentItem(position+1, true)
    }

    override fun startShortTimer() {
        linear_progress_bar?.setCheckpointMap(
            hashMapOf(
                0 to 450L
            )
        )
        linear_progress_bar?.start()
    }

    override fun showTipCard(position: Int) {
        // Indexes child fragments directly by page position, so their list order must match page
        // order, which offscreenPageLimit helps keep by retaining pages.
        val fragment = childFragmentManager.fragments[position] as SelfDiagnosisTipCardFragment
        fragment.showCard()
    }

    override fun hideTipCard(position: Int) {
        val fragment = childFragmentManager.fragments[position] as SelfDiagnosisTipCardFragment
        fragment.hideCard()
    }

    override fun startLongTimer() {
        // Three checkpoints, at keys 0, 20 and 40, instead of the single one used by the short
        // timer.
        linear_progress_bar?.setCheckpointMap(
            hashMapOf(
                0 to 250L,
                20 to 500L,
                40 to 500L
            )
        )
        linear_progress_bar?.start()

        tips_view_pager?.postDelayed({
                                         tips_view_pager?.setCurrentItem(0, false)
                                     }, 50)
    }

    override fun hideTips() {
        tips_view_pager?.hide()
    }

    override fun setLoadingFinished(finished: Boolean) {
        loadingFinished = finished
    }

    /**
     * A null diagnostic changes nothing; otherwise the presenter gets the position as progress and
     * the bar gets an interval of 100.
     */
    override fun onDiagnosticLoaded(diagnostic: AutoDiagnostic?, position: Int) {
        diagnostic?.let {
            viewModel.updateProgress(position)
            linear_progress_bar?.setPercentageInterval(100)
        }
    }

    override fun showTips(tips: List<SupportTip>) {
        tips_view_pager?.adapter = SelfDiagnosisTipsAdapter(childFragmentManager, tips, this)

        // Equal side padding lets neighbouring pages show at the edges behind the current one.
        resources.getDimensionPixelSize(R.dimen.self_diagnosis_tips_view_pager_margin).let { dimen ->
            tips_view_pager?.setPadding(dimen, 0, dimen, 0)
        }
        // Keeps up to five pages on each side alive, so their card fragments stay in
        // childFragmentManager.
        tips_view_pager?.offscreenPageLimit = 5
        tips_view_pager?.setPageTransformer(true, SelfDiagnosisLoadingFragment.DepthPageTransformer())
        tips_view_pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Passes the tip count too, so the presenter can tell when the last tip has been
                // reached.
                viewModel.onTipSelected(position, tips.size)
            }
        })
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    // Stacks the following pages behind the current one, each slightly smaller
    class DepthPageTransformer : ViewPager.PageTransformer {

        /**
         * Example with width 1000: at position 0 the scale is 0.95 and the shift is 0; at position
         * 1 the scale is 0.88 and translationX is -950, so the page sits 50 px right of the
         * current one. Position 2 gives a scale of 0.81 and a shift of -1900.
         */
        override fun transformPage(page: View, position: Float) {
            val w: Float = page.width.toFloat()

            val factor = 0.07f
            val MIN_SCALE: Float = 0.95f
            val scale: Float = MIN_SCALE - factor * position

            // Counteract the default slide transition
            val xTranslation: Float = 0.05f * w

            // Pages with a negative position, which are leaving to the left, keep their default
            // transform.
            if (position >= 0) {
                page.scaleY = scale
                page.translationX = position * (0f - w + xTranslation)
            }
        }

    }
}
