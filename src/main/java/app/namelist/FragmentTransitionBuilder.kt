/*
 * Collects fragment transaction settings through chained setters and applies them all in show().
 * show() resolves the fragment from a given instance or by instantiating a class name through the
 * activity's FragmentFactory. It attaches any new arguments and defaults the tag to the class
 * name. If a fragment with that tag already exists, that fragment is reused and takes over the
 * arguments. The fragment is then added or replaced in one committed transaction. When back-stack
 * clearing is set, every other fragment is removed in separate transactions afterwards.
 */
package app.namelist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import br.com.quaroro.netapp.R

/**
 * The slide direction defaults to LEFT_TO_RIGHT unless setAnimation changes it.
 */
internal class FragmentTransitionBuilder(
    private var animation: SlideDirection = SlideDirection.LEFT_TO_RIGHT
) {

    private var fragment: Fragment? = null
    private var fragmentClassName: String? = null

    private var tag: String? = null
    /**
     * Stays 0 until setContainerId is called, and it is used only when the fragment is not yet
     * added.
     */
    private var containerId: Int = 0
    private var replace: Boolean = false
    private var args: Bundle? = null

    private var clearBackStack: Boolean = false
    private var addToBackStack: Boolean = true

    fun show(activity: FragmentActivity): Fragment? {
        if (fragmentClassName == null && fragment != null)
            fragmentClassName = fragment!!.javaClass.name

        if (fragment == null)
            fragment = fragmentClassName?.let {
                activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, it)
            }

        // A fragment whose state is already saved cannot have its arguments replaced, so the new
        // values are merged into its existing bundle instead. If that bundle is null, the new
        // values are dropped.
        args?.let { a ->
            fragment?.let {
                if (it.isStateSaved) it.arguments?.putAll(a) else it.arguments = a
            }
        }

        if (tag == null)
            tag = fragmentClassName

        val localFragment = activity.supportFragmentManager.findFragmentByTag(tag)

        // Reusing the tagged fragment avoids adding a second copy. The new arguments move onto it,
        // and a missing bundle merges as an empty one.
        if (localFragment != null) {
            if (localFragment.isStateSaved)
                localFragment.arguments?.putAll(fragment?.arguments ?: Bundle())
            else
                localFragment.arguments = fragment?.arguments
            fragment = localFragment
        }

        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Animations apply only when the manager already holds fragments, so the very first
        // fragment appears without a transition.
        if (fragmentManager.fragments.isNotEmpty()) {
            applyAnimation(transaction)
        }
        // If the fragment is already added, or none could be resolved, the commit carries only the
        // animation settings and show() returns that fragment or null.
        if (fragment?.isAdded == false) {
            if (replace)
                transaction.replace(containerId, fragment!!, tag)
            else
                transaction.add(containerId, fragment!!, tag)
            // With clearBackStack set, no back-stack entry is recorded even if addToBackStack is
            // true.
            if (addToBackStack && !clearBackStack)
                transaction.addToBackStack(tag)
        }
        transaction.commit()

        if (clearBackStack) {
            // Each other fragment held at this point is removed in its own transaction, queued after
            // the commit above.
            fragmentManager.fragments.forEach {
                // The check compares references, so only the exact instance just shown is kept.
                if (it !== fragment)
                    fragmentManager.beginTransaction().remove(it).commit()
            }
        }
        return fragment
    }

    /**
     * Each setter returns the same builder, so calls can be chained before show().
     */
    fun setClearBackStack(clearBackStack: Boolean): FragmentTransitionBuilder {
        this.clearBackStack = clearBackStack
        return this
    }

    fun setContainerId(containerId: Int): FragmentTransitionBuilder {
        this.containerId = containerId
        return this
    }

    private fun applyAnimation(transaction: FragmentTransaction) {
        when (animation) {
            SlideDirection.LEFT_TO_RIGHT -> transaction.setCustomAnimations(
                R.anim.enter_horizontal, R.anim.exit_horizontal,
                R.anim.pop_enter_horizontal, R.anim.pop_exit_horizontal
            )
            // Only enter and exit animations are set here, so popping back plays none.
            SlideDirection.RIGHT_TO_LEFT -> transaction.setCustomAnimations(
                R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse
            )
            SlideDirection.BOTTOM_UP -> transaction.setCustomAnimations(
                R.anim.enter_vertical, 0, 0, R.anim.pop_exit_vertical
            )
            else -> {
            }
        }
    }

    fun setAddToBackStack(addToBackStack: Boolean): FragmentTransitionBuilder {
        this.addToBackStack = addToBackStack
        return this
    }

    fun setAnimation(animation: SlideDirection): FragmentTransitionBuilder {
        this.animation = animation
        return this
    }

    fun setArguments(args: Bundle): FragmentTransitionBuilder {
        this.args = args
        return this
    }


    fun setFragment(fragment: Fragment): FragmentTransitionBuilder {
        this.fragment = fragment
        return this
    }

    fun setFragmentClassName(className: String?): FragmentTransitionBuilder {
        this.fragmentClassName = className
        return this
    }


    fun setReplace(replace: Boolean): FragmentTransitionBuilder {
        this.replace = replace
        return this
    }


}
