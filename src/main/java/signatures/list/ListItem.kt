/*
 * One list row: its layout resource and how it binds a holder.
 */
package signatures.list

import adapter.ListViewHolder

interface ListItem {
    val layoutId: Int
    fun bindViewHolder(holder: ListViewHolder)
}
