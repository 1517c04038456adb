/*
 * Shows a top banner with a title and stay and exit buttons, whose labels come from the text
 * repository injected through Koin.
 */
package com.obvavan.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.databinding.BannerTopViewBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TopBannerView(context: Context,
                    attrs: AttributeSet?) : LinearLayout(context, attrs), KoinComponent {

    /**
     * The repository is resolved on first use, not when the view is built.
     */
    private val textProviderLazy = inject<TextRepository>()
    private val textProvider: TextRepository
        get() = textProviderLazy.value

    val binding = BannerTopViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true)

    var exitListener: OnPositiveButtonClickListener? = null

    /**
     * Also sets both button labels and click handlers, so the buttons do nothing until this is
     * called; stay passes 0 and exit passes 1 to the shared listener type.
     */
    fun setTitle(title: String) {
        binding.bannerTitle.setTextProcessed(title)
        binding.stayButton.text = textProvider.getText("fstMakeRequest", "stay")
        binding.exitButton.text = textProvider.getText("fstMakeRequest", "exit")
        binding.stayButton.setOnClickListener(TopBannerClickListener(this, 0))
        binding.exitButton.setOnClickListener(TopBannerClickListener(this, 1))
    }
}
