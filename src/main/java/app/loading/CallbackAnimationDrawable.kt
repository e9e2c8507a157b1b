package app.loading

import android.graphics.drawable.AnimationDrawable
import android.os.Handler

/**
 * Copy of an [AnimationDrawable] that reports when it starts and when the total duration of its frames has passed.
 */
abstract class CallbackAnimationDrawable(aniDrawable: AnimationDrawable) : AnimationDrawable() {

  var handler: Handler? = null

  init {
    for (i in 0 until aniDrawable.numberOfFrames) {
      addFrame(aniDrawable.getFrame(i), aniDrawable.getDuration(i))
    }
  }

  override fun getTotalDuration(): Long {
    var totalDuration = 0L
    for (frame in 0 until numberOfFrames) {
      totalDuration += getDuration(frame)
    }
    return totalDuration
  }

  override fun start() {
    super.start()
    // Handler() binds to the calling thread's Looper, so start must run on a thread that has one.
    handler = Handler()
    handler!!.post { onAnimationStart() }
    // The end callback fires once the frame durations add up, e.g. 100 and 200 ms frames give 300
    // ms; repeats are not counted.
    handler!!.postDelayed({ onAnimationEnd() }, getTotalDuration().toLong())
  }

  abstract fun onAnimationEnd()

  abstract fun onAnimationStart()
}
