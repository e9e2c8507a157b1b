/*
 * Builds the ordered rows of the signatures screen. They start with spacing and a title, then hold
 * either a subtitle, a section title and one card per signature, or an empty-list message, and end
 * with a trailing space.
 */
package signatures.list

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Signature
import app.dialog3.SignatureActionListener

object SignaturesListBuilder {
    fun buildSignatureItems(
        signatures: List<Signature>,
        signaturesCardClickListener: SignatureActionListener
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()

        items.add(SpaceItem(32))
        items.add(TitleItem(R.string.my_signatures_title))

        // Example: two signatures give a 32dp space, the title, 24, the subtitle, 48, the section
        // title, 24, two cards and 24, for ten rows. No signatures give five rows.
        if (signatures.isNotEmpty()) {
            items.add(SpaceItem(24))
            items.add(SubtitleItem(R.string.my_signatures_subtitle))
            items.add(SpaceItem(48))
            items.add(SectionTitleItem(R.string.my_signatures_title))
            items.add(SpaceItem(24))

            // Every card gets the same listener instance.
            val cardItems = signatures.map { signature ->
                SignatureCardItem(signature, signaturesCardClickListener)
            }
            items.addAll(cardItems)
        } else {
            items.add(SpaceItem(24))
            items.add(SubtitleItem(R.string.my_signatures_empty_signatures_list))
        }

        items.add(SpaceItem(24))

        return items
    }
}
