/*
 * Opens the incentive activity through an explicit intent from the given context; the deeplink uri
 * is ignored, so any data it carries is not passed on.
 */
package app.registration

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink3.DeeplinkNavigator
import br.com.quaroro.netapp.presentation.view.activity.ClaroClubeIncentiveActivity

class IncentiveActivityNavigator : DeeplinkNavigator {
    override fun open(context: Context, uri: Uri?) {
        val intent = Intent(context, ClaroClubeIncentiveActivity::class.java)
        context.startActivity(intent)
    }
}
