/*
 * Draws an animated shimmer over the children of a RelativeLayout. dispatchDraw paints the
 * children, then drawShimmer paints a translated gradient rectangle whose SRC_IN mode keeps it
 * only where the children already drew pixels. An infinite ValueAnimator supplies the horizontal
 * offset and calls postInvalidate on each frame; it starts when the view is attached to a window
 * and is cancelled on detach. onLayout sizes the rectangle and rebuilds the gradient shader from
 * the base and highlight colors read from XML attributes.
 */
package br.com.quaroro.netapp.presentation.view.components

import br.com.quaroro.netapp.R
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.widget.RelativeLayout
import androidx.core.view.animation.PathInterpolatorCompat

class CustomShimmer : RelativeLayout {

    private var animator: ValueAnimator? = null
    private val viewCache = mutableMapOf<Int, View>()
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { postInvalidate() }
    private val paint: Paint = Paint()
    private val layerPaint: Paint = Paint()
    /**
     * readAttributes sets this to base, highlight, base. updateShader dereferences it with !!, so
     * readAttributes must run before any layout with a nonzero size.
     */
    private var gradientColors: IntArray? = null

    private var baseColor: Int = 0
    private var highlightColor: Int = 0
    private val shimmerRect: RectF = RectF()

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, i: Int) : super(context, attrs, i) {
        initialize(context, attrs)
    }

    private fun drawShimmer(canvas: Canvas) {
        val width = this.width.toFloat()
        val cycleFraction = this.animator?.animatedFraction ?: 0f
        // Slides from one width left to one width right across each cycle: for width 400, fraction
        // 0 gives -400, 0.5 gives 0 and 1 gives 400.
        val translateX = lerp(-width, width, cycleFraction)

        // save and restoreToCount keep the translation from affecting later drawing on this
        // canvas.
        val count = canvas.save()
        canvas.translate(translateX, 0f)
        canvas.drawRect(shimmerRect, paint)
        canvas.restoreToCount(count)
    }

    private fun createInterpolator(): Interpolator {
        val easeOutBezier = EASE_OUT_BEZIER
        return PathInterpolatorCompat.create(easeOutBezier[0],
            easeOutBezier[1],
            easeOutBezier[2],
            easeOutBezier[3]
        )
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        setWillNotDraw(false)
        paint.isAntiAlias = true

        // An offscreen layer gives SRC_IN a destination holding only this view's content; API
        // levels above LOLLIPOP get a hardware layer.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            setLayerType(LAYER_TYPE_HARDWARE, layerPaint)
        } else {
            setLayerType(LAYER_TYPE_SOFTWARE, layerPaint)
        }

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Width and height are still 0 during construction, so updateShader builds nothing here
        // and the shader comes from onLayout.
        updateShader()
        setupAnimator()
        this.postInvalidate()

        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.CustomShimmerFrameLayout, 0, 0)
        readAttributes(typedArray)
        typedArray.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawShimmer(canvas)
    }

    private fun isAnimating() = this.animator?.isStarted ?: false

    private fun readAttributes(typedArray: TypedArray?) {
        if (typedArray != null) {
            // An absent attribute leaves the color at its default of 0.
            if (typedArray.hasValue(0)) {
                setBaseColor(typedArray.getColor(R.styleable.CustomShimmerFrameLayout_color0, 0))
            }

            if (typedArray.hasValue(1)) {
                setHighlightColor(typedArray.getColor(R.styleable.CustomShimmerFrameLayout_color1, 0))
            }
        }

        gradientColors = intArrayOf(this.baseColor, this.highlightColor, this.baseColor)
    }

    fun startShimmer() {
        animator?.let {
            if (!isAnimating()) {
                it.start()
            }
        }
    }

    fun stopShimmer() {
        animator?.let {
            if (isAnimating()) {
                it.cancel()
            }
        }
    }

    private fun updateShader() {
        val width = this.width
        val height = this.height
        if (width != 0 && height != 0) {
            // The gradient spans a quarter of the width with the highlight at its midpoint: for
            // width 400 it runs from 0 to 100 with the highlight at 50, and CLAMP extends the base
            // color on both sides.
            val gradientWidth = (width / 4).toFloat()
            val gradientRadial = LinearGradient(0.0f,
                0.0f,
                gradientWidth,
                0.0f,
                gradientColors!!,
                GRADIENT_STOPS,
                Shader.TileMode.CLAMP)

            paint.shader = gradientRadial
        }
    }

    private fun setupAnimator() {
        // Keeps a previous animator's running state, so the replacement starts if the old one had
        // started.
        var running = false
        animator?.let {
            if (it.isStarted) {
                running = true
            }
            it.cancel()
            it.removeAllUpdateListeners()
        }

        val theAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator = theAnimator
        theAnimator.repeatMode = ValueAnimator.RESTART
        theAnimator.repeatCount = ValueAnimator.INFINITE
        // Each sweep lasts 1100 ms, eased out by the bezier from createInterpolator, then restarts
        // from 0.
        theAnimator.duration = 1100L
        theAnimator.addUpdateListener(animatorUpdateListener)
        theAnimator.interpolator = createInterpolator()

        if (running) {
            theAnimator.start()
        }
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startShimmer()
    }

    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    protected override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        super.onLayout(changed, l, t, r, b)
        val width = this.width
        val height = this.height
        // The rectangle extends two view sizes beyond each edge so the translated paint still
        // covers the view: for 400 by 100 it runs from -800,-200 to 1600,400.
        shimmerRect.set(
            (-(width * 2)).toFloat(),
            (-(height * 2)).toFloat(),
            (width * 4).toFloat(),
            (height * 4).toFloat()
        )
        updateShader()
    }

    /**
     * Stores the color only; gradientColors and the shader are not rebuilt here.
     */
    fun setBaseColor(v: Int) {
        baseColor = v
    }

    fun setHighlightColor(u: Int) {
        highlightColor = u
    }

    companion object {

        /**
         * Control points for the cubic bezier, passed to PathInterpolatorCompat.create as x1, y1,
         * x2, y2.
         */
        val EASE_OUT_BEZIER: FloatArray = floatArrayOf(0.0f, 0.0f, 0.58f, 1.0f)

        private fun lerp(
            start: Float,
            stop: Float,
            fraction: Float
        ): Float {
            return start + ((stop - start) * fraction)
        }

        /**
         * Positions of the three gradientColors along the gradient: base at the edges, highlight
         * in the middle.
         */
        val GRADIENT_STOPS: FloatArray = floatArrayOf(0.0f, 0.5f, 1.0f)
    }
}
