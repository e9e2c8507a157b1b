/*
 * Builds a labeled spinner from the inflated custom_material_spinner layout. initView reads the
 * label text, error border, error color, label background and icon from XML attributes and applies
 * them to the child views. The child views are looked up once through findCachedViewById and kept
 * in lateinit fields, so every public setter assumes initView has already run. Error display swaps
 * the background of spinnerLayout between errorBorder and a normal drawable while showing or
 * hiding errorTextView. DropDownAdapter reads the owner's spinner to shade the currently selected
 * row in the dropdown.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import app.resources.ViewIds

class CustomMaterialSpinner : LinearLayout {

    private lateinit var spinner: Spinner
    private lateinit var label: TextView
    private lateinit var spinnerLayout: LinearLayout
    private lateinit var errorTextView: TextView
    /**
     * Maps view ids to views already found under this layout; only non-null lookups are stored.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Drawable shown around spinnerLayout while an error is on; it comes from the errorBorder
     * attribute or, when that is absent, from spinnerBackgroundRes in initView.
     */
    private var errorBorder: Drawable? = null
    private var labelBackground: Drawable? = null
    var errorColor: Int = 0
    var labelText: String? = null
    val spinnerBackgroundRes = R.drawable.spinner_background
    var iconDrawable: Drawable? = null

    /**
     * Only the XML-inflation constructor exists, so attrs is never null when initView runs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    fun initView(context: Context, set: AttributeSet) {
        // Attaches the layout's children to this view; the findCachedViewById calls below depend
        // on this inflation happening first.
        LayoutInflater.from(context).inflate(R.layout.custom_material_spinner, this, true)

        // Pega os atributos
        val typedArray: TypedArray = context.obtainStyledAttributes(set,
            R.styleable.CustomMaterialSpinner, 0, 0)

        labelText = typedArray.getString(R.styleable.CustomMaterialSpinner_label)
        errorBorder = typedArray.getDrawable(R.styleable.CustomMaterialSpinner_errorBorder)
        // Falls back to color_support_danger_dark when the attribute is not set.
        errorColor = typedArray.getColor(R.styleable.CustomMaterialSpinner_errorColor,
            ContextCompat.getColor(context, R.color.color_support_danger_dark)
        )
        labelBackground = typedArray.getDrawable(R.styleable.CustomMaterialSpinner_labelBackground)
        iconDrawable = typedArray.getDrawable(R.styleable.CustomMaterialSpinner_icon)
        // Every value is copied out before recycle, since the TypedArray must not be read
        // afterwards.
        typedArray.recycle()

        // Configuração do layout
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        spinnerLayout = findCachedViewById(ViewIds.custom_material_spinner_layout) as LinearLayout
        errorTextView = findCachedViewById(ViewIds.custom_material_error) as TextView
        spinner = findCachedViewById(ViewIds.custom_material_spinner) as Spinner
        label = findCachedViewById(ViewIds.custom_material_label) as TextView

        // A missing label attribute hides the label with GONE, so it takes no space.
        if (labelText == null) {
            label.visibility = View.GONE
        } else {
            label.text = labelText
            label.visibility = View.VISIBLE
        }

        // Without an errorBorder attribute, the normal spinner background doubles as errorBorder
        // and setErrorBorder also shows it on spinnerLayout. With the attribute, setErrorBorder
        // stores it and the next line puts the normal background back, leaving the border for
        // setError.
        if (errorBorder == null) {
            val updatedErrorBorder = context.getDrawable(spinnerBackgroundRes)
            updatedErrorBorder?.let { setErrorBorder(it) }
        } else {
            setErrorBorder(errorBorder!!)
            spinnerLayout.setBackgroundResource(spinnerBackgroundRes)
        }

        setLabelBackground(labelBackground)
        setErrorTextColor(errorColor)
        setIcon(iconDrawable)
    }

    fun setLabelBackground(drawable: Drawable?) {
        if (drawable != null) {
            labelBackground = drawable
            label.background = drawable
        } else {
            // A null drawable paints color_neutral_lightest but leaves the stored labelBackground
            // unchanged.
            label.background = context.getDrawable(R.color.color_neutral_lightest)
        }
    }

    fun setAdapter(adapter: SpinnerAdapter) {
        spinner.adapter = adapter
    }

    /**
     * Replaces any current adapter with a DropDownAdapter over list that highlights the selected
     * row.
     */
    fun setItems(list: List<String>, context: Context) {
        val adapter = DropDownAdapter(context, list, this)
        spinner.adapter = adapter
    }

    fun setError(error: String) {
        // Whitespace-only text counts as no error: for example, "  " trims to empty, so the
        // message is hidden with INVISIBLE, which keeps its space, and the normal background
        // returns.
        if (error.trim().toString().isNotEmpty()) {
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = error
            spinnerLayout.background = errorBorder
        } else {
            errorTextView.visibility = View.INVISIBLE
            spinnerLayout.setBackgroundResource(spinnerBackgroundRes)
        }
    }

    fun setErrorBorder(errorBorderBg: Drawable) {
        errorBorder = errorBorderBg
        spinnerLayout.background = errorBorderBg
    }

    /**
     * Toggles the error look without changing the message text; disabling restores
     * custom_material_spinner_background.
     */
    fun setErrorEnabled(enabled: Boolean) {
        if (enabled) {
            spinnerLayout.background = errorBorder
            errorTextView.visibility = View.VISIBLE
        } else {
            errorTextView.visibility = View.INVISIBLE
            spinnerLayout.setBackgroundResource(R.drawable.custom_material_spinner_background)
        }
    }

    fun setErrorTextColor(color: Int) {
        errorTextView.setTextColor(color)
    }

    fun setIcon(drawable: Drawable?) {
        (findCachedViewById(ViewIds.icon_spinner) as ImageView).setImageDrawable(drawable)
    }

    fun setItemSelectedListener(onItemSelectedListener: AdapterView.OnItemSelectedListener) {
        spinner.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Only an exactly empty string hides the label; unlike setError, no trimming happens.
     */
    fun setLabel(labelText: String) {
        if (labelText.isEmpty()) {
            label.visibility = View.GONE
        } else {
            label.text = labelText
            label.visibility = View.VISIBLE
        }
    }

    fun getSpinner(): Spinner {
        return spinner
    }

    /**
     * A hit returns the stored view. A miss calls findViewById and stores the result only when it
     * is non-null, so missing ids are searched again on every call.
     */
    fun findCachedViewById(i: Int): View? {
        viewCache.get(i)?.let { return it }
        var findViewById = findViewById<View>(i)
        if (findViewById != null) {
            viewCache.put(i, findViewById)
        }
        return findViewById
    }

    /**
     * Reuses the ArrayAdapter row built from spinner_dropdown_item and recolors it by position; it
     * holds the owner to read which item is selected.
     */
    class DropDownAdapter(private val dropDownContext: Context,
                          list: List<String>,
                          private val owner: CustomMaterialSpinner
    ):
        ArrayAdapter<String>(dropDownContext, R.layout.spinner_dropdown_item, list) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val dropDownView = super.getDropDownView(position, convertView, parent)
            // The cast assumes the root of spinner_dropdown_item is a TextView.
            val textView = dropDownView as TextView
            val spinner = owner.spinner
            // Both branches set a background because convertView may be a recycled row still
            // carrying the other color.
            if (position == spinner.selectedItemPosition) {
                textView.background = dropDownContext.getDrawable(R.color.neutralMedium)
            } else {
                textView.background = dropDownContext.getDrawable(R.color.color_neutral_lightest)
            }
            return textView
        }
    }
}
