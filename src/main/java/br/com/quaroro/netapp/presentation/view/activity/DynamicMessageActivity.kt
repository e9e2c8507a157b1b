/*
 * Shows a message screen whose title, body, button label and button URL arrive as intent extras.
 * The activity hands them to the injected presenter, which is built with this activity as its
 * view. The presenter then drives the screen back through showMessage, setButtonVisible,
 * bindActionButton and openUrl. A button click does not open the URL itself but is routed back
 * through the presenter.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import contract.DynamicMessagePresenter
import app.presenter2.NotificationRepository
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.resources.ViewIds
import app.util2.setVisible

class DynamicMessageActivity : BaseActivity(), NotificationRepository {

    private val presenter: DynamicMessagePresenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before setMessageData so that any callback the presenter makes during
        // that call can already find the views.
        setContentView(R.layout.activity_dynamic_message)

        val rootView = window.decorView.rootView
        setLightStatusBar2(rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        // Any missing extra arrives here as null, and handling it is left to the presenter.
        presenter.setMessageData(
            title = intent?.getStringExtra("TITLE"),
            message = intent?.getStringExtra("MESSAGE"),
            buttonText = intent?.getStringExtra("BUTTON_LABEL"),
            buttonAction = intent?.getStringExtra("ACTION_URL")
        )

        buildExitToolbar()
    }

    override fun showMessage(title: String, message: String, buttonLabel: String) {
        findViewById<TextView>(ViewIds.dynamic_title).text = title
        findViewById<TextView>(ViewIds.dynamic_message).text = message
        findViewById<Button>(ViewIds.dynamic_button).text = buttonLabel
    }

    override fun bindActionButton(actionUrl: String) {
        findViewById<Button>(ViewIds.dynamic_button).setOnClickListener {
            presenter.onActionClick(actionUrl)
        }
    }

    override fun setButtonVisible(shouldButtonBeAvailable: Boolean) {
        findViewById<Button>(ViewIds.dynamic_button).setVisible(shouldButtonBeAvailable)
    }

    override fun openUrl(actionUrl: String) = startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(actionUrl) })

    companion object
}
