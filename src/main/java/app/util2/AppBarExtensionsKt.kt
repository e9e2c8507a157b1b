/*
 * Sets the app bar elevation from a dp value, converting it with the screen density. For example,
 * 4dp at density 2.0 gives 8px.
 */
package app.util2

import android.util.TypedValue
import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.setElevationDp(elevationDp: Float) {
    elevation = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        elevationDp,
        resources.displayMetrics
    )
}
