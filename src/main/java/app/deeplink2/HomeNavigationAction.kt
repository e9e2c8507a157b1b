/*
 * Navigator for the home deeplink that starts the home activity from the given context and does
 * not read the uri.
 */
package app.deeplink2

import android.content.Context
import android.net.Uri
import app.deeplink3.DeeplinkNavigator
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity

internal class HomeNavigationAction:
    DeeplinkNavigator {

    override fun open(context: Context, uri: Uri?) {
        context.startActivity(HomeActivity.createIntent(context))
    }
}
