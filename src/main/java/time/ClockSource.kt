package time

object ClockSource {
  fun markNow(): TimeMark {
    // Marks count nanoseconds since MonotonicTimeSource started, so they compare meaningfully only
    // within one process.
    return ValueTimeMark(readNanos())
  }

  fun readNanos(): Long {
    return MonotonicTimeSource.read()
  }

  override fun toString(): String {
    return MonotonicTimeSource.toString()
  }

  // Contains a value of type Long that stores nanoseconds
  @JvmInline
  value class ValueTimeMark(val reading: Long) : TimeMark
}
