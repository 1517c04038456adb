/*
 * Shows one request step at a time: a progress view while loading, then a result with an icon, a
 * message and an action button. setState is the only switch between states, and each branch sets
 * the progress view, the button, the texts and the visibilities itself. Callers supply the
 * handlers for the action button and the close button.
 */
package com.obvavan.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.obvavan.mobile.databinding.ViewRequestViewDarkBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class RequestViewDark(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewRequestViewDarkBinding.inflate(LayoutInflater.from(context), this, true)

    fun setButtonClickListener(onClickListener: OnClickListener) {
        binding.button.setOnClickListener(onClickListener)
    }

    fun setButtonText(text: String) {
        binding.button.text = text
    }

    fun setState(viewState: RequestState) {

        // Made visible first, so any state shows even if the view was hidden.
        visibility = View.VISIBLE

        when (viewState) {
            is LoadingState -> {
                binding.progress.show()

                binding.button.makeInvisible()

                // The loading title goes into the description view while the title view is hidden;
                // the icon stays as the last state set it.
                binding.description.text = viewState.title
                binding.description.visibility = View.VISIBLE
                binding.title.visibility = View.GONE
            }

            is SuccessState -> {
                binding.progress.makeInvisible()

                binding.button.show()

                binding.title.text = viewState.title
                binding.description.text = viewState.description

                setButtonText(viewState.buttonText)

                binding.requestIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_white_checkmark))

                binding.description.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
            }

            is ErrorState -> {
                binding.progress.makeInvisible()

                binding.button.show()

                setButtonText(viewState.buttonText)

                // The error message uses the description view and the title is hidden; the title
                // text from an earlier success stays but is not shown.
                binding.description.text = viewState.errorMessage

                binding.requestIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_circle))

                binding.description.visibility = View.VISIBLE
                binding.title.visibility = View.GONE
            }
        }.exhaustive
    }

    fun setupCloseButtonClickListener(onClickListener: OnClickListener) {
        binding.upNavButton.setOnClickListener(onClickListener)
    }
}
