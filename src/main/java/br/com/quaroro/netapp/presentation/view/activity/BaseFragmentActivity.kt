/*
 * Adds fragment navigation into the container given by getContainerId, guarded by a lifecycle
 * flag. canCommitFragments is set true in onCreate and onResume and false in onPause and onStop,
 * and both attachFragment overloads silently drop the request while it is false. One overload
 * takes a fragment instance, the other a class name plus arguments, and both hand the options to
 * FragmentTransitionBuilder.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.namelist.FragmentTransitionBuilder
import app.namelist.SlideDirection
import app.support.BaseFragment

abstract class BaseFragmentActivity : BaseActivity() {

    var canCommitFragments = true

    @IdRes
    abstract fun getContainerId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canCommitFragments = true
    }

    override fun onResume() {
        super.onResume()
        canCommitFragments = true
    }

    override fun onPause() {
        // Cleared before calling super, so the flag is already false once the activity starts
        // pausing.
        canCommitFragments = false
        super.onPause()
    }

    override fun onStop() {
        canCommitFragments = false
        super.onStop()
    }

    fun attachFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        animationType: SlideDirection = SlideDirection.LEFT_TO_RIGHT,
        clearBackStack: Boolean = false,
        replace: Boolean = false
    ) {
        // While the activity is paused or stopped, the request is dropped, not queued, and the
        // caller gets no signal.
        if (canCommitFragments) {
            FragmentTransitionBuilder()
                .setContainerId(getContainerId())
                .setFragment(fragment)
                .setAddToBackStack(addToBackStack)
                .setReplace(replace)
                .setAnimation(animationType)
                .setClearBackStack(clearBackStack)
                .show(this)
        }
    }

    fun attachFragment(
        fragmentClass: Class<out BaseFragment>,
        args: Bundle = Bundle(),
        addToBackStack: Boolean = true,
        animationType: SlideDirection = SlideDirection.LEFT_TO_RIGHT,
        clearBackStack: Boolean = false,
        replace: Boolean = false
    ) {
        if (canCommitFragments) {
            // Passes the class name instead of an instance; when no args are given, they default
            // to an empty Bundle.
            FragmentTransitionBuilder()
                .setContainerId(getContainerId())
                .setFragmentClassName(fragmentClass.name)
                .setArguments(args)
                .setReplace(replace)
                .setAddToBackStack(addToBackStack)
                .setAnimation(animationType)
                .setClearBackStack(clearBackStack)
                .show(this)
        }
    }

    override fun onBackPressed() {
        // With zero or one fragment attached, back finishes the activity; with two fragments
        // present, for example, the default back handling runs instead.
        if (supportFragmentManager.fragments
                .isEmpty() || supportFragmentManager.fragments.size == 1
        )
            finish()
        else
            super.onBackPressed()
    }

    /**
     * Same lookup as the base class, but against this class's own map.
     */
    override fun findCachedView2(id: Int): View? {
        val cache = viewCache6
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache.put(id, view ?: return null)
        }
        return view
    }
    var viewCache6: MutableMap<Int, View> = mutableMapOf()}
