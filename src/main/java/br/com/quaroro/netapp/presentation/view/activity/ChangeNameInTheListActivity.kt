/*
 * Lets the user edit one name from a list passed in through the launching intent, then returns the
 * edited name with its index as the activity result. The nested ChangeNameContract puts a
 * Pair<Int, List<String>> into the intent and reads back a Pair<Int, String> on RESULT_OK.
 * onCreate hands the list and a slug-based screen name to the injected presenter and prefills the
 * field with the selected name. Hiding the keyboard or tapping continue sends the typed text to
 * the presenter, along with whether it matches the original ignoring accents. The presenter
 * answers through finishWithName, showNameError, showNameExists and hideInvalidNameError.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.quaroro.netapp.R
import com.google.android.material.textfield.TextInputEditText
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.ProfileEditView
import app.presenter2.TermsView
import app.util2.equalsIgnoreAccents
import app.util2.toSlug

class ChangeNameInTheListActivity : BaseActivity(), ProfileEditView {

	private val presenter: TermsView by inject { parametersOf(this) }

	/**
	 * Null when the extra is missing or is not a Pair, in which case the two properties below use
	 * their defaults; the cast checks only for Pair, since generic types are erased at runtime.
	 */
	private val nameListArgs: Pair<Int, List<String>>? by lazy {
		intent.getSerializableExtra(LIST_NAME_KEY) as? Pair<Int, List<String>>
	}

	private val selectedIndex: Int by lazy {
		nameListArgs?.first ?: 0
	}

	/**
	 * setupEditText and both name checks index this list with selectedIndex, so that index must
	 * lie within it.
	 */
	private val names: List<String> by lazy {
		nameListArgs?.second ?: listOf()
	}

	/**
	 * Index 0 picks R.string.complete and any other index picks R.string.escort, which is
	 * formatted into insert_name_title; for example, index 2 gives the escort title.
	 */
	private val title: String by lazy {
		val titleComplement = if (selectedIndex == 0) R.string.complete else R.string.escort
		getString(R.string.insert_name_title, getString(titleComplement))
	}

	/**
	 * Set when an error is shown, so that the next keystroke can hide the message just once.
	 */
	private var hasInvalidName = false

	companion object {
		private const val LIST_NAME_KEY = "LIST_NAME_KEY"
		private const val SELECTED_NAME_KEY = "SELECTED_NAME_KEY"

		class ChangeNameContract : ActivityResultContract<Pair<Int, List<String>>, Pair<Int, String>?>() {
			override fun createIntent(context: Context, input: Pair<Int, List<String>>) =
				Intent(context, ChangeNameInTheListActivity::class.java).also {
					intent -> intent.putExtra(LIST_NAME_KEY, input)
				}

			/**
			 * Returns null for a cancel or any other non-OK code, and also when the extra is
			 * absent.
			 */
			override fun parseResult(resultCode: Int, intent: Intent?) =
				if (resultCode == Activity.RESULT_OK)
					intent?.getSerializableExtra(SELECTED_NAME_KEY) as? Pair<Int, String>
				else
					null
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_change_name_in_the_list)
		// This is the first read of the lazy title, so the screen name comes from the slug of the
		// resolved title text.
		presenter.setCurrentScreen(
			activity = this, screenName = "/claro-clube/beneficios/resgates/${title.toSlug()}")
		presenter.showTermsList(names)
		setupEditText()
		setupListeners()
		presenter.init()
	}

	private fun setupEditText() {
		findViewById<TextView>(R.id.change_name_in_the_list_title).text = title

		findViewById<TextInputEditText>(R.id.change_name_in_the_list_edit_text).apply {
			// Prefills the field with the original entry that is being replaced.
			setText(names[selectedIndex])

			addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(p0: Editable?) {
					// Not needed
				}

				override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
					// Not needed
				}

				// Only hides the message; the continue button stays disabled until
				// hideInvalidNameError runs.
				override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
					if (hasInvalidName) {
						hasInvalidName = false
						this@ChangeNameInTheListActivity
							.findViewById<TextView>(R.id.change_name_in_the_list_invalid_name_parent).visibility = View.GONE
					}
				}
			})
		}
	}

	private fun setupListeners() {
		findViewById<Toolbar>(R.id.change_name_in_the_list_toolbar).apply {
			setNavigationOnClickListener { view ->
				onBackClick(view)
			}
		}
		// Validates the typed name once the keyboard is hidden
		KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
			// On keyboard close, sends the current text to the presenter, with isOriginal true
			// when it equals the starting name apart from accents.
			override fun onVisibilityChanged(isOpen: Boolean) {
				if(!isOpen) {
					findViewById<TextInputEditText>(R.id.change_name_in_the_list_edit_text).apply {
						this?.let {
							presenter.showTermsStatus(
								name = text.toString(),
								isOriginal = names[selectedIndex]
									.equalsIgnoreAccents(text.toString())
							)
						}
					}
				}
			}
		})
		findViewById<Button>(R.id.change_name_in_the_list_continue_button).apply {
			setOnClickListener { view ->
				onContinueClick(view)
			}
		}
	}

	private fun onBackClick(view: View) {
		onBackPressed()
	}

	private fun onContinueClick(view: View) {
		// Passes a fixed category, action and label to the presenter before the name check.
		presenter.showTermsMessage(category = "minha-net-app:claro-clube", action = "clique:botao",
			label = "continuar")
		val name = findViewById<TextInputEditText>(R.id.change_name_in_the_list_edit_text).text.toString()
		presenter.showTermsDialog(
			nameInserted = name,
			isOriginal = names[selectedIndex].equalsIgnoreAccents(name))
	}

	override fun finishWithName(insertedName: String) {
		val intent = Intent()
		// Keeps the original index, so ChangeNameContract.parseResult returns the pair
		// (selectedIndex, insertedName).
		intent.putExtra(SELECTED_NAME_KEY, Pair(selectedIndex, insertedName))
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

	override fun showNameError() {
		hasInvalidName = true
		findViewById<TextView>(R.id.change_name_in_the_list_invalid_name_parent).apply {
			text = getString(R.string.name_in_list_error_message)
			visibility = View.VISIBLE
		}
		findViewById<Button>(R.id.change_name_in_the_list_continue_button).apply {
			isEnabled = false
		}
	}

	/**
	 * Differs from showNameError only in the message shown.
	 */
	override fun showNameExists() {
		hasInvalidName = true
		findViewById<TextView>(R.id.change_name_in_the_list_invalid_name_parent).apply {
			text = getString(R.string.name_in_list_already_exists_error_message)
			visibility = View.VISIBLE
		}
		findViewById<Button>(R.id.change_name_in_the_list_continue_button).apply {
			isEnabled = false
		}
	}

	/**
	 * Does not reset hasInvalidName, so a later keystroke still runs the hide branch once.
	 */
	override fun hideInvalidNameError() {
		findViewById<TextView>(R.id.change_name_in_the_list_invalid_name_parent).apply {
			visibility = View.GONE
		}
		findViewById<Button>(R.id.change_name_in_the_list_continue_button).apply {
			isEnabled = true
		}
	}
}
