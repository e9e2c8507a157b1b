@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package exception.suppression

/**
 * Adds suppressed exceptions through [Throwable.addSuppressed] when the SDK level
 * is 19 or higher or unknown, and falls back to the base implementation otherwise.
 */
open class AddSuppressedHandler : kotlin.internal.PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    fun isSdkAtLeast(version: Int): Boolean {
        // An unknown SDK level counts as new enough, so addSuppressed is used off Android too.
        return BuildVersion.SDK_INT?.let { it >= version } ?: true
    }

    /**
     * Read once when first accessed; the value is never refreshed afterwards.
     */
    object BuildVersion {
        // Build.VERSION.SDK_INT read reflectively; null when it can't be read or isn't positive.
        @JvmField
        val SDK_INT: Int? = try {
                    // The binary name uses $ because VERSION is nested inside Build.
                    val buildVersion = Class.forName("android.os.Build\$VERSION")
                    buildVersion.getField("SDK_INT").get(null) as? Int
                } catch (exception: Throwable) {
                    null
                }?.takeIf { it > 0 }
    }
}
