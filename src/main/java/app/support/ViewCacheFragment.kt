package app.support

import android.view.View

/**
 * A BaseFragment that finds its views through a cache of its own, emptied when its view goes away.
 */
abstract class ViewCacheFragment : BaseFragment() {

    abstract fun findCachedView(id: Int): View?

    abstract fun clearFindViewCache()
}
