/*
 * Shows the notification center list in a RecyclerView, with the injected presenter deciding what
 * to show. In onCreate the presenter is asked to clear and then to show the empty state; it calls
 * back showNotifications with items and clearNotificationList, which here wires the toolbar's back
 * navigation. Tapping an item first tells the presenter the item was opened, then performs the
 * action the factory builds for that item.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.NotificationCenterItem
import app.notification.NotificationActionFactory
import app.notification.NotificationCenterAdapter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.NotificationListView
import app.presenter2.NotificationView

class NotificationCenterActivity : BaseActivity(), NotificationListView {

    val presenter: NotificationView by inject { parametersOf(this) }

    companion object {
        fun createIntent(context: Context) = Intent(context, NotificationCenterActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_center)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        // Clearing is requested before the empty state, in this order.
        presenter.clearNotifications()
        presenter.showNotificationsEmpty()
    }

    override fun showNotifications(data: List<NotificationCenterItem>) {
        // Each call replaces the layout manager and adapter, so the list is rebuilt from the given
        // data rather than updated in place.
        findViewById<RecyclerView>(R.id.notification_center_list)?.run {
            layoutManager = LinearLayoutManager(this.context)
            // For each tap the presenter is told first, then the action runs with the
            // RecyclerView's context.
            adapter = NotificationCenterAdapter(
                context = this.context,
                items = data
                , adapterListener = { notificationItem ->
                    presenter.openNotification(notificationItem)
                    NotificationActionFactory.create(notificationItem).perform(this.context)
                }
            )
        }
    }

    override fun clearNotificationList() {
        // Back navigation works only after the presenter has called this method; the toolbar must
        // exist in the layout.
        findViewById<Toolbar>(R.id.transparent_toolbar).setNavigationOnClickListener {
            onBackClick(it)
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

}
