package com.obvavan.mobile.features.eliteCard.letter

import android.os.Bundle
import android.view.View
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.FragmentEliteLetterBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the elite letter and records that it has been displayed once the screen is paused.
 */
class EliteLetterFragment : BaseBindingFragment<FragmentEliteLetterBinding, EliteLetterViewModel>(
    FragmentEliteLetterBinding::inflate
) {

    override val viewModel: EliteLetterViewModel by viewModel()
    @JvmField
    val navigationLazy: Lazy<Navigation> = inject()

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only the first. Both handlers are empty, so a failed save is
        // dropped silently, and the subscription is held by the view model's disposables.
        viewModel.disposables.add(viewModel.eliteLetterStateUseCase.cacheRepository.saveEliteLetterDisplayed().subscribe({}, {}))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The value is
        // already set in init, so the letter binds as soon as observation starts.
        viewModel.letter.observe(viewLifecycleOwner) {
            binding.setEliteLetter(it)
        }

        binding.logoImage.setOnClickListener(EliteLetterClickListener(this, 0))

        // Closing goes on to the elite landing instead of popping back like the logo tap.
        binding.closeButton.setOnClickListener(EliteLetterClickListener(this, 1))
    }

}
