/*
 * Concrete RxErrorHandler that keeps the default io and main-thread schedulers.
 */
package app.auth

class RxErrorHandlerImpl : RxErrorHandler()
