package app.result

/**
 * The state of one active measurement as the measurement engine reports it while it runs:
 * status 6 finished, 7 cancelled, -1 failed; payload holds the metrics measured so far.
 */
class MeasurementResult {
    var status: Int = 0
    var payload: HashMap<String, Double>? = null
}
