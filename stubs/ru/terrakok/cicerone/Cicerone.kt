// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served by Maven Central): Cicerone, Router, Navigator, NavigatorHolder, Screen.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

interface Navigator {
    fun applyCommands(commands: Array<out Command>)
}

interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)
    fun removeNavigator()
}

abstract class Screen {
    open val screenKey: String get() = javaClass.name
}

/** Holds the commands sent while no navigator is attached and runs them once one is. */
class CommandBuffer : NavigatorHolder {
    private var navigator: Navigator? = null
    private val pending = ArrayDeque<Array<out Command>>()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        while (pending.isNotEmpty()) navigator.applyCommands(pending.removeFirst())
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<out Command>) {
        navigator?.applyCommands(commands) ?: pending.addLast(commands)
    }
}

open class BaseRouter {
    internal val commandBuffer = CommandBuffer()

    protected fun executeCommands(vararg commands: Command) = commandBuffer.executeCommands(commands)
}

open class Router : BaseRouter() {
    fun navigateTo(screen: Screen) = executeCommands(Forward(screen))
    fun newRootScreen(screen: Screen) = executeCommands(BackTo(null), Replace(screen))
    fun replaceScreen(screen: Screen) = executeCommands(Replace(screen))
    fun backTo(screen: Screen?) = executeCommands(BackTo(screen))
    fun exit() = executeCommands(Back())
}

class Cicerone<T : BaseRouter> private constructor(val router: T) {
    val navigatorHolder: NavigatorHolder get() = router.commandBuffer

    companion object {
        @JvmStatic
        fun create(): Cicerone<Router> = Cicerone(Router())

        @JvmStatic
        fun <T : BaseRouter> create(customRouter: T): Cicerone<T> = Cicerone(customRouter)
    }
}
