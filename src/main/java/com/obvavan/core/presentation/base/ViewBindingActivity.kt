/*
 * Base activity that inflates a view binding in onCreate with the constructor-supplied function,
 * makes its root the content view and calls applyInsets on that root.
 */
package com.obvavan.core.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.obvavan.core.extensions.applyInsets

abstract class ViewBindingActivity<B : ViewBinding>(
    private val inflateMethod: (LayoutInflater) -> B
) : AppCompatActivity() {

    /**
     * Uninitialized until onCreate runs, so reading it earlier throws.
     */
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(this)
        binding = inflateMethod.invoke(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()
    }
}
