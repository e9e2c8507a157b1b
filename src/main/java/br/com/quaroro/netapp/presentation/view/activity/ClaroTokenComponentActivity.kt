/*
 * Hosts the token flow in one container, placing either an error fragment or the normal token
 * fragment there. The choice comes from a boolean extra that createIntent sets. The view-binding
 * root becomes the content view before any fragment is added.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.TokenActivityBinding
import br.com.quaroro.netapp.R
import app.support.ClaroTokenErrorFragment
import app.support.ClaroTokenFragment

class ClaroTokenComponentActivity : BaseActivityViewBinding<TokenActivityBinding>() {

    override fun inflateBinding(): TokenActivityBinding = TokenActivityBinding.inflate(layoutInflater)

    companion object {
        private const val EXTRA_SHOW_ERROR_FRAME = "SHOW_ERROR_FRAME"

        // showErrorFrame defaults to false, so callers get the normal token fragment unless they
        // ask for the error one.
        fun createIntent(context: Context, showErrorFrame: Boolean = false): Intent =
            Intent(context, ClaroTokenComponentActivity::class.java).apply {
                putExtra(EXTRA_SHOW_ERROR_FRAME, showErrorFrame)
            }
    }

    /**
     * This is read lazily from the intent; a missing extra gives false.
     */
    private val isShowErrorFrame: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_SHOW_ERROR_FRAME, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Fragments are added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding another would stack a duplicate in the container.
        if (savedInstanceState == null && isShowErrorFrame) {
            supportFragmentManager.beginTransaction()
                .add(R.id.claro_token_container, ClaroTokenErrorFragment.newInstance())
                .commit()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.claro_token_container, ClaroTokenFragment.newInstance())
                .commit()
        }
    }
}
