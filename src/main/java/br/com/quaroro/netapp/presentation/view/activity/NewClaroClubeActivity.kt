package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CategoryPartnerAdapter
import app.adapter.ExpiringPointsAdapter
import app.adapter.ForYouAdapter
import app.adapter.PartnerAdapter
import app.adapter.QuickAccessAdapter
import app.binding.NewClubBinding
import app.presenter2.ClubHomePresenter
import app.presenter2.ClubHomeView
import app.resources.PartnerListVTwoQuery
import app.resources.RsvpQuery
import app.resources.SelectedForYouQuery
import app.util2.formatIntegerDots
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.openUrl as launchUrl
import app.util2.setVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.CategoryPartnerFacelift
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The points club's home: the member header with balance and expiring points, the quick-access
 * shortcuts, the RSVP event card, the partner categories and the "selected for you" list. Each
 * section loads on its own through the presenter and shows its own loader and error.
 */
class NewClaroClubeActivity : BaseActivity(), ClubHomeView {

    private val presenter: ClubHomePresenter by inject { parametersOf(this) }

    private lateinit var binding: NewClubBinding

    private var registrationInfo: RegistrationInfo? = null
    private var rsvpList: List<RsvpQuery.RsvpEntry> = emptyList()
    private var surveyLink: String = ""

    private val forYouAdapter = ForYouAdapter(
        { item -> presenter.onItemClick(item) },
        { pair ->
            presenter.trackSeparatedEvent(
                presenter.getSelectedForYouType(pair.first),
                pair.first.title,
                pair.second
            )
        }
    )

