/*
 * A confirmation fragment asks the user before an invoice code is copied, and it works in one of
 * two modes, bar code or Pix. The presenter is built with this fragment as its view and receives
 * the code type from the host activity's intent. Either showBarCodeTexts or showPixTexts then
 * fills the question, labels the shared proceed button and binds the click listeners for that
 * mode. Each proceed handler notifies the presenter and then swaps in InvoiceCodeFragment on the
 * back stack. Both back handlers forward to the activity's back press.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.di2.getKoin
import org.koin.core.parameter.parametersOf
import app.presenter2.CopyCodeContract
import app.presenter2.CopyCodeView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity
import com.dynatrace.android.callback.Callback

class DoublePaymentCheckFragment : BaseFragment(),
    CopyCodeView {

  /**
   * The lazy value is not synchronized, so it relies on being accessed from one thread only. The
   * fragment is passed in as the presenter's view parameter.
   */
  val viewModel: CopyCodeContract by lazy(LazyThreadSafetyMode.NONE) {
    getKoin().get<CopyCodeContract> { parametersOf(this@DoublePaymentCheckFragment) }
  }

  /**
   * The value is read once from the host activity's intent. A missing activity, or an absent or
   * differently typed extra, makes the cast throw on first access.
   */
  val codeType: CopyInvoiceCodeActivity.CodeType by lazy {
    activity?.intent?.getSerializableExtra("CODE_TYPE") as CopyInvoiceCodeActivity.CodeType
  }

  private fun onCopyCodeClickListener(it: View) {
    // The handler runs between the ENTER and EXIT click hooks, and the finally block makes EXIT
    // follow ENTER even when the handler throws.
    Callback.onClick_ENTER(it)
    try {
      onCopyCodeClick(it)
    } finally {
      Callback.onClick_EXIT()
    }
  }

  private fun onCopyCodeClick(it: View) {
    // The presenter is notified before navigation, while this fragment is still attached.
    viewModel.onBarCodeProceedClick()
    showCopyInvoiceCodeFragment()
  }

  private fun onBackClickListener(it: View) {
    Callback.onClick_ENTER(it)
    try {
      onBackClick(it)
    } finally {
      Callback.onClick_EXIT()
    }
  }

  private fun onBackClick(it: View) {
    activity?.onBackPressed()
  }

  private fun onProceedClickListener(it: View) {
    Callback.onClick_ENTER(it)
    try {
      onDoublePaymentProceedClick(it)
    } finally {
      Callback.onClick_EXIT()
    }
  }

  private fun onDoublePaymentProceedClick(it: View) {
    viewModel.onPixProceedClick()
    showCopyInvoiceCodeFragment()
  }

  private fun onBackButtonClickListener(it: View) {
    Callback.onClick_ENTER(it)
    try {
      onBackButtonClick(it)
    } finally {
      Callback.onClick_EXIT()
    }
  }

  private fun onBackButtonClick(it: View) {
    activity?.onBackPressed()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs after the view exists, because the show methods find their widgets through view
    // and do nothing while it is null.
    viewModel.start(codeType)
  }

  override fun showBarCodeTexts() {
    view?.findViewById<TextView>(ViewIds.double_payment_check_question)?.text =
        getString(R.string.copy_invoice_code_question)
    view?.findViewById<Button>(ViewIds.double_payment_proceed_button)?.text =
        getString(R.string.copy_invoice_code_bar_button)
    // The proceed button is shared by both modes, so whichever show method ran last decides which
    // handler it triggers.
    view?.findViewById<Button>(ViewIds.double_payment_proceed_button)?.setOnClickListener(
        ::onCopyCodeClickListener)
    view?.findViewById<Button>(ViewIds.double_payment_back_button)?.setOnClickListener(
        ::onBackClickListener)
  }

  override fun showPixTexts() {
    view?.findViewById<TextView>(ViewIds.double_payment_check_question)?.text =
        getString(R.string.copy_invoice_code_pix_question)
    view?.findViewById<Button>(ViewIds.double_payment_proceed_button)?.text =
        getString(R.string.copy_invoice_code_pix_button)
    view?.findViewById<Button>(ViewIds.double_payment_proceed_button)?.setOnClickListener(
        ::onProceedClickListener)
    view?.findViewById<Button>(ViewIds.double_payment_back_button)?.setOnClickListener(
        ::onBackButtonClickListener)
  }

  fun showCopyInvoiceCodeFragment() {
    // If the fragment has no activity, nothing happens. The replace needs the host layout to
    // contain copy_invoice_code_container.
    activity?.supportFragmentManager?.beginTransaction()?.let { transaction ->
      transaction.addToBackStack(DoublePaymentCheckFragment::class.java.`package`?.name)
      transaction.replace(
          R.id.copy_invoice_code_container,
          InvoiceCodeFragment()
      )
      transaction.commit()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_double_payment_check, container, false)
  }

  override fun onResume() {
    super.onResume()
    // Reading codeType here also forces the intent lookup, and the presenter receives the activity
    // on every resume.
    activity?.let { viewModel.onScreenResumed(it, codeType) }
  }
}
