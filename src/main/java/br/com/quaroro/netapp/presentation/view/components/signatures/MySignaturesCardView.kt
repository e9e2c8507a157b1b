/*
 * Binds one Signature into a card: it loads the logo with Picasso, sets the status badge and the
 * description, and hands button visibility and click routing to the nested MySignaturesButtonView.
 * bindSignature is the only entry point, and it updates every field each time. This means a card
 * bound a second time keeps nothing from the earlier signature, including a logo still loading.
 */
package br.com.quaroro.netapp.presentation.view.components.signatures

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.dialog3.SignatureActionListener
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Signature
import com.squareup.picasso.Picasso

class MySignaturesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_card_my_signatures, this)
    }

    fun bindSignature(signature: Signature, clickListener: SignatureActionListener) {

        // Because apply returns the non-null URL, the elvis branch runs only when imageLogoUrl is
        // null. That branch cancels any pending Picasso load into the ImageView and clears it, so
        // an earlier logo cannot appear.
        signature.imageLogoUrl?.apply {
            loadLogo(this)
        } ?: findViewById<ImageView>(ViewIds.image_view_logo).let {
            Picasso.get().cancelRequest(it)
            it.setImageDrawable(null)
        }

        setStatus(signature.isActivated)
        setDescription(signature.description)
        setButtonState(signature.isActivated, signature.isStreaming)
        setButtonListeners(signature, clickListener)

    }

    /**
     * Each button goes to its own callback: know-more goes to onSignatureSelected, enable to
     * onSignatureChanged and access to onSignatureDetailsRequested. The lambdas capture this
     * signature, so the card must be bound again whenever the signature changes.
     */
    private fun setButtonListeners(
        signature: Signature,
        clickListener: SignatureActionListener
    ) {
        findViewById<MySignaturesButtonView>(ViewIds.signatures_button_view).setOnKnowMoreClickListener {
            clickListener.onSignatureSelected(signature)
        }
        findViewById<MySignaturesButtonView>(ViewIds.signatures_button_view).setOnEnabledClickListener {
            clickListener.onSignatureChanged(signature)
        }
        findViewById<MySignaturesButtonView>(ViewIds.signatures_button_view).setOnAccessClickListener {
            clickListener.onSignatureDetailsRequested(signature)
        }
    }

    private fun setButtonState(isActivated: Boolean, isStreaming: Boolean) {

        findViewById<MySignaturesButtonView>(ViewIds.signatures_button_view).setButtonsVisibility(isActivated, isStreaming)
    }


    private fun loadLogo(url: String) {
        Picasso.get().load(url).into(findViewById<ImageView>(ViewIds.image_view_logo))
    }

    private fun setStatus(isActivated: Boolean) {
        findViewById<MySignaturesStatusView>(ViewIds.signature_status_view).setStatus(isActivated)
    }

    /**
     * A null description clears the text.
     */
    private fun setDescription(text: String?) {
        findViewById<TextView>(ViewIds.text_view_description).text = text
    }
}
