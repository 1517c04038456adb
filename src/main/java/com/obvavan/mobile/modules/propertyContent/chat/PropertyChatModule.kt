/*
 * A chat section for a property page. The view is a ConstraintLayout that serves as its own
 * PageModule content view and holds an inflated chat layout with a title and a button. Callers
 * fill the section through bindTitleAndButton, and the page reads the validity flag through
 * isValid2.
 */
package com.obvavan.mobile.modules.propertyContent.chat

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.databinding.ModulePropertyChatBinding
import com.obvavan.mobile.features.bookingFlow.home.headers.HeaderPositiveClickListener
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate

class PropertyChatModule constructor(
    context: FragmentActivity
) : ConstraintLayout(context, null, 0), PageModule {

    override var moduleDelegate: PageModuleDelegate? = null
    override val contentView: View = this

    /**
     * Starts true and changes only through setValid. isValid2 returns it as is.
     */
    private var valid: Boolean = true

    /**
     * Inflated with no parent, so the init block must attach the root, or nothing is shown.
     */
    private val binding: ModulePropertyChatBinding =
        ModulePropertyChatBinding.inflate(LayoutInflater.from(context), null)

    init {

        // The root fills the width and wraps its height.
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )


        addView(binding.root, params)

    }

    override fun isValid2() = valid

    fun setValid(valid: Boolean) {
        this.valid = valid
    }

    fun bindTitleAndButton(
        title: String,
        buttonTitle: String,
        listener: OnPositiveButtonClickListener?,
    ) {
        binding.chatTitle.setTextProcessed(title)
        binding.chatButton.apply {
            text = buttonTitle
            // The listener may be null. The wrapper receives it together with the fixed argument
            // 1.
            setOnClickListener(HeaderPositiveClickListener(listener, 1))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
