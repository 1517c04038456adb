/*
 * Sets up the accommodations screen: a titled top bar with back navigation, a category
 * RecyclerView that snaps page by page, a preset error view, tab selection, and two RecyclerView
 * scroll streams. Every tab, scroll and UI model event is handed to an
 * AccommodationsFragmentCallback built with this fragment and a numeric index. Observers are
 * attached first, and only then are the search type and the load input pushed into the view model.
 * onResume and onPause switch the view model's isActive flag, and onDestroyView clears the Rx
 * subscriptions so they end with the view.
 */
package com.obvavan.mobile.features.accommodations.presentation

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccommodationsFragment : ViewBindingFragment<FragmentAccommodationsBinding>(
    FragmentAccommodationsBinding::inflate
) {
    /**
     * navArgs builds these lazily from the fragment's arguments bundle, so a missing propertyCode
     * throws on first access, here in initViews.
     */
    val args: AccommodationsFragmentArgs by navArgs()
    val viewModel: AccommodationsFsViewModel by viewModel()
    internal val adapter: AccommodationsAdapter by inject()
    val alertController: AlertController by inject()
    val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()
    /**
     * Holds both scroll subscriptions; clear in onDestroyView leaves it reusable when the view is
     * created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Used only for the error view's no-data message.
     */
    private val noDataTextRepository: TextRepository by inject()
    val analyticsManager: AnalyticsManager by inject()
    override fun initViews() {
        //  header
        binding.accommodationsTopNavBar.run {
            setTitle(textRepository.getText("accommodations", "title"), false, null)
            setBackClickListener {
                findNavController().navigateUp()
            }
        }
        // adapter
        binding.accommodationsCategoriesRecyclerView.adapter = adapter
        // setup pager
        if (binding.accommodationsCategoriesRecyclerView.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(binding.accommodationsCategoriesRecyclerView)
        }
        // Gives the error view its no-data text and an empty action up front.
        binding.accommodationsPageLoadErrorView.showError(
            noDataTextRepository.getText("accommodations", "noData")
        ) { }
        binding.accommodationsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only selection is forwarded, with index 0; unselect and reselect do nothing.
                AccommodationsFragmentCallback(this@AccommodationsFragment, 0).invoke(tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Each scroll event goes through callbacks 1 and 2 as map steps and then 3 as the
        // subscriber; if a step throws, onErrorResumeNext ends the stream quietly, so scroll
        // handling stops for this view instead of the error reaching subscribe, which has no error
        // handler.
        disposables.addAll(
            binding.accommodationsCategoriesRecyclerView.scrollEvents()
                .map { AccommodationsFragmentCallback(this, 1).invoke(it) }
                .map { AccommodationsFragmentCallback(this, 2).invoke(it) }
                .onErrorResumeNext(Observable.empty())
                .subscribe { AccommodationsFragmentCallback(this, 3).invoke(it) },
            binding.accommodationsCategoriesRecyclerView.scrollStateChanges()
                .filter { it == RecyclerView.SCROLL_STATE_IDLE }
                .map { AccommodationsFragmentCallback(this, 4).invoke(it) }
                .map { AccommodationsFragmentCallback(this, 5).invoke(it) }
                .onErrorResumeNext(Observable.empty())
                .subscribe { AccommodationsFragmentCallback(this, 6).invoke(it) }
        )
        // observe results
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) {
            AccommodationsFragmentCallback(this, 7).invoke(it)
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
        // Paired with onResume; the flag is false whenever the fragment is paused.
        viewModel.isActive = false

    }

    override fun onResume() {
        super.onResume()
        viewModel.isActive = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    companion object
}
