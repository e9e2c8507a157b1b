/*
 * Wraps a row view with no fields or binding of its own.
 */
package app.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
