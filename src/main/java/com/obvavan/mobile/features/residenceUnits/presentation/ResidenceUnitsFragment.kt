/*
 * Shows the user's units as a horizontal carousel that snaps one card at a time. initViews sets up
 * the recycler and tracks scrolling, then observes the view model's model and renders it through
 * ResidenceUnitsFragmentHandler. It then sends the load input with the navigation property code.
 * Scroll tracking is held in disposables, which are cleared when the view is destroyed.
 */
package com.obvavan.mobile.features.residenceUnits.presentation

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentResidenceUnitsBinding
import com.obvavan.mobile.features.residenceUnits.ResidenceUnitsFsViewModel
import com.obvavan.mobile.features.residenceUnits.presentation.model.OnLoadResidenceUnitsInput
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.ResidenceUnitsAdapter
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class ResidenceUnitsFragment : ViewBindingFragment<FragmentResidenceUnitsBinding>(
    FragmentResidenceUnitsBinding::inflate
) {

    /**
     * propertyCode may be null; both uses below replace null with an empty string.
     */
    val args: ResidenceUnitsFragmentArgs by navArgs()

    val unitsAdapter: ResidenceUnitsAdapter by inject()

    val viewModel: ResidenceUnitsFsViewModel by viewModel()

    /**
     * clear() in onDestroyView keeps this composite usable when the view is created again.
     */
    private val disposables = CompositeDisposable()

    val navigation: Navigation by inject()

    override fun initViews() {
        binding.residenceUnitsBackButton.setOnClickListener { navigation.navigateUp(requireView()) }

        // Without a context, the recycler, snapping and tracking are skipped, but the model is
        // still observed and loaded.
        context?.let {
            binding.residenceUnitsRecyclerView.layoutManager =
                LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            binding.residenceUnitsRecyclerView.adapter = unitsAdapter
            // PagerSnapHelper throws IllegalStateException if a fling listener is already set, so
            // it is attached only once.
            if (binding.residenceUnitsRecyclerView.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(binding.residenceUnitsRecyclerView)
            }

            // Scroll events are reduced to at most one every 200 ms and then to changes of the
            // first visible position. Scrolling within one card is therefore not tracked again.
            // Position -1 or a non-card item gives null, so nothing is tracked.
            disposables.add(
                binding.residenceUnitsRecyclerView.scrollEvents()
                    .throttleLatest(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map { binding.residenceUnitsRecyclerView.layoutManager as LinearLayoutManager }
                    .map { layoutManager -> layoutManager.findFirstVisibleItemPosition() }
                    .distinctUntilChanged()
                    .onErrorResumeNext(Observable.empty())
                    .subscribe { position ->
                        (unitsAdapter.items.getOrNull(position) as? UiResidenceUnit)?.let { unit ->
                            viewModel.trackUnitCardTapped(
                                args.propertyCode ?: "",
                                unit.customerType,
                                unit.unitUsageType
                            )
                        }
                    }
            )
        }

        // The handler shows the cards, the counter and the background and runs the model's actions.
        val render = ResidenceUnitsFragmentHandler(this, 1)
        // viewLifecycleOwner stops delivery after the view is destroyed, so render never touches a
        // stale binding.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) { model -> render(model) }

        // The load is sent after the observer is attached, and again each time the view is
        // created.
        viewModel.inputSubject.onNext(OnLoadResidenceUnitsInput(args.propertyCode ?: ""))
    }

    override fun onDestroyView() {
        // Disposing the scroll subscription here stops it from reading a binding whose view is
        // gone.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * A screen event is sent on every resume, including a return from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analyticsManager.trackScreen(
            "residence_units"
        )
    }
}
