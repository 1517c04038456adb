/*
 * A FrameLayout that inflates its own layout and renders a RequestState: a progress indicator
 * while loading, an action button on error or success, and a title with an optional description.
 * Callers wire the action and close buttons through the setters, then call setState whenever the
 * request changes. The view only updates its widgets and keeps no request state itself.
 */
package com.obvavan.mobile.features.residence

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obvavan.mobile.ResidenceRequestViewBinding
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class RequestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Passing this view with attach set to true makes the inflated layout its child.
     */
    private val binding = ResidenceRequestViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setButtonClickListener(listener: OnClickListener) {
        binding.button.setOnClickListener(listener)
    }

    fun setButtonText(text: String) {
        binding.button.text = text
    }

    fun setCloseButtonClickListener(listener: OnClickListener) {
        binding.upNavButton.setOnClickListener(listener)
    }

    fun setState(viewState: RequestState) {
        // Any state makes the view visible, even if a caller hid it earlier.
        visibility = View.VISIBLE
        when (viewState) {
            is ErrorState -> {
                with(binding) {
                    progress.makeInvisible()
                    button.show()
                    title.text = viewState.errorMessage
                    // Only the success state shows a description, so error and loading hide it.
                    description.visibility = GONE
                }
            }
            is LoadingState -> {
                with(binding) {
                    progress.show()
                    button.makeInvisible()
                    title.text = viewState.title
                    description.visibility = GONE
                }
            }
            is SuccessState -> {
                with(binding) {
                    progress.makeInvisible()
                    button.show()
                    title.text = viewState.title
                    description.text = viewState.description
                    description.visibility = VISIBLE
                }
            }
        }
    }
}
