package time

/**
 * A point in time taken from a time source ([ClockSource.markNow]).
 */
interface TimeMark
