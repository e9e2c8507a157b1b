package app.backpress

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

/**
 * Lets a fragment hear the back press that leaves its activity. The activity handles back presses
 * inside its own flow first; one that reaches the dispatcher leaves the screen, so the listener
 * is told with inFragment = false and the back press then goes on as usual.
 */
object BackPressHelper {

    fun register(activity: FragmentActivity, listener: BackPressListener) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                listener.onBack(false)
                // Step aside and let the remaining callbacks (or the activity) handle it.
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
            }
        })
    }
}
