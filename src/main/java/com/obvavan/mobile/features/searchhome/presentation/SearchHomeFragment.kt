/*
 * Hosts the search landing page. It shows the adapter in a vertical list, renders each UI model
 * the view model posts, and sends inputs to the view model through its subject. initViews asks for
 * the rows of the navigation argument's property type. Adapter clicks are forwarded as
 * search-button inputs only while the view model's isActive flag is true; onResume sets that flag
 * and onPause clears it.
 */
package com.obvavan.mobile.features.searchhome.presentation

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.FragmentSearchHomeBinding
import com.obvavan.mobile.features.searchhome.presentation.model.LoadUiItemsInput
import com.obvavan.mobile.features.searchhome.presentation.model.OnSearchButtonClickedInput
import com.obvavan.mobile.features.searchhome.presentation.recycleview.SearchHomeAdapter

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchHomeFragment : ViewBindingFragment<FragmentSearchHomeBinding>(
    FragmentSearchHomeBinding::inflate
) {
    val navArgs by navArgs<SearchHomeFragmentArgs>()

    val viewModel: SearchHomeFsViewModel by viewModel()
    val searchHomeAdapter: SearchHomeAdapter by inject()

    val alertController: AlertController by inject()
    private val analyticsManager: AnalyticsManager by inject()
    val imageLoader: ImageLoader by inject()

    override fun initViews() {
        // The layout manager is set only when the fragment has a context.
        context?.let {
            binding.searchHomeRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        searchHomeAdapter.clickListener = OnItemActionListener { item: ClickedRecyclerItem? ->
            item?.let {
                // Clicks are ignored while the screen is not resumed
                if (viewModel.isActive) {
                    viewModel.inputSubject.onNext(OnSearchButtonClickedInput(item))
                }
            }
        }
        binding.searchHomeRecyclerView.adapter = searchHomeAdapter

        binding.searchHomeBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Observing with the view lifecycle owner stops updates once the view is destroyed; a new
        // UiStateActionHandler handles each model.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) { uiModel ->
            UiStateActionHandler(this, 0).invoke(uiModel)
        }

        // This is sent on every initViews call, so recreating the view reloads the rows.
        viewModel.inputSubject.onNext(LoadUiItemsInput(navArgs.propertySearchType))

        // Any type not named Residences, private retreats included, is tracked as the hotels
        // screen.
        analyticsManager.trackScreen(
            if (navArgs.propertySearchType.name == "Residences") {
                "residences_home"
            } else {
                "hotels_home"
            }
        )

        viewModel.setVisitedSearchScreen()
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
