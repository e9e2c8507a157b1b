package survey

import android.app.Activity
import br.com.quaroro.netapp.data.model.QualtricsData
import com.qualtrics.digital.Qualtrics

/**
 * Shows the Qualtrics intercept named in the remote config once its targeting passes; an
 * intercept that does not pass shows nothing.
 */
fun showSurvey(activity: Activity, qualtricsData: QualtricsData) {
    if (qualtricsData.interceptorId.isEmpty()) return
    Qualtrics.instance().evaluateIntercept(qualtricsData.interceptorId) { result ->
        if (result.passed() && !activity.isFinishing) {
            Qualtrics.instance().displayIntercept(activity, qualtricsData.interceptorId)
        }
    }
}
