package app.messages

import i8.e_2
import i8.v_2

/**
 * Not Identifiable, so it has no id. It holds the same request type as RequestEnd.
 */
class RequestStart<D : v_2.a_2>(val request: e_2<D>) : Message
