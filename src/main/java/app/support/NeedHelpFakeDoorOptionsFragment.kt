/*
 * Lists help options from the injected contract and turns the user's pick into an analytics event
 * before moving to the next screen. onViewCreated asks the contract to load options, and the
 * contract drives showLoading, hideLoading and showFakeDoorOptions. showFakeDoorOptions creates
 * the adapter that holds the selection. The continue button reads that selection, logs it as a
 * slug and replaces this screen with NeedHelpFakeDoorFragment. A keyboard-visibility listener
 * restyles the button; it is registered in setupListeners and removed in onDestroyView, and the
 * screen is logged on every resume.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.NeedHelpFakeDoorAdapter
import app.presenter2.NeedHelpOptionsContract
import app.presenter2.NeedHelpFakeDoorOptionsView
import app.util2.hideKeyboard
import app.util2.adaptToKeyboardNegativeBg
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.data.model.NeedHelpFakeDoorOption
import app.binding.FragmentNeedHelpFakeDoorBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpFakeDoorOptionsFragment : BaseBindingFragment<FragmentNeedHelpFakeDoorBinding>(
    FragmentNeedHelpFakeDoorBinding::inflate
), NeedHelpFakeDoorOptionsView {

    val viewModel: NeedHelpOptionsContract by inject { parametersOf(this) }
    /**
     * Assigned only in showFakeDoorOptions, so it stays uninitialized until the options arrive.
     */
    lateinit var adapter: NeedHelpFakeDoorAdapter
    /**
     * Kept so the keyboard listener can be removed when the view goes away.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    companion object {
        /**
         * These three values label the screen view and the click event sent to analytics.
         */
        private const val SCREEN_NAME: String = "/suporte/solicitar-suporte/fake-door/"
        private const val EVENT_CATEGORY: String = "minha-net-app:suporte:solicitar-suporte:fake-door"
        private const val EVENT_ACTION: String = "clique:opcao-ajuda:option-fake-door"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadOptions()
    }

    override fun onDestroyView() {
        // Unregistering before super detaches the listener while binding is still valid. Nulling
        // the handle stops a later setupListeners from unregistering the same handle twice.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    override fun setupListeners() {

        binding.needHelpFakeDoorContinue.setOnClickListener {
            // Taps before any options arrive are ignored, because reading an uninitialized
            // lateinit adapter would throw.
            if (!::adapter.isInitialized) return@setOnClickListener
            hideKeyboard()
            buildSuggestionText()
            submitAnswer()
        }

        activity?.let {
            // The listener is tied to the activity until this fragment's view is destroyed.
            // Callbacks are skipped once this fragment has no context.
            keyboardUnregistrar?.unregister()
            // Any earlier registration was removed just above, so repeated setupListeners calls
            // leave a single listener.
            keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(it, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    context?.let { context ->
                        binding.needHelpFakeDoorContinue.adaptToKeyboardNegativeBg(
                            context,
                            isOpen
                        )
                    }
                }
            })
        }
    }

    override fun showLoading() {
        binding.needHelpFakeDoorLoading.makeVisible()
    }

    override fun hideLoading() {
        binding.needHelpFakeDoorLoading.makeGone()
    }

    override fun showFakeDoorOptions(
        titlePage: String,
        fakeDoorOptions: List<NeedHelpFakeDoorOption>
    ) {
        // Without a context nothing is shown and adapter stays uninitialized.
        context?.let { context ->
            binding.needHelpFakeDoorTitlePage.text = titlePage
            // Each call builds a new adapter, so a second options list replaces the first along
            // with any selection in it.
            adapter = NeedHelpFakeDoorAdapter(fakeDoorOptions, context)
            binding.needHelpFakeDoorItemsRecyclerview.also {
                binding.needHelpFakeDoorItemsRecyclerview.layoutManager = LinearLayoutManager(context)
                binding.needHelpFakeDoorItemsRecyclerview.adapter = adapter
            }
        }
    }

    override fun hideKeyboard() {
        view?.let { view ->
            activity?.let { activity ->
                activity.hideKeyboard(view)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    fun submitAnswer() {
        trackEvent(buildSuggestionText())
        // The event is logged even when the host is gone or is not a BaseFragmentActivity; in
        // those cases no navigation happens.
        val activity = activity ?: return
        (activity as? BaseFragmentActivity)?.attachFragment(NeedHelpFakeDoorFragment::class.java, replace = true)
    }

    fun buildSuggestionText(): String {
        // Example: with isShowLinked true, selected text "Other Reason" and openTextValue "Call
        // me\nlater", the combined text becomes "other-reason:call-me-later" and the result is
        // "sugestion:other-reason:call-me-later".
        val suggestion: String = if (adapter.isShowLinked()) "${adapter.getSelectedText()}:${adapter.openTextValue}".toSlug()
        else adapter.getSelectedText().toSlug()
        return "sugestion:$suggestion"
    }

    fun trackEvent(option: String) {
        // When getAnalytics returns null, nothing is logged.
        getAnalytics()?.logEvent(EVENT_CATEGORY, EVENT_ACTION, option)
    }

    /**
     * Only spaces and newlines are replaced; accents, tabs and punctuation pass through unchanged.
     */
    fun String.toSlug(): String {
        return this.normalizeText().lowercase().replace(" ", "-")
    }

    fun String.normalizeText(): String {
        return this.lowercase().replace("\n", "-")
    }

    fun trackScreen() {
        val activity = activity ?: return
        // The screen is recorded against the current activity on every resume, so returning to
        // this screen logs it again.
        getAnalytics()?.setCurrentScreen(activity, SCREEN_NAME)
    }
}
