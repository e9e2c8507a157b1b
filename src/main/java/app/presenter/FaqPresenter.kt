/*
 * Loads the user's FAQ questions through AccountInfoLoader and shows them or an error; screen and
 * event calls are forwarded to Firebase Analytics. init creates the coroutine scope the loader
 * runs in and onDestroy cancels it, so init has to run before onDestroy.
 */
package app.presenter

import android.app.Activity
import app.presenter2.NavigationView
import app.presenter2.FaqView
import app.usecase.AccountInfoLoader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus

class FaqPresenter(
    private val view: FaqView,
    private val graphqlUseCase: AccountInfoLoader,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), NavigationView {

    private lateinit var getFaqCoroutine: CoroutineScope

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    override fun showLoginMessage(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun init() {
        // A fresh scope on the main dispatcher with its own Job; cancelling it in onDestroy
        // cancels work the loader started in it.
        getFaqCoroutine = MainScope() + Job()
        graphqlUseCase.loadUserInfo(
            {
                // A null result or a null at any step of the chain gives an empty list, which ends
                // in showError.
                val faqQuestions = it?.club?.faq?.questions ?: emptyList()
                val questions = faqQuestions.filterNotNull()
                // Emptiness is checked after filterNotNull, so a non-empty source can still end in
                // showEmpty.
                if (questions.isEmpty()) {
                    view.showError()
                } else {
                    view.showQuestions(questions)
                }
            },
            {
                view.showError()
            },
            view::setLoading,
            getFaqCoroutine
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        getFaqCoroutine.cancel()
    }
}
