package br.com.quaroro.netapp.presentation.view.components.signatures

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.dialog3.SignatureActionListener
import app.resources.ViewIds
import br.com.quaroro.netapp.domain.model.Signature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MySignaturesCardViewTest {

    private val actions = mutableListOf<String>()
    private val listener = object : SignatureActionListener {
        override fun onSignatureSelected(signature: Signature) { actions += "selected:${signature.name}" }
        override fun onSignatureDetailsRequested(signature: Signature) { actions += "details:${signature.name}" }
        override fun onSignatureChanged(signature: Signature) { actions += "changed:${signature.name}" }
    }

    private fun signature(activated: Boolean, streaming: Boolean) = Signature(
        "Globoplay", "Filmes e series", "https://detail.example", "https://access.example",
        "globoplay", null, "ATIVO", activated, streaming
    )

    @Test
    fun anInactiveStreamingSignatureOffersToEnableIt() {
        val card = MySignaturesCardView(RuntimeEnvironment.getApplication())
        card.bindSignature(signature(activated = false, streaming = true), listener)

        assertEquals("Filmes e series", card.findViewById<TextView>(ViewIds.text_view_description).text.toString())
        assertEquals(View.GONE, card.findViewById<Button>(ViewIds.button_access).visibility)
        card.findViewById<Button>(ViewIds.button_status_enable).performClick()
        assertEquals(listOf("changed:Globoplay"), actions)
    }

    @Test
    fun anActiveStreamingSignatureOpensItsAccess() {
        val card = MySignaturesCardView(RuntimeEnvironment.getApplication())
        card.bindSignature(signature(activated = true, streaming = true), listener)

        assertEquals(View.GONE, card.findViewById<Button>(ViewIds.button_status_enable).visibility)
        card.findViewById<Button>(ViewIds.button_access).performClick()
        assertEquals(listOf("details:Globoplay"), actions)
    }
}
