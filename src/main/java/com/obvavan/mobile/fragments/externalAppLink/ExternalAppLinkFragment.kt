/*
 * Fills a screen about opening an external app. The texts come from the text repository and the
 * fragment arguments. The three buttons share one listener class, told apart by an index.
 */
package com.obvavan.mobile.fragments.externalAppLink

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentExternalAppLinkBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.android.ext.android.inject

class ExternalAppLinkFragment :
    ViewBindingFragment<FragmentExternalAppLinkBinding>(FragmentExternalAppLinkBinding::inflate) {

    // Deep links of the supported external apps, mapped to their package names
    val externalAppPackages = mapOf(
        "blkresapp://home" to "com.blk.res",
        "https://www.waze.com/ul?ll=40.75889500%2C-73.98513100&navigate=yes&zoom=17" to "com.waze",
        "googlegmail://" to "com.google.android.gm"
    )

    /**
     * Resolved lazily through Koin on first use, which happens inside initViews.
     */
    val textRepository: TextRepository by inject()

    override fun initViews() {

        // Each listener gets this fragment and its own index, 0, 1 or 2.
        binding.backButton.setOnClickListener(ExternalAppLinkClickListener(this, 0))
        binding.goBackButton.setOnClickListener(ExternalAppLinkClickListener(this, 1))
        binding.continueButton.setOnClickListener(ExternalAppLinkClickListener(this, 2))

        // A missing arguments bundle or key leaves the description blank instead of throwing.
        binding.description.text = arguments?.getString("externalAppModalDisclaimer").orEmpty()
        binding.title.text = textRepository.getPlain("resiCommon", "thirdParty")
        binding.continueButton.text = textRepository.getPlain("global", "continue")
        binding.goBackButton.text = textRepository.getPlain("resiCommon", "goBack")
    }
}
