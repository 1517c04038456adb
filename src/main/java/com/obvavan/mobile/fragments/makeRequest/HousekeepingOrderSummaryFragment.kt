/*
 * Shows the housekeeping orders from the fragment arguments as a list and lets the user edit or
 * remove each one. initViews first copies the arguments into the activity-scoped view model. It
 * then subscribes to edit events over RxBus and builds the adapter. Edits return through
 * HousekeepingEventHandler, which updates the adapter's list, while removals go through a
 * confirmation dialog. The next button is wired only after the view model loads its data, and
 * screen analytics are sent once, guarded by bindingReady.
 */
package com.obvavan.mobile.fragments.makeRequest

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.adapters.makeRequest.HousekeepingOrderAdapter
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentHousekeepingOrderSummaryBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.HousekeepingOrderEditRxEvent
import com.obvavan.mobile.features.makeRequest.presentation.HousekeepingRequestViewModel
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnHouseKeepingOrderEditListener
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HousekeepingOrderSummaryFragment :
    ViewBindingFragment<FragmentHousekeepingOrderSummaryBinding>(FragmentHousekeepingOrderSummaryBinding::inflate) {

    /**
     * Set in initViews; HousekeepingEventHandler reads and changes its orders, so an edit event
     * that arrives before then does nothing to the list.
     */
    var adapter: HousekeepingOrderAdapter? = null
    var eventSubscription: Disposable? = null

    val textRepository: TextRepository by inject()
    private val alertController: AlertController by inject()
    val logger: Logger by inject()
    /**
     * activityViewModel scopes this instance to the activity, so the request fields set in
     * initViews are shared with other fragments of the same activity.
     */
    val viewModel: HousekeepingRequestViewModel by activityViewModel()
    val navigation: Navigation by inject()

    override fun initViews() {
        viewModel.requestItems =
            arguments?.getParcelableArrayList("houseKeepingOrders")
        viewModel.propertyCode = arguments?.getString("propertyCode")
        viewModel.propertyOwnedId = arguments?.getString("propertyOwnedId")
        viewModel.isResidence = arguments?.getBoolean("isResidences", false) ?: false

        // Edit results come back over RxBus rather than as a fragment result. The subscription
        // lives until the next initViews or onDestroy disposes it.
        eventSubscription?.dispose()
        eventSubscription = RxBus.observeEvents(HousekeepingOrderEditRxEvent::class.java)
            .subscribe(HousekeepingEventHandler(this, 1)::invoke)

        binding.housekeepingOrderTopNavBar.setBackClickListener(
            HousekeepingClickListener(
                this,
                1
            )
        )

        binding.housekeepingOrderRecycleView.setHasFixedSize(true)
        binding.housekeepingOrderRecycleView.layoutManager = LinearLayoutManager(activity)

        adapter = HousekeepingOrderAdapter(viewModel.requestItems,
            object : HousekeepingOrderSummaryEditListener {
                override fun removeClick(position: Int) {
                    // Asks first; OrderRemovalConfirmListener removes the order and publishes the list.
                    alertController.showAlertDialog(
                        requireContext(),
                        null,
                        textRepository.getText("fstMakeRequest", "deleteConfirmation"),
                        textRepository.getText("fstMakeRequest", "deleteCTA"),
                        textRepository.getText("global", "cancel"),
                        OrderRemovalConfirmListener(this@HousekeepingOrderSummaryFragment, position),
                    )
                }

                override fun editClick(position: Int) {
                    // Rows are one ahead of the orders list, so row 1 maps to orders[0]; getOrNull
                    // gives null for row 0 or an out-of-range row, and the edit screen then gets a
                    // null order with the raw position.
                    val item = adapter?.orders?.getOrNull(position - 1)
                    val action =
                        HousekeepingOrderSummaryFragmentDirections.actionHousekeepingOrdersummaryFragmentToHousekeepingEditOrderFragment(
                            item,
                            position
                        )

                    navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(action))
                }
            })
        binding.housekeepingOrderRecycleView.adapter = adapter

        // The next button gets its listener only on success; on error it keeps no listener and is
        // also disabled.
        viewModel.loadData(object : OnDataLoadedListener {
            override fun onDataLoaded() {
                binding.housekeepingOrderNextButton.setOnClickListener(
                    HousekeepingClickListener(
                        this@HousekeepingOrderSummaryFragment,
                        0
                    )
                )
                trackScreenOnce()
            }

            override fun error() {
                logger.logError(this@HousekeepingOrderSummaryFragment, "failed loading data")
                binding.housekeepingOrderNextButton.isEnabled = false
                trackScreenOnce()
            }
        })

        binding.housekeepingOrderNextButton.text = textRepository.getText("fstMakeRequest", "nextCTA")
        // trackScreenOnce is called here and in both load callbacks; whichever call runs first
        // sends the event, and the others return early.
        trackScreenOnce()
    }

    // Sends the summary screen analytics event only once
    fun trackScreenOnce() {
        // Here bindingReady serves as the already-tracked flag: the first call sends the event and
        // sets it, and every later call returns at once.
        if (bindingReady) return
        val analyticsParams = viewModel.getAnalyticsParams()
        viewModel.analyticsManager.trackScreen("stay:make_a_request:room_amenities_request:summary", analyticsParams)
        bindingReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the RxBus subscription, so later edit events no longer reach this
        // fragment or its adapter.
        eventSubscription?.dispose()
    }

    companion object
}
