/*
 * Provides a page module that shows a horizontal pager of slideshow images sized to a fixed aspect
 * ratio. The init block inflates the layout and adds it as the only child. setupView acts only on
 * a ContentSlideshowModule. It sets the page margin, side padding and offscreen limit. It attaches
 * a SlideshowPagerAdapter only when the delegate supplies a host fragment and the URL list is
 * non-empty. Then it fixes the pager height.
 */
package com.obvavan.mobile.modules.propertyContent.slideshow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.MarginPageTransformer

import com.obvavan.mobile.databinding.ModuleSlideshowBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentSlideshowModule
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobile.modules.SlideshowModuleDelegate
import com.obvavan.mobileapp.R

class SlideshowModule(context: FragmentActivity) : ConstraintLayout(context, null, 0), PageModule {
    val binding: ModuleSlideshowBinding

    override val contentView: View = this

    override var moduleDelegate: PageModuleDelegate? = null

    /**
     * Must be set before setupView runs. Without it no fragment is available to host the pages, so
     * no adapter is attached.
     */
    var slideshowModuleDelegate: SlideshowModuleDelegate? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.module_slideshow, null, false)
        binding = ModuleSlideshowBinding.bind(view)

        addView(
            binding.root,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Starts true, so this module never blocks page validation unless a caller sets it to false.
     */
    var isValid: Boolean = true

    override fun isValid2() = isValid
    override fun setupView(fromContent: ContentModule) {
        if (fromContent is ContentSlideshowModule) {
            val pageMargin = resources.getDimension(R.dimen.spacing_medium).toInt()
            binding.slideshowViewPager.apply {
                // Keeps two pages on each side of the current one alive, so neighbouring slides
                // are already loaded when they peek in.
                offscreenPageLimit = 2
                setPageTransformer(MarginPageTransformer(pageMargin))
                // The side padding of twice the margin leaves room for the edges of the previous
                // and next slides to show beside the current one.
                setPadding(pageMargin * 2, 0, pageMargin * 2, 0)
                slideshowModuleDelegate?.getFragment()?.let {
                    // An empty URL list leaves the pager with no adapter, and so with no pages.
                    if (fromContent.imageUrls?.isNotEmpty().unboxOrFalse()) {
                        adapter = SlideshowPagerAdapter(it, fromContent.imageUrls)
                    }
                }
            }
            // 16:9 height for the page width left after the margins
            val viewPagerHeight = (resources.displayMetrics.widthPixels - pageMargin * 3) * 9 / 16
            // For example, with a screen width of 1080 px and a margin of 32 px, the height is
            // (1080 − 96) × 9 / 16 = 553 px after integer division.
            with(binding.slideshowViewPager) {
                // The params are assigned back so the view picks up the new height. If there are
                // no layout params yet, the height is left unchanged.
                layoutParams = layoutParams?.also { it.height = viewPagerHeight }
            }
        }
    }
}
