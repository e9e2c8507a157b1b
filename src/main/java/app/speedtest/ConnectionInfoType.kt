/*
 * The kinds of speed-test reading; getConnectionInfoValue picks its parsing rule by this value.
 */
package app.speedtest

enum class ConnectionInfoType {
    DOWNLOAD,
    UPLOAD,
    LATENCY,
    JITTER,
    JITTER_LOST
}
