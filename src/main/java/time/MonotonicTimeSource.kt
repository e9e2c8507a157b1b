package time

/**
 * Time source that uses the monotonic clock of the system.
 */
object MonotonicTimeSource {

  /**
   * Captured on first access to the object, so readings start near zero and have no link to
   * wall-clock time.
   */
  private val startTime: Long = System.nanoTime()

  fun read(): Long {
    return elapsedNanos()
  }

  /**
   * Returns the nanoseconds elapsed since this source was initialized, measured with
   * [System.nanoTime].
   */
  fun elapsedNanos(): Long {
    return System.nanoTime() - startTime
  }

  override fun toString(): String {
    return "TimeSource(System.nanoTime())"
  }
}
