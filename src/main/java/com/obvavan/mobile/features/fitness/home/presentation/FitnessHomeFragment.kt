package com.obvavan.mobile.features.fitness.home.presentation

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentFitnessRecyclerBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.fitness.common.domain.FitnessBioClick
import com.obvavan.mobile.features.fitness.common.domain.FitnessVideoClick
import com.obvavan.mobile.features.fitness.home.presentation.model.LoadFitnessHomeUiItemsInput
import com.obvavan.mobile.features.fitness.home.presentation.recyclerView.FitnessAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FitnessHomeFragment : ViewBindingFragment<FragmentFitnessRecyclerBinding>(
    FragmentFitnessRecyclerBinding::inflate
) {

    private val viewModel: FitnessHomeFsViewModel by viewModel()

    private val fitnessAdapter: FitnessAdapter by inject()

    private val analyticsManager: AnalyticsManager by inject()

    private val navigation: Navigation by inject()

    private val navArgs: FitnessHomeFragmentArgs by navArgs()

    private val textRepository: TextRepository by inject()

    override fun initViews() {
        // Null items and null click actions are dropped. Only FitnessVideoClick and
        // FitnessBioClick reach the view model; any other action is ignored.
        fitnessAdapter.setOnItemActionListener { item ->
            if (item != null) {
                item.clickAction?.let { clickAction ->
                    if (clickAction is FitnessVideoClick) {
                        viewModel.onItemClicked(item)
                    } else if (clickAction is FitnessBioClick) {
                        viewModel.onItemClicked(item)
                    }
                }
            }
        }
        // If the fragment has no context, no layout manager is set.
        context?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
        }
        binding.recyclerView.adapter = fitnessAdapter
        val errorText = textRepository.getText("global", "requestError")
        binding.errorView.setErrorText(errorText, FitnessHomeRetryListener(this))
        binding.backButton.setOnClickListener(FitnessHomeBackClickListener(this))
        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed, even
        // if the fragment lives on.
        viewModel.errorLiveEvent.observe(
            viewLifecycleOwner,
        ) { el -> handleViewState(el) }
        // youtubeVideoId is null when the argument is absent.
        val type = LoadFitnessHomeUiItemsInput(navArgs.youtubeVideoId)

        viewModel.sendInput(type)
        analyticsManager.trackScreen("fitness_home")
    }

    private fun handleViewState(hasError: Boolean) {
        binding.errorView.isVisible = hasError
    }

    /**
     * isActive is false only while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isActive = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.isActive = true
    }
}
