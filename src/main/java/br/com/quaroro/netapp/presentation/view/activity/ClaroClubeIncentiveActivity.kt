/*
 * Shows a sign-up prompt with two buttons, and each button logs an analytics click event with its
 * own label. "Not now" just closes the screen, while "next" opens ClaroClubeRegisterActivity and
 * then closes this one. Each time the screen resumes it is reported as the current screen, and the
 * status bar takes the brand color.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import app.resources.ViewIds

class ClaroClubeIncentiveActivity : AppCompatActivity() {
    private val analytics: br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(br.com.quaroro.netapp.R.layout.activity_claro_clube_incentive)
        window.setStatusBarColor(
            androidx.core.content.ContextCompat.getColor(this, br.com.quaroro.netapp.R.color.color_brand_primary_medium)
        )
        findViewById<Button>(ViewIds.claro_clube_incentive_not_now_button).setOnClickListener {
            analytics.logEvent("minha-net-app:claro-clube", "clique:botao", "agora-nao")
            finish()
        }

        // The activity finishes after starting the register screen, so this prompt is not left
        // underneath it; the register screen's back handler recreates it.
        findViewById<Button>(ViewIds.claro_clube_incentive_next_button).setOnClickListener {
            analytics.logEvent("minha-net-app:claro-clube", "clique:botao", "vamos-la")
            startActivity(Intent(this, br.com.quaroro.netapp.presentation.view.activity.ClaroClubeRegisterActivity::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, not onCreate, so the screen view is logged again every time it
        // returns to the foreground.
        analytics.setCurrentScreen(this, "/claro-clube/cadastro/")
    }

    companion object
}
