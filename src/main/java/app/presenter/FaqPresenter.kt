package app.presenter

import android.app.Activity
import app.presenter2.NavigationView
import app.presenter2.ScheduleView3
import app.usecase.AccountInfoLoader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import dm.CoroutineScope
import dm.MainScope
import dm.cancel
import dm.plus
import dm.q2_2
import il.s_2

class FaqPresenter(
    private val view: ScheduleView3,
    private val graphqlUseCase: AccountInfoLoader,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : NavigationView {

    /**
     * init must run before onDestroy, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getFaqCoroutine: CoroutineScope

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    override fun showLoginMessage(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun init() {
        // Each init makes a new scope and hands it to the loader, so onDestroy can cancel that
        // load.
        getFaqCoroutine = MainScope() + q2_2.b(null)
        graphqlUseCase.loadUserInfo(
            {
                // A missing club, faq or question list counts as an empty list.
                val faqQuestions = it.club?.faq?.questions ?: emptyList()
                val questions = s_2.G(faqQuestions)
                // Emptiness is checked after s_2.G, so a non-empty source can still end in
                // showEmpty.
                if (questions.isEmpty()) {
                    view.showEmpty()
                } else {
                    view.showQuestions(questions)
                }
            },
            {
                view.showEmpty()
            },
            view::showLoader,
            getFaqCoroutine
        )
    }

    override fun onDestroy() {
        getFaqCoroutine.cancel()
    }
}
