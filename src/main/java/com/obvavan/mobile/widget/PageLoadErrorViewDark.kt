/*
 * Dark variant of the page load error view, with the same message and retry behavior but inflated
 * from the dark layout.
 */
package com.obvavan.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.databinding.ViewPageLoadErrorDarkBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent

class PageLoadErrorViewDark : LinearLayout, KoinComponent {

    private lateinit var binding: ViewPageLoadErrorDarkBinding

    private val textProviderLazy = lazy { getKoin().get<TextRepository>() }
    /**
     * The repository is resolved lazily, so no lookup happens until showError needs the retry
     * label.
     */
    private val textProvider by textProviderLazy

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // getContext() returns the context passed to the superclass constructor, so this is the
        // same as using the parameter.
        val inflater = LayoutInflater.from(getContext())
        val view = inflater.inflate(R.layout.view_page_load_error_dark, this, false)
        addView(view)
        binding = ViewPageLoadErrorDarkBinding.bind(view)
    }

    fun showError(title: String, listener: OnPositiveButtonClickListener?) {
        binding.loadErrorText.setTextProcessed(title)
        binding.loadErrorRetry.apply {
            text = textProvider.getText("global", "retry")
            // With a null listener the retry button can still be tapped but does nothing. Later
            // calls replace the handler.
            setOnClickListener { listener?.onPositiveButtonClick() }
        }
    }
}
