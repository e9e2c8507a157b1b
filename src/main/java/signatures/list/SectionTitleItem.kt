/*
 * List row that shows one string resource in the my_signature_title text view of the section-title
 * layout; the same view id is also used by TitleItem, inside a different layout.
 */
package signatures.list

import adapter.ListViewHolder
import android.widget.TextView
import br.com.quaroro.netapp.R

class SectionTitleItem(val titleRes: Int) : ListItem {
    override val layoutId: Int = R.layout.item_view_holder_signature_section_title

    override fun bindViewHolder(holder: ListViewHolder) {
        with(holder.itemView) {
            val textView = findViewById<TextView>(R.id.my_signature_title)
            textView.setText(titleRes)
        }
    }
}
