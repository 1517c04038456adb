/*
 * Shows a page load error message with a retry button whose label comes from the text repository.
 */
package com.obvavan.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.databinding.ViewPageLoadErrorBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent

class PageLoadErrorView : LinearLayout, KoinComponent {

    private lateinit var binding: ViewPageLoadErrorBinding

    /**
     * The lazy delegate puts off the Koin lookup until showError first reads the retry label.
     */
    private val textProviderLazy = lazy { getKoin().get<TextRepository>() }
    private val textProvider by textProviderLazy

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_page_load_error, this, false)
        addView(view)
        // The inflated layout is added as a single child, and its binding is kept for showError.
        binding = ViewPageLoadErrorBinding.bind(view)
    }

    fun showError(title: String, listener: OnPositiveButtonClickListener?) {
        binding.loadErrorText.setTextProcessed(title)
        binding.loadErrorRetry.apply {
            text = textProvider.getText("global", "retry")
            // Each call replaces the click handler. With a null listener, a tap does nothing.
            setOnClickListener { listener?.onPositiveButtonClick() }
        }
    }
}
