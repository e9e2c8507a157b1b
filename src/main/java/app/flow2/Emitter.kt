package app.flow2

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The suspending emit, seen as a plain function of collector, value and continuation.
val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
    EmitFunction::invokeEmit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
