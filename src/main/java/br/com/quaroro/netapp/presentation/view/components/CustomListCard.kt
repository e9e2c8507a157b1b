/*
 * A vertical card with a header (title, icon and warning message) above a RecyclerView, showing a
 * shimmer placeholder until a list is attached. Construction inflates the layout, reads three XML
 * attributes, caches the child views in lateinit fields and applies the values. Each header setter
 * shows or hides its own view and then recomputes the header container, which is hidden only when
 * all three header views are hidden. setupList stores the adapter and layout manager that its
 * scroll listener later reads, and it hides the shimmer.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.domain.ServiceIcon
import app.resources.ViewIds
import app.util2.isVisible
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R

class CustomListCard : LinearLayout {

    lateinit var recyclerView : RecyclerView

    /**
     * Assigned only in setupList, so they are read only by the scroll listener that setupList
     * installs.
     */
    private lateinit var adapterView: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager

    lateinit var iconImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var warningMessage: CustomLayoutAlertMessage
    lateinit var shimmerListLayout: LinearLayout

    private var title: String? = null
    private var warningText: String? = null
    private var iconName: String? = null

    /**
     * Arguments for canScrollVertically, where a negative value checks upward scrolling and a
     * positive value checks downward scrolling.
     */
    private val SCROLL_UP = -1
    private val SCROLL_DOWN = 1
    private val defaultSpan = 1

    /**
     * The generated overloads cover both inflation from XML with (Context, AttributeSet) and
     * creation from code with only a Context.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        initialize(context, attrs)
    }


    fun initialize(context: Context, attrs: AttributeSet?) {

        // Must run before the findViewById calls below, which would otherwise find nothing to
        // assign to the lateinit fields.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_list_card, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomListCard, 0, 0)
        title = typedArray.getString(R.styleable.CustomListCard_title)
        warningText = typedArray.getString(R.styleable.CustomListCard_warningText)
        iconName = typedArray.getString(R.styleable.CustomListCard_iconName)

        typedArray.recycle()

        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        recyclerView = findViewById(ViewIds.layout_custom_list_card_recycler_view)
        iconImageView = findViewById(ViewIds.layout_custom_list_card_icon)
        titleTextView = findViewById(ViewIds.layout_custom_list_card_title)
        warningMessage = findViewById(ViewIds.layout_custom_list_card_warning)
        shimmerListLayout = findViewById(ViewIds.layout_custom_list_card_shimmer_list)

        // A null or empty title or warning, or an icon name that does not resolve, leaves that
        // header view gone.
        setTitle(title)
        setWarningText(warningText)
        setIcon(iconName)
        updateTitleLayoutVisibility()
        // The shimmer stays visible until setupList attaches a list and hides it.
        showShimmerList()
    }

    /**
     * Returns true only when the name is non-null and ServiceIcon.fromMondrianName resolves it.
     * The drawable is then tinted with the neutral dark color. A null or unknown name returns
     * false and leaves the current drawable in place.
     */
    fun loadIcon(iconName: String?): Boolean {
        return iconName?.let {
            (ServiceIcon.fromMondrianName(it))
                ?.let {
                    iconImageView.setImageDrawable(
                        ServiceIcon.loadTintedDrawable(context, it, R.color.color_neutral_dark)
                    )
                    true
                }
        } ?: false
    }

    fun getScrollUpDirection(): Int {
        return SCROLL_UP
    }

    fun getScrollDownDirection(): Int {
        return SCROLL_DOWN
    }

    fun hideShimmerList() {
        val shimmerContainer =
            findViewById<LinearLayout>(ViewIds.layout_custom_list_card_shimmer_list)
        // The safe call means a layout without the shimmer container is tolerated rather than
        // crashing.
        shimmerContainer?.let {
            it.makeGone()
        }
    }

    /**
     * The scroll listener casts the manager to LinearLayoutManager, so any other manager type
     * fails with a ClassCastException on the first scroll.
     */
    fun setupList(viewManger: RecyclerView.LayoutManager, listAdapter: RecyclerView.Adapter<*>) {

        adapterView = listAdapter
        viewManager = viewManger

        recyclerView.apply {
            // This tells RecyclerView that adapter content changes do not alter its own size.
            setHasFixedSize(true)
            layoutManager = viewManger
            adapter = listAdapter
        }

        hideShimmerList()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // An empty list returns early, before the top-of-list check below reads
                // getChildAt(0).
                if (adapterView.itemCount <= 0) { return }

                // Reaching either end of the list triggers no further action.
                if (!recyclerView.canScrollVertically(getScrollUpDirection()) && (recyclerView.getChildAt(0).top == 0 && (viewManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)) {
                    return
                }
                adapterView.itemCount
                if (!recyclerView.canScrollVertically(getScrollDownDirection())) {
                    (viewManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                }
            }
        })

        // The outer card wraps its content while the list fills the card's height.
        findViewById<ConstraintLayout>(ViewIds.layout_custom_list_card).run {
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        recyclerView.run {
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
    }

    fun updateTitleLayoutVisibility() {
        // The header container is shown when any one of the title, icon or warning is visible, and
        // is gone only when all three are hidden.
        if (titleTextView.isVisible() || iconImageView.isVisible() || warningMessage.isVisible()) {
            findViewById<ConstraintLayout>(ViewIds.layout_custom_list_card_layout_title)
                .makeVisible()
        }else {
            findViewById<ConstraintLayout>(ViewIds.layout_custom_list_card_layout_title)
                .makeGone()
        }
    }

    fun showShimmerList() {
        findViewById<LinearLayout>(ViewIds.layout_custom_list_card_shimmer_list)
            ?.makeVisible()
    }

    /**
     * Unlike setIcon(String), this sets the untinted resource and changes neither the icon's
     * visibility nor the header visibility.
     */
    fun setIcon(icon: ServiceIcon) {
        iconImageView.setImageDrawable(getResources().getDrawable(icon.resource, null))
    }

    /**
     * The params apply to the inner ConstraintLayout, not to this LinearLayout.
     */
    fun setParams(layoutParams: LinearLayout.LayoutParams) {
        findViewById<ConstraintLayout>(ViewIds.layout_custom_list_card)
            .layoutParams = layoutParams
    }


    fun setTitle(title: String?) {
        // An empty string is treated like null and hides the title.
        if(title.isNullOrEmpty()) {
            titleTextView.makeGone()
        } else {
            titleTextView.text = title
            titleTextView.makeVisible()
        }
        updateTitleLayoutVisibility()
    }

    fun setWarningText(warning: String?) {
        if(warning.isNullOrEmpty()) {
            warningMessage.makeGone()
        } else {
            warningMessage.setMessage(warning)
            warningMessage.makeVisible()
        }
        updateTitleLayoutVisibility()
    }

    /**
     * Visibility follows loadIcon: for example, a null name gives false, so the icon is set to
     * GONE even if it previously showed a drawable.
     */
    fun setIcon(iconName: String?) {
        val hasIcon = loadIcon(iconName)

        if (hasIcon) {
            iconImageView.visibility = VISIBLE
        } else {
            iconImageView.visibility = GONE
        }
        updateTitleLayoutVisibility()
    }

}
