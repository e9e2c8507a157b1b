/*
 * Implements ChatView by turning showChatLoading into a retry prompt on the RetryView2. It also
 * holds a Firebase analytics service and a preferences storage passed in at construction.
 */
package app.presenter

import app.persistence.PreferencesStorage
import app.presenter2.ChatView
import app.presenter2.RetryView2
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class PersistencePresenter(
    private val view: RetryView2,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val persistenceService: PreferencesStorage
) : BasePresenter(), ChatView {
    override fun showChatLoading() {
        view.showRetryPrompt()
    }
}
