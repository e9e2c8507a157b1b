/*
 * Fills a progress bar over time and moves a percentage label along with it, driven by a
 * single-thread scheduled executor. On first pre-draw the bar's max is set to its usable pixel
 * width, and restart waits until that width is known. Each scheduled tick hops to the main thread,
 * where it advances the bar, converts progress into a percentage, fires and consumes checkpoints
 * that change the tick interval, and calls the finish listener at max. Window attach and detach
 * pause and resume scheduling. Both listeners are lateinit, so setListeners must come before ticks
 * reach a checkpoint or the end.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class CustomTimerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var maxProgress: Int = 0
    private var timeScale: Float = 1F
    private var progressStep = 3
    private var percentage: Int = 0
    private var pendingRestart = false
    private var finished = false
    private var resumeOnAttach = false
    /**
     * Maps a percentage to a new interval in millis; each entry is removed once used, so it fires
     * only once. restart consumes key 0 as the starting interval.
     */
    private var checkpoints: HashMap<Int, Long> = hashMapOf()
    private lateinit var checkpointListener: (Pair<Int, Long>) -> Unit
    private lateinit var finishListener: () -> Unit
    /**
     * A new executor is created on every reschedule because a shut-down executor accepts no new
     * tasks.
     */
    private var executor = ScheduledThreadPoolExecutor(1)
    /**
     * Time per percentage point; getIntervalDelay turns it into a per-tick delay.
     */
    private var intervalMillis = 250L

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_timer_progress_bar, this, true)
        findViewById<ProgressBar>(ViewIds.progress_bar).viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    findViewById<ProgressBar>(ViewIds.progress_bar).viewTreeObserver.removeOnPreDrawListener(this)

                    findViewById<ProgressBar>(ViewIds.progress_bar).apply {
                        // Padding is excluded so one progress unit equals one pixel of the track,
                        // which positionPercentText relies on.
                        maxProgress = width - (paddingStart.plus(paddingEnd))
                        max = maxProgress
                        timeScale = maxProgress / 100F
                        // Replays a restart that was requested before the width was measured.
                        if (pendingRestart) restart()
                    }

                    return true
                }
            }
        )


    }

    fun setListeners(onCheckpoint: (Pair<Int, Long>) -> Unit, onFinished: () -> Unit = {}) {
        this.checkpointListener = onCheckpoint
        this.finishListener = onFinished
    }

    fun setCheckpointMap(checkpoints: HashMap<Int, Long>) {
        this.checkpoints = checkpoints
    }

    fun setPercentageInterval(intervalMillis: Long) {
        this.intervalMillis = intervalMillis
        rescheduleTicks()
    }

    private fun tick() {
        // The increment is posted, so the progress read on the next line is the value from before
        // this increment.
        findViewById<ProgressBar>(ViewIds.progress_bar)?.post {
            incrementProgress()
        }
        val progress: Int = findViewById<ProgressBar>(ViewIds.progress_bar).progress
        // Example: progress 200 with timeScale 4 gives 50 percent.
        val timerPercentage = (progress / timeScale).roundToInt()
        when {
            progress >= maxProgress -> {
                executor.shutdownNow()
                finishListener.invoke()
                // Once finished is set, checkTick drops any ticks still queued on the main thread.
                finished = true
                return
            }
            // Checkpoints fire only on percentages the rounding actually hits. With a 200 px bar,
            // timeScale is 2 and each 3 px step moves 1.5 percent, so 1 and 4 are skipped and
            // their entries never fire.
            timerPercentage != percentage -> {
                percentage = timerPercentage
                checkpointReached(timerPercentage)
                findViewById<TextView>(ViewIds.progress_text_view)?.post {
                    updatePercentText()
                }
            }
        }
        findViewById<TextView>(ViewIds.progress_text_view)?.post {
            positionPercentText(progress)
        }
    }

    /**
     * Example: a 400 px bar has timeScale 4, and 250 / 4 = 62.5 rounds to 63, times 3 gives a 189
     * ms tick. Before measurement timeScale is 1, which gives 750 ms.
     */
    private fun getIntervalDelay(): Long = (intervalMillis / timeScale).roundToLong() * progressStep

    private fun rescheduleTicks() {
        executor.shutdownNow()

        executor = ScheduledThreadPoolExecutor(1)

        // An initial delay of 0 makes the first tick run at once.
        executor.scheduleAtFixedRate(
            { postTick() },
            0,
            getIntervalDelay(),
            TimeUnit.MILLISECONDS
        )
    }

    fun restart() {
        // A max of 0 means the bar has not been measured yet.
        if (maxProgress == 0) {
            pendingRestart = true
            return
        }
        findViewById<ProgressBar>(ViewIds.progress_bar).progress = 0
        finished = false
        checkpoints[0]?.let {
            intervalMillis = it
            checkpoints.remove(0)
        }
        rescheduleTicks()
    }

    private fun checkpointReached(percentage: Int) {
        checkpoints[percentage]?.let {
            // A changed interval stops ticking and resumes after one delay at the new rate; the
            // listener runs and the entry is removed either way.
            if (intervalMillis != it) {
                intervalMillis = it
                executor.shutdownNow()
                Handler().postDelayed({ delayedRestart() }, getIntervalDelay())
            }
            checkpointListener.invoke(percentage to it)
            checkpoints.remove(percentage)
        }
    }

    /**
     * Views can only be touched on the main thread, so each executor tick is posted to the main
     * looper.
     */
    private fun postTick() {
        Handler(Looper.getMainLooper()).post {
            checkTick()
        }
    }

    private fun checkTick() {
        if (!finished) tick()
    }

    private fun incrementProgress() {
        findViewById<ProgressBar>(ViewIds.progress_bar)?.incrementProgressBy(progressStep)
    }

    private fun updatePercentText() {
        findViewById<TextView>(ViewIds.progress_text_view)?.text = "$percentage%"
    }

    /**
     * Centres the label on the end of the filled part. Example: bar x 16, paddingStart 8, progress
     * 100, label width 40 gives x = 104.
     */
    private fun positionPercentText(progress: Int) {
        findViewById<TextView>(ViewIds.progress_text_view).x =
            findViewById<ProgressBar>(ViewIds.progress_bar).x + findViewById<ProgressBar>(ViewIds.progress_bar).paddingStart + progress - findViewById<TextView>(ViewIds.progress_text_view).width / 2
    }

    private fun delayedRestart() {
        // When detached, resuming is deferred to onAttachedToWindow.
        if (isAttachedToWindow) rescheduleTicks() else resumeOnAttach = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            rescheduleTicks()
        }
    }

    override fun onDetachedFromWindow() {
        // Resumes on attach only if a task was still scheduled; a finished timer has already shut
        // its executor down and stays stopped.
        if (!executor.isShutdown && executor.queue.isNotEmpty()) resumeOnAttach = true
        executor.shutdownNow()
        super.onDetachedFromWindow()
    }
}
