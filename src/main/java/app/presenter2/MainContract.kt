package app.presenter2

import android.net.Uri

/**
 * What the splash screen asks of MainPresenter. intentData is the deep link, null on a normal launch.
 */
interface MainContract : ActivityView {
    fun start(intentData: Uri?)
    fun onAnimationFinished()
    /**
     * May be called from the timer's background thread.
     */
    fun onTimerFinished()
}
