/*
 * Calls emit on the given collector with the given argument.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

object EmitFunction {

    suspend fun invokeEmit(fc: FlowCollector<Any?>, arg: Any?) {
        fc.emit(arg)
    }
}
