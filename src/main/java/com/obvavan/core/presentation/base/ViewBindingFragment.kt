/*
 * Base fragment whose binding lives only between onCreateView and onDestroyView. onCreateView
 * inflates it with the constructor-supplied function, then onViewCreated calls initViews. binding
 * and bindingSafe throw when there is no view, while bindingNullable returns null.
 */
package com.obvavan.core.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<VB : ViewBinding>(
    private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var viewBinding: VB? = null
    val binding: VB get() = requireNotNull(viewBinding)
    protected val bindingSafe: VB get() = requireNotNull(viewBinding)
    /** Null once the view is destroyed, for callbacks that may arrive after that. */
    val bindingNullable: VB? get() = viewBinding
    protected var bindingReady: Boolean = false

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = inflateMethod.invoke(inflater, container, false)
        return bindingSafe.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    abstract fun initViews()

    /**
     * Goes through the dispatcher, so registered OnBackPressedCallbacks run before the default
     * back action.
     */
    fun goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
