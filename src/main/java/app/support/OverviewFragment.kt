/*
 * Hosts the home overview screen: an injected presenter loads user, invoice, loyalty-club,
 * subscription, notification, protocol, recommendation and banner data, and calls back into the
 * OverviewView methods here to draw each section. The view methods locate their widgets through
 * the fragment's root view with `view?`, so a callback that arrives after the view is gone does
 * nothing. The exceptions are the methods built on `requireView()`, which throw in that case.
 * Several sections follow a shimmer, content or error cycle. A show or hide method swaps the
 * visibility of those widgets and installs the click listeners that lead back into the presenter
 * or start another activity. The banner code keeps state across callbacks, through
 * pageScrollCount, bannerTracked and eventTimerSeconds, to report at most one banner view per
 * resume.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.BannerInfoApi
import br.com.quaroro.netapp.data.model.BannerInfoRemote
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.Hub
import br.com.quaroro.netapp.data.model.HubImage
import br.com.quaroro.netapp.domain.model.AccordionChildData
import br.com.quaroro.netapp.domain.model.AccordionParentData
import br.com.quaroro.netapp.domain.model.ContractValidate
import br.com.quaroro.netapp.domain.model.NotificationCenterItem
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.RecommendationParameters
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import br.com.quaroro.netapp.domain.model.Signature
import br.com.quaroro.netapp.domain.model.Signatures
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.presentation.view.activity.ChangePlanMenuActivity
import br.com.quaroro.netapp.presentation.view.activity.ChangePlanWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.InvoiceSettingsActivity
import br.com.quaroro.netapp.presentation.view.activity.NotificationCenterActivity
import br.com.quaroro.netapp.presentation.view.activity.RSVPConfirmPresenceActivity
import br.com.quaroro.netapp.presentation.view.activity.StayInClaroClubeActivity
import br.com.quaroro.netapp.presentation.view.activity.signatures.MySignaturesActivity
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer
import br.com.quaroro.netapp.presentation.view.components.RecommendationsCardView
import br.com.quaroro.netapp.presentation.view.components.signatures.MySignaturesHomeCardView
import app.adapter.BannerAdapter
import app.adapter.ImageBannerAdapter
import app.adapter.OverviewPagerAdapter
import app.notification.NotificationActionFactory
import app.notification.NotificationCenterAdapter
import app.presenter2.OverviewView
import app.presenter2.HubView
import app.resources.RsvpQuery
import app.resources.ViewIds
import app.domain.ChannelType
import app.dialog2.InvoiceErrorDialog
import app.dialog2.ProtocolEmailDialog
import app.subscriptions.ui.SubscriptionsFragment
import app.util2.capitalizeWords
import app.util2.formatIntegerGrouped
import app.util2.keepAlphanumeric
import app.util2.makeGone
import app.util2.makeInvisible
import app.util2.makeVisible
import app.util2.removeDiacritics
import app.util2.setHtmlFromResource
import app.util2.setHtmlText
import app.util2.setOnClickDelayListener
import app.util2.setVisible
import app.util2.toSlug
import app.util2.ImageSlots
import fragment.BelneTiaFragment
import app.navigation.SignatureNavigation
import com.airbnb.lottie.LottieAnimationView
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.ArrayList
import java.util.Locale

class OverviewFragment : BaseFragment(), OverviewView {
  /**
   * Koin resolves the presenter lazily on first access and passes this fragment as its parameter,
   * so the presenter's view callbacks land in the methods below.
   */
  val presenter: HubView by inject { parametersOf(this) }

  /**
   * Seconds the banner-view timer waits before it reports. It starts at 1 and is replaced by the
   * remote banner payload's eventTimer whenever showBanners receives remote banners.
   */
  private var eventTimerSeconds: Int = 1
  /**
   * Holds the most recently built accordion parent, only as a temporary while showRecommendations
   * appends entries to the recommendations card.
   */
  private var recommendationParent: AccordionParentData? = null
  /**
   * Titles and children are parallel lists. Entry i of each forms one accordion parent, so they
   * must always be appended in pairs.
   */
  private val recommendationTitles: MutableList<String> = mutableListOf()
  private val recommendationChildren: MutableList<AccordionChildData> = mutableListOf()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val layout = inflater.inflate(R.layout.fragment_overview, container, false)

    setLightStatusBar(layout)
    selectHomeTab(R.id.tab_home)
    return layout
  }

  /**
   * The host activity must implement this interface. onAttach casts the context to it, and
   * notifyListener reports through it once the presenter decides the overview is ready.
   */
  interface OverviewListener { fun onOverviewReady() }

  private lateinit var listener: OverviewListener

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // An unchecked `as` cast, so attaching to a context that does not implement OverviewListener
    // throws ClassCastException.
    listener = context as OverviewListener
  }

  override fun onDestroy() {
    presenter.onDestroy()
    super.onDestroy()
  }

  override fun onDestroyView() {
    presenter.onDestroy()
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    // The presenter is started only after the fragment itself is started, so any view callbacks it
    // makes find a created view.
    presenter.onStart()
  }

  /**
   * Counts onPageScrolled callbacks from the banner pager. Values of 1 or more are treated as
   * meaning the pager has reported at least once, which gates both banner-view timer paths in
   * showBanners.
   */
  var pageScrollCount: Int = 0
  /**
   * Set when the scroll listener starts the banner-view timer, so further scrolling does not
   * restart it. onResume clears it.
   */
  var bannerTracked = false

  /**
   * Wires the static click handlers. hideProtocolAccessContent also decides whether the protocol
   * card starts loading or stays hidden.
   */
  override fun setupListeners() {
    setupChangePlanButton()
    setupMySignaturesListeners()
    setupTitleClick()
    setupExitRsvp()
    hideProtocolAccessContent()
  }

  override fun onResume() {
    super.onResume()
    // Cleared on every resume so the scroll listener may start the banner timer again. The
    // presenter's isBannerViewTracked flag still decides whether it actually fires.
    bannerTracked = false
    setScreenName()
    hideHomeNavigation()
    // Each resume reloads these sections, so their show methods must tolerate being called
    // repeatedly, for example by replacing cards rather than appending them.
    presenter.loadUserData()
    presenter.loadClaroClube()
    presenter.loadSignatures()
    presenter.loadNotificationCenter()
    presenter.loadMenu("MENUINICIO")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter is started and the last invoice requested only while the fragment is attached
    // to an activity.
    if (activity != null) {
      presenter.start()
      presenter.loadLastInvoice()
    }
  }

  /**
   * Reports the screen path to the presenter, only when an activity is available.
   */
  fun setScreenName() {
    activity?.let {
      presenter.setCurrentScreen(it, "/home/")
    }
  }

  fun setupTitleClick() {
    view?.findViewById<TextView>(ViewIds.overview_title)
      ?.setOnClickListener { }
  }

  fun setupExitRsvp() {
    view?.findViewById<ImageView>(ViewIds.btn_exit_rsvp)
      ?.setOnClickListener { presenter.dismissRsvp() }
  }

  /**
   * Clears the host's loading state, only when the host is a HomeActivity.
   */
  fun hideHomeNavigation() {
    (activity as? HomeActivity)?.setLoading(false)
  }

  /**
   * Sets up the "did you know" pager and the HTML labels of two error buttons. These are one-time
   * view setups that the presenter triggers.
   */
  override fun setupBannerPager() {
    val pagerAdapter = OverviewPagerAdapter(childFragmentManager)
    val viewPager = view?.findViewById<ViewPager>(ViewIds.overview_view_pager)
    viewPager?.adapter = pagerAdapter

    // The same margin is applied as left and right padding with clipToPadding off, so neighbouring
    // pages show inside the padding area.
    val pageMargin = resources.getDimensionPixelSize(R.dimen.did_you_know_view_pager_margin)
    view?.findViewById<ViewPager>(ViewIds.overview_view_pager)?.clipToPadding = false
    view?.findViewById<ViewPager>(ViewIds.overview_view_pager)
      ?.setPadding(pageMargin, 0, pageMargin, 0)

    view?.findViewById<TextView>(ViewIds.overview_notification_center_error_button)
      ?.setHtmlFromResource(R.string.overview_notification_center_error_button)

    view?.findViewById<TextView>(ViewIds.overview_claro_clube_error_button)
      ?.setHtmlFromResource(R.string.overview_claro_clube_not_registered_button)
  }

  /**
   * Shows the RSVP card for the first entry: its title, its logo through Picasso with a default
   * drawable for both loading and failure, and a logo click that tracks, dismisses the card and
   * opens the confirmation screen.
   */
  override fun showRsvp(dataRsvp: List<RsvpQuery.RsvpEntry>) {
    view?.findViewById<View>(ViewIds.card_rsvp_home)
      ?.makeVisible()
    dataRsvp.firstOrNull()?.title?.let { title ->
      view?.findViewById<TextView>(ViewIds.rsvp_home_title)?.text = title
    }
    val rsvp = dataRsvp.first()
    view?.findViewById<ImageView>(ViewIds.img_rsvp_home)
      ?.let { imageView ->
        Picasso.get().load(rsvp.homeLogo)
          .placeholder(R.drawable.default_claro_clube_rsvp)
          .error(R.drawable.default_claro_clube_rsvp)
          .into(imageView)
      }
    view?.findViewById<ImageView>(ViewIds.img_rsvp_home)
      ?.setOnClickListener {
        // The event label is the entry name passed through toSlug, or an empty string when the
        // name is null.
        presenter.trackRsvpClick(rsvp.name?.toSlug() ?: "")
        presenter.dismissRsvp()
        // An entry without an id is passed to the confirmation screen as -1.
        startActivity(
          RSVPConfirmPresenceActivity.createIntent(
            requireContext(),
            dataRsvp.first().id ?: -1
          )
        )
      }
  }

  override fun showLastInvoice(payment: Payment) {
    // Stored before any listener is built, because the Pix copy handler reads paymentSelected when
    // it is clicked.
    paymentSelected = payment
    // A fresh card_message_invoice is inflated on every call, without a parent. Its listeners are
    // attached first, and then it replaces whatever card the dynamic container held.
    activity?.let { thisActivity ->
      val itemLayoutView: View? = LayoutInflater.from(thisActivity)
        .inflate(R.layout.card_message_invoice, null)

      itemLayoutView?.let {
        it.findViewById<ConstraintLayout>(ViewIds.overview_last_invoice_card_up)?.let {
          // Tapping the upper half hands the payment and this fragment to PaymentStatusAction.
          it.setOnClickDelayListener(PaymentStatusAction(payment, this))
        }
      }
      itemLayoutView?.let {
        it.findViewById<ConstraintLayout>(ViewIds.overview_last_invoice_card_down)?.let {
          // The lower half tracks the click and opens invoice settings.
          it.setOnClickDelayListener {
            presenter.trackInvoiceSettingsClick()
            startActivity(
              InvoiceSettingsActivity.createIntent(thisActivity)
            )
          }
        }
      }
      itemLayoutView?.let {
        it.findViewById<View>(ViewIds.pix_card_message_invoice)?.let {
          it.setOnClickDelayListener {
            // The code is read through the fragment's root view at click time. By then the
            // inflated card has been added to the container, so the lookup reaches its Pix
            // section.
            val pixCode = view?.findViewById<View>(
              ViewIds.pix_card_message_invoice
            )?.findViewById<TextView>(ViewIds.text_pix_code)?.text
            // A code is requested only while the code text is still empty. Once showPixCode has
            // filled it, further taps request nothing.
            if (pixCode == "") {
              presenter.generatePixCode(payment.invoiceId)
            }
          }
        }
      }
      itemLayoutView?.let {
        it.findViewById<View>(ViewIds.pix_card_message_invoice)?.let {
          it.findViewById<TextView>(ViewIds.copy_pix)?.let {
            // Copies the shown Pix code to the clipboard, shows a success banner and hides it
            // again 2.2 seconds later.
            it.setOnClickDelayListener {
              presenter.trackEvent(
                "minha-net-app:home",
                "clique:botao",
                "copiar-codigo-pix"
              )
              val pixValue = view?.findViewById<View>(
                ViewIds.pix_card_message_invoice
              )?.findViewById<TextView>(ViewIds.text_pix_code)?.text
              // With no code shown yet, nothing is copied or tracked.
              if (pixValue.isNullOrEmpty()) {
                return@setOnClickDelayListener
              }
              try {
                // The clipboard copy, success banner, tracking and hide timer all sit in one try
                // block. Any exception in that block leaves the success banner hidden instead.
                val clipboard =
                  activity?.getSystemService(
                    Context.CLIPBOARD_SERVICE
                  ) as ClipboardManager
                val clip = ClipData.newPlainText(
                  "copy_pix",
                  view?.findViewById<View>(
                    ViewIds.pix_card_message_invoice
                  )?.findViewById<TextView>(ViewIds.text_pix_code)?.text
                )
                clipboard.setPrimaryClip(clip)
                view?.findViewById<View>(ViewIds.pix_card_message_invoice)
                  ?.findViewById<ConstraintLayout>(ViewIds.card_success_pix)?.makeVisible()
                // The invoice id comes from paymentSelected, which holds the payment of the latest
                // showLastInvoice call.
                presenter.trackPixCodeCopied(paymentSelected.invoiceId)
                // Posted on the main looper, so hideCopySuccess runs on the UI thread after 2200
                // ms. If the view is gone by then, its `view?` lookups make it a no-op.
                Handler(Looper.getMainLooper()).postDelayed(
                  { hideCopySuccess() },
                  2200
                )
              } catch (e: Exception) {
                view?.findViewById<View>(ViewIds.pix_card_message_invoice)
                  ?.findViewById<ConstraintLayout>(ViewIds.card_success_pix)
                  ?.makeGone()
              }
            }
          }
        }
      }
      // The container is emptied first, so it only ever holds one invoice card: this one, the
      // no-invoice card or the error card.
      view?.findViewById<FrameLayout>(ViewIds.overview_last_invoice_container_dinamic_cards)
        ?.removeAllViews()
      // The card was inflated with no parent, so the layout params are supplied here: full width,
      // height wrapping its content.
      view?.findViewById<FrameLayout>(
        ViewIds.overview_last_invoice_container_dinamic_cards
      )?.addView(
        itemLayoutView,
        ConstraintLayout.LayoutParams(
          ConstraintLayout.LayoutParams.MATCH_PARENT,
          ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
      )
    }
  }

  /**
   * Hides the Pix copy-success banner that the copy handler showed.
   */
  private fun hideCopySuccess() {
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<ConstraintLayout>(ViewIds.card_success_pix)
      ?.makeGone()
  }

  /**
   * Replaces the invoice container's content with the no-invoice card, using the same
   * empty-then-add order as showLastInvoice.
   */
  override fun showNoInvoiceCard() {
    activity?.let { thisActivity ->
      val itemLayoutView: View? = LayoutInflater.from(thisActivity)
        .inflate(R.layout.card_message_no_invoice, null)
      view?.findViewById<FrameLayout>(ViewIds.overview_last_invoice_container_dinamic_cards)
        ?.removeAllViews()
      view?.findViewById<FrameLayout>(
        ViewIds.overview_last_invoice_container_dinamic_cards
      )?.addView(
        itemLayoutView,
        ConstraintLayout.LayoutParams(
          ConstraintLayout.LayoutParams.MATCH_PARENT,
          ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
      )
    }
  }

  /**
   * Replaces the invoice container's content with an error card whose retry link asks the
   * presenter to load the last invoice again.
   */
  override fun showInvoiceRequestError() {
    activity?.let { thisActivity ->
      val itemLayoutView = LayoutInflater.from(thisActivity)
        .inflate(R.layout.card_message_invoice_request_error, null)
      itemLayoutView.findViewById<TextView>(ViewIds.card_message_invoice_error_try)
        ?.setHtmlFromResource(R.string.invoice_error_retry)
      // The retry goes back through presenter.loadLastInvoice, so a successful retry redraws the
      // container through showLastInvoice or showNoInvoiceCard.
      itemLayoutView.findViewById<TextView>(ViewIds.card_message_invoice_error_try)
        ?.setOnClickListener { presenter.loadLastInvoice() }
      view?.findViewById<FrameLayout>(ViewIds.overview_last_invoice_container_dinamic_cards)
        ?.removeAllViews()
      view?.findViewById<FrameLayout>(
        ViewIds.overview_last_invoice_container_dinamic_cards
      )
        ?.addView(
          itemLayoutView,
          ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
          )
        )
    }
  }

  /**
   * The int is used directly as a View visibility constant. Unlike the `view?` lookups elsewhere,
   * requireView throws if the view is not created.
   */
  override fun setMivaLioHubVisibility(visibility: Int) {
    requireView().findViewById<LinearLayout>(ViewIds.ll_claro_apps_hub_container)
      .visibility = visibility
  }

  /**
   * Receives the visibility value forwarded from the hub fragment's selection listener.
   */
  fun setOverviewContainerVisibility(visibility: Int) {
    requireView().findViewById<LinearLayout>(ViewIds.ll_overview_container).visibility =
      visibility
  }

  /**
   * Places a new BelneTiaFragment in the hub_app container, replacing any earlier one. Its
   * selection callback controls whether the overview container is shown.
   */
  override fun showHubFragment() {
    val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
    val fragment = BelneTiaFragment.create()
    fragment.setSelectionListener { setOverviewContainerVisibility(it) }
    transaction.replace(R.id.hub_app, fragment)
    transaction.commit()
  }

  /**
   * Puts the subscriptions card back into its empty state.
   */
  override fun resetMySignaturesCard() {
    view?.findViewById<MySignaturesHomeCardView>(ViewIds.overview_my_signatures)?.showEmptyState()
  }

  /**
   * A tap on a subscription item is tracked with the label SubscriptionsFragment gives for that
   * signature, then the navigation built for it is started.
   */
  fun setupMySignaturesClick() {
    view?.findViewById<MySignaturesHomeCardView>(ViewIds.overview_my_signatures)?.let {
      it.setOnClickDelayItemSignatureListener { signature ->
        presenter.trackEvent(
          "minha-net-app:home",
          "clique:botao",
          SubscriptionsFragment.actionFor(signature)
        )
        SignatureNavigation.open(context, signature, true).start()
      }
    }
  }

  /**
   * The change-plan button checks connectivity first. Online, it tracks, logs and opens the
   * change-plan menu with the contract and options held by the presenter. Offline, it shows the
   * generic error dialog.
   */
  fun setupChangePlanButton() {
    view?.findViewById<Button>(ViewIds.overview_expandable_change_plan)?.apply {
      setOnClickDelayListener {
        if (hasConnection()) {
          presenter.trackEvent(
            "minha-net-app:home",
            "clique:botao",
            "mudar-plano"
          )
          presenter.logEvent("home_mude_seu_plano_sucesso")
          // The fragment's context is used because `this` inside apply is the Button. Without a
          // context nothing is started.
          this@OverviewFragment.context?.let {
            startActivity(
              ChangePlanMenuActivity.newIntent(
                it,
                presenter.getChangePlanContract(),
                false,
                presenter.getChangePlanOptions()
              )
            )
          }
        } else {
          showGenericErrorDialog()
        }
      }
    }
  }

  /**
   * Hides the card's "subscribe more" control.
   */
  override fun refreshSignatures() {
    view?.findViewById<MySignaturesHomeCardView>(ViewIds.overview_my_signatures)?.hideSubscribeMore()
  }

  /**
   * Casts the activity to HomeActivity with no check, so it assumes that host. The accept button
   * is given a DismissDialogAction for the same dialog.
   */
  fun showGenericErrorDialog() {
    activity?.let {
      val dialog = InvoiceErrorDialog(it as HomeActivity)
      val errorMessage = getString(R.string.generic_error_message)
      dialog.showError(errorMessage)
      dialog.setAcceptListener(DismissDialogAction(dialog))
    }
  }

  /**
   * Shows the Pix section of the invoice card.
   */
  override fun showPixCard() {
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)?.makeVisible()
  }

  /**
   * Shows the notification retry card. Its button reloads the notification center through the
   * presenter.
   */
  override fun showNotificationCenterError() {
    view?.findViewById<CardView>(ViewIds.overview_notification_center_retry)?.makeVisible()
    view?.findViewById<TextView>(ViewIds.overview_notification_center_error_button)
      ?.setOnClickListener { presenter.loadNotificationCenter() }
  }

  /**
   * The four Pix state methods each set the same four status views (copy, load, generating,
   * failure) in one combination. The copy state shows only the copy action.
   */
  override fun showPixCopyState() {
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.copy_pix)?.makeVisible()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.load_pix)?.makeGone()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.generating_code_pix)?.makeGone()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.msg_fail_load_code_pix)?.makeGone()
  }

  /**
   * Hides the placeholder image and fills the code text. The click handlers in showLastInvoice
   * read this text.
   */
  override fun showPixCode(pixCode: String) {
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<ImageView>(ViewIds.img_pix_fake)?.makeGone()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.text_pix_code)?.text = pixCode
  }

  /**
   * Only the "generating" label stays visible while a code is being produced.
   */
  override fun showPixGeneratingState() {
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.load_pix)?.makeGone()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.copy_pix)?.makeGone()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.generating_code_pix)?.makeVisible()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.msg_fail_load_code_pix)?.makeGone()
  }

  /**
   * The dot animation is toggled on its own, independently of the four Pix status views.
   */
  override fun showLoadingDot() {
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<LottieAnimationView>(ViewIds.show_loading_dot)?.makeVisible()
  }

  override fun hideLoadingDot() {
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<LottieAnimationView>(ViewIds.show_loading_dot)?.makeGone()
  }

  /**
   * On failure, the load action and the failure message are shown, and the copy and generating
   * views are hidden.
   */
  override fun showPixFailedState() {
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.load_pix)?.makeVisible()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.copy_pix)?.makeGone()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.generating_code_pix)?.makeGone()
    view?.findViewById<View>(ViewIds.pix_card_message_invoice)
      ?.findViewById<TextView>(ViewIds.msg_fail_load_code_pix)?.makeVisible()
  }

  //region Protocol Access
  override fun showProtocolAccess(protocolNumber: String?) {
    // Shows the protocol number and resets the card, hiding retry and the email shimmer and
    // stopping the loading state. The send-email button is then shown only when the presenter
    // enables it.
    view?.findViewById<TextView>(
      ViewIds.protocol_access_number_text
    )?.text = protocolNumber

    // setSendEmailVisible(false) makes the send button visible, so the explicit GONE that follows
    // is what keeps it hidden unless email sending is enabled.
    setProtocolAccessRetryVisible(false)
    setSendEmailVisible(false)
    setProtocolAccessLoading(false)
    view?.findViewById<Button>(
      ViewIds.protocol_access_send_email
    )?.visibility = View.GONE
    if (presenter.isSendEmailEnabled()) {
      view?.findViewById<Button>(
        ViewIds.protocol_access_send_email
      )?.visibility = View.VISIBLE
      view?.findViewById<Button>(
        ViewIds.protocol_access_send_email
      )
        ?.setOnClickListener {
          // Swaps the button for its shimmer before the request, so the button cannot be pressed
          // again while sending.
          setSendEmailVisible(true)
          presenter.sendProtocolEmail()
        }
    }
  }

  /**
   * Runs during listener setup. When the presenter allows protocol access, loading starts and the
   * card stays visible. Otherwise the whole protocol card is hidden.
   */
  fun hideProtocolAccessContent() {
    if (tryShowProtocolAccess()) {
      return
    }
    view?.findViewById<CardView>(ViewIds.card_protocol_access_all_content)?.visibility =
      View.GONE
  }

  // Starts loading the protocol when the presenter allows it; returns whether it did.
  fun tryShowProtocolAccess(): Boolean {
    if (presenter.shouldShowProtocolAccess()) {
      setProtocolAccessLoading(true)
      presenter.generateProtocol()
      return true
    }
    return false
  }

  /**
   * Shown after the protocol email flow. The button returns in place of its shimmer and retry is
   * hidden before the dialog opens.
   */
  override fun showProtocolDialog(hasFibraDigital: Boolean) {
    val protocolEmailDialog =
      ProtocolEmailDialog(requireContext(), hasFibraDigital) { }
    setSendEmailVisible(false)
    setProtocolAccessRetryVisible(false)
    // A transparent window background leaves only the dialog's own layout visible.
    protocolEmailDialog.window?.setBackgroundDrawable(
      ColorDrawable(Color.TRANSPARENT)
    )
    protocolEmailDialog.show()
  }

  /**
   * The flag is inverted relative to the name: true hides the send button and shows its shimmer,
   * and false shows the button and hides the shimmer.
   */
  fun setSendEmailVisible(send: Boolean) {
    view?.findViewById<Button>(ViewIds.protocol_access_send_email)?.visibility =
      if (!send) View.VISIBLE else View.GONE
    view?.findViewById<CustomShimmer>(ViewIds.constraint_send_email_shimmer)?.visibility =
      if (!send) View.GONE else View.VISIBLE
  }

  /**
   * Retry and content are mutually exclusive. The retry button's handler is installed on every
   * call and restarts protocol generation with the loading shimmer.
   */
  override fun setProtocolAccessRetryVisible(visible: Boolean) {
    view?.findViewById<ConstraintLayout>(ViewIds.constraint_protocol_access_retry)?.visibility =
      if (visible) View.VISIBLE else View.GONE
    view?.findViewById<ConstraintLayout>(ViewIds.constraint_protocol_access_content)?.visibility =
      if (visible) View.GONE else View.VISIBLE
    view?.findViewById<Button>(ViewIds.protocol_access_retry_genenrate_protocol)
      ?.setOnClickListener {
        setProtocolAccessLoading(true)
        presenter.generateProtocol()
      }
  }

  /**
   * The shimmer and the full protocol card are mutually exclusive.
   */
  override fun setProtocolAccessLoading(loading: Boolean) {
    view?.findViewById<CustomShimmer>(
      ViewIds.shimmer_protocol_access_all_content_loading
    )?.visibility =
      if (loading) View.VISIBLE else View.GONE
    view?.findViewById<CardView>(ViewIds.card_protocol_access_all_content)?.visibility =
      if (loading) View.GONE else View.VISIBLE
  }

  //endregion

  override fun showInvoicePaidDivider() {
    view?.findViewById<View>(ViewIds.overview_last_invoice_divider_invoice_paid)
      ?.makeVisible()
  }

  /**
   * INVISIBLE instead of GONE, so the invoice card keeps its layout space.
   */
  override fun hideLastInvoiceCard() {
    view?.findViewById<ConstraintLayout>(ViewIds.overview_last_invoice)?.makeInvisible()
  }

  override fun showLastInvoiceSection() {
    view?.findViewById<ConstraintLayout>(ViewIds.overview_last_invoice)?.makeVisible()
  }

  override fun hideLastInvoiceCardDown() {
    view?.findViewById<ConstraintLayout>(ViewIds.overview_last_invoice_card_down)
      ?.makeGone()
  }

  override fun showLastInvoiceCardDown() {
    view?.findViewById<ConstraintLayout>(ViewIds.overview_last_invoice_card_down)
      ?.makeVisible()
  }

  override fun showPaidInvoiceLink() {
    view?.findViewById<LinearLayout>(
      ViewIds.overview_last_invoice_paid_invoice_see_invoice
    )?.makeVisible()
  }

  override fun hidePayInvoiceButton() {
    view?.findViewById<LinearLayout>(ViewIds.overview_last_invoice_pay_invoice)?.makeGone()
  }

  override fun showLastInvoiceShimmer() {
    view?.findViewById<CustomShimmer>(ViewIds.overview_last_invoice_custom_shimmer)
      ?.makeVisible()
  }

  override fun hideLastInvoiceShimmer() {
    view?.findViewById<CustomShimmer>(ViewIds.overview_last_invoice_custom_shimmer)
      ?.makeGone()
  }

  /**
   * The not-registered card opens the club registration screen, only while the fragment has a
   * context.
   */
  override fun showClaroClubeNotRegistered() {
    view?.findViewById<CardView>(
      ViewIds.overview_claro_clube_not_registered
    )?.makeVisible()
    view?.findViewById<CardView>(
      ViewIds.overview_claro_clube_not_registered
    )?.setOnClickListener {
      if (context != null) {
        presenter.trackClaroClubeRegisterClick()
        startActivity(StayInClaroClubeActivity.createIntent(requireContext(), 1))
      }
    }
  }

  /**
   * The retry button first notifies the presenter of the retry and then reloads the club data, in
   * that order.
   */
  override fun showClaroClubeError() {
    view?.findViewById<CardView>(ViewIds.overview_claro_clube_error)?.makeVisible()
    view?.findViewById<TextView>(ViewIds.overview_claro_clube_error_button)
      ?.setOnClickListener {
        presenter.onClaroClubeRetry()
        presenter.loadClaroClube()
      }
  }

  /**
   * Shows the balance through formatIntegerGrouped. Tapping the card tracks and opens the loyalty
   * club registration on a HomeActivity host.
   */
  override fun showClaroClubeOverview(balance: Int, registrationInfo: RegistrationInfo) {
    view?.findViewById<CardView>(ViewIds.overview_claro_clube_overview)?.makeVisible()
    view?.findViewById<TextView>(ViewIds.overview_claro_clube_overview_value)?.text =
      formatIntegerGrouped(balance)
    view?.findViewById<CardView>(
      ViewIds.overview_claro_clube_overview
    )?.setOnClickDelayListener {
      presenter.trackClaroClubeOverviewClick()
      (requireActivity() as? HomeActivity)?.openLoyaltyClubRegistration(registrationInfo)
    }
  }

  /**
   * Swaps the club shimmer for the section. The individual cards keep whatever visibility earlier
   * calls gave them.
   */
  override fun showClaroClubeSection() {
    view?.findViewById<CustomShimmer>(ViewIds.overview_claro_clube_custom_shimmer)
      ?.makeGone()
    view?.findViewById<LinearLayout>(ViewIds.overview_claro_clube)?.makeVisible()
  }

  /**
   * Resets the section to its loading look: the shimmer shows and all three club cards and the
   * section container are hidden, so the next show call starts clean.
   */
  override fun hideClaroClubeSection() {
    view?.findViewById<CustomShimmer>(ViewIds.overview_claro_clube_custom_shimmer)
      ?.makeVisible()
    view?.findViewById<CardView>(
      ViewIds.overview_claro_clube_not_registered
    )?.makeGone()
    view?.findViewById<CardView>(ViewIds.overview_claro_clube_overview)?.makeGone()
    view?.findViewById<CardView>(ViewIds.overview_claro_clube_error)?.makeGone()
    view?.findViewById<LinearLayout>(ViewIds.overview_claro_clube)?.makeGone()
  }

  override fun hideStatusText() {
    view?.findViewById<TextView>(ViewIds.overview_status_text)?.makeInvisible()
  }

  /**
   * Both arguments are resource ids, a string and a color, resolved here only while an activity is
   * attached.
   */
  override fun setInvoiceStatus(
    statusInvoice: Int,
    statusColor: Int
  ) {
    activity?.let {
      view?.findViewById<TextView>(ViewIds.overview_last_invoice_status)
        ?.setTextColor(ContextCompat.getColor(it, statusColor))
      view?.findViewById<TextView>(ViewIds.overview_last_invoice_status)
        ?.text = getString(statusInvoice)
    }
  }

  override fun setInvoiceStatusIcon(icon: Int) {
    view?.findViewById<ImageView>(ViewIds.overview_last_invoice_icon_status)
      ?.setImageResource(icon)
  }

  override fun showNotificationCenterEmpty() {
    view?.findViewById<CardView>(ViewIds.overview_notification_center_empty)
      ?.makeVisible()
  }

  override fun hideClaroClubeCard() {
    view?.findViewById<LinearLayout>(ViewIds.overview_claro_clube)?.makeGone()
  }

  /**
   * Uses the listener captured in onAttach. Calling this before attachment throws, because
   * listener is lateinit.
   */
  override fun notifyListener() {
    listener.onOverviewReady()
  }

  /**
   * The signature card methods below only forward to MySignaturesHomeCardView.
   * hideMySignaturesCard shows the card's API error state instead of removing it.
   */
  override fun showSubscribeMoreWithoutSignatures() {
    view?.findViewById<MySignaturesHomeCardView>(
      ViewIds.overview_my_signatures
    )?.setTextSubscribeMoreServicesButtonWithoutSignatures()
  }

  override fun hideMySignaturesCard() {
    view?.findViewById<MySignaturesHomeCardView>(ViewIds.overview_my_signatures)?.showApiError()
  }

  override fun bindMySignatures(data: Signatures) {
    view?.findViewById<MySignaturesHomeCardView>(ViewIds.overview_my_signatures)
      ?.setSignatures(data)
  }

  override fun refreshMySignaturesList() {
    view?.findViewById<MySignaturesHomeCardView>(ViewIds.overview_my_signatures)?.setupRecyclerView()
  }

  /**
   * Loading state: the shimmer shows and the list, empty and retry cards and the section container
   * are hidden. hideNotificationCenterLoading reverses only the shimmer and the container.
   */
  override fun showNotificationCenterLoading() {
    view?.findViewById<CustomShimmer>(
      ViewIds.overview_notification_center_custom_shimmer
    )?.makeVisible()
    view?.findViewById<LinearLayout>(ViewIds.overview_notification_center)?.makeGone()
    view?.findViewById<CardView>(
      ViewIds.overview_notification_center_empty
    )?.makeGone()
    view?.findViewById<CardView>(
      ViewIds.overview_notification_center_retry
    )?.makeGone()
    view?.findViewById<RecyclerView>(ViewIds.overview_notification_center_list)?.makeGone()
  }

  /**
   * A new adapter is built for every data delivery. A click tracks the item and runs the action
   * that NotificationActionFactory builds for it, only while an activity is attached.
   */
  override fun showNotificationCenter(data: List<NotificationCenterItem>) {
    val recyclerView = view?.findViewById<RecyclerView>(
      ViewIds.overview_notification_center_list
    )
    recyclerView?.let { rv ->
      rv.adapter = NotificationCenterAdapter(rv.context, data) { item ->
        activity?.let {
          presenter.trackNotificationClick(item)
          NotificationActionFactory.create(item).perform(it)
        }
      }
      view?.findViewById<RecyclerView>(
        ViewIds.overview_notification_center_list
      )?.makeVisible()
    }
  }

  override fun hideNotificationCenterLoading() {
    view?.findViewById<CustomShimmer>(
      ViewIds.overview_notification_center_custom_shimmer
    )?.makeGone()
    view?.findViewById<LinearLayout>(ViewIds.overview_notification_center)?.makeVisible()
  }

  /**
   * The listener is installed whatever the visibility. It tracks and opens the full notification
   * center.
   */
  override fun setNotificationCenterSeeMoreVisible(visible: Boolean) {
    view?.findViewById<Button>(ViewIds.overview_notification_center_see_more_button)
      ?.setVisible(visible)
    view?.findViewById<Button>(ViewIds.overview_notification_center_see_more_button)
      ?.setOnClickDelayListener {
        activity?.let {
          presenter.trackNotificationCenterSeeMore()
          startActivity(NotificationCenterActivity.createIntent(it))
        }
      }
  }

  /**
   * The no-products and opened cards are mutually exclusive.
   */
  override fun showNoProductsCard() {
    view?.findViewById<CardView>(ViewIds.overview_cardview_no_products)?.makeVisible()
    view?.findViewById<CardView>(ViewIds.overview_cardview_opened)?.makeGone()
  }

  override fun showOpenedCard() {
    view?.findViewById<CardView>(ViewIds.overview_cardview_opened)?.makeVisible()
    view?.findViewById<CardView>(ViewIds.overview_cardview_no_products)?.makeGone()
    // Invalidates the product pager so it redraws after the card becomes visible. requireView
    // throws here if the view is gone.
    requireView().findViewById<ViewPager>(ViewIds.overview_view_pager).invalidate()
  }

  /**
   * Shows the status text, hides the learn-more text, divider and change-plan button, and draws a
   * bordered foreground over the opened card.
   */
  override fun showOpenedPlanCard() {
    view?.findViewById<TextView>(ViewIds.overview_status_text)?.makeVisible()
    view?.findViewById<TextView>(ViewIds.overview_learn_more)?.makeGone()
    view?.findViewById<View>(ViewIds.overview_expandable_layout_divisor)?.makeGone()
    view?.findViewById<Button>(ViewIds.overview_expandable_change_plan)?.makeGone()
    view?.findViewById<CardView>(ViewIds.overview_cardview_opened)?.foreground =
      ContextCompat.getDrawable(
        requireContext(), R.drawable.background_white_board_yellow
      )
  }

  /**
   * Fills the toolbar title from a format string with the name.
   */
  override fun setToolbarName(name: String) {
    view?.findViewById<TextView>(
      ViewIds.overview_title
    )?.text = getString(R.string.overview_format_toolbar_name, name)
  }

  /**
   * Opens the URL through showEasterEgg and tells the presenter when that web view closes.
   */
  override fun openLink(url: String) {
    showEasterEgg(url) { presenter.onWebViewClosed() }
  }

  /**
   * The five open*Research methods each install a click listener on their own research button that
   * opens the URL with an ACTION_VIEW intent. They are expected after the matching
   * set*ResearchVisible call has made the presenter load that URL.
   */
  override fun openLastInvoiceResearch(url: String) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_last_invoice
    )
    button?.setCustomButtonClickListener {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(url)
      startActivity(intent)
    }
  }

  override fun openClaroClubeResearch(url: String) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_claro_clube
    )
    button?.setCustomButtonClickListener {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(url)
      startActivity(intent)
    }
  }

  override fun openMyPlanResearch(url: String) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_my_plan
    )
    button?.setCustomButtonClickListener {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(url)
      startActivity(intent)
    }
  }

  override fun openMySignaturesResearch(url: String) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_my_signatures
    )
    button?.setCustomButtonClickListener {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(url)
      startActivity(intent)
    }
  }

  override fun openNotificationCenterResearch(url: String) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_notification_center
    )
    button?.setCustomButtonClickListener {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(url)
      startActivity(intent)
    }
  }

  /**
   * The visibility is applied, and the research is then requested from the presenter even when
   * visible is false. No request is made when the button is absent. The four sibling setters
   * follow the same pattern.
   */
  override fun setLastInvoiceResearchVisible(visible: Boolean) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_last_invoice
    )
    button?.let {
      it.setVisible(visible)
      presenter.loadLastInvoiceResearch(getString(R.string.overview_open_research))
    }
  }

  override fun setMySignaturesResearchVisible(visible: Boolean) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_my_signatures
    )
    button?.let {
      it.setVisible(visible)
      presenter.loadMySignaturesResearch(getString(R.string.overview_open_research))
    }
  }

  override fun setMyPlanResearchVisible(visible: Boolean) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_my_plan
    )
    button?.let {
      it.setVisible(visible)
      presenter.loadMyPlanResearch(getString(R.string.overview_open_research))
    }
  }

  override fun setClaroClubeResearchVisible(visible: Boolean) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_claro_clube
    )
    button?.let {
      it.setVisible(visible)
      presenter.loadClaroClubeResearch(getString(R.string.overview_open_research))
    }
  }

  override fun setNotificationCenterResearchVisible(visible: Boolean) {
    val button = view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_notification_center
    )
    button?.let {
      it.setVisible(visible)
      presenter.loadNotificationCenterResearch(getString(R.string.overview_open_research))
    }
  }

  /**
   * Shows the subscriptions content on the UI thread: the shimmer is hidden, and the title and
   * card are shown.
   */
  override fun showMySignaturesSkeleton() {
    activity?.runOnUiThread { showMySignaturesContent() }
  }

  /**
   * The opposite of showMySignaturesContent: the title and card are hidden and the shimmer shown.
   * requireView throws if the view is gone.
   */
  override fun showMySignaturesLoading() {
    requireView().findViewById<TextView>(
      ViewIds.overview_my_signatures_title
    ).makeGone()
    requireView().findViewById<MySignaturesHomeCardView>(
      ViewIds.overview_my_signatures
    ).makeGone()
    requireView().findViewById<CustomShimmer>(
      ViewIds.overview_custom_my_signatures_shimmer
    ).makeVisible()
  }

  private fun showMySignaturesContent() {
    requireView().findViewById<CustomShimmer>(
      ViewIds.overview_custom_my_signatures_shimmer
    ).let { shimmerView ->
      shimmerView.makeGone()
    }
    requireView().findViewById<TextView>(
      ViewIds.overview_my_signatures_title
    ).let { titleView ->
      titleView.makeVisible()
    }
    requireView().findViewById<MySignaturesHomeCardView>(
      ViewIds.overview_my_signatures
    ).let { signaturesCardView ->
      signaturesCardView.makeVisible()
    }
  }

  override fun hideRsvpCard() {
    view?.findViewById<View>(
      ViewIds.card_rsvp_home
    )?.makeGone()
  }

  /**
   * Each product setter reveals its row and shows the description through capitalizeWords. Rows
   * that are never set keep their layout visibility.
   */
  override fun setTelephoneDescription(description: String) {
    view?.findViewById<LinearLayout>(ViewIds.overview_products_telephone)?.makeVisible()
    view?.findViewById<TextView>(
      ViewIds.overview_description_telephone
    )?.text = description.capitalizeWords()
  }

  override fun setInternetDescription(description: String) {
    view?.findViewById<LinearLayout>(ViewIds.overview_products_internet)?.makeVisible()
    view?.findViewById<TextView>(
      ViewIds.overview_description_internet
    )?.text = description.capitalizeWords()
  }

  override fun setTelevisionDescription(description: String) {
    view?.findViewById<LinearLayout>(ViewIds.overview_products_television)?.makeVisible()
    view?.findViewById<TextView>(
      ViewIds.overview_description_television
    )?.text = description.capitalizeWords()
  }

  /**
   * Reveals the television row with a fixed streaming-box label instead of a description.
   */
  override fun showTelevisionProducts() {
    view?.findViewById<LinearLayout>(ViewIds.overview_products_television)?.makeVisible()
    view?.findViewById<TextView>(
      ViewIds.overview_description_television
    )?.text = getString(R.string.overview_streaming_box)
  }

  override fun setSmartphoneDescription(description: String) {
    view?.findViewById<LinearLayout>(ViewIds.overview_products_smartphone)?.makeVisible()
    view?.findViewById<TextView>(
      ViewIds.overview_description_smatphone
    )?.text = description.capitalizeWords()
  }

  override fun setLastInvoiceTotal(totalValue: String) {
    view?.findViewById<TextView>(
      ViewIds.overview_last_invoice_total_value
    )?.text = totalValue
  }

  override fun setLastInvoiceButtonText(text: String) {
    view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_last_invoice
    )?.setButtonText(text)
  }

  override fun setClaroClubeResearchButtonText(text: String) {
    view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_claro_clube
    )?.setButtonText(text)
  }

  override fun setMyPlanResearchButtonText(text: String) {
    view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_my_plan
    )?.setButtonText(text)
  }

  override fun setMySignaturesResearchButtonText(text: String) {
    view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_my_signatures
    )?.setButtonText(text)
  }

  override fun setNotificationCenterResearchButtonText(text: String) {
    view?.findViewById<CustomButton>(
      ViewIds.overview_show_modal_research_notification_center
    )?.setButtonText(text)
  }

  override fun setLastInvoiceDueDate(totalValue: String) {
    view?.findViewById<TextView>(
      ViewIds.overview_last_invoice_due_date
    )?.text = totalValue
  }

  /**
   * The paid message is rendered as HTML.
   */
  override fun setInvoicePaidMessage(messageCardInvoicePaidDown: String) {
    view?.findViewById<TextView>(
      ViewIds.overview_last_invoice_message_paid
    )?.setHtmlText(messageCardInvoicePaidDown)
  }

  /**
   * Both values go through one format string, operator code first.
   */
  override fun setContractNumber(operatorCode: String, contractNumber: String) {
    view?.findViewById<TextView>(
      ViewIds.overview_contract_number
    )?.text = getString(R.string.overview_format_contract_number, operatorCode, contractNumber)
  }

  override fun setAddress(completeAddress: String) {
    view?.findViewById<TextView>(
      ViewIds.overview_address
    )?.text = completeAddress
  }

  /**
   * The accordion order is wifi, modem swap, fiber, then TV swap. Each new entry's index counts
   * the entries added before it, so recommendationTitles and recommendationChildren are emptied on
   * entry. It also assumes wifiStatus
   * is NOT_FOUND, SAFE or UNSAFE, and modemSwapType is NONE, SIMPLE or BLIND.
   */
  override fun showRecommendations(
    wifiStatus: String?,
    modemSwapType: String?,
    hasOpticalFiber: Boolean?,
    hasTvSwap: Boolean?,
    parameters: RecommendationParameters?
  ) {
    // Each resume loads the recommendations again: start from an empty accordion.
    recommendationTitles.clear(); recommendationChildren.clear()
    // The card's own list is cleared too. Otherwise the appends below would pile onto the parents
    // from the previous resume.
    view?.findViewById<RecommendationsCardView>(ViewIds.overview_recommendations)?.listData?.clear()
    // Only the combination of no wifi data, no modem swap, no fiber and no TV swap hides the
    // container. For example, a null hasOpticalFiber fails `== false` and keeps the container.
    if (wifiStatus == "NOT_FOUND" && modemSwapType == "NONE" &&
      hasOpticalFiber == false && hasTvSwap == false
    ) {
      view?.findViewById<LinearLayout>(ViewIds.overview_container_recommendations)?.makeGone()
    } else {
      // Wifi, when present, is always the first pair added, which is why this block can read index
      // 0 instead of lastIndex.
      if (wifiStatus == "SAFE" || wifiStatus == "UNSAFE") {
        recommendationTitles.add("Cobertura Wi-Fi")
        if (wifiStatus == "SAFE") {
          recommendationChildren.add(
            AccordionChildData(
              "Identificamos que a cobertura do seu Wi-Fi está satisfatória. Gostaria de ampliar mais a sua cobertura?",
              "Conheça o Extensor Wi-Fi Mesh",
              "https://www.lumina.example/internet/banda-larga/servicos-adicionais/wifi-mesh",
              R.drawable.ic_check_circle_green,
              parameters?.reason
            )
          )
        } else {
          recommendationChildren.add(
            AccordionChildData(
              "Identificamos que a cobertura do seu Wi-Fi não está satisfatória. Deseja ampliar a cobertura?",
              "Conheça o Extensor Wi-Fi Mesh",
              "https://www.lumina.example/internet/banda-larga/servicos-adicionais/wifi-mesh",
              R.drawable.ic_remove_circle_orange,
              parameters?.reason
            )
          )
        }
        presenter.trackCallbackEvent(
          "callback",
          "minha_claro_res_app:home",
          "recomendacoes:cobertura_wi_fi",
          "sucesso"
        )
        recommendationParent = AccordionParentData(
          parentTitle = recommendationTitles[0],
          subList = recommendationChildren[0]
        )
        view?.findViewById<RecommendationsCardView>(ViewIds.overview_recommendations)
          ?.listData?.add(recommendationParent!!)
      }
      // The two modem swap cases are exclusive, so at most one modem entry is added.
      if (modemSwapType == "SIMPLE") {
        presenter.trackEvent(
          "minha-claro-res-app:home",
          "callback_apresentou",
          "recomendacoes:swap-simples"
        )
        recommendationTitles.add("Troque seu modem")
        recommendationChildren.add(
          AccordionChildData(
            "Seu modem está desatualizado. Agende a troca do equipamento sem custo para ter a melhor experiência com a sua internet Lumina.",
            "Agendar troca",
            "",
            R.drawable.ic_orange_alert_20dp,
            parameters?.reason
          )
        )
        presenter.trackCallbackEvent(
          "callback",
          "minha_claro_res_app:home",
          "recomendacoes:troque_seu_modem",
          "sucesso"
        )
        // The wifi entry, when present, takes the first position.
        val index = recommendationTitles.lastIndex
        recommendationParent = AccordionParentData(
          parentTitle = recommendationTitles[index],
          subList = recommendationChildren[index]
        )
        view?.findViewById<RecommendationsCardView>(ViewIds.overview_recommendations)
          ?.listData?.add(recommendationParent!!)
      } else if (modemSwapType == "BLIND") {
        recommendationTitles.add("Você ganhou + velocidade")
        val swapValue: CharSequence? = parameters?.swapValue
        // With swapValue "500", the body reads "Aumentamos sua velocidade para 500MB sem custo
        // adicional!...". With a null or empty value, the generic sentence without a number is
        // used.
        if (!swapValue.isNullOrEmpty()) {
          recommendationChildren.add(
            AccordionChildData(
              String.format(
                "%s%s%s",
                "Aumentamos sua velocidade para ",
                parameters?.swapValue,
                "MB sem custo adicional! Agende a troca do modem e utilize a nova velocidade."
              ),
              "Agendar troca",
              parameters?.swapURL,
              R.drawable.ic_presente,
              parameters?.reason
            )
          )
        } else {
          recommendationChildren.add(
            AccordionChildData(
              "Aumentamos sua velocidade sem custo adicional! Agende a troca do modem e utilize a nova velocidade.",
              "Agendar troca",
              parameters?.swapURL,
              R.drawable.ic_presente,
              parameters?.reason
            )
          )
        }
        presenter.trackCallbackEvent(
          "callback",
          "minha_claro_res_app:home",
          "recomendacoes:voce_ganhou_mais_velocidade",
          "sucesso"
        )
        // With an UNSAFE wifi entry already at index 0, this BLIND entry lands at index 1 and
        // lastIndex picks it.
        val index = recommendationTitles.lastIndex
        recommendationParent = AccordionParentData(
          parentTitle = recommendationTitles[index],
          subList = recommendationChildren[index]
        )
        view?.findViewById<RecommendationsCardView>(ViewIds.overview_recommendations)
          ?.listData?.add(recommendationParent!!)
      }
      if (hasOpticalFiber == true) {
        recommendationTitles.add("Fibra ótica disponível")
        recommendationChildren.add(
          AccordionChildData(
            "Chegou a nova tecnologia de internet banda larga com fibra ótica para a sua região! Ultravelocidade, mais estabilidade e maior alcance de Wi-Fi.",
            "Saiba mais",
            parameters?.gponURL,
            R.drawable.ic_optical_fiber,
            parameters?.reason
          )
        )
        presenter.trackCallbackEvent(
          "callback",
          "minha_claro_res_app:home",
          "recomendacoes:fibra_otica_disponivel",
          "sucesso"
        )
        // For example, with wifi SAFE, modem BLIND and fiber true, the titles hold 3 items and the
        // fiber pair is read at index 2.
        val index = recommendationTitles.lastIndex
        recommendationParent = AccordionParentData(
          parentTitle = recommendationTitles[index],
          subList = recommendationChildren[index]
        )
        view?.findViewById<RecommendationsCardView>(ViewIds.overview_recommendations)
          ?.listData?.add(recommendationParent!!)
      }
      if (hasTvSwap == true) {
        recommendationTitles.add("Troque seu equipamento de TV")
        recommendationChildren.add(
          AccordionChildData(
            "Assista a sua programação com a melhor qualidade de imagem e tenha acesso a streamings direto no seu equipamento.",
            "Agendar troca",
            "",
            R.drawable.ic_orange_alert_20dp,
            parameters?.reason
          )
        )
        presenter.trackCallbackEvent(
          "callback",
          "minha_claro_res_app:home",
          "recomendacoes:troque_seu_equipamento_de_tv",
          "sucesso"
        )
        val index = recommendationTitles.lastIndex
        recommendationParent = AccordionParentData(
          parentTitle = recommendationTitles[index],
          subList = recommendationChildren[index]
        )
        view?.findViewById<RecommendationsCardView>(ViewIds.overview_recommendations)
          ?.listData?.add(recommendationParent!!)
      }
    }
    // Refreshes the card's list even when the container was hidden above.
    view?.findViewById<RecommendationsCardView>(ViewIds.overview_recommendations)?.setupRecyclerView()
    // With SAFE, the label becomes "recomendacoes:cobertura-wi-fi:safe", because the fixed title
    // is lowercased and its spaces turned into hyphens. A null status also passes this check and
    // is formatted as "null".
    if (wifiStatus != "NOT_FOUND") {
      presenter.trackEvent(
        "minha-claro-res-app:home",
        "apresentou:card",
        String.format(
          "recomendacoes:%s:%s",
          "Cobertura Wi-Fi".lowercase(Locale.ROOT).replace(" ", "-"),
          wifiStatus?.lowercase(Locale.ROOT)
        )
      )
    }
  }

  override fun submitBanners(
    bannersApi: BannerInfoApi?,
    bannersRemote: BannerInfoRemote?,
    bannersHubRepo: List<CampaignsData>?
  ) {
    // Does not draw anything. It hands the three banner sources to the presenter's processBanners.
    presenter.processBanners(bannersApi, bannersRemote, bannersHubRepo)
  }

  @SuppressWarnings("TooGenericExceptionCaught")
  override fun showBanners(
    bannersApi: BannerInfoApi?,
    bannersRemote: BannerInfoRemote?,
    bannersHubRepo: List<CampaignsData>?
  ) {
    // Returns early when both the API and remote sources are null, even if campaign banners were
    // supplied.
    if (bannersApi == null && bannersRemote == null) return
    // A failure while passing the banner info to the host is logged and ignored, so the carousel
    // is still set up.
    try {
      (activity as? HomeActivity)?.setBannerInfo(bannersApi)
    } catch (e: Exception) {
      Log.e(OverviewFragment::class.simpleName, e.toString())
    }
    // BannerAdapter gets all three sources plus the user's possession contact and contract
    // validation from the presenter.
    view?.findViewById<ViewPager2>(ViewIds.overview_vp_home_banner)
      ?.adapter = BannerAdapter(
        this,
        bannersApi,
        bannersRemote,
        bannersHubRepo,
        presenter.getUserPossessionContact(),
        presenter.getContractValidate()
      )
    view?.findViewById<ViewPager2>(ViewIds.overview_vp_home_banner)?.visibility =
      View.VISIBLE
    view?.findViewById<RecyclerView>(ViewIds.overview_rv_dots_indicator)
      ?.layoutManager =
      LinearLayoutManager(
        requireContext(), LinearLayoutManager.HORIZONTAL, false
      )

    // planType is the status string that filterMobileHub compares against each mobile hub's
    // mobileType.
    val planType = resolvePlanStatus(presenter.getUserPossessionContact())
    val contractValidate = presenter.getContractValidate()

    // Counts the active remote hubs that apply to the user's contract or mobile plan.
    var totalHubs = 0
    // A hub counts only when it is active. A hub without mobileType is checked against the
    // contract, and any other hub against the plan status.
    if (bannersRemote != null) {
      bannersRemote.data?.forEach {
        if (it.active) {
          if (it.mobileType.isNullOrEmpty()) {
            if (filterHubByContract(it, contractValidate) != null) totalHubs++
          } else if (filterMobileHub(it, planType) != null) {
            totalHubs++
          }
        }
      }
    }

    // The dot count adds the API banners, the counted remote hubs and the campaigns. For example,
    // 2 API banners, 3 counted hubs and 1 campaign give 6 dots.
    view?.findViewById<RecyclerView>(ViewIds.overview_rv_dots_indicator)
      ?.adapter =
      ImageBannerAdapter(
        view?.findViewById<ViewPager2>(
          ViewIds.overview_vp_home_banner
        ),
        (bannersApi?.data?.size ?: 0) + totalHubs + (bannersHubRepo?.size ?: 0)
      )
    view?.findViewById<RecyclerView>(ViewIds.overview_rv_dots_indicator)?.visibility =
      View.VISIBLE

    // The ordered list used for banner-view labels: campaigns first, then API banners, then every
    // remote banner.
    val banners: MutableList<Hub> = ArrayList()

    val campaigns: MutableList<Hub> = ArrayList()
    if (bannersHubRepo != null) {
      bannersHubRepo.forEach {
        // Each campaign becomes a Hub whose image is the text with id "url-banner" and whose call
        // to action is the redirect URL. Both fall back to an empty string, and the name is left
        // empty.
        campaigns.add(
          Hub(
            images = HubImage(
              it.texts.find { isMatch ->
                isMatch.id == "url-banner"
              }?.value ?: ""
            ),
            callToAction = it.redirect.url ?: "",
            name = "",
            mobileType = null
          )
        )
      }
    }

    banners.addAll(campaigns)
    bannersApi?.data?.let { banners.addAll(it) }
    // Remote banners are added here without the active or contract filters used for the dot count.
    bannersRemote?.data?.let { banners.addAll(it) }

    bannersRemote?.let {
      eventTimerSeconds = it.eventTimer
    }

    // The initial label is position 1 plus the first banner's name, lowercased with spaces turned
    // into hyphens. For example, "Super Oferta" gives "1:super-oferta".
    var bannerId = "1:" + (banners.getOrNull(0)?.name?.lowercase()?.replace(" ", "-") ?: "")

    // Counts down eventTimerSeconds seconds, ticking each second with no per-tick work. When it
    // finishes, it reports whatever bannerId holds at that moment.
    val timer = object : CountDownTimer(
      eventTimerSeconds.toLong() * 1000, 1000
    ) {
      override fun onTick(millisUntilFinished: Long) {
        // do nothing
      }

      override fun onFinish() {
        presenter.trackEvent(
          "minha-claro-app:home",
          "banner:visualizou",
          bannerId
        )
      }
    }

    // The timer first starts on scroll: once the page scrolls past 180 px, the pager has reported
    // at least one scroll, and the presenter has not yet recorded a banner view.
    val nestScrollView = view?.findViewById<NestedScrollView>(ViewIds.overviewScroll)
    nestScrollView?.setOnScrollChangeListener(object : View.OnScrollChangeListener {
      override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
      ) {
        if (!bannerTracked && scrollY > 180) {
          if (pageScrollCount >= 1) {
            if (!presenter.isBannerViewTracked()) {
              timer.start()
              // Flips false to true here, since the enclosing check requires false. The presenter
              // flag is set as well, so later resumes skip the timer.
              bannerTracked = !bannerTracked
              presenter.setBannerViewTracked(true)
            }
          }
        }
      }
    })

    // Registered each time showBanners runs, on the same pager.
    view?.findViewById<ViewPager2>(
      ViewIds.overview_vp_home_banner
    )?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
      }

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // The first onPageScrolled call only raises the counter. Each later call cancels the
        // timer, relabels it and restarts it, so a view is reported only after the pager stays
        // still for the full interval.
        if (pageScrollCount >= 1) {
          timer.cancel()
          // Position 2 with a banner named "Super Oferta" gives "3:super-oferta".
          bannerId = "${position + 1}:" + banners[position].name.lowercase().replace(" ", "-")
          timer.start()
        }
        pageScrollCount++
      }

      override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
      }
    })
  }

  /**
   * Maps the contact to a plan-status key. An ISCLIENT contact with an unlisted plan type, a null
   * contact and unknown statuses all give the empty string. SUSPENDED is mapped the same as
   * NOTCLIENT.
   */
  fun resolvePlanStatus(data: UserPossesionContact?): String =
    when {
      data?.clientStatus == "ISCLIENT" && data.planType == "CLARO_CARTAO" -> "CLARO_CARTAO"
      data?.clientStatus == "ISCLIENT" && data.planType == "CLARO_CONTROLE" -> "CLARO_CONTROLE"
      data?.clientStatus == "ISCLIENT" && data.planType == "CLARO_CONTA" -> "CLARO_CONTA"
      data?.clientStatus == "NOTCLIENT" || data?.clientStatus == "SUSPENDED" -> "NOTCLIENT"
      data?.clientStatus == "offline_bff" -> "OFFLINE_BFF"
      else -> ""
    }

  /**
   * Converts a category string to ChannelType through ChannelType.fromCategory.
   */
  fun toHubType(type: String): ChannelType = ChannelType.fromCategory(type)

  /**
   * Returns the hub when it is not a celular hub and its category is allowed by the contract
   * flags, otherwise null. An internet hub needs bl false, fone needs fx false, tv needs tv false,
   * and informativo always passes.
   */
  fun filterHubByContract(
    hub: Hub,
    contractValidate: ContractValidate
  ): Hub? {
    if (hub.type != toHubType("celular")) {
      if (!contractValidate.bl && hub.type == toHubType("internet")) return hub
      if (!contractValidate.fx && hub.type == toHubType("fone")) return hub
      if (!contractValidate.tv && hub.type == toHubType("tv")) return hub
      if (hub.type == toHubType("informativo")) return hub
    }
    return null
  }

  /**
   * A hub passes only when it is a celular hub whose mobileType exactly equals the plan status
   * from resolvePlanStatus.
   */
  fun filterMobileHub(hub: Hub, filtro: String): Hub? {
    if (hub.mobileType == filtro && hub.type == toHubType("celular")) {
      return hub
    }
    return null
  }

  //region Navigation

  fun openMySignatures() {
    // Opens the subscriptions screen, only when a context exists.
    context?.let { startActivity(MySignaturesActivity.createIntent(it)) }
  }

  /**
   * The manage button tracks the click and then opens the subscriptions screen.
   */
  fun setupManageSignaturesButton() {
    view?.findViewById<MySignaturesHomeCardView>(
      ViewIds.overview_my_signatures
    )?.setOnClickDelayButtonManagementListener {
      presenter.trackEvent(
            "minha-net-app:home",
            "clique:botao",
            "minhas-assinaturas:gerenciar-assinaturas"
      )
      openMySignatures()
    }
  }

  /**
   * The subscribe-more button checks connectivity. Online, it tracks and opens the change-plan web
   * view on a fixed page. Offline, it shows the generic error dialog.
   */
  fun setupSubscribeMoreButton() {
    view?.findViewById<MySignaturesHomeCardView>(
      ViewIds.overview_my_signatures
    )?.setOnClickListenerSubscribeMoreService {
      if (hasConnection()) {
        presenter.trackEvent(
          "minha-net-app:home",
          "clique:botao",
          "minhas-assinaturas:assinar-mais-servicos"
        )
        startActivity(
          ChangePlanWebViewActivity.createIntent(
            requireContext(),
            "https://minhaluminaresidencial.lumina.example/mude-seu-plano/monte-sua-combinacao?" +
              "origin=minhaorbitaapp" +
              "&affiliateId=YOUR_AFFILIATE_ID" +
              "&utm_source=app-mcr" +
              "&utm_medium=home" +
              "&utm_campaign=mude-seu-plano",
            false
          )
        )
      } else {
        showGenericErrorDialog()
      }
    }
  }

  /**
   * Wires the three click paths of the subscriptions card: item tap, manage and subscribe more.
   */
  fun setupMySignaturesListeners() {
    setupMySignaturesClick()
    setupManageSignaturesButton()
    setupSubscribeMoreButton()
  }

  //endregion

  override fun showOverviewSubscriptions(subscriptions: List<Signature>) {
    // An empty list returns at once and leaves the subscriptions card as it was.
    if (subscriptions.isEmpty()) return
    activity?.let { thisActivity ->
      val itemLayoutView = LayoutInflater.from(thisActivity)
        .inflate(
          R.layout.overview_card_my_subscriptions, null
        )

      // The container is emptied before adding, so repeated resumes do not stack copies of the
      // card.
      view?.findViewById<CardView>(ViewIds.container_overview_card_my_subscriptions)
        ?.removeAllViews()
      view?.findViewById<CardView>(ViewIds.container_overview_card_my_subscriptions)
        ?.addView(itemLayoutView)
      view?.findViewById<CardView>(
        ViewIds.container_overview_card_my_subscriptions
      )?.makeVisible()
      // Binding happens after the card is in the container and visible.
      bindSubscriptions(itemLayoutView, subscriptions)
    }
  }

  fun bindSubscriptions(
    layout: View,
    subscriptions: List<Signature>
  ) {
    // Without a context, the texts, buttons and images are left unbound.
    val ctx = context ?: return
    val signaturesList: MutableList<View?> = mutableListOf()

    // Two or more subscriptions use a vertical layout, a generic text and an activate button with
    // no item. One subscription uses a horizontal layout, its name inserted into the text and a
    // button bound to it.
    if (subscriptions.size > 1) {
      layout.findViewById<LinearLayout>(ViewIds.container_subscriptions).orientation =
        LinearLayout.VERTICAL
      layout.findViewById<TextView>(
        ViewIds.text_subscription
      ).text =
        ctx.resources.getText(
          R.string.text_more_than_one_subscription_available
        )
      setupSubscriptionButtons(layout, null)
    } else {
      layout.findViewById<LinearLayout>(ViewIds.container_subscriptions).orientation =
        LinearLayout.HORIZONTAL
      layout.findViewById<TextView>(
        ViewIds.text_subscription
      ).text =
        ctx.resources.getText(
          R.string.text_single_subscription_available
        )
          .toString().format(subscriptions.first().name)
      setupSubscriptionButtons(layout, subscriptions.first())
    }

    // Only subscriptions with a logo URL get an image view, but idx is the position in the full
    // list. For example, [A without a logo, B with one] builds B with idx 1 as the first slot.
    subscriptions.forEachIndexed { idx, it ->
      it.imageLogoUrl?.let { imageLogoUrl ->
        signaturesList.add(
          it.buildImageOverviewCard(
            ctx, imageLogoUrl, idx
          )
        )
      }
    }

    // ImageSlots.bind receives the container and the collected logo views.
    ImageSlots.bind(
      layout.findViewById<RelativeLayout>(ViewIds.container_subscriptions_images),
      signaturesList
    )
  }

  /**
   * Installs the close and activate handlers on a freshly inflated subscriptions card.
   */
  fun setupSubscriptionButtons(
    layout: View,
    item: Signature?
  ) {
    layout.findViewById<ImageButton>(
      ViewIds.icon_close_card_my_subscriptions
    )?.setOnClickListener {
      view?.findViewById<CardView>(ViewIds.container_overview_card_my_subscriptions)
        ?.makeGone()
      // Besides hiding the card, the close button tells the presenter it was dismissed.
      presenter.dismissSubscriptionsCard()
      presenter.trackEvent(
        "minha-net-app:home",
        "clique:botao",
        "minhas-assinaturas:fechar"
      )
    }
    layout.findViewById<Button>(
      ViewIds.button_activate_subscription
    )?.setOnClickListener {
      val ctx = context
      if (ctx != null) {
        // With one subscription, its navigation is started and the event label is its name passed
        // through removeDiacritics, keepAlphanumeric and lowercase. Without an item, the
        // subscriptions screen opens under a generic label.
        if (item != null) {
          SignatureNavigation.open(context, item, true).start()
          presenter.trackEvent(
            "minha-net-app:home",
            "clique:botao",
            String.format(
              "minhas-assinaturas:ativar:%s",
              item.name.removeDiacritics().keepAlphanumeric().lowercase()
            )
          )
        } else {
          presenter.trackEvent(
            "minha-net-app:home",
            "clique:botao",
            "minhas-assinaturas:ativar"
          )
          startActivity(MySignaturesActivity.createIntent(ctx))
        }
      }
    }
  }

  /**
   * Set by showLastInvoice and read by the Pix copy handler. Reading it before any invoice is
   * shown throws UninitializedPropertyAccessException.
   */
  private lateinit var paymentSelected: Payment

  companion object
}
