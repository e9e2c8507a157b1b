package br.com.quaroro.netapp.presentation.view.activity.signatures

import backend.signIn
import backend.tap
import backend.waitFor
import android.widget.Button
import app.dialog2.AndroidKeyStoreStandIn
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.network3.ServerConfig
import app.persistence.SharedPreferencesStorage
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MySignaturesActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    private val standIn = BackendStandIn().apply {
        start(0)
        System.setProperty(ServerConfig.PROPERTY, url)
        val token = store.openSession(store.customers.first())
        SharedPreferencesStorage(context).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"$token","contract":{"contractNumber":"001234567","operatorCode":"003"}}"""
        )
    }

    @After
    fun tearDown() = standIn.stop()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of every row of the list, each bound as the list binds it when scrolled into view. */
    private fun rows(list: RecyclerView): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).flatMap { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            texts(holder.itemView)
        }
    }

    @Test
    fun theCustomersActiveSubscriptionIsListedAsActivated() {
        val activity = Robolectric.buildActivity(MySignaturesActivity::class.java, MySignaturesActivity.createIntent(context)).setup().get()
        // The list's fragment comes in when the stand-in answers.
        val list = { activity.findViewById<RecyclerView?>(ViewIds.my_signatures_recyclerview) }
        waitFor { (list()?.adapter?.itemCount ?: 0) > 2 }
        val shown = rows(list()!!)
        // The customer's active streaming shows as activated, with its access button.
        assertTrue(shown.toString(), "Streaming incluso" in shown && "Ativado" in shown && "Acessar" in shown)
    }

    /** The activity [from] started of class [type], waiting for it. */
    private fun startedFrom(from: Activity, type: Class<*>): Intent {
        var next: Intent? = null
        waitFor { next = next ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; next != null }
        return next!!
    }

    @Test
    fun joaoManagesHisSubscriptionsFromOverviewAndActivatesAStreamingAfterTheTwoFactorPage() {
        val joao = standIn.store.customers[1]
        standIn.signIn(context, "007654321", joao)
        SharedPreferencesStorage(context).putString("SHARED_USER_CREDENTIAL", """{"name":"Joao Pereira Lima","document":"98765432100","isRegistered":true}""")
        AndroidKeyStoreStandIn.install()
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context)).setup().get()
        // Overview's subscriptions card shows with its "manage", which opens the list.
        val manage = home.findViewById<View>(ViewIds.overview_my_signatures).findViewById<Button>(ViewIds.my_signatures_button_management)
        waitFor { home.findViewById<View>(ViewIds.overview_my_signatures).visibility == View.VISIBLE && manage.isShown }
        tap(manage)
        val activity = Robolectric.buildActivity(MySignaturesActivity::class.java, startedFrom(home, MySignaturesActivity::class.java)).setup().get()
        val list = { activity.findViewById<RecyclerView?>(ViewIds.my_signatures_recyclerview) }
        waitFor { (list()?.adapter?.itemCount ?: 0) > 2 }
        // His channel and streaming on offer are listed with his own; the streaming is activated from its card.
        assertTrue(rows(list()!!).containsAll(listOf("Streaming incluso", "Filmes", "Series e filmes")))
        // The list brings the streaming's row into view, where its button is tapped.
        val row = { i: Int -> list()!!.scrollToPosition(i); shadowOf(android.os.Looper.getMainLooper()).idle(); list()!!.findViewHolderForAdapterPosition(i)!!.itemView }
        val hbo = (0 until list()!!.adapter!!.itemCount).map(row).single { "Series e filmes" in texts(it) }
        tap(hbo.findViewById<Button>(ViewIds.button_status_enable))

        val twoFactor = Robolectric.buildActivity(MySignaturesTwoFactorAuthenticationActivity::class.java, startedFrom(activity, MySignaturesTwoFactorAuthenticationActivity::class.java)).setup().get()
        // The started-for-result queue is the app's, not the screen's: the list's start of this screen may come first.
        var found: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { found = found ?: generateSequence { shadowOf(twoFactor).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == MySignaturesTwoFactorAuthenticationWebView::class.java.name }; found != null }
        val challenge = found!!
        val url = challenge.intent.extras!!.keySet().map { challenge.intent.extras!!.get(it).toString() }.first { it.startsWith("http") }
        // The challenge page hands back the token it was given.
        shadowOf(twoFactor).receiveResult(
            challenge.intent, Activity.RESULT_OK,
            Intent().putExtra(MySignaturesTwoFactorAuthenticationActivity.TWO_FACTOR_AUTHENTICATION_RESULT_KEY, Uri.parse(url).getQueryParameter("token"))
        )
        waitFor { joao.getAsJsonObject("subscriptions").getAsJsonArray("mySignatures").toString().contains("HBOMAX") }
    }
}
