/*
 * Shows a full-screen error message taken from the launching intent, using a default text when
 * none was given. The close icon and the acknowledge button both just finish the activity. Each
 * view is looked up with a null-safe call, so a missing view is skipped instead of crashing.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import br.com.quaroro.netapp.R
import app.resources.ViewIds

class GenericErrorMessageActivity : BaseActivity() {

    /**
     * Read once on first use. A missing intent or extra gives "", which showErrorMessage treats as
     * "use the default".
     */
    private val errorMessage by lazy {
        intent?.getStringExtra(EXTRA_MESSAGE).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_error_message)
        setFullscreenLayout()
        showErrorMessage()
        makeStatusBarTransparent()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        findViewById<ImageView>(ViewIds.image_view_close)?.setOnClickListener {
            finish()
        }

        findViewById<Button>(ViewIds.button_i_understand)?.setOnClickListener {
            finish()
        }
    }

    private fun showErrorMessage() {
        findViewById<TextView>(ViewIds.generic_error_message_text)?.apply {
            // An empty message, including one that was never passed, shows the default "unable to
            // access information" text.
            text = errorMessage.ifEmpty { getText(R.string.generic_error_message_unable_to_access_information) }
        }
    }

    companion object {
        /**
         * With the default null message the extra holds null, and the screen falls back to its
         * default text.
         */
        fun createIntent(context: Context, message: String? = null): Intent =
            Intent(context, GenericErrorMessageActivity::class.java)
                .putExtra(EXTRA_MESSAGE, message)

        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
    }
}
