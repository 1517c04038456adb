/*
 * Wraps an inflated footer layout in a ConstraintLayout so it can serve as a PageModule whose
 * content view is itself. setupView passes the given title to the footer text view.
 */
package com.obvavan.mobile.modules.propertyContent.footer

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.obvavan.mobile.databinding.ModuleFooterBinding
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate

class FooterModule(context: FragmentActivity) : ConstraintLayout(context, null, 0), PageModule {
    private val binding = ModuleFooterBinding.inflate(LayoutInflater.from(context))
    override val contentView: View = this
    override var moduleDelegate: PageModuleDelegate? = null
    /**
     * Starts true and nothing here changes it, so isValid2 reports valid unless a caller sets it
     * false.
     */
    var isValid = true

    override fun isValid2() = isValid
    /**
     * The binding was inflated without a parent, so its root is added here, filling the width and
     * wrapping its height.
     */
    init {
        addView(
            binding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    fun setupView(title: String) {
        binding.footerText.setTextProcessed(title)
    }
}
