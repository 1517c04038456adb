/*
 * Shows one workout's detail as a vertical recycler list. initViews wires adapter clicks to the
 * view model and starts observing its ui model. It then pushes a load input keyed by the
 * navigation argument videoId and reports the screen to analytics. onResume and onPause set
 * viewModel.isActive, which onItemClicked checks, so clicks are dropped while the fragment is
 * paused.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.PririmexScreenTracker
import com.obvavan.analyticsmodule.analytics.TealiumTrackerImpl
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentFitnessRecyclerBinding
import com.obvavan.mobile.features.fitness.common.domain.FitnessBioClick
import com.obvavan.mobile.features.fitness.common.domain.FitnessVideoClick
import com.obvavan.mobile.features.fitness.home.presentation.recyclerView.FitnessAdapter
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.LoadFitnessDetailUiItemsInput
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher

class FitnessVideoDetailFragment : ViewBindingFragment<FragmentFitnessRecyclerBinding>(
    FragmentFitnessRecyclerBinding::inflate
) {

    private val navArgs: FitnessVideoDetailFragmentArgs by navArgs()

    private val viewModel: FitnessVideoDetailFsViewModel by viewModel()

    internal val adapter: FitnessAdapter by inject()

    val alertController: AlertController by inject()

    private val analyticsManager: AnalyticsManager by inject()

    val navigation: Navigation by inject()

    override fun initViews() {
        // Only FitnessVideoClick and FitnessBioClick reach the view model, and other click actions
        // are ignored. Both go to onItemClicked, which tells the cases apart by click action and
        // row type.
        adapter.itemActionListener = object: OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                item.let {
                    it.clickAction.let { action ->
                        when (action) {
                            is FitnessVideoClick -> {
                                viewModel.onItemClicked(it)
                            }
                            is FitnessBioClick -> {
                                viewModel.onItemClicked(it)
                            }
                        }
                    }
                }
            }
        }
        // The layout manager is set only if the fragment has a context at this point.
        context?.let { binding.fitnessRecyclerView.layoutManager = LinearLayoutManager(it) }
        binding.fitnessRecyclerView.adapter = adapter
        // Observation starts before the load input is sent, so the model built from the loaded
        // rows reaches this observer. Each model is handed to a FlowLambdaDispatcher bound to this
        // fragment.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) { uiModel ->
            FlowLambdaDispatcher(this, 16).invoke(uiModel)
        }
        viewModel.inputSubject.onNext(
            LoadFitnessDetailUiItemsInput(
                videoId = navArgs.videoId
            )
        )
        // Both trackers are cast to concrete types, and if other implementations are injected
        // these casts throw ClassCastException. The screen is reported as fitness_video_detail,
        // with the video id under the key id.
        with(analyticsManager) {
            (this.tracker as TealiumTrackerImpl).sendScreen(
                "fitness_video_detail",
                hashMapOf("id" to navArgs.videoId)
            )
            (this.screenTracker as PririmexScreenTracker).registerScreen(
                "fitness_video_detail"
            )
        }
        binding.fitnessBackButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onPause() {
        super.onPause()
        viewModel.isActive = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.isActive = true
    }
}
