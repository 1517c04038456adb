package com.obvavan.mobile.features.accommodations.presentation

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentAccommodationsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.accommodations.presentation.model.LoadAccommodationsInput
import com.obvavan.mobile.features.accommodations.presentation.recycleview.AccommodationsAdapter
import com.obvavan.onTabSelected
import com.jakewharton.rxbinding3.recyclerview.RxRecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccommodationsFragment : ViewBindingFragment<FragmentAccommodationsBinding>(
    FragmentAccommodationsBinding::inflate
) {
    private val args: AccommodationsFragmentArgs by navArgs()
    private val viewModel: AccommodationsFsViewModel by viewModel()
    private val adapter: AccommodationsAdapter by inject()
    private val alertController: AlertController by inject()
    private val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()
    private val disposables = CompositeDisposable()
    private val noDataTextRepository: TextRepository by inject()
    private val analyticsManager: AnalyticsManager by inject()
    override fun initViews() {
        //  header
        binding.accommodationsTopNavBar.run {
            setupTitle(textRepository.getText("accommodations", "title"), false, null)
            setBackClickListener {
                findNavController().navigateUp()
            }
        }
        // adapter
        binding.accommodationsCategoriesRecyclerView.adapter = adapter
        // setup pager
        if (binding.accommodationsCategoriesRecyclerView.onFlingListener == null) {
            // SnapHelper throws IllegalStateException if the RecyclerView already has an
            // OnFlingListener, so a snap helper is attached only when none is set.
            PagerSnapHelper().attachToRecyclerView(binding.accommodationsCategoriesRecyclerView)
        }
        // The error view is set up once with a no-op button; onHasNoData only toggles its
        // visibility.
        binding.accommodationsPageLoadErrorView.showError(
            msg = noDataTextRepository.getText("accommodations", "noData"),
            positionBtnClickHandler = { }
        )
        // Taps before the first uiModel value arrives are ignored.
        binding.accommodationsTabLayout.onTabSelected { tabIndex ->
            // don't do anything if no data is loaded
            viewModel.uiModel.value?.also { uiModel ->
                when (tabIndex) {
                    // Tab n reads the category code from item n * 2, so tab 3 uses item 6; tab 0
                    // reads the first item and also jumps the list back to the top.
                    0 -> {
                        binding.accommodationsCategoriesRecyclerView.scrollToPosition(0) // scroll to top of recycler view
                        (uiModel.items.first().model as? HeaderCategoryModel)?.categoryCode
                    }
                    else -> (uiModel.items[tabIndex * 2].model as? HeaderCategoryModel)?.categoryCode
                }?.also {
                    // Nothing is selected when the item at that position is not a
                    // HeaderCategoryModel.
                    adapter.selectAndScrollToCategory(it, binding.accommodationsCategoriesRecyclerView)
                }
            }
        }
        // Both scroll subscriptions are held in disposables and released in onDestroyView; an
        // error ends a stream quietly instead of crashing.
        disposables.addAll(
            RxRecyclerView.a(binding.accommodationsCategoriesRecyclerView)
                .map {
                    (binding.accommodationsCategoriesRecyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstVisibleItemPosition()
                }.map { index ->
                    if (index !in 0..1) { // don't change selection on tab layout until last header is on the half of the screen
                        // A null position, from a non-linear layout manager, also lands here,
                        // since null is not in 0..1.
                        adapter.findLastHeaderCategory()
                    } else {
                        null
                    }
                }.onErrorResumeNext(Observable.empty())
                .subscribe { category ->
                    category?.also {
                        binding.accommodationsTabLayout.selectCategoryTab(it, offset = -1)
                    }
                },
            RxRecyclerView.b(binding.accommodationsCategoriesRecyclerView)
                .filter { it == RecyclerView.SCROLL_STATE_IDLE }
                .map {
                    (binding.accommodationsCategoriesRecyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstCompletelyVisibleItemPosition()?.and(1)
                }
                .map { state ->
                    when (state) {
                        // The position is masked with 1, so only even positions select a tab: 4
                        // gives 0, 3 gives 1, and -1 (no fully visible item) gives 1.
                        0 -> adapter.lastInvisibleCategory
                        else -> null
                    }
                }.onErrorResumeNext(Observable.empty())
                .subscribe { category ->
                    category?.also {
                        binding.accommodationsTabLayout.selectCategoryTab(it)
                    }
                }
        )
        // observe results
        viewModel.uiModel.observe(viewLifecycleOwner){
                // A null result is ignored; while loading, the list is made invisible rather than
                // gone, so it keeps its layout space.
                result -> result?.handle(
                onSuccess = {items ->
                    adapter.setItems(items)
                },
                onLoading = {
                    binding.accommodationsProgressBar.isVisible = it
                    binding.accommodationsCategoriesRecyclerView.isInvisible = it
                },
                onHasNoData = {
                    binding.accommodationsPageLoadErrorView.isVisible = it
                }
            )
        }
        // send initial data
        viewModel.searchType = args.propertyType
        viewModel.inputSubject.onNext(
            LoadAccommodationsInput(args.propertyCode)
        )
        analyticsManager.trackScreenForProperty("accommodations", args.propertyCode)
    }

    override fun onPause() {
        super.onPause()
        viewModel.isResumed = false

    }

    override fun onResume() {
        super.onResume()
        viewModel.isResumed = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.e()
    }

    companion object
}
