/*
 * Shows an accessibility screen whose content is chosen by an injected presenter. On first
 * creation, the activity sets its layout, styles the status bar and starts the presenter, which
 * can call back to add a ServiceChannelFragment into the frame. The activity implements
 * AccessibilityView and passes itself as the presenter's parameter, which is how those callbacks
 * reach it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.presenter2.AccessibilityPresenter
import app.presenter2.AccessibilityView
import br.com.quaroro.netapp.R
import app.support.ServiceChannelFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AccessibilityActivity : BaseActivity(), AccessibilityView {
	
	/**
	 * Koin resolves this lazily on first access, which happens in onCreate.
	 */
	private val presenter: AccessibilityPresenter by inject { parametersOf(this) }
	
	companion object {
		fun newIntent(context: Context) = Intent(context, AccessibilityActivity::class.java)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_accessibility)
		
		val rootView = window.decorView.rootView
		setLightStatusBar2(rootView)
		window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
		
		// Runs after setContentView, so accessibility_frame exists if the presenter calls
		// showAccessibilityFragment. A recreated activity keeps the restored fragment.
		if (savedInstanceState == null) presenter.start()
	}
	
	override fun showAccessibilityFragment() {
		supportFragmentManager
			.beginTransaction()
			.add(R.id.accessibility_frame, ServiceChannelFragment.newInstance())
			.commit()
	}
}
