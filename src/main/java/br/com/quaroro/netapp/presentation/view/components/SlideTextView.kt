/*
 * Gives this text view a choice between a click and a vertical fling, handled in its own touch
 * listener installed by every constructor. A down stores the start time and raw position. Moves
 * can only clear swipeActive, never restore it. An up fires performClick when the touch stayed
 * within 15 dp and lifted within 1000 ms, and otherwise fires the listener from setupFlingListener
 * if the vertical speed passes 0.32 dp per ms in the chosen direction. Size and attach callbacks
 * cache heights and the window position for use outside these methods.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import app.dialog2.SwipeDirection
import kotlin.math.sqrt

@SuppressLint("ClickableViewAccessibility")
class SlideTextView : AppCompatTextView {

    var touchStartTime: Long = 0
    var touchStartX = 0f
    var touchStartY = 0f
    var swipeActive = false

    private var screenHeight = 0

    var layoutHeight = 0
    var windowY = 0

    /**
     * Only setOnClickListener fills this, without calling super, so performClick is the only route
     * to it.
     */
    var clickListener: OnClickListener? = null

    private var flingDirection = SwipeDirection.UP
    /**
     * No-op until setupFlingListener replaces it along with the direction.
     */
    private var flingListener: () -> Unit = {}

    constructor(context: Context) : super(context) {
        setupTouchListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupTouchListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupTouchListener()
    }

    private fun setupTouchListener() {
        setOnTouchListener { _, event ->
            handleTouchEvent(event)
        }
    }

    fun setupFlingListener(listenedDirection: SwipeDirection, listener: () -> Unit) {
        flingDirection = listenedDirection
        flingListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        cacheScreenHeight()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        cacheLayoutHeight(h)
        cacheWindowY()
    }

    private fun handleTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        val xPoint = event.rawX
        val yPoint = event.rawY
        // Consuming down, move and up keeps the view's own text-view touch handling out of these
        // events. Any other action goes to the superclass handler.
        return when (action) {
            MotionEvent.ACTION_DOWN -> {
                recordTouchDown(xPoint, yPoint)
                true
            }
            MotionEvent.ACTION_UP -> {
                when {
                    // The tap test runs first, so a fast, short touch is a click even if its speed
                    // would pass the fling limit.
                    isTap() -> performClick()
                    isSwipeGesture(yPoint) -> flingListener()
                }
                true
            }
            MotionEvent.ACTION_MOVE -> {
                recordTouchMove(xPoint, yPoint)
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    override fun performClick(): Boolean {
        clickListener?.onClick(this)
        return super.performClick()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    private fun recordTouchDown(x: Float, y: Float) {
        // This is the wall clock, so the tap and speed tests measure the time between the down and
        // the moment the up is handled.
        touchStartTime = System.currentTimeMillis()
        touchStartX = x
        touchStartY = y
        swipeActive = true
    }

    private fun recordTouchMove(x: Float, y: Float) {
        // Distances are in dp. Any move ending more than 15 dp from the start clears swipeActive,
        // and only the next down sets it again.
        swipeActive = swipeActive && distance(touchStartX, touchStartY, x, y) <= 15f
    }

    /**
     * The limit here is 1000 ms, and swipeActive is still true only if no move left the 15 dp
     * radius.
     */
    private fun isTap() = System.currentTimeMillis() - touchStartTime < 1000 && swipeActive

    // Vertical speed in dp per millisecond, positive when moving up
    private fun isSwipeGesture(y: Float): Boolean {
        // Example: the finger moves down 300 px at density 3 in 250 ms. That is -100 dp / 250, or
        // -0.4, which passes only for DOWN. If no time has passed, the float division gives an
        // infinite speed for any movement.
        val velocity = pxToDp(touchStartY - y) / (System.currentTimeMillis() - touchStartTime)
        return when (flingDirection) {
            SwipeDirection.UP -> velocity > 0.32f
            SwipeDirection.DOWN -> velocity < -0.32f
        }
    }

    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        return pxToDp(sqrt(dx * dx + dy * dy))
    }

    private fun pxToDp(px: Float): Float = px / resources.displayMetrics.density

    private fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels

    private fun cacheScreenHeight() {
        screenHeight = getScreenHeight()
    }

    private fun cacheLayoutHeight(h: Int) {
        // The first non-zero height sticks, and later resizes do not replace it.
        if (layoutHeight == 0) {
            layoutHeight = h
        }
    }

    private fun cacheWindowY() {
        // Only the y coordinate of the window location is kept, and it is refreshed while it is
        // still 0.
        if (windowY == 0) {
            val loc = IntArray(2)
            getLocationInWindow(loc)
            windowY = loc[1]
        }
    }
}
