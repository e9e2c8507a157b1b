/*
 * Shows the user's subscriptions. A Koin-provided presenter, given this activity as its view,
 * loads the signatures from onCreate, drives the loading indicator, and then calls showSignatures
 * or showEmptySignatures. Both paths put a SubscriptionsFragment into the container, the empty
 * case with an empty list, so one fragment covers both states.
 */
package br.com.quaroro.netapp.presentation.view.activity.signatures

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Signatures
import br.com.quaroro.netapp.presentation.view.activity.BaseActivity
import app.presenter2.SignaturesListContract
import app.presenter2.SignaturesView
import kotlinx.android.synthetic.main.activity_my_signatures.*
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.subscriptions.ui.SubscriptionsFragment
import app.util2.makeGone
import app.util2.makeVisible

class MySignaturesActivity : BaseActivity(), SignaturesView {

    private val presenter: SignaturesListContract by lazy(LazyThreadSafetyMode.NONE) {
        get<SignaturesListContract> {
            parametersOf(this)
        }
    }

    override fun hideLoading() {
        // The loading view is accessed without a null check, so the presenter may call this only
        // after setContentView; onCreate keeps that order by loading only after the layout is set.
        my_signatures_loading.makeGone()
    }

    override fun showLoading() {
        my_signatures_loading.makeVisible()
    }

    override fun showSignatures(signatures: Signatures) {
        // Each call replaces whatever fragment the container holds, so a repeated load swaps in a
        // fresh fragment.
        showFragment(SubscriptionsFragment.newInstance(signatures.signatures))
    }

    override fun showEmptySignatures() {
        showFragment(SubscriptionsFragment.newInstance(emptyList()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_signatures)
        buildExitToolbar(R.drawable.ic_arrow_back)
        // Loading starts once per creation, while trackScreen repeats on every resume.
        presenter.loadAllSignatures()
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreen(this)
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .run {
                // The four animations are, in order, enter and exit, then pop-enter and pop-exit.
                setCustomAnimations(
                    R.anim.enter_horizontal,
                    R.anim.exit_horizontal,
                    R.anim.enter_horizontal_inverse,
                    R.anim.exit_horizontal_inverse
                )
                replace(R.id.my_signatures_container, fragment)
                // This commit still goes through if the presenter answers after the activity has
                // saved its state, though the change can then be lost when the activity is
                // restored.
                commitAllowingStateLoss()
            }
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, MySignaturesActivity::class.java)
        }
    }
}
