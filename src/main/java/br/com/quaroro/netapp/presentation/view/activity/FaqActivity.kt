/*
 * Shows a list of FAQ questions and logs analytics events for loading outcomes and user taps.
 * onCreate records the screen path, fills the title and wires the toolbar, retry and redeem
 * buttons. It then calls presenter.init, which reports back through setLoading, showError or
 * showQuestions, and the retry button repeats init. Every logged event goes through
 * presenter.showLoginMessage with the same category. The points count from the starting intent is
 * forwarded to the redeem screen.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FaqAdapter
import br.com.quaroro.netapp.R
import app.presenter2.NavigationView
import app.presenter2.FaqView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.resources.FaqQuery
import app.resources.ViewIds
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.toSlug

class FaqActivity : BaseActivity(), FaqView {

    private val presenter: NavigationView by inject { parametersOf(this) }

    /**
     * Read once, on first use. It is -1 when the intent carries no ACTUAL_POINTS extra, and that
     * value is forwarded unchanged to RedeemActivity.
     */
    private val actualPointsProvider: Int by lazy { intent.getIntExtra("ACTUAL_POINTS", -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        presenter.setCurrentScreen(this, "/claro-clube/faq")
        setupTitle()
        setupListeners()
        presenter.init()
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun setLoading(isLoading: Boolean) {
        // The loader image and its container are toggled together, so neither is left showing on
        // its own.
        findViewById<ImageView>(ViewIds.loader_image).isVisible = isLoading
        findViewById<FrameLayout>(ViewIds.loading_root).isGone = !isLoading
    }

    override fun showError() {
        // The failure is logged as an analytics callback before the error view replaces the list.
        presenter.showLoginMessage(
            category = "minha-net-app:claro-clube",
            action = "callback",
            label = "erro:nao-conseguimos-carregar-as-infos-faq"
        )
        findViewById<LinearLayout>(ViewIds.faq_error_root).makeVisible()
        findViewById<RecyclerView>(ViewIds.faq_list).makeGone()
    }

    override fun showQuestions(questions: List<FaqQuery.Question2>) {
        findViewById<LinearLayout>(ViewIds.faq_error_root).makeGone()
        findViewById<RecyclerView>(ViewIds.faq_list).makeVisible()

        presenter.showLoginMessage(
            category = "minha-net-app:claro-clube",
            action = "callback",
            label = "success"
        )

        // A new layout manager and adapter are set on every call, so a retry after an error
        // rebuilds the list from the fresh questions.
        findViewById<RecyclerView>(ViewIds.faq_list).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.faq_list).adapter = FaqAdapter(
            list = questions,
            onExpand = this::onExpand,
            onLiked = this::onLiked
        )
    }

    private fun onExpand(expand: Boolean, faqItem: String) {
        // Only expanding is logged; collapsing an item sends nothing.
        if (expand) {
            presenter.showLoginMessage(
                category = "minha-net-app:claro-clube",
                action = "clique:botao",
                label = "expandiu:" + faqItem.toSlug()
            )
        }
    }

    private fun onLiked(liked: Boolean, faqItem: String) {
        // The label joins the slugged item text and the choice, giving the form slug:like or
        // slug:deslike.
        val likedLabel = if (liked) "like" else "deslike"
        presenter.showLoginMessage(
            category = "minha-net-app:claro-clube",
            action = "clique:botao",
            label = "${faqItem.toSlug()}:${likedLabel}"
        )
    }

    private fun setupListeners() {
        findViewById<Toolbar>(ViewIds.faq_toolbar).setNavigationOnClickListener { onBackClick(it) }
        findViewById<Button>(ViewIds.faq_try_again_button).setOnClickListener { onRetryClick(it) }
        findViewById<Button>(ViewIds.faq_redeem_points).setOnClickListener { onRedeemClick(it) }
    }

    private fun getActualPoints(): Int = actualPointsProvider

    private fun setupTitle() {
        findViewById<TextView>(ViewIds.faq_title).text = getString(br.com.quaroro.netapp.R.string.check_out_faq_get_answers_main_questions)
    }

    private fun onRedeemClick(it: View) {
        presenter.showLoginMessage(
            category = "minha-net-app:claro-clube",
            action = "clique:botao",
            label = "resgatar-pontos"
        )

        // The points passed here are whatever FaqActivity was started with, including the -1
        // default.
        startActivity(RedeemActivity.createIntent(this, getActualPoints()))
    }

    private fun onRetryClick(it: View) {
        // Retry simply runs the presenter's initial load again.
        presenter.init()
    }

    private fun onBackClick(it: View) {
        finish()
    }

    companion object {
        /**
         * Stores the points under the same ACTUAL_POINTS key that actualPointsProvider reads back.
         */
        fun createIntent(context: Context, actualPoints: Int) = Intent(context, FaqActivity::class.java).apply {
            putExtra("ACTUAL_POINTS", actualPoints)
        }
    }
}
