/*
 * A relative layout that holds the launch error layout and an optional action listener, which is
 * set through its setter.
 */
package com.obvavan.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.databinding.ViewLaunchErrorBinding
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent

class LaunchErrorView : RelativeLayout, KoinComponent {

    private lateinit var binding: ViewLaunchErrorBinding

    var actionListener: OnPositiveButtonClickListener? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot set to false and then calling addView nests the layout as
        // one child, and the binding to that child is kept in binding.
        val view = inflater.inflate(R.layout.view_launch_error, this, false)
        addView(view)
        binding = ViewLaunchErrorBinding.bind(view)
    }

    fun setOnActionButtonClickListener(onClickListener: OnPositiveButtonClickListener?) {
        actionListener = onClickListener
    }
}
