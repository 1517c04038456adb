/*
 * Base fragment for data-binding layouts. onCreateView inflates with the constructor-supplied
 * function, makes the fragment the lifecycle owner and binds viewModel to the layout's viewModel
 * variable. onDestroyView releases the binding, so binding throws when no view exists.
 */
package com.obvavan.core.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<B : ViewDataBinding, VM : BaseBindingViewModel> (
    private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {

    abstract val viewModel: VM
    var bindingReady: Boolean = false
    private var viewBinding: B? = null
    val binding: B get() = requireNotNull(viewBinding)

    /**
     * Final, so subclasses cannot change inflation, and viewModel must be ready by the time the
     * view is created.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflateMethod.invoke(inflater, container, false)
        binding.setLifecycleOwner(this)
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    fun goBack() {
        requireActivity().onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
