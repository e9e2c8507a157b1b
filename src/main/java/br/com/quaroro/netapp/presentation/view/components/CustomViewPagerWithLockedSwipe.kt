/*
 * When swipeEnabled is false, a ViewPager that neither intercepts nor handles touches, so swipe
 * gestures cannot change pages. Swiping is off until a caller sets the flag to true.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPagerWithLockedSwipe(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {
    /**
     * Starts false, so a new pager ignores swipes.
     */
    var swipeEnabled = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled){
            super.onTouchEvent(event)
        } else false
    }
}
