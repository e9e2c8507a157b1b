/*
 * Shows a screen that collects one name for a given slot in a list of names and hands the name to
 * the injected presenter for validation. On view creation the full name list from the arguments
 * goes to the presenter, then the title, counter, text watcher, back-press handler and Continue
 * button are set up. Continue sends the field text to presenter.validateName. Answers come back
 * through the view methods: onNameInserted forwards the name and this slot's index to the callback
 * stored in the arguments, and the two error methods show a message and disable Continue until the
 * next edit. Index, size and callback are read lazily from the arguments, so create() must have
 * set them before the view is built.
 */
package app.namelist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import app.backpress.BackPressHelper
import app.backpress.BackPressListener
import app.presenter2.RechargeStatusView
import app.presenter2.RescueView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.FillNameInListActivity
import com.google.android.material.textfield.TextInputEditText
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FillNameInListFragment : Fragment(), RechargeStatusView {

    /**
     * Koin resolves the presenter on first use and passes this fragment as its injection
     * parameter.
     */
    private val presenter: RescueView by inject { parametersOf(this) }

    /**
     * Read once, on first access, from the arguments; with no arguments or no entry it stays 0.
     */
    private val index by lazy {
        arguments?.getInt(INDEX_KEY) ?: 0
    }

    private val size by lazy {
        arguments?.getInt(SIZE_KEY) ?: 0
    }

    /**
     * Set by the two error methods and cleared by the first text change after them, so clearError
     * runs once per error rather than on every keystroke.
     */
    private var hasError = false

    /**
     * The safe cast yields null when the entry is missing or of another type; onNameInserted then
     * does nothing.
     */
    private val callBack by lazy {
        arguments?.getSerializable(CALL_BACK_KEY) as? ((name: String, index: Int) -> Unit)
    }

    companion object FragmentFactory {
        /**
         * Stores every value in the arguments Bundle under the keys below, and the fragment reads
         * them back from there.
         */
        fun create(
            index: Int,
            size: Int,
            nameList: List<String>,
            callBack: (name: String, index: Int) -> Unit
        ): FillNameInListFragment =
            FillNameInListFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(NAME_LIST_KEY, nameList.toTypedArray())
                    putInt(INDEX_KEY, index)
                    putInt(SIZE_KEY, size)
                    putSerializable(CALL_BACK_KEY, callBack as Serializable)
                }
            }

        private const val NAME_LIST_KEY = "NAME_LIST_KEY"
        private const val INDEX_KEY = "INDEX_KEY"
        private const val SIZE_KEY = "SIZE_KEY"
        private const val CALL_BACK_KEY = "CALL_BACK_KEY"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fill_name_in_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.setNameList(nameList)
        setupViews()
        setupListeners()
        // The button starts enabled only when the host is a FillNameInListActivity whose isNavigatingBack()
        // returns true. Any other host leaves it as inflated.
        if (shouldEnableContinue())
            view.findViewById<Button>(R.id.fill_name_in_the_list_continue_button).isEnabled = true
    }

    /**
     * Rebuilt from the arguments on each access; a missing array gives an empty list.
     */
    private val nameList: List<String>
        get() {
            return arguments?.getStringArray(NAME_LIST_KEY)?.toList().orEmpty()
        }

    /**
     * One-based number for the counter, e.g. index 0 and size 3 show position 1 of 3.
     */
    private val position: Int
        get() = index + 1

    private fun setupViews() {
        // The first slot (index 0) gets the complete wording, and every later slot gets the escort
        // wording.
        requireView().findViewById<TextView>(R.id.fill_name_in_the_list_title).text =
            getString(R.string.insert_name_title, getString(if (index == 0) R.string.complete else R.string.escort))
        requireView().findViewById<TextView>(R.id.fill_name_in_the_list_count).text =
            getString(R.string.tickets_count, position, size)
        requireView().findViewById<TextView>(R.id.fill_name_in_the_list_edit_text).addTextChangedListener(
            object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Editing the name hides the error message shown for the previous attempt
                    if (hasError) {
                        hasError = false
                        clearError()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
    }

    private fun setupListeners() {

        // The listener is registered on the host activity. When onBack is called with inFragment
        // false, the current field text, even if empty, is passed to presenter.saveName. This only
        // happens while the view still exists, since view is null after it is destroyed.
        BackPressHelper.register(requireActivity(), object: BackPressListener {
            override fun onBack(inFragment: Boolean) {
                if (!inFragment) {
                    val text = view?.findViewById<AppCompatEditText>(R.id.fill_name_in_the_list_edit_text)
                    text?.let {
                        presenter.saveName(text.text.toString())
                    }
                }
            }
        })

        requireView().findViewById<Button>(R.id.fill_name_in_the_list_continue_button)
            .setOnClickListener { onContinueClick(it) }
    }

    /**
     * The index tells the receiver which slot of the list the accepted name belongs to.
     */
    override fun onNameInserted(insertedName: String) {
        callBack?.invoke(insertedName, index)
    }

    /**
     * The safe cast makes any host that is not a FillNameInListActivity count as false.
     */
    private fun shouldEnableContinue(): Boolean {
        val activity = requireActivity() as? FillNameInListActivity
        return activity?.isNavigatingBack() == true
    }

    override fun showGenericError() {
        // This flag lets the next keystroke hide the message again and enable Continue (clearError).
        hasError = true
        requireView().findViewById<TextView>(R.id.fill_name_in_the_list_invalid_name_parent).text =
            getString(R.string.name_in_list_error_message)
        requireView().findViewById<TextView>(R.id.fill_name_in_the_list_invalid_name_parent).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.fill_name_in_the_list_continue_button).isEnabled = false
    }

    override fun showNameExistsError() {
        hasError = true
        requireView().findViewById<TextView>(R.id.fill_name_in_the_list_invalid_name_parent).text =
            getString(R.string.name_in_list_already_exists_error_message)
        requireView().findViewById<TextView>(R.id.fill_name_in_the_list_invalid_name_parent).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.fill_name_in_the_list_continue_button).isEnabled = false
    }

    /**
     * Also reached from the text watcher, and it re-enables Continue without checking the field.
     */
    override fun clearError() {
        requireView().findViewById<TextView>(R.id.fill_name_in_the_list_invalid_name_parent).visibility = View.GONE
        requireView().findViewById<Button>(R.id.fill_name_in_the_list_continue_button).isEnabled = true
    }

    /**
     * While the host reports it is navigating back, the field is emptied before the fragment
     * pauses.
     */
    override fun onPause() {
        if (shouldEnableContinue())
            requireView().findViewById<TextInputEditText>(R.id.fill_name_in_the_list_edit_text).setText("")
        super.onPause()
    }

    private fun onContinueClick(view: View) {
        submitName(view)
    }

    /**
     * Any text, including an empty string, is sent for validation, and nothing is checked here
     * first.
     */
    private fun submitName(view: View) {
        val nameField = requireView().findViewById<TextInputEditText>(R.id.fill_name_in_the_list_edit_text)
            .text.toString()

        presenter.validateName(nameField)
    }
}
