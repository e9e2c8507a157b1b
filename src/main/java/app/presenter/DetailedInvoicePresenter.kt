/*
 * Drives a detailed invoice screen: it shows cached invoice items, routes PDF requests through a
 * storage-permission check into a download, and opens or shares the resulting local file, while
 * logging analytics events and screen names. A request stores its refresh flag, then loadPayment
 * asks the view to download. requestDownload and onDownloadFinished resolve the local file and
 * hand it to showPdf, which uses that flag to pick sharePdf over shareFile. Item clicks choose an
 * icon by category and one of three analytics events before the view shows the item's details.
 */
package app.presenter

import app.adapter.InvoiceGroupAdapter
import app.auth.FileStorage
import app.domain.DigitalService
import app.manager.SessionManager
import app.presenter2.InvoiceDetailView
import app.presenter2.DetailedInvoiceView
import app.usecase.InvoiceViewModel
import app.usecase.UserAccountUseCase
import app.util2.removeDiacritics
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.presentation.view.activity.DetailedInvoiceActivity
import java.io.File
import java.util.Locale

internal class DetailedInvoicePresenter(
    private val view: DetailedInvoiceView,
    private val invoiceDetailUseCase: InvoiceViewModel,
    private val fileManager: FileStorage,
    private val sessionManager: SessionManager,
    private val userUseCase: UserAccountUseCase,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), InvoiceDetailView {

  /**
   * Set by onDownloadFinished and cleared only by onDownloadError, so an error hides the loading
   * indicator only after a download has finished at least once.
   */
  private var pendingPdfOpen = false
  /**
   * Holds the refresh flag of the latest requestInvoice; showPdf consumes it once and resetState
   * clears it.
   */
  private var refreshPending = false


  /**
   * The remote link comes from the invoice id and the local path from the payment plus the user's
   * document; the loader is shown before the download starts.
   */
  private fun loadPayment(payment: Payment) {
    val document = invoiceDetailUseCase.getUserDocument()
    val pdfUrl = invoiceDetailUseCase.buildInvoiceLink(payment.invoiceId)
    val pdfFilePath = invoiceDetailUseCase.buildInvoicePdfPath(payment, document)

    view.showLoadingDelayed(true)
    view.downloadInvoice(pdfUrl, pdfFilePath)
  }


  override fun onSeeInvoiceClicked(status: PaymentStatus) {
    // The label is the mapped status followed by ":ver-fatura", so a status mapped to s gives
    // "s:ver-fatura".
    val screenName = "%s:ver-fatura".format(invoiceDetailUseCase.mapPaymentStatus(status))
    firebaseAnalyticsService.logEvent(MY_INVOICE_DETAILED, "clique:botao", screenName)
  }

  override fun onShareInvoiceClicked(status: PaymentStatus) {
    val screenName = "%s:compartilhar-fatura".format(invoiceDetailUseCase.mapPaymentStatus(status))
    firebaseAnalyticsService.logEvent(MY_INVOICE_DETAILED, "clique:botao", screenName)
  }

  override fun trackInvoiceOpened(detailedInvoiceActivity: DetailedInvoiceActivity, month: String) {
    // The month is lowercased with the default locale, so "Março" gives
    // ".../fatura-detalhada/março/acessar-fatura/sucesso/".
    val screen = "/minha-fatura/fatura-detalhada/%s/acessar-fatura/sucesso/".format(month.lowercase(Locale.getDefault()))
    firebaseAnalyticsService.setCurrentScreen(detailedInvoiceActivity, screen)
  }

  override fun trackDownloadError(activity: DetailedInvoiceActivity, month: String) {
    val screen = "/minha-fatura/fatura-detalhada/%s/acessar-fatura/erro/".format(month.lowercase(Locale.getDefault()))
    firebaseAnalyticsService.setCurrentScreen(activity, screen)
  }

  override fun onViewResumed(detailedInvoiceActivity: DetailedInvoiceActivity, month: String) {
    val screen = "/minha-fatura/fatura-detalhada/%s/".format(month.lowercase(Locale.getDefault()))
    firebaseAnalyticsService.setCurrentScreen(detailedInvoiceActivity, screen)
  }

/**
 * The flag is stored before the permission branch, so it still applies when loading waits for
 * onPermissionResult.
 */
override fun requestInvoice(permissionGranted: Boolean, payment: Payment, refresh: Boolean) {
  refreshPending = refresh
  if (permissionGranted) {
    loadPayment(payment)
  } else {
    view.requestStoragePermissions()
  }
}


  /**
   * A grant retries the load, a denial with rationale shows the permission advice, and any other
   * denial shows the download error.
   */
  override fun onPermissionResult(permissionGranted: Boolean, showRationale: Boolean, payment: Payment) {
    if (permissionGranted) {
      loadPayment(payment)
    } else if (showRationale) {
      view.showDownloadPermissionAdvice()
    } else {
      view.showDownloadError()
    }
  }

  /**
   * Null gives an empty string; otherwise diacritics are removed first and spaces then become
   * hyphens.
   */
  private fun normalizeText(input: String?): String {
    val noAccents = input?.removeDiacritics()
    val hyphenated = noAccents?.spacesToHyphens()
    return hyphenated ?: ""
  }

  private fun logOptionClick(label: String?) {
    val clean = normalizeText(label)
    firebaseAnalyticsService.logEvent(
            MY_INVOICE_DETAILED,
            "clique:opcao",
            clean
    )
  }

  /**
   * Related service values collapse to one label; any other value passes through unchanged.
   */
  private fun logSvaClick(itemName: String?, serviceName: String?) {
    val normalizedService = when (serviceName) {
      DigitalService.BUSUU.value, DigitalService.BUSUU_RENT.value -> "busuu"
      DigitalService.ANTI_VIRUS_RENT.value, DigitalService.ANTI_VIRUS_PF.value -> "anti-virus"
      DigitalService.CNA.value, DigitalService.CNA_RENT.value, DigitalService.CNA_LIBRARY.value -> "cna"
      DigitalService.SKEELO.value, DigitalService.SKEELO_RENT.value -> "skeelo"
      DigitalService.NETFLIX.value -> "netflix"
      else -> serviceName
    }
    val normalizedItem = normalizeText(itemName)
    // Builds "item:sva-service" with both parts lowercased, e.g. item "Internet" with the Netflix
    // service gives "internet:sva-netflix".
    val eventLabel = "%s:sva-%s".format(
            normalizedItem.lowercase(Locale.getDefault()),
            normalizeText(normalizedService).lowercase(Locale.getDefault())
    )
    // This event uses the invoice-level category, not MY_INVOICE_DETAILED.
    firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura", "clique:botao", eventLabel)
  }

  private fun logSvaDetailsClick(category: String?) {
    val cleanCategory = "%s:sva-detalhes".format(normalizeText(category))
    firebaseAnalyticsService.logEvent(
            MY_INVOICE_DETAILED,
            "clique:opcao",
            cleanCategory
    )
  }
  override fun onInvoiceItemClick(group: InvoiceGroupAdapter.DetailedInvoiceItemModel, isDetailedInvoice: Boolean) {
    // The match on category is exact and case-sensitive; any unmatched value gets the
    // other-product icon.
    val icon = when (group?.category) {
      "Celular" -> R.drawable.ic_32dp_neutral_darkest_cellphone
      "Internet" -> R.drawable.ic_32dp_neutral_darkest_internet
      "Telefone" -> R.drawable.ic_32dp_neutral_darkest_phone
      "Televisão" -> R.drawable.ic_32dp_neutral_darkest_tv
      "Itens Eventuais" -> R.drawable.ic_32dp_neutral_darkest_generic_product
      "Box Claro tv+" -> R.drawable.ic_32dp_neutral_darkest_claro_box_tv
      else -> R.drawable.ic_32dp_neutral_darkest_other_product
    }

    val itemList = group?.invoiceGroup

    // SVA items on the detailed invoice log a per-service click, other SVA items log a details
    // click, and all remaining items log a plain option click.
    if ((group != null) && (itemList != null) && itemList.sva && isDetailedInvoice) {
      // The product description serves as the service name mapped in logSvaClick.
      logSvaClick(group.category, itemList.productDescription)
    } else if (group != null && itemList != null && itemList.sva) {
      logSvaDetailsClick(group.category)
    } else {
      logOptionClick(group?.category)
    }

    view.showItemDetails(group, icon, isDetailedInvoice)
  }

  override fun start() {
    // Cached items are shown before the listeners are attached.
    view.showInvoiceItems(invoiceDetailUseCase.getCachedInvoiceItems())
    view.setupListeners()
  }


  /**
   * An existing local file is reused without downloading; a missing file without permission shows
   * the error and hides the loader.
   */
  override fun requestDownload(hasStoragePermission: Boolean, url: String, pdfFilePath: String) {
    val file = fileManager.resolveExternalFile(pdfFilePath)
    if (file.exists()) {
      showPdf(file)
    } else if (hasStoragePermission) {
      view.startDownload(url, pdfFilePath, sessionManager, userUseCase)
    } else {
      view.showDownloadError()
      view.showLoadingDelayed(false)
    }
  }

  override fun handleActivityResult(resultCode: Int) {
    // Only result code 1018 triggers the review prompt; every other code is ignored.
    if (resultCode == 1018) {
      view.showReview()
    }
  }

  /**
   * The pending flag is set before the file check, so a later onDownloadError will hide the
   * loader.
   */
  override fun onDownloadFinished(pdfFilePath: String) {
    pendingPdfOpen = true
    val file = fileManager.resolveExternalFile(pdfFilePath)
    if (file.exists()) {
      showPdf(file)
    } else {
      view.showDownloadError()
    }
  }

  /**
   * The loader is hidden first; with refreshPending set, sharePdf runs once and the flag is
   * cleared, otherwise shareFile runs.
   */
  private fun showPdf(file: File){
    view.showLoadingDelayed(false)
    if (refreshPending) {
      view.sharePdf(file)
      refreshPending = false
    } else {
      view.shareFile(file)
    }
  }

  override fun onDownloadError() {
    // An error before any finished download leaves the loader as it is.
    if (pendingPdfOpen) {
      view.showLoadingDelayed(false)
      pendingPdfOpen = false
    }
  }

  /**
   * Only the refresh flag is cleared; pendingPdfOpen is kept.
   */
  override fun resetState(){
    refreshPending = false
  }

  companion object {
    private const val MY_INVOICE_DETAILED = "minha-net-app:minha-fatura:fatura-detalhada"
  }

}
