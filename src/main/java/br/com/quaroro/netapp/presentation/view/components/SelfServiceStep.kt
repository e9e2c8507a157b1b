/*
 * Shows one numbered step with a title and subtitle, using a layout inflated into this
 * ConstraintLayout when it is built. Callers fill it through setStep, which reaches each child
 * through findCachedView: the first call searches the view tree, and later calls reuse the stored
 * reference.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ViewIds
import app.util2.makeVisible
import br.com.quaroro.netapp.R

class SelfServiceStep @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0,
                                                defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Child views keyed by view id. Only views that were found are stored, so a missing id is
     * searched again on every call.
     */
    private val childViews: MutableMap<Int, View?> = mutableMapOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.item_self_service_step, this, true)
    }

    fun setStep(stepNumber: String?, title: String?, subtitle: String?, isChecked: Boolean) {
        // Each !! throws if the inflated layout lacks that id, so the layout and the ViewIds
        // entries must match.
        findCachedView<TextView>(ViewIds.self_service_step_number)!!.text = stepNumber
        findCachedView<TextView>(ViewIds.self_service_step_title)!!.text = title
        findCachedView<TextView>(ViewIds.self_service_step_subtitle)!!.text = subtitle

        // isChecked picks which view this call makes visible: the check image when true, the step
        // number otherwise. Neither branch hides the other view.
        if (isChecked)
            findCachedView<ImageView>(ViewIds.self_service_step_check)!!.makeVisible()
        else
            findCachedView<TextView>(ViewIds.self_service_step_number)!!.makeVisible()
    }

    // Looks up a child view by id, caching it after the first lookup
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        var view = childViews[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                childViews[id] = view
            }
        }
        // The cast is not checked here, so a wrong T fails only where the caller uses the result
        // as that type.
        return view as T?
    }
}
