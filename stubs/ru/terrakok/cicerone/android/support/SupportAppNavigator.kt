// Stand-in for Cicerone 5's fragment navigator (ru.terrakok.cicerone.android.support, not served by Maven Central).
package ru.terrakok.cicerone.android.support

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

abstract class SupportAppScreen : Screen() {
    open fun getFragment(): Fragment? = null
    open fun getActivityIntent(context: Context): Intent? = null
}

/** Applies Forward/Replace/Back/BackTo to the fragment container (or starts the screen's activity). */
open class SupportAppNavigator(
    protected val activity: FragmentActivity,
    protected val fragmentManager: FragmentManager,
    protected val containerId: Int
) : Navigator {

    constructor(activity: FragmentActivity, containerId: Int) :
        this(activity, activity.supportFragmentManager, containerId)

    private val localStack = ArrayList<String>()

    override fun applyCommands(commands: Array<out Command>) {
        fragmentManager.executePendingTransactions()
        localStack.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            localStack.add(fragmentManager.getBackStackEntryAt(i).name ?: "")
        }
        for (command in commands) applyCommand(command)
    }

    protected open fun applyCommand(command: Command) {
        when (command) {
            is Forward -> forward(command.screen as SupportAppScreen, addToStack = true)
            is Replace -> replace(command.screen as SupportAppScreen)
            is BackTo -> backTo(command.screen)
            is Back -> back()
        }
    }

    private fun forward(screen: SupportAppScreen, addToStack: Boolean) {
        val intent = screen.getActivityIntent(activity)
        if (intent != null) {
            activity.startActivity(intent)
            return
        }
        val fragment = screen.getFragment()
            ?: throw IllegalArgumentException("Screen ${screen.screenKey} gives neither a fragment nor an intent")
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToStack) {
            transaction.addToBackStack(screen.screenKey)
            localStack.add(screen.screenKey)
        }
        transaction.commit()
    }

    private fun replace(screen: SupportAppScreen) {
        val intent = screen.getActivityIntent(activity)
        if (intent != null) {
            activity.startActivity(intent)
            activity.finish()
            return
        }
        if (localStack.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStack.removeAt(localStack.lastIndex)
            forward(screen, addToStack = true)
        } else {
            forward(screen, addToStack = false)
        }
    }

    private fun back() {
        if (localStack.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStack.removeAt(localStack.lastIndex)
        } else {
            activity.finish()
        }
    }

    private fun backTo(screen: Screen?) {
        if (screen == null) {
            localStack.clear()
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return
        }
        val index = localStack.indexOf(screen.screenKey)
        if (index == -1) {
            backTo(null)
        } else {
            while (localStack.size > index + 1) localStack.removeAt(localStack.lastIndex)
            fragmentManager.popBackStack(screen.screenKey, 0)
        }
    }
}
