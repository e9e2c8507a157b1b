/*
 * Wraps an Apollo request as a message, typed by its operation data.
 */
package app.messages

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation

class RequestEnd<D : Operation.Data>(val request: ApolloRequest<D>) : Message
