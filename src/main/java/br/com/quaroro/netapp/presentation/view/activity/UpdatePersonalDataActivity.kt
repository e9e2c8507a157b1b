/*
 * Hosts the personal-data update screen for a ContactInformation passed in through createIntent.
 * The presenter is injected lazily with this activity as its view. When the activity is not being
 * restored, onCreate starts the presenter. showPersonalDataFragment, the view callback, adds the
 * form fragment built from that contact data. setLoading lets other code toggle the loading
 * overlay.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.support.UpdatePersonalDataFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import presenter.UpdatePersonalDataView
import presenter.UpdatePersonalDataPresenter

class UpdatePersonalDataActivity : BaseActivity(), UpdatePersonalDataView {

  private val contactInformation: ContactInformation by lazy {
    // Throws if the activity was started without this extra, because null cannot be cast to the
    // non-null type; launch it only through createIntent.
    intent?.getSerializableExtra(CELL_PHONE_PARAM) as ContactInformation
  }

  /**
   * parametersOf(this) hands this activity to the presenter as its UpdatePersonalDataView.
   */
  private val presenter: UpdatePersonalDataPresenter by inject { parametersOf(this) }

  companion object {
    private const val CELL_PHONE_PARAM = "CELL_PHONE_PARAM"

    fun createIntent(context: Context, contactInformation: ContactInformation): Intent =
      Intent(context, UpdatePersonalDataActivity::class.java).apply {
        putExtra(CELL_PHONE_PARAM, contactInformation)
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_update_personal_data)
    setLightStatusBar2(window.decorView.rootView)
    window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
    // A recreated activity keeps the restored fragment.
    if (savedInstanceState == null) presenter.start()
  }

  override fun showPersonalDataFragment() {
    // add, not replace, so each call stacks another fragment in the container; the start guard in
    // onCreate keeps it to one per fresh launch.
    supportFragmentManager.beginTransaction()
            .add(R.id.update_personal_data_container, UpdatePersonalDataFragment.newInstance(contactInformation))
            .commit()
  }

  fun setLoading(visible: Boolean) {
    // The safe call makes this a no-op when the loading view is not in the current layout.
    findViewById<MinhaNetLoading>(R.id.update_personal_data_loading)?.setVisibility(visible)
  }

}
