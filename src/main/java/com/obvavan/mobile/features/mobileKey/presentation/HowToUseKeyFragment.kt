/*
 * Shows the how-to-use-key screen. It fills the title, subtitle, step and legal texts from
 * TextRepository under the "mobileKey" group and sends the up button to the activity's back
 * handling. When the screen pauses, it records in the cache that the screen was shown. The view
 * model is shared at activity scope, so other screens of that activity see the same cache
 * repository.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.os.Bundle
import android.view.View

import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.mobile.FragmentHowToUseKeyBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HowToUseKeyFragment : BaseBindingFragment<FragmentHowToUseKeyBinding, MobileKeyViewModel>(
    FragmentHowToUseKeyBinding::inflate
) {
    private val mobileKeyViewModel: MobileKeyViewModel by activityViewModel()
    override val viewModel get() = mobileKeyViewModel
    private val textRepository: TextRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navUpButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.secondLegalText.text = textRepository.getText("mobileKey", "yourKey")
        binding.footerLegalText.text = textRepository.getText("mobileKey", "howToUse")
        binding.titleText.text = textRepository.getText("mobileKey", "firstStep")
        binding.subTitleText.text = textRepository.getText("mobileKey", "secondStep")
        binding.firstStepText.text = textRepository.getText("mobileKey", "thirdStep")
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, so leaving the screen by any route marks it as displayed.
        mobileKeyViewModel.cacheRepository.saveHowToUseKeyDisplayed()
    }
}
