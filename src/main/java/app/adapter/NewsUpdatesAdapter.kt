/*
 * Shows a fixed list of news cards, writing each card's title and content into the inflated card
 * binding when bound. The list is given at construction, and no method changes it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemFastAccessCardNewsBinding

import br.com.quaroro.netapp.data.model.CardsNewsUpdate

class NewsUpdatesAdapter(private val cards: List<CardsNewsUpdate>) :
    RecyclerView.Adapter<NewsUpdatesAdapter.NewsViewHolder>() {

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // Holders keep no item state, so each bind overwrites both texts of the recycled card.
        val card = cards[position]
        holder.binding.cardNewsAccessTitle.text = card.title
        holder.binding.cardNewsAccessText.text = card.content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        ItemFastAccessCardNewsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            NewsViewHolder(it)
        }

    override fun getItemCount(): Int = cards.size

    inner class NewsViewHolder(val binding: ItemFastAccessCardNewsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
