package app.messages

import i8.e_2
import i8.v_2

/**
 * Mirrors RequestStart with the same request type bound and no id.
 */
class RequestEnd<D : v_2.a_2>(val request: e_2<D>) : Message
