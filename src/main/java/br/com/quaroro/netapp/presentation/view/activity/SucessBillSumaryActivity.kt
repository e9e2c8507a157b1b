/*
 * Shows a success summary after checkout, titled from the "NAMED" intent extra. It offers two
 * links: one goes back to HomeActivity and the other opens this app's store listing. Each link
 * logs an analytics event first. Pressing back also starts HomeActivity.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import kotlinx.android.synthetic.main.activity_sucess_bill_sumary.*

class SucessBillSumaryActivity : BaseActivity() {

    private var title: String = ""
    override fun onBackPressed() {
        // Starts HomeActivity after whatever back handling the superclass performs.
        super.onBackPressed()
        startActivity(Intent(this, HomeActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sucess_bill_sumary)
        setLightStatusBar2(window.decorView.rootView)
        title = intent.getStringExtra("NAMED").toString()
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_light)
        tv_summary_title.text = title

        backInit.setOnClickListener {
            getAnalyticsService().logEvent(
                    "minha-claro-app:checkout-exclusivo:sucesso", "clique:link",
                    "voltar-pagina-inicial"
            )
            // This activity is not finished here, so it stays beneath HomeActivity.
            val intentConfirmPlan = Intent(this, HomeActivity::class.java)
            startActivity(intentConfirmPlan)
        }

        play.setOnClickListener {
            getAnalyticsService().logEvent(
                    "minha-claro-app:checkout-exclusivo:sucesso", "clique:link",
                    "app-movel"
            )
            // The market URI opens a store app. If no activity handles it,
            // ActivityNotFoundException triggers the https fallback for a browser.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "br.com.quaroro.netapp")))
            } catch (ex: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "br.com.quaroro.netapp")))
            }

        }

    }
}
