/*
 * Assembles the permission flow in a fixed order: the permission steps, when any apply, then SDK
 * start, then the caller's finish callback. The steps are chained in a StepByStepFlow, which does
 * nothing until the caller calls execute.
 */
package app.permissions.flow

import android.app.Activity
import permission.AllPermissions
import permission.flow.AnyPermissionChecker

object PermissionFlowFactory {
    fun createFlow(
        activity: Activity,
        checkAllPermissions: Boolean,
        isDeviceInfoEnabled: Boolean,
        finished: () -> Unit
    ): PermissionStep {
        val steps: MutableList<PermissionStep> = ArrayList()
        steps.addAll(buildSteps(activity, checkAllPermissions, isDeviceInfoEnabled))
        steps.add(SdkStartStep(activity))
        steps.add(FinishOnceStep(finished))
        return StepByStepFlow(steps)
    }

    private fun buildSteps(
        activity: Activity,
        checkAllPermissions: Boolean,
        isDeviceInfoEnabled: Boolean
    ): List<PermissionStep> {
        // Example: with isDeviceInfoEnabled false, checkAllPermissions false and no permission
        // granted, no permission steps are added, so the flow is only SDK start then finish. With
        // one permission granted instead, the flow has five steps.
        when {
            isDeviceInfoEnabled -> return emptyList()
            !checkAllPermissions && !AnyPermissionChecker(AllPermissions.getAllPermissions()).hasAnyGranted(
                activity
            ) -> return emptyList()

            else -> {
                return listOf(
                    PermissionDetailsStep(activity),
                    CorePermissionsStep(activity),
                    OptionalPermissionsStep(activity)
                )
            }
        }
    }
}
