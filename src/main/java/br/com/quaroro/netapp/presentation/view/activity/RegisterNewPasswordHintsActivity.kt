/*
 * Shows the password registration hints with a close icon that finishes the activity, and reports
 * the screen path to analytics.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlinx.android.synthetic.main.activity_register_new_password_hints.*
import org.koin.android.ext.android.inject

class RegisterNewPasswordHintsActivity : AppCompatActivity() {

    companion object {
        private const val CURRENT_SCREEN = "/cadastro-senha/dicas/"
    }

    private val analyticsService: FirebaseAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_new_password_hints)
        transparent_toolbar?.setNavigationIcon(R.drawable.ic_close)
        transparent_toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than onCreate, so the screen is reported again each time
        // the user returns to it.
        analyticsService.setCurrentScreen(this, CURRENT_SCREEN)
    }
}
