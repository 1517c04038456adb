/*
 * The main call-to-action button. The constructor inflates and binds the layout. When XML
 * attributes are present, it reads a size value, maps it to a ButtonSize and sets the height of
 * the text layout from a matching dimension. setText sends the label through setTextProcessed.
 */
package com.obvavan.style.widgets.fs4style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.Fs4PrimaryCtaButtonBinding
import com.obvavan.style.R.styleable

class FS4PrimaryCtaButton(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {

    val binding: Fs4PrimaryCtaButtonBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.fs4_primary_cta_button, this, false)
        addView(view)
        binding = Fs4PrimaryCtaButtonBinding.bind(view)
        // Without an attribute set, the inflated layout keeps its own height.
        attributeSet?.let{
            val typedArray = context.obtainStyledAttributes(attributeSet, styleable.fs4EditTextAttrs)

            // The size is read from index 0, with 0 as the default when it is absent.
            val size = typedArray.getInteger(0, 0)

            // A value that matches no ButtonSize falls back to Large.
            val buttonSize =  ButtonSize.values().firstOrNull { it.value == size } ?: ButtonSize.Large
            val buttonHeight = when (buttonSize) {
                            ButtonSize.Large -> resources.getDimension(R.dimen.primary_cta_height)
                            ButtonSize.Medium -> resources.getDimension(R.dimen.primary_cta_medium_height)
                        }
            val params = binding.buttonTextLayout.layoutParams
            // The dimension in pixels is truncated to an Int. Assigning the params back makes the
            // new height take effect.
            params.height = buttonHeight.toInt()
            binding.buttonTextLayout.layoutParams = params
            // The typed array is recycled only after its value has been used.
            typedArray.recycle()
        }
    }

    fun setText(text: String?) {
        binding.buttonText.setTextProcessed(text)
    }

}
