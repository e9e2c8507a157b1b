/*
 * List row that shows one string resource in the my_signature_title text view of the screen-title
 * layout.
 */
package signatures.list

import adapter.ListViewHolder
import android.widget.TextView
import br.com.quaroro.netapp.R

class TitleItem(val titleRes: Int) : ListItem {
    override val layoutId: Int = R.layout.item_view_holder_signature_title

    override fun bindViewHolder(holder: ListViewHolder) {
        with(holder.itemView) {
            val textView = findViewById<TextView>(R.id.my_signature_title)
            textView.setText(titleRes)
        }
    }
}
