/*
 * Starts HomeActivity from the given context with the deep link URI set as the intent data, so the
 * activity can read it.
 */
package app.deeplink6

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink3.DeeplinkNavigator
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity

class HomeActivityNavigator: DeeplinkNavigator {

    override fun open(context: Context, uri: Uri?) {
        val intent = HomeActivity.createIntent(context)
        intent.data = uri
        context.startActivity(intent)
    }
}
