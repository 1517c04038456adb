/*
 * Shows the treatments of one spa service in a list and records a screen view for analytics.
 * initViews first takes the service from the navigation arguments. A service passed directly is
 * used as is. Otherwise the service comes from a category and an index, and the view model builds
 * a dropdown for it. On that category path, an RxBus subscription swaps the selected service when
 * a dropdown item is picked and calls setupRecyclerView again. setupRecyclerView builds the title
 * and adapter from selectedService and dropdownMenu. The subscription sits in disposables, which
 * are cleared when the view or the fragment is destroyed.
 */
package com.obvavan.mobile.fragments.spa

import android.text.TextUtils
import kotlin.jvm.internal.Ref
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.adapters.spa.SpaServiceAdapter
import com.obvavan.mobile.databinding.FragmentSpaServiceBinding
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.DropDownMenuItemSelectedRxEvent
import com.obvavan.mobile.viewmodels.spa.SpaViewModel
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.VerticalSpaceItemDecoration
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpaServiceFragment : ViewBindingFragment<FragmentSpaServiceBinding>(FragmentSpaServiceBinding::inflate) {

    /**
     * Read by setupRecyclerView and onResume, and replaced whenever a dropdown item matching a
     * service name is selected.
     */
    var selectedService: SpaService? = null
    var spaCategory: SpaCategory? = null
    /**
     * The value -1 means no service is preselected from the category.
     */
    var index = 0
    /**
     * Set only on the category path, so a non-null value is what makes the nav bar title appear.
     */
    var dropdownMenu: com.obvavan.mobile.domain.navigation.DropdownMenu? = null

    val viewModel: SpaViewModel by viewModel()
    val navigation: Navigation by inject()
    private val navArgs: SpaServiceFragmentArgs by navArgs()
    private val analyticsManager: AnalyticsManager by inject()
    /**
     * Falls back to an empty string when the argument is absent, and is sent to analytics under
     * "property_code".
     */
    var propertyCode = ""
    private val disposables = CompositeDisposable()

    override fun initViews() {
        selectedService = navArgs.spaService
        // A directly passed service takes precedence, so no category, index or dropdown is set up
        // in that case.
        if (selectedService == null) {
            spaCategory = navArgs.spaCategory
            index = navArgs.index
            if (index != -1) {
                // getOrNull turns an out-of-range index into null, for example index 5 in a
                // category with 3 services.
                selectedService = spaCategory?.availableServices?.getOrNull(index)
            }

            // The service name is null here when the index was -1 or out of range.
            dropdownMenu = viewModel.getServicesList(selectedService?.name, spaCategory)

            val disposable = RxBus.observeEvents(DropDownMenuItemSelectedRxEvent::class.java)
                .subscribe { rxEvent ->
                    val selectedItem = dropdownMenu?.items?.getOrNull(rxEvent.index)
                    // An event index outside the dropdown items gives null, which fails the String
                    // check, so the event is ignored.
                    if (selectedItem is String){
                        dropdownMenu?.selectedIndex = rxEvent.index
                        // Picks the first service whose non-empty name equals the item text, and
                        // gives null when nothing matches.
                        selectedService = spaCategory?.availableServices?.find { !TextUtils.isEmpty(it.name) && it.name == selectedItem }
                        setupRecyclerView()
                    }
                }
            // Held in disposables so that onDestroyView and onDestroy can dispose it.
            disposables.add(disposable)
        }
        propertyCode = navArgs.propertyCode ?: ""
        // The statements below still run after the back press is requested.
        if (selectedService == null) activity?.onBackPressed()
        binding.spaTreatmentsTopNavBar.setBackClickListener {
            requireActivity().onBackPressed()
        }
        setupRecyclerView()

        // With no activity attached the spacing decoration is skipped; the index -1 appends it
        // after any existing decorations.
        activity?.let {
            val verticalDecoration =
                VerticalSpaceItemDecoration(it.resources.getDimensionPixelSize(R.dimen.spacing_large))
            binding.spaTreatmentsRecycleView.addItemDecoration(
                verticalDecoration,
                -1
            )
        }
    }

    fun setupRecyclerView() {
        // The title is only shown when the service can be switched through the category dropdown
        binding.spaTreatmentsTopNavBar.setTitle(
            if (dropdownMenu != null) selectedService?.name else null,
            true,
            SpaServiceClickListener(this, 1)
        )

        // A new layout manager and adapter are made on every call, so a dropdown change replaces
        // the whole list.
        binding.spaTreatmentsRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.spaTreatmentsRecycleView.setHasFixedSize(true)
        // A tapped treatment opens its page (SpaItemClickListener reads the adapter's service).
        val adapterRef = Ref.ObjectRef<SpaServiceAdapter?>()
        val adapter = SpaServiceAdapter(selectedService, SpaItemClickListener(adapterRef, this, 0))
        adapterRef.element = adapter
        binding.spaTreatmentsRecycleView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the subscriptions but keeps the container usable for later additions.
        disposables.clear()
    }

    /**
     * Subscriptions last until the view is destroyed and are made again when it is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // For example, property "ABC" and service id "42" send {property_code=ABC, id=42}, plus
        // internal_campaign when fromScreen is set.
        val screenMap = hashMapOf(
            "property_code" to propertyCode,
            "id" to (selectedService?.identifier ?: "")
        )
        navArgs.fromScreen?.let {
            screenMap["internal_campaign"] = it
        }
        analyticsManager.trackScreenWithMap("spa_service", screenMap)
    }

    companion object
}
