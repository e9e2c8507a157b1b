/*
 * List row that hands one Signature and its action listener to the MySignaturesCardView in the
 * card layout, and that view does the drawing.
 */
package signatures.list

import adapter.ListViewHolder
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Signature
import br.com.quaroro.netapp.presentation.view.components.signatures.MySignaturesCardView
import app.dialog3.SignatureActionListener

class SignatureCardItem(
    val signature: Signature,
    val clickListener: SignatureActionListener
) : ListItem {
    override val layoutId: Int = R.layout.item_view_holder_signature_card

    override fun bindViewHolder(holder: ListViewHolder) {
        with(holder.itemView) {
            // The typed lookup assumes that the card layout holds this custom view under this id.
            val view = findViewById<MySignaturesCardView>(R.id.signature_card_view)
            view.bindSignature(signature, clickListener)
        }
    }
}
