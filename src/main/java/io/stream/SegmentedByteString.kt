@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package io.stream

import okio.Buffer
import okio.ByteString
import okio.Segment
import okio.checkOffsetAndCount
import java.security.MessageDigest

/**
 * An immutable byte string composed of segmented byte arrays.
 *
 * It is implemented as an array of segments, plus a directory in two halves that describes how the
 * segments compose this byte string.
 *
 *
 *  Consider this buffer, which is composed of 3 segments; `[AAA]` because the `B` data has
 * been consumed, and `[__CCCCC]` because there is unused capacity at the end of the segment.
 *
 * <pre>`                                           [AAA]       [BBBBBBBB]          [__CCCCC]
 * buffer.head ---------------------^             ^                               ^
 * buffer.head.next -----------------------------/                               |
 * buffer.head.next.next -----------------------------------------/
`</pre> *
 *
 * The byte string snapshot of this buffer is a single array of segments `[AAA, CCCCC]`, and a
 * directory `[3, 8, 0, 2]`. The first half of the directory is the cumulative sum of the length
 * *[3, 8]*. It describes where the boundaries of the segments occur.
 *
 * The second half of the directory is the indices where each segment starts. *[0, 2]*
 * describes where to start reading the byte arrays for each segment.
 */
internal class SegmentedByteString(
        @Transient internal val segments: Array<ByteArray>,
        @Transient internal val directory: IntArray) : ByteString(ByteString.EMPTY.data) {

    /**
     * Text conversions join the segments into one array first and reuse ByteString's logic on it.
     */
    override fun utf8() = toByteString().utf8()
    override fun toAsciiLowercase() = toByteString().toAsciiLowercase()

    override fun base64() = toByteString().base64()

    /**
     * Each segment slice is fed to the digest in order, so the bytes are never joined into one
     * array.
     */
    override fun digest(algorithm: String): ByteString {
        val digestBytes = MessageDigest.getInstance(algorithm).run {
            forEachSegment { data, offset, byteCount ->
                update(data, offset, byteCount)
            }
            digest()
        }
        return ByteString(digestBytes)
    }

    /**
     * Content equality with any ByteString, segmented or not, of the same size.
     */
    override fun equals(other: Any?) = when {
        other === this -> true
        other is ByteString && other.size == size && rangeEquals(0, other, 0, size) -> true
        else -> false
    }

    override fun hashCode(): Int {
        // Zero means "not computed yet", so content whose hash is really 0 is recomputed on every
        // call.
        var result = this.hashCode
        if (result != 0) return result
        result = 1
        forEachSegment { data, pos, byteCount ->
            val limit = pos + byteCount
            var i = pos
            while (i < limit) {
                // Same formula as java.util.Arrays.hashCode over the bytes in order, starting from
                // 1.
                result = 31 * result + data[i]
                i++
            }
        }
        this.hashCode = result
        return result
    }

    /**
     * The last cumulative entry is the total length; for directory [3, 8, 0, 2] that is 8.
     */
    override fun getSize() = directory[segments.size - 1]

    override fun toByteArray() = ByteArray(size).also { result ->
        var resultPos = 0
        forEachSegment { data, offset, byteCount ->
            data.copyInto(result, resultPos, offset, offset + byteCount)
            resultPos += byteCount
        }
    }

    override fun internalArray() = toByteArray()

    override fun internalGet(index: Int): Byte {
        checkOffsetAndCount(directory[segments.size - 1].toLong(), index.toLong(), 1L)

        // With directory [3, 8, 0, 2], index 5 falls in segment 1: segmentOffset 3, start 2, so it
        // reads segments[1][5 - 3 + 2] = segments[1][4].
        val segment = segment(index)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val byteCountOffset = directory[segment + segments.size]
        return segments[segment][index - segmentOffset + byteCountOffset]
    }

    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        // Only this side is bounds-checked here; the other side is checked by other.rangeEquals.
        if (offset < 0 || offset > size - byteCount) return false
        var otherOffset = otherOffset
        forEachSegment(offset, offset + byteCount) { data, dataStart, _, segmentSize ->
            if (!other.rangeEquals(otherOffset, data, dataStart, segmentSize)) {
                return false
            }
            // Each slice continues in other where the previous one ended.
            otherOffset += segmentSize
        }

        return true
    }

    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        if (offset < 0 || offset > size - byteCount ||
                otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false
        }
        var otherOffset = otherOffset
        forEachSegment(offset, offset + byteCount) { data, dataStart, _, segmentSize ->
            if (!data.arrayRangeEquals(dataStart, other, otherOffset, segmentSize)) {
                return false
            }
            otherOffset += segmentSize
        }

        return true
    }

    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        // The buffer references the same arrays instead of copying them; the shared and non-owner
        // flags mark them as bytes this buffer did not allocate.
        forEachSegment(offset, offset + byteCount) { data, dataStart, _, segmentByteCount ->
            val segment = Segment(
                    data = data,
                    pos = dataStart,
                    limit = dataStart + segmentByteCount,
                    shared = true,
                    owner = false)
            // An empty buffer gets a one-element circular list; otherwise the segment is appended
            // after the tail (head.prev).
            if (buffer.head === null) {
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment.next
            } else {
                buffer.head!!.prev!!.run { push(segment) }
            }
        }

        // The size is added once, after every slice has been linked.
        buffer.size += byteCount.toLong()
    }

    private inline fun forEachSegment(
            action: (data: ByteArray, pos: Int, byteCount: Int) -> Unit
    ) = forEachSegment(0, size) { data, dataStart, _, byteCount ->
        action(data, dataStart, byteCount)
    }

    /**
     * Calls action once per segment slice covering [beginIndex, endIndex). With directory [3, 8,
     * 0, 2] and range 1..6: segment 0 yields offset 1, count 2; segment 1 yields offset 2, count
     * 3. An empty range calls action zero times.
     */
    private inline fun forEachSegment(
            beginIndex: Int,
            endIndex: Int,
            action: (data: ByteArray, dataStart: Int, segmentOffset: Int, byteCount: Int) -> Unit
    ) {
        var s = segment(beginIndex)
        var segmentOffset = beginIndex
        while (segmentOffset < endIndex) {
            val segmentPos = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentPos
            val byteCountOffset = directory[s + segments.size]
            // Clips the last slice at endIndex.
            val byteCount = minOf(endIndex, segmentPos + segmentSize) - segmentOffset
            val offset = byteCountOffset + (segmentOffset - segmentPos)
            action(segments[s], offset, segmentOffset, byteCount)
            segmentOffset += byteCount
            s++
        }
    }

    /** The index of the segment holding byte pos: a binary search over the directory's first half. */
    private fun segment(pos: Int): Int {
        val i = java.util.Arrays.binarySearch(directory, 0, segments.size, pos + 1)
        return if (i >= 0) i else i.inv()
    }

    fun toByteString() = ByteString(toByteArray())

    override fun toString() = toByteString().toString()
}

/** Whether byteCount bytes of this array from aOffset equal those of b from bOffset. */
private fun ByteArray.arrayRangeEquals(aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (this[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}
