package io.stream

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.IOException

/**
 * Supplies a stream of bytes.
 */
interface Source : Closeable {
  /**
   * Reads up to `byteCount` bytes from this source into `sink`.
   */
  @Throws(IOException::class)
  fun read(sink: Buffer, byteCount: Long): Long

  /** Returns the timeout for this source. */
  fun timeout(): Timeout

  /**
   * Closes this source.
   */
  @Throws(IOException::class)
  override fun close()
}
