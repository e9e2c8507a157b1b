/*
 * Hosts a ProtocolFragment built from a protocol number, a title, optional serializable data, an
 * optional action and an optional tag type, all read lazily from intent extras. onCreate styles
 * the status bar and hands the tag type, possibly null, to the presenter. The presenter answers
 * through showSearchResults, which adds the plain fragment, or clearSearch, which adds the
 * tag-typed fragment. Back presses go to the fragment's finishFlow when it is on top; otherwise
 * they go through the presenter, and hideSearch and showSearchEmpty either finish or run the
 * default back handling.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.presenter2.ProtocolView
import app.presenter2.UpgradeView
import app.support.ProtocolFragment
import br.com.quaroro.netapp.R
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProtocolActivity : BaseActivity(), ProtocolView {
    companion object {
        fun newIntent(
            context: Context,
            protocolNumber: String,
            titleProtocol: String,
            data: Any? = null,
            action: String? = null
        ): Intent {
            // Data that is not Serializable becomes a null extra. FLAG_ACTIVITY_FORWARD_RESULT
            // passes this activity's result on to whoever started the caller.
            return Intent(context, ProtocolActivity::class.java)
                .putExtra("EXTRA_PROTOCOL_NUMBER", protocolNumber)
                .putExtra("EXTRA_PROTOCOL_TITLE", titleProtocol)
                .putExtra("data", data as? Serializable)
                .putExtra("ACTION", action)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }

        fun newIntentWithTagType(
            context: Context,
            protocolNumber: String,
            titleProtocol: String,
            data: Any? = null,
            protocolTagType: ProtocolFragment.ProtocolTagType,
            action: String? = null
        ): Intent {
            // Same extras as newIntent plus the tag type, which selects the clearSearch path on
            // the fragment side.
            return Intent(context, ProtocolActivity::class.java)
                .putExtra("EXTRA_PROTOCOL_NUMBER", protocolNumber)
                .putExtra("EXTRA_PROTOCOL_TITLE", titleProtocol)
                .putExtra("data", data as? Serializable)
                .putExtra("protocolTagType", protocolTagType)
                .putExtra("ACTION", action)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }
    }

    /**
     * Each lazy value reads the intent on first access and keeps that value afterwards.
     */
    private val protocolNumber: String? by lazy {
        this.intent?.getStringExtra("EXTRA_PROTOCOL_NUMBER")
    }

    private val titleProtocol: String? by lazy {
        this.intent?.getStringExtra("EXTRA_PROTOCOL_TITLE")
    }

    private val data: Serializable? by lazy {
        this.intent?.getSerializableExtra("data")
    }

    /**
     * The safe cast yields null when the extra is absent, as with intents from newIntent.
     */
    private val type: ProtocolFragment.ProtocolTagType? by lazy {
        (intent?.getSerializableExtra("protocolTagType") as? ProtocolFragment.ProtocolTagType)
    }

    private val action: String? by lazy {
        this.intent?.getStringExtra("ACTION")
    }

    private val presenter: UpgradeView by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protocol)

        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        // Passes the tag type, which is null for intents built by newIntent.
        presenter.showUpgradeOption(type)
    }

    override fun showSearchResults() {
        val protocolInstance = ProtocolFragment.newInstance(protocolNumber, titleProtocol, data, action)

        val parentTransaction = supportFragmentManager.beginTransaction()
        parentTransaction
            .add(R.id.protocol_fragment, protocolInstance)
            .commit()
    }

    override fun onBackPressed() {
        // Only the most recently added fragment is inspected.
        val currentFragment = supportFragmentManager.fragments.lastOrNull()
        if (currentFragment is ProtocolFragment) {
            currentFragment.finishFlow()
        } else {
            // In this branch the argument is always false, because the is-check above already
            // failed.
            presenter.setUpgradeEnabled(currentFragment is ProtocolFragment)
        }
    }

    override fun hideSearch() {
        finish()
    }

    override fun showSearchEmpty() {
        // Calling super skips this class's onBackPressed override, so the default back handling
        // runs without re-entering the presenter.
        super.onBackPressed()
    }

    override fun clearSearch() {
        // Nothing is added when no tag type was supplied.
        type?.let {
            val protocolInstance = ProtocolFragment.newInstanceWithTagType(protocolNumber, titleProtocol, data, it, action)

            val parentTransaction = supportFragmentManager.beginTransaction()
            parentTransaction
                .add(R.id.protocol_fragment, protocolInstance)
                .commit()
        }
    }
}
