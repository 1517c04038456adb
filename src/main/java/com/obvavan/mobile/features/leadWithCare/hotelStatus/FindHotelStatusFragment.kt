/*
 * Shows a searchable list of hotel status rows and opens a hotel screen when a property row is
 * tapped. The injected adapter is attached to the recycler view. Text typed in the adapter's
 * search row is forwarded to the view model. The view model's resource is drawn here: LOADING
 * shows the progress bar, ERROR shows the error view, and any HotelStatusUiModel payload is
 * submitted to the adapter.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.state.ResourceState
import androidx.core.view.isVisible
import com.obvavan.mobile.FragmentFindHotelStatusBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.FindHotelStatusAdapter
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.HotelStatusSearchViewHolder
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.PropertyHotelStatusClick
import com.obvavan.style.widgets.views.TopNavigationBar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FindHotelStatusFragment :
    BaseBindingFragment<FragmentFindHotelStatusBinding, FindHotelStatusViewModel>(
        FragmentFindHotelStatusBinding::inflate
    ) {

    private val textRepository: TextRepository by inject()
    private val adapter by inject<FindHotelStatusAdapter>()
    override val viewModel: FindHotelStatusViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = adapter
        }
        // Only PropertyHotelStatusClick actions do anything. Their property code goes to
        // HotelActivity with the source tag "hotel_search", and any other click action falls
        // through the when and is ignored.
        adapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                when (val action = item?.clickAction) {
                    is PropertyHotelStatusClick -> startActivity(
                        HotelActivity.createHotelIntent(
                            requireActivity(), action.code, "hotel_search"
                        )
                    )
                }
            }
        }
        // Each query change calls search on the view model, which posts a new SUCCESS resource.
        // The filtered rows therefore reach the adapter through the observer below, not through
        // this callback.
        adapter.searchQueryListener =
            object : HotelStatusSearchViewHolder.OnSearchQueryChangeListener {
                override fun onSearchQueryChanged(query: String) = viewModel.search(query)
            }
        // Titles are looked up by section and key, "lwc" for the screen title and "global" for the
        // shared error text.
        val title = textRepository.getText("lwc", "findHotelStatus")
        binding.topNavBar.setPlainTitle(title)
        binding.topNavBar.setBackClickListener { activity?.onBackPressed() }
        val errorTitle = textRepository.getText("global", "error")
        // The error view's retry restarts the full load. That load first posts LOADING, so the
        // observer hides the error view and shows progress again.
        binding.errorView.showError(errorTitle) {
            viewModel.loadHotelStatus()
        }
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // LOADING and ERROR resources carry no model, so the cast fails and the current list stays
        // on screen. Entries that are not RecyclerItem are dropped before submitting.
        viewModel.statusLiveData.observe(viewLifecycleOwner) { resource ->
            binding.loadingProgress.isVisible = resource.status == ResourceState.LOADING
            binding.errorView.isVisible = resource.status == ResourceState.ERROR
            (resource.data as? HotelStatusUiModel)?.let { adapter.submitItems(it.displayItems.filterIsInstance<RecyclerItem>()) }
        }
    }
}
