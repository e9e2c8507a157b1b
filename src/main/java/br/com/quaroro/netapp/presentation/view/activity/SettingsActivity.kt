/*
 * Hosts the settings screen. onCreate sets the layout and a light status bar, then adds the
 * options fragment into the container that getContainerId names.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import app.support.SettingsOptionsFragment

class SettingsActivity : BaseFragmentActivity() {
    override fun getContainerId(): Int = R.id.settings_fragments

    companion object {
        fun buildIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        //StatusBar
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        // On recreation, the fragment manager restores the fragment added earlier, so adding only
        // on a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(getContainerId(), SettingsOptionsFragment.newInstance()).commit()
        }
    }
}
