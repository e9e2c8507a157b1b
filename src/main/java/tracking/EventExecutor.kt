package tracking

/**
 * Runs a tracking event described by its parameters.
 */
interface EventExecutor {
    fun execute(params: Map<String, Any>)
}
