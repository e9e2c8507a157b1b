/*
 * Navigates for the data-consumption link by starting DataConsumptionActivity from its own
 * createIntent, ignoring the URI.
 */
package app.deeplink.dataconsumption

import android.content.Context
import android.net.Uri
import app.deeplink3.DeeplinkNavigator
import br.com.quaroro.netapp.presentation.view.activity.DataConsumptionActivity

class DataConsumptionRouteAction : DeeplinkNavigator {
    override fun open(context: Context, uri: Uri?) {
        context.startActivity(DataConsumptionActivity.createIntent(context))
    }
}
