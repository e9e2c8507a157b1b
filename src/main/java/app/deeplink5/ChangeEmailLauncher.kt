/*
 * Navigator that ignores the incoming Uri and starts ChangeEmailAndPhonesActivity from the given
 * context, using the intent from its createIntent.
 */
package app.deeplink5

import android.content.Context
import android.net.Uri
import app.deeplink3.DeeplinkNavigator
import br.com.quaroro.netapp.presentation.view.activity.ChangeEmailAndPhonesActivity

internal class ChangeEmailLauncher : DeeplinkNavigator {
    override fun open(context: Context, uri: Uri?) {
        context.startActivity(ChangeEmailAndPhonesActivity.createIntent(context))
    }
}
