/*
 * Helpers that fill the parts of a status card from possibly null strings. Each one either sets a
 * view's content and shows it, or hides the view when the data is null or empty. The card's own
 * visibility is then derived by updateCardVisibility from the title, icon and warning, so that
 * call belongs after the setters have run.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.domain.ServiceIcon
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import br.com.quaroro.netapp.presentation.view.components.CustomLayoutAlertMessage
import com.airbnb.lottie.LottieAnimationView
import java.util.Locale

fun setStatusCard(
    status: String?, icon: LottieAnimationView?,
    cardLayout: ConstraintLayout, resources: Resources
) {
    // The status is lowercased with Locale.ROOT, so "OK" and "Ok" both match. A null status falls
    // to the else branch.
    when (status?.lowercase(Locale.ROOT)) {
        "warning" -> {
            icon?.setAnimation(resources.getString(R.string.status_warning_json))
            icon?.makeVisible()
            // Only "warning" and "ok" change the background. Any other status hides the icon and
            // leaves the current background as it is.
            cardLayout.background = resources.getDrawable(R.drawable.background_card_circled_new_ad_alert, null)
        }
        "ok" -> {
            icon?.setAnimation(resources.getString(R.string.status_ok_json))
            icon?.makeVisible()
            cardLayout.background = resources.getDrawable(R.drawable.background_card_circled_new_ad, null)
        }
        else -> icon?.makeGone()
    }
    cardLayout.refreshDrawableState()
}

fun setStatusIcon(status: String?, context: Context, iconImageView: ImageView) {
    status?.let {
        // A null status, or a name that fromMondrianName does not map, hides the icon.
        ServiceIcon.fromMondrianName(it)?.let { drawable ->
            iconImageView.visibility = View.VISIBLE
            // This match is exact and not lowercased, unlike setStatusCard. Only "informacao" gets
            // the highlight tint, and every other mapped name gets the lightest neutral tint.
            if (it == "informacao") {
                iconImageView.setImageDrawable(
                    ServiceIcon.loadTintedDrawable(
                        context,
                        drawable,
                        R.color.color_support_highlight_medium
                    )
                )
            } else {
                iconImageView.setImageDrawable(
                    ServiceIcon.loadTintedDrawable(
                        context,
                        drawable,
                        R.color.color_neutral_lightest
                    )
                )
            }
        } ?: run {
            iconImageView.visibility = View.GONE
        }
    } ?: run {
        iconImageView.visibility = View.GONE
    }
}

fun setLinkText(link: String?, linkLayout: LinearLayout, linkText: TextView) {
    // When the link is null or empty, the whole layout is hidden and linkText keeps any earlier
    // text.
    if (link.isNullOrEmpty()) {
        linkLayout.makeGone()
    } else {
        linkText.text = link
        linkLayout.makeVisible()
    }
}

fun setInfoText(infoText: String?, infoTextView: TextView) {
    if (infoText.isNullOrEmpty()) {
        infoTextView.makeGone()
    } else {
        // The text is passed to setHtmlText, so its markup is rendered rather than shown as plain
        // text.
        infoTextView.setHtmlText(infoText)
        infoTextView.makeVisible()
    }
}

fun setWarningMessage(warningText: String?, warningAlertMessage: CustomLayoutAlertMessage) {
    warningAlertMessage.run {
        // When the warning is null or empty, the alert view is hidden and its earlier message is
        // left in place.
        if (warningText.isNullOrEmpty()) {
            makeGone()
        } else {
            setMessage(warningText)
            makeVisible()
        }
    }
}

fun setButtonText(buttonText: String?, button: CustomButton) {
    // When the label is null or empty, the button is hidden instead of showing blank text.
    if (buttonText.isNullOrEmpty()) {
        button.makeGone()
    } else {
        button.setButtonText(buttonText)
        button.makeVisible()
    }
}

fun setupRecyclerView(
    viewManager: RecyclerView.LayoutManager, listAdapter: RecyclerView.Adapter<*>,
    layout: ConstraintLayout, recyclerView: RecyclerView, shimmerLayout: LinearLayout
) {
    with(recyclerView) {
        // Fixed size tells the list that adapter changes do not alter its own dimensions.
        setHasFixedSize(true)
        this.layoutManager = viewManager
        this.adapter = listAdapter

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The casts require viewManager to be a LinearLayoutManager. The early return
                // covers an empty list, or one that cannot scroll up with its first child at the
                // top and the first item completely visible.
                if (listAdapter.itemCount <= 0
                    || (!recyclerView.canScrollVertically(-1)
                    && recyclerView.getChildAt(0).top == 0
                    && (viewManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)
                ) {
                    return
                }
                listAdapter.itemCount
                // findLastCompletelyVisibleItemPosition() runs only once the list can no longer scroll down.
                if (!recyclerView.canScrollVertically(1)) {
                    (viewManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                }
            }
        })
    }

    // The outer card wraps its content while the list fills its parent. The values are written
    // into the existing layout params, so they apply on the next layout pass.
    layout.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
    recyclerView.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
}

fun hideShimmer(shimmerLayout: LinearLayout) {
    // Hides the shimmer placeholder, typically once data has arrived.
    shimmerLayout.makeGone()
}

fun showShimmer(shimmerLayout: LinearLayout) {
    shimmerLayout.makeVisible()
}

/**
 * Atualiza a visibilidade do card.
 * Caso alguma parte do card esteja visivel, o card fica visivel por completo.
 */
fun updateCardVisibility(
    cardLayout: ConstraintLayout, title: TextView, icon: ImageView,
    warning: CustomLayoutAlertMessage
) {
    // For example, if the title and icon are gone but the warning is visible, the card is shown;
    // if all three are hidden, the card is gone.
    when {
        (title.isVisible()
                || icon.isVisible()
                || warning.isVisible()) -> cardLayout.makeVisible()
        else -> cardLayout.makeGone()
    }
}
