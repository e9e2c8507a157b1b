/*
 * Gives each presenter one shared CompositeDisposable, which is disposed when onDestroy is called.
 */
package app.presenter

import app.presenter2.ActivityView
import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter: ActivityView {

    protected val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

}
