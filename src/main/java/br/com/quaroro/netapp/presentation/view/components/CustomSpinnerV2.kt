/*
 * Wraps a Spinner in a compound view that inflates a layout with a bordered container, a label and
 * an icon, then applies the hint, label background and icon read from XML attributes. Callers fill
 * it through setItems, which installs a nested adapter holding a reference back to this view, so
 * the open drop-down can shade the row matching the spinner's current selection. The container's
 * border is a drawable swapped between a default and a focused resource. setLabel shows or hides
 * the label.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ViewIds
import br.com.quaroro.netapp.R

class CustomSpinnerV2(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    private var hint: String? = null
    private var labelBackground: Drawable? = null
    private lateinit var spinner: Spinner
    /**
     * Holds the drawable last applied by setColorBorderDefault or setColorBorderFocused; it is
     * null until one of them runs.
     */
    private var currentBorder: Drawable? = null
    private val defaultBorderRes: Int = R.drawable.custom_spinner_backgroundv2
    private val focusedBorderRes: Int = R.drawable.custom_spinner_backgroundv2_focused

    private var icon: Drawable? = null
    private lateinit var spinnerLayout: LinearLayout
    private lateinit var label: TextView

    init {
        init(context, attrs)
    }

    fun getSpinnerView(): Spinner = spinner

    /**
     * Each call builds a new adapter that replaces the previous one, and passes this view so the
     * adapter can read the spinner's selected position while drawing drop-down rows.
     */
    fun setItems(list: List<String>, context: Context) {
        val adapter = SpinnerDropDownAdapter(context, list, this)
        adapter.setDropDownViewResource(R.layout.spinnerv2_dropdown_item)
        spinner.adapter = adapter
    }

    fun init(context: Context, attrs: AttributeSet) {
        // attachToRoot is true, so the inflated children become children of this view; the
        // findViewById lookups below depend on that.
        LayoutInflater.from(context).inflate(R.layout.custom_spinner_layout_v2, this, true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinnerV2, 0, 0)
        hint = attributes.getString(R.styleable.CustomSpinnerV2_hint)
        labelBackground = attributes.getDrawable(R.styleable.CustomSpinnerV2_labelBackground)
        icon = attributes.getDrawable(R.styleable.CustomSpinnerV2_icon)
        // The three attribute values are copied into fields before the typed array is recycled,
        // since it must not be read afterwards.
        attributes.recycle()

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        spinnerLayout = findViewById(ViewIds.custom_spinnerv2_layout)
        spinner = findViewById(ViewIds.custom_spinnerv2)
        label = findViewById(ViewIds.custom_spinnerv2_label)
        label.hint = hint
        // During construction currentBorder is still null, so this branch always applies the
        // default border here.
        if (currentBorder == null)
            setColorBorderDefault()
        else
            setColorBorderFocused()
        // A missing labelBackground attribute arrives as null, which makes setLabelBackground fall
        // back to the neutral colour.
        setLabelBackground(labelBackground)
        setIcon(icon)
    }

    /**
     * Only a non-null drawable is stored in labelBackground; null puts the fallback colour on the
     * label and leaves the stored field as it was.
     */
    fun setLabelBackground(background: Drawable?) {
        if (background != null) {
            labelBackground = background
           label.background = background
        } else label.background = ContextCompat.getDrawable(context, R.color.color_neutral_lightest)
    }

    fun setColorBorderDefault(){
        currentBorder = ContextCompat.getDrawable(context, defaultBorderRes)
        spinnerLayout.background = currentBorder
    }

    fun setColorBorderFocused(){
        currentBorder = ContextCompat.getDrawable(context, focusedBorderRes)
        spinnerLayout.background = currentBorder
    }

    /**
     * Looks the icon view up on every call; passing null clears the image.
     */
    fun setIcon(icon: Drawable?) {
        val spinnerIcon = findViewById<ImageView>(ViewIds.icon_spinner)
        spinnerIcon.setImageDrawable(icon)
    }

    /**
     * Null or empty text hides the label with GONE, so it takes no space; any other text is set
     * and the label is made visible.
     */
    fun setLabel(labelText: String?) {
        if (labelText.isNullOrEmpty())
        label.visibility = View.GONE
        else {
            label.text = labelText
            label.visibility = View.VISIBLE
        }
    }

    /**
     * A nested class, not inner, so it takes the owning view explicitly to reach its private
     * spinner.
     */
    class SpinnerDropDownAdapter(private val dropDownContext: Context, items: List<String>, private val owner: CustomSpinnerV2) :
        ArrayAdapter<String>(dropDownContext, R.layout.spinnerv2_item, items) {
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // The cast assumes the drop-down row layout's root is a TextView.
            val view = super.getDropDownView(position, convertView, parent) as TextView
            val spinner = owner.spinner
            // Both branches set a background because rows are recycled through convertView; a
            // reused row would otherwise keep the highlight from its earlier position.
            if (position == spinner.selectedItemPosition) {
                view.background = ContextCompat.getDrawable(dropDownContext, R.color.neutralMedium)
            } else {
                view.background = ContextCompat.getDrawable(dropDownContext, R.color.color_neutral_lightest)
            }
            return view
        }
    }
}
