package apollo.errors

/**
 * Holds the handler for exceptions that nothing else handled.
 *
 * By default the handler prints a message and the exception's stack trace.
 * It can be replaced using UnhandledErrorHandler.handler = ...
 */
object UnhandledErrorHandler {

    /**
     * Prints a message and then the full stack trace of whatever reaches it.
     */
    private object DefaultErrorHandler: (Throwable) -> Unit {
        private fun printUnhandled(throwable: Throwable){
            println("Apollo: unhandled exception")
            throwable.printStackTrace()
        }

        override fun invoke(throwable: Throwable) {
            printUnhandled(throwable)
        }
    }

    /**
     * Kept public so a replaced handler can be put back to the default.
     */
    val DEFAULT_HANDLER: (Throwable) -> Unit = DefaultErrorHandler

    /**
     * The current handler; it can be changed at any moment using this property.
     */
    var handler:(Throwable) -> Unit = DEFAULT_HANDLER

}
