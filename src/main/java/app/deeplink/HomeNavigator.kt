/*
 * Starts the home activity from the given context, with the deep-link URI attached as the intent
 * data.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.deeplink3.DeeplinkNavigator
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity

class HomeNavigator : DeeplinkNavigator {
    override fun open(context: Context, uri: Uri?) {
        val intent = HomeActivity.createIntent(context).apply {
            // A null uri leaves the intent with no data.
            data = uri
        }
        context.startActivity(intent)
    }
}
