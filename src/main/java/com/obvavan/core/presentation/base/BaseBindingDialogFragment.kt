/*
 * Base dialog fragment whose binding lives only between onCreateView and onDestroyView. The
 * constructor-supplied function inflates it without attaching it to the container, and its root
 * becomes the view. Reading binding or bindingSafe outside that span makes requireNotNull throw
 * IllegalArgumentException.
 */
package com.obvavan.core.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment<VB : ViewBinding>(
    private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    private var viewBinding: VB? = null
    val binding: VB get() = requireNotNull(viewBinding)
    protected val bindingSafe: VB get() = requireNotNull(viewBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = inflateMethod.invoke(inflater, container, false)
        return bindingSafe.root
    }

    /**
     * Final, so no subclass can skip releasing the binding.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
