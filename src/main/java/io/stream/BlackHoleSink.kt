package io.stream

import okio.Buffer
import okio.Timeout
import java.io.EOFException

/** A sink which discards all bytes written to it. */
class BlackHoleSink : Sink {

  @Throws(EOFException::class)
  override fun write(source: Buffer, byteCount: Long) {
    // Drop the bytes onto the floor
    source.skip(byteCount)
  }

  override fun flush() {
    // Noop
  }

  override fun timeout(): Timeout {
    return Timeout.NONE
  }

  override fun close() {
    // Noop
  }
}
