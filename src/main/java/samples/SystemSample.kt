package samples

/** The device's state during a passive measurement. */
class SystemSample(
    val cpu: Float,
    val temperature: Float,
    val freeStorage: Long,
    val totalStorage: Long,
    val battery: Int
)
