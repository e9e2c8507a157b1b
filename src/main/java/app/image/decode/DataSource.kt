/*
 * Lists the four origins an image load can be tagged with.
 */
package app.image.decode

public enum class DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK,
}
