/*
 * Shows the steps of a MyRescue, which arrives as a serialized extra in the launching Intent, in a
 * vertical RecyclerView. onCreate creates the adapter, wires the toolbar's back arrow and hides
 * the loader, loads the steps into the adapter and then attaches the adapter to the list. The
 * adapter has to exist before the steps are loaded. Callers should build the Intent with newIntent
 * so the extra uses the key this screen reads.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.StepsMyRescuesAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.MyRescue
import app.presenter2.BaseView
import kotlinx.android.synthetic.main.activity_how_to_use_generic.*

class HowToUseGenericActivity : BaseActivity(), BaseView {

    private lateinit var adapterHowToUse: StepsMyRescuesAdapter

    // The lazy read happens the first time the property is used, in populateSteps. The as? cast
    // gives null if the extra is missing or is not a MyRescue, and the screen then shows no steps.
    private val rescue: MyRescue? by lazy {
        intent.getSerializableExtra(RESCUE_PARAM) as? MyRescue
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_use_generic)
        // This must run before populateSteps and setupRecycler, because reading the lateinit
        // adapter before it is set throws.
        adapterHowToUse = StepsMyRescuesAdapter(this)

        setupToolbar()
        populateSteps()
        setupRecycler()
    }

    private fun setupRecycler() {
        with(rv_how_to_use) {
            layoutManager = LinearLayoutManager(this@HowToUseGenericActivity)
            adapter = adapterHowToUse
        }
    }

    private fun setupToolbar() {
        my_rescue_datail_toolbar.setNavigationOnClickListener { onBackPressed() }
        // The loader starts hidden because the steps come from the Intent and nothing is fetched.
        setLoaderVisible(false)
    }

    fun setLoaderVisible(loaderVisible: Boolean) {
        how_to_use_details_loader.visibility = if (loaderVisible) View.VISIBLE else View.GONE
    }

    // If the rescue or its steps are null, setItems is skipped and the adapter keeps whatever it
    // held.
    fun populateSteps() {
        rescue?.let {
            it.steps?.let { steps -> adapterHowToUse.setItems(steps) }
        }
    }

    companion object IntentFactory {
        /**
         * Private, so newIntent is the only way to write the extra that the lazy rescue property
         * reads.
         */
        private const val RESCUE_PARAM = "MY_RESCUES"

        fun newIntent(context: Context, myRescues: MyRescue): Intent =
            Intent(context, HowToUseGenericActivity::class.java).apply {
                putExtra(RESCUE_PARAM, myRescues)
            }
    }
}
