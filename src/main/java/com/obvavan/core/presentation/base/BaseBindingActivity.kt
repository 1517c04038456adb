/*
 * Base activity that inflates a data-binding layout in onCreate, makes the activity its lifecycle
 * owner and binds viewModel to the layout's viewModel variable. Unless inflateBinding is
 * overridden, layoutId must be set before onCreate reaches it.
 */
package com.obvavan.core.presentation.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<B : ViewDataBinding, VM : BaseBindingViewModel> :
    AppCompatActivity() {

    abstract val viewModel: VM

    protected var layoutId: Int = 0

    lateinit var binding: B
        private set

    /**
     * Inflates the layout as the content view; a subclass may inflate its binding itself.
     */
    protected open fun inflateBinding(): B = DataBindingUtil.setContentView(this, layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = inflateBinding()
        // With a lifecycle owner, LiveData used in the layout updates only while the activity is
        // active.
        binding.setLifecycleOwner(this)
        binding.setVariable(BR.viewModel, viewModel)
    }
}