    private val quickAccessAdapter = QuickAccessAdapter(
        { item -> onQuickAccessClicked(item) },
        { eventTag ->
            presenter.logTrackedEvent(CATEGORY, "clique:botao", "acesso-rapido:$eventTag")
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewClubBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A registration handed over by the caller is shown until the presenter loads a new one.
        (intent.getSerializableExtra(EXTRA_REGISTRATION_INFO) as? RegistrationInfo)?.let {
            registrationInfo = it
            presenter.setRegistrationInfo(it)
            showRegistrationInfo(it)
        }

        setupToolbar()
        setupLists()
        setupListeners()

        presenter.setCurrentScreen(this, SCREEN_NAME)
        presenter.trackView()
        presenter.showResearchTitle(getString(R.string.claro_clube_research_title))
        presenter.onScreenRefresh(false)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.layoutToolbar.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.layoutToolbar.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupLists() {
        binding.layoutQuickAccess.clubeQuickAccessList.layoutManager = GridLayoutManager(this, QUICK_ACCESS_COLUMNS)
        binding.layoutQuickAccess.clubeQuickAccessList.adapter = quickAccessAdapter
        binding.layoutSelectedForYou.forYouScreenRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutSelectedForYou.forYouScreenRecycler.adapter = forYouAdapter
        binding.layoutPartnerFacelift.clubePartnerFaceliftRecyclerViewCategory.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutPartnerFacelift.clubePartnerFaceliftRecyclerViewTop.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutHeader.clubePointsToExpireList.layoutManager = LinearLayoutManager(this)
    }

    private fun setupListeners() {
        binding.layoutHeader.btnLoadRegisterTryAgain.setOnClickListener { presenter.onScreenRefresh(true) }
        binding.layoutSelectedForYou.selectedForYouTryAgainButton.setOnClickListener { presenter.loadSelectedForYou() }
        binding.layoutPartnerFacelift.clubePartnersFaceliftTryAgainButton.setOnClickListener {
            presenter.trackReloadDiscounts()
            presenter.loadPartners()
        }
        binding.layoutHeader.clubeCategory.setOnClickListener {
            registrationInfo?.let { presenter.onCategoriesClick(it) }
        }
        binding.layoutHeader.clubePointsToExpireHeaderParent.setOnClickListener {
            val list = binding.layoutHeader.clubePointsToExpireListParent
            list.setVisible(list.visibility != View.VISIBLE)
        }
        binding.layoutQuickAccess.clubeShowModalResearch.setOnClickListener {
            presenter.openUrl(surveyLink)
        }
        binding.layoutCardRsvp.cardRsvp.setOnClickListener {
            rsvpList.firstOrNull()?.let { presenter.trackCardRsvp(0, it.name.orEmpty()) }
        }
    }

    private fun onQuickAccessClicked(item: QuickAccessAdapter.QuickAccessItem) {
        val balance = registrationInfo?.balance ?: -1
        when (item) {
            QuickAccessAdapter.QuickAccessItem.REDEMPTION_POINTS -> {
                presenter.trackRedeemPoints()
                presenter.onClubClicked()
            }
            QuickAccessAdapter.QuickAccessItem.DISCOUNT ->
                binding.clubScroll.smoothScrollTo(0, binding.layoutPartnerFacelift.root.top)
            QuickAccessAdapter.QuickAccessItem.POINTS_EXTRACT -> presenter.openDetails()
            QuickAccessAdapter.QuickAccessItem.MY_RESCUES ->
                startActivity(MyRescuesActivity.newIntent(this, balance))
            QuickAccessAdapter.QuickAccessItem.FAQ ->
                startActivity(FaqActivity.createIntent(this, balance))
            QuickAccessAdapter.QuickAccessItem.REGULATION -> presenter.openUrl(item.url)
        }
    }

    override fun openClub(status: Int) {
        startActivity(RedeemActivity.createIntent(this, status))
    }

    override fun openDetails(status: Int) {
        startActivity(PointExtractActivity.createIntent(this))
    }

    override fun openCategories(registrationInfo: RegistrationInfo) {
        startActivity(
            Intent(this, CategoryInfoActivity::class.java)
                .putExtra(CategoryInfoActivity.EXTRA_CATEGORY_REGISTRATION_INFO, registrationInfo)
        )
    }

    override fun showLoading(show: Boolean) {
        binding.loadingParent.setVisible(show)
        binding.clubScroll.setVisible(!show)
    }

    override fun showTokenError() {
        showLoading(false)
        showError()
        showPartnersEmpty()
        showSelectedForYouEmpty()
        showRsvpEmpty()
    }

    override fun showRsvpEmpty() {
        rsvpList = emptyList()
        binding.layoutCardRsvp.root.makeGone()
    }

    override fun showRsvpList(rsvpList: List<RsvpQuery.RsvpEntry>) {
        this.rsvpList = rsvpList
        binding.layoutCardRsvp.root.makeVisible()
        val logo = rsvpList.firstOrNull()?.homeLogo
        if (!logo.isNullOrEmpty()) {
            Picasso.get().load(logo).placeholder(R.drawable.default_claro_clube_rsvp).error(R.drawable.default_claro_clube_rsvp)
                .into(binding.layoutCardRsvp.imgRsvp)
        }
    }

    override fun openRsvp(position: Int) {
        rsvpList.getOrNull(position)?.id?.let {
            startActivity(RSVPConfirmPresenceActivity.createIntent(this, it))
        }
    }

    override fun showPartners(partners: List<PartnerListVTwoQuery.PartnerCategory>) {
        binding.layoutPartnerFacelift.clubePartnerFaceliftContent.makeVisible()
        binding.layoutPartnerFacelift.clubePartnersFaceliftErrors.makeGone()
        val categories = partners.map {
            CategoryPartnerFacelift(
                categoryName = it.categoryName.orEmpty(),
                logo = it.logo.orEmpty(),
                partners = presenter.filterPartners(it.partners?.filterNotNull())
            )
        }
        val marked = presenter.markFirstCategoryActive(categories) { showCategoryPartners(it) }
        binding.layoutPartnerFacelift.clubePartnerFaceliftRecyclerViewCategory.adapter =
            CategoryPartnerAdapter(this, marked) { category ->
                showCategoryPartners(category.partners.orEmpty())
            }
    }

    private fun showCategoryPartners(partners: List<PartnerListVTwoQuery.Partner>) {
        binding.layoutPartnerFacelift.clubePartnerFaceliftRecyclerViewTop.adapter =
            PartnerAdapter(partners) { partner ->
                presenter.trackPartnerPosition(partner.name, partners.indexOf(partner))
                presenter.openUrl(partner.siteUrl.orEmpty())
            }
    }

    override fun showPartnersEmpty() {
        binding.layoutPartnerFacelift.clubePartnerFaceliftContent.makeGone()
        binding.layoutPartnerFacelift.clubePartnersFaceliftErrors.makeVisible()
    }

    override fun showPartnerLoader(showLoader: Boolean) {
        binding.layoutPartnerFacelift.loadingParent.setVisible(showLoader)
    }

    override fun showSelectedForYou(featuredItems: List<SelectedForYouQuery.FeaturedItem>) {
        binding.layoutSelectedForYou.separatedForYouError.makeGone()
        binding.layoutSelectedForYou.forYouScreenRecycler.makeVisible()
        forYouAdapter.replaceItems(featuredItems)
    }

    override fun showSelectedForYouEmpty() {
        binding.layoutSelectedForYou.forYouScreenRecycler.makeGone()
        binding.layoutSelectedForYou.separatedForYouError.makeVisible()
    }

    override fun showSelectedForYouLoader(showLoader: Boolean) {
        binding.layoutSelectedForYou.loadingParent.setVisible(showLoader)
    }

    override fun openSelectedForYou(partnerUrl: String, redirectUrl: String, title: String) {
        // A partner opens the partner screen; anything else opens its redirect link.
        if (partnerUrl.isNotEmpty()) {
            startActivity(
                Intent(this, PartnerActivity::class.java)
                    .putExtra("TITLE_KEY", title)
                    .putExtra("URL_KEY", partnerUrl)
            )
        } else {
            presenter.openUrl(redirectUrl)
        }
    }

    override fun openRedeem(
        points: Int,
        balance: Int,
        name: String,
        category: String,
        description: String,
        isDecoderActivation: Boolean,
        type: String?
    ) {
        startActivity(RedeemActivity.createIntent(this, balance))
    }

    override fun showRegistrationInfo(registrationInfo: RegistrationInfo) {
        this.registrationInfo = registrationInfo
        val header = binding.layoutHeader
        header.clubeRegisterInfoError.makeGone()
        header.clubeRegisterInfoParent.makeVisible()
        header.clubeBalancePointsText.text = formatIntegerDots(registrationInfo.balance)
        header.clubeCategoryName.text = registrationInfo.category
        header.clubePointsToExpireEmptyListLabel.setVisible(registrationInfo.expirationList.isEmpty())
        header.clubePointsToExpireList.adapter = ExpiringPointsAdapter(registrationInfo.expirationList)
    }

    override fun prepareCategoryAnimation() {
        binding.layoutHeader.clubeCategoryName.alpha = 0f
    }

    override fun startCategoryAnimation() {
        binding.layoutHeader.clubeCategoryName.animate().alpha(1f).setDuration(CATEGORY_ANIMATION_MS).start()
    }

    override fun showError() {
        binding.layoutHeader.clubeRegisterInfoParent.makeGone()
        binding.layoutHeader.clubeRegisterInfoError.makeVisible()
    }

    override fun showNotRegistered() {
        startActivity(Intent(this, ClaroClubeIncentiveActivity::class.java))
        finish()
    }

    override fun onReloadSuccess() {
        binding.clubScroll.smoothScrollTo(0, 0)
    }

    override fun onReloadError() {
        showLoading(false)
    }

    override fun showUserInfoLoader(showLoader: Boolean) {
        binding.layoutHeader.loadingParent.setVisible(showLoader)
    }

    override fun showSurveyButton(show: Boolean) {
        binding.layoutQuickAccess.clubeShowModalResearch.setVisible(show)
    }

    override fun setSurveyLink(link: String) {
        surveyLink = link
    }

    override fun showResearchTitle(title: String) {
        binding.layoutQuickAccess.clubeStandCategoryLabel.text = title
    }

    override fun openUrl(url: String) {
        launchUrl(url)
    }

    companion object {
        const val EXTRA_REGISTRATION_INFO = "EXTRA_REGISTRATION_INFO"
        private const val SCREEN_NAME = "/acme-clube/home/"
        private const val CATEGORY = "minha-demo-app:acme-clube"
        private const val QUICK_ACCESS_COLUMNS = 3
        private const val CATEGORY_ANIMATION_MS = 600L

        fun newIntent(context: Context): Intent = Intent(context, NewClaroClubeActivity::class.java)

        fun newRegistrationIntent(context: Context, registrationInfo: RegistrationInfo?): Intent =
            newIntent(context).putExtra(EXTRA_REGISTRATION_INFO, registrationInfo)
    }
}
