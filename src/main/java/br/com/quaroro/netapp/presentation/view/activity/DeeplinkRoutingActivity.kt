/*
 * Routes an incoming deep link: the URI comes from the launching intent's extra, else from the
 * injected UriHolder, else Uri.EMPTY, and is passed to the presenter in onCreate. The presenter
 * answers through the FileView callbacks. clearSelectedFile sends the user to the walkthrough.
 * showSelectedFile opens the given handler's navigator with the same URI. Both paths then finish
 * this activity.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import br.com.quaroro.netapp.R
import app.presenter2.FileView
import app.presenter2.DeeplinkRoutingContract
import app.manager.UriHolder
import app.deeplink3.DeeplinkHandler
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DeeplinkRoutingActivity : BaseActivity(), FileView {

    companion object {
        /**
         * NEW_TASK with CLEAR_TASK makes this activity the root of a fresh task and drops the
         * activities already in it. A null uri is allowed because onCreate falls back from it.
         */
        fun createIntent(context: Context, uri: Uri?): Intent {
            return Intent(context, DeeplinkRoutingActivity::class.java).apply {
                putExtra("URI_DEEPLINK", uri)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    lateinit var deeplinkUri: Uri

    private val router by inject<UriHolder>()
    private val presenter: DeeplinkRoutingContract by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deeplinkUri = intent.getParcelableExtra("URI_DEEPLINK") ?: router.uri ?: Uri.EMPTY
        setContentView(R.layout.activity_deeplink_routing)

        presenter.showImage(deeplinkUri)
    }

    override fun clearSelectedFile() {
        startActivity(WalkthroughActivity.newIntent(this))
        finish()
    }

    override fun showSelectedFile(deeplink: DeeplinkHandler?) {
        // Posted to the main looper, so navigation and finish run on the UI thread after 400 ms. A
        // null handler or navigator skips navigation but still finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            deeplink?.navigator?.open(this, deeplinkUri)
            finish()
        }, 400L)
    }
}
