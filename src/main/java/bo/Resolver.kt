package bo

/**
 * A resolver entry kept by SessionState; created through create().
 */
class Resolver {

    companion object {
        fun create(): Resolver = Resolver()
    }
}
