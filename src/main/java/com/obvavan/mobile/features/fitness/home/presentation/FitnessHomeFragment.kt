/*
 * Hosts the fitness home list. During view setup it attaches the injected adapter, forwards row
 * clicks to the view model, prepares the error and back views, and observes the view model's UI
 * model stream. Only after that does it push a single load input, built from the optional
 * navigation argument, into the view model's input subject. The view model's isActive flag follows
 * the resumed state: onResume sets it to true and onPause sets it to false.
 */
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
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener

class FitnessHomeFragment : ViewBindingFragment<FragmentFitnessRecyclerBinding>(
    FragmentFitnessRecyclerBinding::inflate
) {

    val viewModel: FitnessHomeFsViewModel by viewModel()

    internal val fitnessAdapter: FitnessAdapter by inject()

    private val analyticsManager: AnalyticsManager by inject()

    val navigation: Navigation by inject()

    val navArgs: FitnessHomeFragmentArgs by navArgs()

    private val textRepository: TextRepository by inject()

    override fun initViews() {
        // Only non-null items whose clickAction is a video click or a bio click reach the view
        // model; any other click action is ignored.
        fitnessAdapter.itemActionListener = OnItemActionListener { item ->
            if (item != null) {
                item.clickAction.let { clickAction ->
                    if (clickAction is FitnessVideoClick) {
                        viewModel.onItemClicked(item)
                    } else if (clickAction is FitnessBioClick) {
                        viewModel.onItemClicked(item)
                    }
                }
            }
        }
        // With no context the layout manager is never set, and a RecyclerView without one lays out
        // no rows.
        context?.let {
            binding.fitnessRecyclerView.layoutManager = LinearLayoutManager(it)
        }
        binding.fitnessRecyclerView.adapter = fitnessAdapter
        // The error text is looked up once under the global section. Showing the error view's
        // content here does not make the view visible; handleViewState controls that.
        val errorText = textRepository.getText("global", "requestError")
        binding.fitnessErrorView.showError(errorText, FitnessHomeRetryListener(this))
        binding.fitnessBackButton.setOnClickListener(FitnessHomeBackClickListener(this))
        viewModel.uiModelLiveData.observe(
            viewLifecycleOwner,
        ) { uiModel -> renderFitnessHome(uiModel) }
        // youtubeVideoId is null when the navigation bundle lacks it, and it is passed on
        // unchanged.
        val type = LoadFitnessHomeUiItemsInput(navArgs.youtubeVideoId)

        viewModel.inputSubject.onNext(type)
        analyticsManager.trackScreen("fitness_home")
    }

    /**
     * true makes the error view VISIBLE and false makes it GONE, through the core-ktx isVisible
     * extension.
     */
    private fun handleViewState(hasError: Boolean) {
        binding.fitnessErrorView.isVisible = hasError
    }

    override fun onPause() {
        super.onPause()
        // The view model stays marked inactive while the fragment is paused, until onResume sets
        // the flag back.
        viewModel.isActive = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.isActive = true
    }
}
