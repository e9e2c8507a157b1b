/*
 * Checks a profile name typed by the user and decides whether to accept it, flag it as already
 * used, or show an error. Existing names arrive through showTermsList and must be set before the
 * checks can catch duplicates; until then the list is empty and every name passes that check.
 * Analytics events and screen tracking go to the Firebase service.
 */
package app.presenter

import android.app.Activity
import app.presenter2.ProfileEditView
import app.presenter2.TermsView
import app.util2.containsIgnoreCase
import app.util2.containsSpace
import app.util2.containsSymbolOrDigit
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class NameInputPresenter(
    private val view: ProfileEditView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), TermsView {

    /**
     * Compared ignoring case.
     */
    private var names: List<String> = listOf()

    override fun showTermsStatus(insertedName: String, submitted: Boolean) {
        validateName(insertedName, submitted)
    }

    override fun showTermsList(list: List<String>) {
        names = list
    }

    override fun showTermsMessage(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun init() {
        view.hideInvalidNameError()
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    /**
     * A submitted name is accepted without checks. Otherwise it needs a space and no
     * case-insensitive match in names; symbols and digits are not checked on this path.
     */
    override fun showTermsDialog(insertedName: String, submitted: Boolean) {
        if (submitted) {
            view.finishWithName(insertedName)
        } else if (insertedName.containsSpace() && !names.containsIgnoreCase(insertedName)) {
            view.finishWithName(insertedName)
        } else if (names.containsIgnoreCase(insertedName)) {
            view.showNameExists()
        } else {
            view.showNameError()
        }
    }

    private fun validateName(name: String, submitted: Boolean) {
        when {
            // A name passes only if it has a space and no symbol or digit. "Ana Maria" passes,
            // while "Ana" or "Ana 2" shows the name error.
            name.containsSpace() && !name.containsSymbolOrDigit() -> {
                if (submitted) {
                    view.hideInvalidNameError()
                } else if (names.containsIgnoreCase(name)) {
                    view.showNameExists()
                } else {
                    view.hideInvalidNameError()
                }
            }
            else -> view.showNameError()
        }
    }
}
