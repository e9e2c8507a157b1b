/*
 * Renders form fields as rows, each with a label, an input box and an error line, and passes every
 * value the user enters to validField. Errors arrive from outside through addError and
 * removeError. They are kept by field id in errors and drawn by the holder last bound at that
 * field's position. A holder reads its field's error from that map when bound or refreshed, and
 * clears it as soon as the user types again. Validation runs on every text change and again when
 * the box loses focus.
 */
package app.adapter

import androidx.core.content.ContextCompat
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.consent.ConfirmarRSVPField
import app.resources.ViewIds
import app.util2.applyColorToPart
import app.util2.makeGone
import app.util2.makeVisible

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.Field
import app.presenter2.FormFieldMessage
import br.com.quaroro.netapp.presentation.view.components.DelayedEditText

class FieldsAdapter(
    private val list: List<Field>,
    private val validField: (field: ConfirmarRSVPField) -> Unit
) :
    RecyclerView.Adapter<FieldsAdapter.FieldViewHolder>() {

    // Bound holders by adapter position
    private val holders = mutableMapOf<Int, FieldViewHolder>()

    // Current errors by field id
    private val errors = mutableMapOf<Int, FormFieldMessage?>()

    override fun onBindViewHolder(
        holder: FieldViewHolder,
        position: Int
    ) {
        holder.bind(list[position])

        // Records the holder so addError and removeError can redraw one row without rebinding the
        // list. Only the newest holder per position is kept.
        holders[position] = holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rsvp_field_item, parent, false)
        return FieldViewHolder(view)
    }

    /**
     * For an id not in the list, index is -1. No holder is stored under that key, so only the
     * removal from the map takes effect.
     */
    fun removeError(id: Int) {
        val index = list.indexOfFirst { it.id == id }
        errors.remove(id)
        holders[index]?.refreshError()
    }

    fun addError(error: FormFieldMessage) {
        // An unknown id returns before anything is stored, so errors never holds entries for
        // fields outside the list.
        val index = list.indexOfFirst { it.id == error.id }.takeIf { it != -1 } ?: return
        errors[error.id] = error
        holders[index]?.refreshError()
    }

    override fun getItemCount(): Int = list.size

    inner class FieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var field: Field

        private var error: FormFieldMessage? = null

        fun bind(item: Field) {
            field = item
            // Runs after field is set, because refreshError reads field.id. A recycled row
            // therefore drops the previous field's error and shows the one stored for this field.
            refreshError()
            itemView.findViewById<TextView>(ViewIds.rsvp_field_item_name).text =
                if (item.isRequired) {
                    val name =
                        viewHolderContext.getString(
                            R.string.mandatory_field,
                            item.name
                        )

                    name.applyColorToPart(
                        "*",
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                viewHolderContext,
                                R.color.color_brand_primary_medium
                            )
                        )
                    )
                } else {
                    item.name
                }
            itemView.findViewById<DelayedEditText>(ViewIds.rsvp_field_field).apply {
                hint = item.placeHolder
                setOnFocusChangeListener { v, hasFocus ->
                    onFocusChanged(
                        item,
                        this,
                        v,
                        hasFocus
                    )
                }
            }

            itemView.findViewById<DelayedEditText>(ViewIds.rsvp_field_field).apply {
                // Typing hides the shown error at once and then reports the id and the new text
                // for validation. If the validator still finds an error, it comes back through
                // addError.
                setOnTextChangeListener {
                    if (this@FieldViewHolder.error != null) {
                        // Also writes null into errors for this field, so a later rebind or
                        // refresh does not bring the old error back.
                        this@FieldViewHolder.setError(null)
                        itemView.findViewById<TextView>(ViewIds.rsvp_field_error_text).makeGone()
                    }
                    this@FieldsAdapter.validField(
                        ConfirmarRSVPField(
                            item.id,
                            it
                        )
                    )
                }
            }
        }

        private fun onFocusChanged(
            item: Field,
            s: DelayedEditText,
            view: View?,
            hasFocus: Boolean
        ) {
            // Validates only when focus leaves the box. The lookup by id on s matches s itself, so
            // its current text is sent.
            if (!hasFocus) {
                validField(
                    ConfirmarRSVPField(
                        item.id,
                        s.findViewById<DelayedEditText>(ViewIds.rsvp_field_field).text.toString()
                    )
                )
            }
        }

        private val viewHolderContext get() = itemView.context

        /**
         * Keeps the map entry and the holder's copy equal. refreshError depends on this when it
         * writes the map value back through this method.
         */
        private fun setError(b: FormFieldMessage?) {
            errors[field.id] = b
            error = b
        }

        fun refreshError() {
            setError(errors[field.id])
            if (error != null) {
                itemView.findViewById<TextView>(ViewIds.rsvp_field_error_text).makeVisible()
                // Each message kind is turned into text: ErrorTextMessage supplies literal text,
                // and the other two kinds supply a string resource resolved with the row's
                // context.
                itemView.findViewById<TextView>(ViewIds.rsvp_field_error_text).text = when (error) {
                    is FormFieldMessage.ErrorTextMessage -> (error as FormFieldMessage.ErrorTextMessage).errorMessage
                    is FormFieldMessage.MandatoryFieldMessage -> viewHolderContext.getString((error as FormFieldMessage.MandatoryFieldMessage).resId)
                    is FormFieldMessage.ResIdMessage -> viewHolderContext.getString((error as FormFieldMessage.ResIdMessage).resId)
                    null -> ""
                }
            } else {
                itemView.findViewById<TextView>(ViewIds.rsvp_field_error_text).makeGone()
            }
        }
    }
}
