package br.com.quaroro.netapp.presentation.view.activity.signatures

import backend.waitFor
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
import br.com.quaroro.netapp.domain.model.Signature
import org.junit.After
import org.junit.Assert.assertEquals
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
        assertTrue(shown.toString(), "Streaming incluso" in shown && "Ativado" in shown && "Continuar" in shown)
    }

    @Test
    fun activatingASubscriptionRunsTheTwoFactorPageThenActivatesIt() {
        val telecine = Signature("Telecine", "Filmes", "https://subs.example/telecine", null, "TELECINE", null, "DISPONIVEL", false, false)
        val controller = Robolectric.buildActivity(
            MySignaturesTwoFactorAuthenticationActivity::class.java,
            MySignaturesTwoFactorAuthenticationActivity.newIntent(context, telecine, true)
        ).setup()
        val activity = controller.get()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val challenge = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MySignaturesTwoFactorAuthenticationWebView::class.java.name, challenge.intent.component!!.className)
        val url = challenge.intent.extras!!.keySet().map { challenge.intent.extras!!.get(it).toString() }.first { it.startsWith("http") }

        // The challenge page hands back the token it was given.
        val token = Uri.parse(url).getQueryParameter("token")
        shadowOf(activity).receiveResult(
            challenge.intent, Activity.RESULT_OK,
            Intent().putExtra(MySignaturesTwoFactorAuthenticationActivity.TWO_FACTOR_AUTHENTICATION_RESULT_KEY, token)
        )
        val subscriptions = standIn.store.customers.first().getAsJsonObject("subscriptions")
        waitFor { subscriptions.getAsJsonArray("mySignatures").toString().contains("TELECINE") }
        assertTrue(subscriptions.getAsJsonArray("mySignatures").toString().contains("TELECINE"))
    }
}
