package time

/**
 * Because every comparison returns 0, a stable sort of TimeSpans keeps the input order.
 */
class TimeSpan : Comparable<TimeSpan> {
  // Holds no state, so all instances compare as equal
  override fun compareTo(other: TimeSpan): Int {
    return 0
  }
}
