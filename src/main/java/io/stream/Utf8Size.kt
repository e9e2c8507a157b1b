package io.stream

/**
 * Returns the number of bytes used to encode the slice of `string` as UTF-8.
 *
 * @param beginIndex The index of the first character to encode, inclusive.
 * @param endIndex The index of the character past the last character to encode, exclusive.
 * @throws IllegalArgumentException If beginIndex is negative, or if endIndex is smaller than
 *   beginIndex, or if endIndex is greater than the length of string.
 */
fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = length): Long {
  // Bounds follow substring rules, so an empty slice returns 0.
  require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
  require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
  require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

  var size = 0L
  var index = beginIndex
  while (index < endIndex) {
    val ch = this[index]
    // Below 0x80 takes one byte, below 0x800 two, and any other non-surrogate char three.
    if (ch < '\u0080') {
      size += 1
      index++
    } else if (ch < '\u0800') {
      size += 2
      index++
    } else if (ch < '\ud800' || ch > '\udfff') {
      size += 3
      index++
    } else {
      // At the slice end, following is NUL, which fails the low-surrogate test, so a trailing high
      // surrogate counts as unpaired.
      val next = index + 1
      val following = if (next < endIndex) this[next] else '\u0000'
      if (ch <= '\udbff' && following >= '\udc00' && following <= '\udfff') {
        // A valid surrogate pair takes four bytes
        size += 4
        index += 2
      } else {
        // An unpaired surrogate counts as a single byte
        size += 1
        index = next
      }
    }
  }
  return size
}
