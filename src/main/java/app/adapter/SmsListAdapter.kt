/*
 * Lists phone numbers as rows built from a generated view binding. Each row shows the entry's
 * msisdn and passes the tapped entry to onItemClick, and the list is fixed at construction.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.TokenSmsNumberBinding
import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel

class SmsListAdapter(
    private val context: Context,
    private val smsList: List<ClaroTokenContactDataTel>,
    private val onItemClick: (ClaroTokenContactDataTel) -> Unit
) : RecyclerView.Adapter<SmsListAdapter.SmsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsViewHolder {
        // Inflates with the constructor's context rather than the parent's, without attaching to
        // the parent, since RecyclerView adds the row itself.
        val binding = TokenSmsNumberBinding.inflate(LayoutInflater.from(context), parent, false)
        return SmsViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: SmsViewHolder, position: Int) {
        holder.bind(smsList[position])
    }

    override fun getItemCount(): Int = smsList.size

    inner class SmsViewHolder(
        private val binding: TokenSmsNumberBinding,
        private val onItemClick: (ClaroTokenContactDataTel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClaroTokenContactDataTel) {
            binding.insertedNumber.text = item.msisdn
            // The listener sits on the container, so a tap anywhere in the row selects the number.
            binding.layoutContainer.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
