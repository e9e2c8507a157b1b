/*
 * Shows a list of Signature items in a RecyclerView, each row inflated from
 * item_home_card_signature. setSignatures replaces the adapter's own list and redraws every row.
 * onBindViewHolder passes each item and its position to the holder. The holder loads the logo with
 * Picasso, sets the name, sets the button from the activated and streaming flags, and hides the
 * separator on the last row. Every button click on a row reports that row's Signature to the one
 * listener set through setOnItemClickListener.
 */
package app.signature.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Signature
import br.com.quaroro.netapp.presentation.view.components.signatures.MySignaturesButtonView
import com.squareup.picasso.Picasso

class SignatureAdapter : RecyclerView.Adapter<SignatureAdapter.SignatureViewHolder>() {

    /**
     * The adapter owns this list; setSignatures copies elements into it, so later changes to the
     * caller's list do not show here.
     */
    private val signatures: MutableList<Signature> = mutableListOf()

    /**
     * Null until setOnItemClickListener is called; clicks before that are dropped.
     */
    private var onItemClick: ((Signature) -> Unit)? = null

    override fun onBindViewHolder(holder: SignatureViewHolder, position: Int) {
        signatures[position].also { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignatureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_card_signature, parent, false)
        return SignatureViewHolder(view)
    }

    inner class SignatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val logoImage: ImageView = view.findViewById(ViewIds.image_logo_signature)
        private val button: MySignaturesButtonView = view.findViewById(ViewIds.btn_signature)
        private val nameText: TextView = view.findViewById(ViewIds.text_product_name)
        private val separator: View = view.findViewById(ViewIds.list_line_separator)

        fun bind(signature: Signature, position: Int) {
            bindLogo(signature)
            bindButtonAndListeners(signature)
            bindName(signature.name)
            hideSeparatorIfLast(position)
        }

        private fun hideSeparatorIfLast(position: Int) {
            // INVISIBLE keeps the row's height, unlike GONE. With three items, only position 2
            // hides its line, and the full rebind after setSignatures brings the line back on the
            // previous last row.
            separator.visibility = if (signatures.lastIndex == position) View.INVISIBLE else View.VISIBLE
        }

        private fun bindButton(signature: Signature) = with(signature) {
            button.setButtonsVisibility(isActivated, isStreaming)
        }

        private fun bindListeners(signature: Signature) = with(button) {
            // All three buttons report the same Signature. The lambda reads onItemClick at click
            // time, so a listener set after binding still receives the click.
            setOnAccessClickListener { onItemClick?.invoke(signature) }
            setOnEnabledClickListener { onItemClick?.invoke(signature) }
            setOnKnowMoreClickListener { onItemClick?.invoke(signature) }
        }

        private fun bindName(name: String) {
            nameText.text = name
        }

        private fun bindButtonAndListeners(signature: Signature) {
            bindButton(signature)
            bindListeners(signature)
        }

        private fun bindLogo(signature: Signature) = with(signature) {
            logoImage.contentDescription = name
            Picasso.get().load(imageLogoUrl).into(logoImage)
        }
    }

    fun setOnItemClickListener(clickItemListener: (Signature) -> Unit) {
        onItemClick = clickItemListener
    }

    fun setSignatures(signatures: List<Signature>) {
        this.signatures.apply {
            clear()
            addAll(signatures)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = signatures.size
}
