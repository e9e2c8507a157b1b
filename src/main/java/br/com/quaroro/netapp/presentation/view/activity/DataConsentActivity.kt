/*
 * Hosts DataConsentFragment in a view-bound activity and passes it two launch options from the
 * Intent. newIntent fills both extras with defaults. The fragment is created only on first
 * creation, and after that the FragmentManager restores it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ConsentData
import dataconsent.DataConsentFragment
import app.binding.ActivityDataConsentBinding

class DataConsentActivity : BaseActivityViewBinding<ActivityDataConsentBinding>() {

    /**
     * The non-null Boolean cast holds because newIntent always puts this extra, false by default.
     */
    val inputScreen by lazy { intent.getSerializableExtra(CONST_INPUT_SCREEN) as Boolean }
    /**
     * The nullable cast lets an absent or null consent extra reach the fragment as null.
     */
    val consentData by lazy { intent.getSerializableExtra(CONST_CONSENT_DATA) as ConsentData? }

    override fun inflateBinding(): ActivityDataConsentBinding =
            ActivityDataConsentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This runs only on the first onCreate; a recreated activity keeps the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.data_consent_frame, DataConsentFragment.newInstance(inputScreen, consentData))
                    .commit()
        }
    }

    companion object DataConsentIntentBuilder {

        private const val CONST_INPUT_SCREEN = "const_input_screen"
        private const val CONST_CONSENT_DATA = "const_consent_data"

        /**
         * With both defaults, the activity opens with inputScreen false and no consent data.
         */
        fun newIntent(context: Context, inputScreen: Boolean = false, consentDataModal: ConsentData? = null): Intent {
            return Intent(context, DataConsentActivity::class.java)
                    .putExtra(CONST_INPUT_SCREEN, inputScreen)
                    .putExtra(CONST_CONSENT_DATA, consentDataModal)
        }
    }
}
