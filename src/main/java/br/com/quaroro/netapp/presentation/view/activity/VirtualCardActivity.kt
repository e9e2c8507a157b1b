/*
 * Shows the virtual card screen, with the contract and user name taken from the launch intent.
 * onCreate stores both, then asks the injected presenter to showDialogLoading. Results come back
 * through the ErrorView callbacks. hideError makes the toolbar's navigation icon act as back.
 * showErrorMessage fills the card's contract, name and expiration date. The screen is reported to
 * analytics on every resume.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.DialogView
import app.presenter2.ErrorView

class VirtualCardActivity : BaseActivity(), ErrorView {

  /**
   * Both stay null until onCreate and remain null if the extras are missing, in which case the
   * card's text fields are set to empty.
   */
  private var contract: String? = null
  private var userName: String? = null

  companion object {
    private const val CONTRACT = "CONTRACT"
    private const val NAME = "NAME"

    fun createIntent(context: Context, contract: String, name: String) : Intent {
      val intent = Intent(context, VirtualCardActivity::class.java)
      intent.putExtra(CONTRACT, contract)
      intent.putExtra(NAME, name)
      return intent
    }
  }

  private val presenter: DialogView by inject { parametersOf(this) }

  override fun hideError() {
    findViewById<Toolbar>(R.id.virtual_card_toolbar_inner)?.setNavigationOnClickListener { view ->
      run {
        // super.onBackPressed runs the inherited back handling, so this class has no override to
        // intercept it.
        super.onBackPressed()
      }
    }
  }

  fun trackScreen() {
    // The safe call skips tracking when no analytics service is available.
    getAnalyticsServiceSafe()?.setCurrentScreen(this, "/minha-conta/cartao-virtual/")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_virtual_card)
    setLightStatusBar2(window.decorView.rootView)
    window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
    contract = intent.extras?.getString(CONTRACT)
    userName = intent.extras?.getString(NAME)
    presenter.showDialogLoading()
  }

  override fun onResume() {
    super.onResume()
    // Tracking here rather than in onCreate reports the screen again each time the user comes back
    // to it.
    trackScreen()
  }

  override fun showErrorMessage(formattedDate: String) {
    findViewById<TextView>(R.id.virtual_card_contract_number)?.text = contract
    findViewById<TextView>(R.id.virtual_card_user_name)?.text = userName
    findViewById<TextView>(R.id.virtual_card_expiration_date)?.let {
      // formattedDate is put into the resource's format placeholder as given, without further
      // parsing.
      it.text = String.format(getString(R.string.virtual_card_expiration_date_text), formattedDate)
    }
  }
}
