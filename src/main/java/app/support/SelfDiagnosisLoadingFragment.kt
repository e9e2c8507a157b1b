/*
 * Runs the self-diagnosis loading screen, which shows a five-step progress animation while the
 * view model performs a speed test and equipment checks. onViewCreated starts the view model, and
 * readArguments hands it the product, speed-test data and boot-flow flag from the bundle. When the
 * view model calls showFiveSteps, a LoadingStepsFragment is added, and its animation is started
 * after a short delay. When that animation ends, the view model is notified, and it then picks one
 * of the open or show callbacks. Each of those callbacks replaces this screen with the matching
 * next fragment.
 */
package app.support

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentSelfDiagnosisLoadingBinding
import app.loading.CallbackAnimationDrawable
import app.loading.LoadingStepsFragment
import app.presenter2.EquipmentInfoView
import app.presenter2.SpeedTestStartView
import app.domain.HelpProductType
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import br.com.quaroro.netapp.domain.model.EquipmentInfo
import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class SelfDiagnosisLoadingFragment :
    BaseBindingFragment<FragmentSelfDiagnosisLoadingBinding>(FragmentSelfDiagnosisLoadingBinding::inflate), EquipmentInfoView {

    /**
     * Koin receives this fragment as a parameter, so the view model can call the EquipmentInfoView
     * methods back on it.
     */
    private val viewModel: SpeedTestStartView by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SpeedTestStartView>(parameters = { parametersOf(this) })
    }
    private var speedTestStarted: Boolean = false
    private var stopped: Boolean = false
    private var productToSupport: HelpProductType? = null
    private var isBootFlow: Boolean = false
    /**
     * Holds an empty placeholder until readArguments replaces it with the bundled data.
     */
    private var speedTestData: SpeedTestRemoteInfo = SpeedTestRemoteInfo.createEmpty()
    /**
     * Bound to the main looper, so the delayed animation start runs on the UI thread;
     * onDestroyView clears its pending callbacks.
     */
    private val stepsHandler = Handler(Looper.getMainLooper())

    override fun onPause() {
        stopped = true
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        viewModel.attachActivity(activity ?: return)
    }

    /**
     * Reads the three keys written by newInstance and immediately starts the speed test with them.
     * The nullable product is passed on as is.
     */
    override fun readArguments() {
        speedTestStarted = false
        productToSupport = arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?
        isBootFlow = arguments?.getSerializable("IS_BOOT_FLOW") as Boolean
        speedTestData = arguments?.getSerializable("SPEED_TEST_DATA") as SpeedTestRemoteInfo

        viewModel.startSpeedTest(productToSupport, speedTestData, requireActivity(), isBootFlow)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun showFiveSteps(
        textStep1: String,
        textStep2: String,
        textStep3: String,
        textStep4: String,
        textStep5: String,
        percent: Int,
    ) {

        // The five step texts and the percent value go straight to the child fragment.
        val fiveStepsLoading = LoadingStepsFragment(
            textStep1,
            textStep2,
            textStep3,
            textStep4,
            textStep5,
            percent
        )

        // The loading fragment is added through the activity's fragment manager into
        // loading_layout rather than as a child of this fragment. Nothing is added if the activity
        // is gone.
        activity?.supportFragmentManager?.beginTransaction()?.add(
            R.id.loading_layout,
            fiveStepsLoading
        )?.commit()

        // commit() is asynchronous, so the 500 ms wait lets the added fragment create its views
        // before its loadingImage and animation are used.
        stepsHandler.postDelayed({
            startStepsAnimation(fiveStepsLoading)
        }, 500)
    }

    private fun startStepsAnimation(fiveStepsLoading: LoadingStepsFragment) {
        val animation = fiveStepsLoading.rocketAnimation

        // The view model only learns the loading phase is done through onAnimationEnd, so the
        // navigation callbacks below depend on this animation finishing.
        val animationDrawable = object : CallbackAnimationDrawable(animation) {
            override fun onAnimationStart() {
            }

            override fun onAnimationEnd() {
                this.stop()
                viewModel.onAnimationFinished()
            }
        }

        // If loadingImage is still null, no background is set, but the drawable is still started.
        fiveStepsLoading.loadingImage?.background = animationDrawable
        animationDrawable.start()
    }

    /**
     * Each navigation callback does nothing when the host is not a BaseFragmentActivity. Otherwise
     * it replaces this screen and clears the back stack.
     */
    override fun showEquipmentInfo(equipmentInfo: EquipmentInfo) {
        (activity as? BaseFragmentActivity)?.let {
            it.attachFragment(
                fragment = NeedHelpUptimeFragment.newInstance(equipmentInfo),
                addToBackStack = true,
                clearBackStack = true,
                replace = true
            )
        }
    }

    override fun showEquipmentLoading() {
        (activity as? BaseFragmentActivity)?.let {
            it.attachFragment(
                fragment = SelfDiagnosisCheckEquipmentFragment.newInstance(productToSupport),
                addToBackStack = true,
                clearBackStack = true,
                replace = true
            )
        }
    }

    override fun openEquipmentSupport(equipmentId: Boolean) {
        (activity as? BaseFragmentActivity)?.let {
            it.attachFragment(
                fragment = EquipmentSupportFragment.newInstance(),
                addToBackStack = true,
                clearBackStack = true,
                replace = true
            )
        }
    }

    /**
     * Unlike the other routes, this one passes no addToBackStack argument.
     */
    override fun openWorked() {
        (activity as? BaseFragmentActivity)?.let {
            it.attachFragment(
                fragment = SelfDiagnosisWorkedFragment.newInstance(productToSupport),
                clearBackStack = true,
                replace = true
            )
        }
    }

    override fun openFactoryReset(singleFactoryReset: SupportProduct.ResultSelfDiagnosis) {
        (activity as? BaseFragmentActivity)?.let {
            it.attachFragment(
                fragment = NeedHelpFactoryResetFragment.newInstance(productToSupport, singleFactoryReset),
                addToBackStack = true,
                clearBackStack = true,
                replace = true
            )
        }
    }

    override fun showEquipmentDone() {
        (activity as? BaseFragmentActivity)?.let {
            it.attachFragment(
                fragment = NeedHelpDualNetworkFragment.newInstance(),
                addToBackStack = true,
                clearBackStack = true,
                replace = true
            )
        }
    }

    override fun showEquipmentError() {
        (activity as? BaseFragmentActivity)?.let {
            it.attachFragment(
                fragment = NeedHelpFragment.create(),
                addToBackStack = true,
                clearBackStack = true,
                replace = true
            )
        }
    }

    override fun onStop() {
        stopped = true
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the pending animation start so that it cannot reach a loading fragment or view
        // model after this view is gone.
        stepsHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * isBootFlow defaults to false. It is stored as a serializable value under "IS_BOOT_FLOW",
         * next to the other two keys that readArguments reads back.
         */
        fun newInstance(
            productToSupport: HelpProductType?,
            speedTestData: SpeedTestRemoteInfo,
            isBootFlow: Boolean = false
        ): SelfDiagnosisLoadingFragment {
            val bundle = Bundle()
            bundle.putSerializable("PRODUCT_TO_SUPPORT", productToSupport)
            bundle.putSerializable("SPEED_TEST_DATA", speedTestData)
            bundle.putSerializable("IS_BOOT_FLOW", isBootFlow)
            val selfDiagnosisLoadingFragment = SelfDiagnosisLoadingFragment()
            selfDiagnosisLoadingFragment.arguments = bundle
            return selfDiagnosisLoadingFragment
        }
    }
}
