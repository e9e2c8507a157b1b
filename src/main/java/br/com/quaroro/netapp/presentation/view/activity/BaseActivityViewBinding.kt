/*
 * Inflates the subclass's view binding in onCreate, sets its root as the content view and releases
 * it in onDestroy.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseActivityViewBinding<VB : ViewBinding> : BaseActivity() {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreate or after onDestroy, because it unwraps _binding with !!.
     */
    val binding: VB
        get() = _binding!!

    abstract fun inflateBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflateBinding()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * Same lookup as the base class, but against this class's own map.
     */
    override fun findCachedView2(id: Int): View? {
        val cache = viewCache3
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache.put(id, view ?: return null)
        }
        return view
    }
    var viewCache3: MutableMap<Int, View> = mutableMapOf()}
