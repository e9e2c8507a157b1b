package app.auth

/**
 * Uses the default schedulers and error handling unchanged.
 */
internal class RxErrorHandlerImpl : RxErrorHandler()
