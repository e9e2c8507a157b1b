/*
 * Lists options as single-choice radio rows, some of which reveal a free-text field when chosen.
 * The adapter, not the rows, holds the selection: clickedPosition, the chosen title and tag, and
 * the chosen row's radio, input layout and text view. A tap clears the old choice through these
 * stored views, then checks the new row and stores its views, and rebinding restores checks from
 * clickedPosition. Typed text is copied into openTextValue, and callers read it along with
 * getSelectedText and isShowLinked.
 */
package app.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.util2.check
import app.util2.uncheck
import br.com.quaroro.netapp.data.model.NeedHelpFakeDoorOption

import com.google.android.material.textfield.TextInputLayout

class NeedHelpFakeDoorAdapter(
    private val fakeDoorOptions: List<NeedHelpFakeDoorOption>,
    private val context: Context
) : RecyclerView.Adapter<NeedHelpFakeDoorAdapter.FakeDoorViewHolder>() {
    /**
     * -1 means nothing is chosen yet, and setPosition always sets this together with
     * clickedPosition.
     */
    private var position = -1
    private var clickedPosition = -1
    private var selectedText = ""
    private var selectedTag = ""
    private var selectedRadio: RadioButton? = null
    private var inputLayout: TextInputLayout? = null
    private var openText: TextView? = null
    var openTextValue = ""
        private set

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FakeDoorViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(
            br.com.quaroro.netapp.R.layout.need_help_fake_door_option, parent, false
        )
        return FakeDoorViewHolder(view)
    }

    /**
     * Every row uses the same layout, so there is one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: FakeDoorViewHolder, position: Int) {
        val item: NeedHelpFakeDoorOption = fakeDoorOptions.get(position)
        holder.radio?.text = item.title
        tagShowLinked(holder.radio, item.withTextField)
        if (position == clickedPosition) {
            holder.radio?.check()
            // Rebinding the chosen row refreshes the stored views, so a later clear acts on the
            // holder now showing it.
            storeViews(holder)
        } else holder.radio?.uncheck()
        holder.inputLayout?.visibility =
            if (position == clickedPosition && isShowLinked()) View.VISIBLE else View.GONE
        // clickedPosition is read when the tap happens, so selectItem gets the selection current
        // at that moment.
        holder.radio?.setOnClickListener { v: View? ->
            this.selectItem(
                holder,
                position,
                clickedPosition
            )
        }
        holder.openText?.setOnClickListener { v: View? ->
            // No action
        }
        // A recycled holder still carries the watcher from its last bind. Removing it first keeps
        // one watcher per text view.
        holder.textWatcher?.let { holder.openText?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(chars: CharSequence?, i: Int, i1: Int, i2: Int) {
                // NOT USED
            }

            override fun onTextChanged(chars: CharSequence?, i: Int, i1: Int, i2: Int) {
                // NOT USED
            }

            override fun afterTextChanged(editable: Editable?) {
                // Every row's watcher writes this same field, so it holds the last edit made in
                // any row.
                openTextValue = holder.openText!!.text.toString()
            }
        }
        holder.textWatcher = watcher
        holder.openText?.addTextChangedListener(watcher)
    }

    private fun tagShowLinked(radio: RadioButton?, withTextField: Boolean?, toBe: Boolean = true) {
        // The tag is set only when withTextField is exactly true; false or null clears it.
        if (radio != null) radio.tag = if (withTextField == toBe) "ShowLinked" else null
    }

    private fun selectItem(holder: FakeDoorViewHolder, position: Int, clickedPosition: Int) {
        // Clearing must run before the new selection is saved, so that isShowLinked still reports
        // the old option and the old field is emptied and hidden.
        clearPreviousSelection(position, clickedPosition)
        bindItem(holder, position)
    }

    private fun clearPreviousSelection(position: Int, clickedPosition: Int) {
        // Skipped when nothing was chosen before or the same row is tapped again.
        if (clickedPosition != -1 && position != clickedPosition) {
            if (selectedRadio != null) selectedRadio!!.uncheck()
            if (isShowLinked()) {
                openText?.text = ""
                inputLayout?.visibility = View.GONE
            }
        }
    }

    private fun bindItem(holder: FakeDoorViewHolder, position: Int) {
        setPosition(position)
        if (holder.radio != null) holder.radio!!.check()
        saveSelection(holder.radio)
        configureOpenText(holder)
        storeViews(holder)
    }

    private fun setPosition(position: Int) {
        this.position = position
        this.clickedPosition = position
    }

    private fun saveSelection(radio: RadioButton?) {
        this.selectedText = radio?.text.toString()
        // A null tag becomes the string "null", so isShowLinked is false for options without a
        // text field.
        this.selectedTag = radio?.tag.toString()
    }

    private fun configureOpenText(holder: FakeDoorViewHolder) {
        if (isShowLinked()) {
            if (holder.inputLayout != null) holder.inputLayout!!.visibility = View.VISIBLE
            // Choosing an option again starts its field empty.
            holder.openText?.text = ""
            // The limit is 99 minus 10 minus one more than the title length. A five-letter title
            // gives 99 - (10 + 6) = 83, and a missing radio gives 89.
            val maxLetters = 99 - (10 + (holder.radio?.text?.let { it.length + 1 } ?: 0))
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(maxLetters)
            holder.openText?.filters = filterArray
        } else if (holder.inputLayout != null) holder.inputLayout!!.visibility = View.GONE
    }

    private fun storeViews(holder: FakeDoorViewHolder) {
        this.selectedRadio = holder.radio
        this.inputLayout = holder.inputLayout
        this.openText = holder.openText
    }

    override fun getItemCount(): Int {
        return fakeDoorOptions.size
    }

    fun isShowLinked(): Boolean {
        return selectedTag == "ShowLinked"
    }

    fun getSelectedText(): String {
        return selectedText
    }

    class FakeDoorViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val radio: RadioButton?
        val openText: TextView?
        val inputLayout: TextInputLayout?
        var textWatcher: TextWatcher? = null

        init {
            radio =
                itemView.findViewById<View?>(app.resources.ViewIds.need_help_fake_door_options_radio) as RadioButton?
            openText =
                itemView.findViewById<View?>(app.resources.ViewIds.need_help_fake_door_options_opentext) as TextView?
            inputLayout =
                itemView.findViewById<View?>(app.resources.ViewIds.need_help_fake_door_options_inputopentext) as TextInputLayout?
        }
    }
}
