/*
 * Runs the steps in order: each step's completion calls onFinished, which advances the iterator
 * and executes the next step. resume forwards to whichever step is current.
 */
package app.permissions.flow

import android.util.Log

class StepByStepFlow(
    private val steps: List<PermissionStep>
) : PermissionStep, PermissionStepObserver {

    private var currentStep: PermissionStep? = null
    private val iterator: ListIterator<PermissionStep> = steps.listIterator()

    init {
        setObserver()
    }

    // A finished step moves the flow on to the next one
    override fun onFinished() {
        execute()
    }

    override fun execute() {
        advance()
        currentStep?.execute()
        Log.i("StepByStepFlow", "Executing step: ${currentStep?.toString()}")
    }

    /**
     * Ignores the argument and registers this flow as the observer of every step, which is what
     * chains the steps together.
     */
    override fun setObserver(observer: PermissionStepObserver?) {
        for (step in steps) {
            step.setObserver(this)
        }
    }

    override fun resume() {
        currentStep?.resume()
        Log.i("StepByStepFlow", "Resuming step: ${currentStep?.toString()}")
    }

    /**
     * Once the iterator is exhausted, currentStep stays on the last step.
     */
    private fun advance() {
        if (iterator.hasNext()) {
            currentStep = iterator.next()
            Log.i("StepByStepFlow", "Selecting next step: ${currentStep?.toString()}")
        }
    }
}
