/*
 * List row that shows one string resource in the my_signature_subtitle text view of the subtitle
 * layout.
 */
package signatures.list

import adapter.ListViewHolder
import android.widget.TextView
import br.com.quaroro.netapp.R

class SubtitleItem(val titleRes: Int) : ListItem {
    override val layoutId: Int = R.layout.item_view_holder_signature_subtitle

    override fun bindViewHolder(holder: ListViewHolder) {
        with(holder.itemView) {
            val textView = findViewById<TextView>(R.id.my_signature_subtitle)
            textView.setText(titleRes)
        }
    }
}
