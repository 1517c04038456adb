package com.obvavan.mobile.features.residence.requests

import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.openDialer
import com.obvavan.core.presentation.openEmail
import com.obvavan.mobile.ResidenceRequestsBinding
import com.obvavan.mobile.core.presentation.model.AddToCalendarCommonAreaBooking
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.eventDetails.CalendarEventHandler
import com.obvavan.mobile.features.residence.requests.model.CategoryFilter
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceRequestsFragment :
    BaseBindingFragment<ResidenceRequestsBinding, ResidenceRequestsViewModel>(
        ResidenceRequestsBinding::inflate
    ) {

    override val viewModel: ResidenceRequestsViewModel by viewModel()

    private val adapter = ResidenceAdapter()
    private val navArgs: ResidenceRequestsFragmentArgs by navArgs()

    private val textRepository: TextRepository by inject()

    private val fabStackController: FabStackController by inject()

    /**
     * Also passed as the analytics and chat context, so it ties FAB, tracking and chat entries to
     * this screen.
     */
    private val fabTag = "living_requests"

    private val navigation: Navigation by inject()
    private val analyticsManager: AnalyticsManager by inject()

    private val calendarEventHandler: CalendarEventHandler by inject()
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager by inject()
    private val settingsRepository: SettingsRepository by inject()

    /**
     * Each return to this screen re-syncs every known common-area booking with the device
     * calendar, so events added or removed in the calendar app are picked up. Nothing runs until
     * the page data has loaded.
     */
    override fun onResume() {
        super.onResume()
        syncCalendarEvents()
    }

    private fun syncCalendarEvents() {
        viewModel.getCombinedPageData().value?.rawCommonAreaBookings?.forEach { booking ->
            calendarEventHandler.syncEvent(booking.id, requireActivity()) { _, _ -> }
        }
    }

    /**
     * The FAB stack is only updated here if data is already loaded. On the first start it is
     * updated by the observer in observeData instead.
     */
    override fun onStart() {
        viewModel.getCombinedPageData().value?.let { data ->
            fabStackController.updateForProperty(data.property, fabTag, requireActivity())
        }
        super.onStart()
    }

    /**
     * The page is removed under the same fabTag it was registered with in onStart and observeData,
     * so the tags must stay identical.
     */
    override fun onStop() {
        fabStackController.removePage(requireActivity(), fabTag)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupViewPager()
        setupFilterSpinner()
        setupToggleGroup()
        observeData()
        calendarEventHandler.permissionStatus.observe(viewLifecycleOwner) { }
        calendarEventHandler.syncStatus.observe(viewLifecycleOwner) { }
        calendarEventHandler.requestCalendarReadPermission(requireActivity())
    }

    private fun setupListeners() {
        binding.addNewCta.text = textRepository.getPlain("resiRequestList", "addNewCTA")
        binding.addNewCta.setOnClickListener {
            // Taps are ignored until the combined page data has a value.
            viewModel.getCombinedPageData().value?.let { data ->
                EventBus.getDefault().post(
                    NavigationEvent.DeepNavEvent(
                        NavigationEntryPointConfiguration(
                            deeplink = RedirectData.Deeplink(
                                DeeplinkDestinationScreen.RESIDENCE_CONCIERGE,
                                mapOf(
                                    Constant.DeeplinkAttributes.OWNED_PROPERTY_ID to navArgs.ownedPropertyId,
                                    Constant.DeeplinkAttributes.PROPERTY_CODE to navArgs.propertyCode
                                )
                            )
                                .getDeeplinkUrl(preferenceManager = encryptedSharedPrefManager, settingsRepository = settingsRepository).orEmpty()
                        )
                    )
                )
            }
        }

        adapter.onItemActionListener = object : OnItemActionListener {
            override fun onItemAction(clickedItem: ClickedRecyclerItem?) {
                // A null clickedItem or an unrecognised action falls through to the empty else
                // branch.
                when (val action = clickedItem?.clickAction) {
                    is CallAction -> {
                        analyticsManager.trackPhoneLink(action.phoneNumber, navArgs.propertyCode, fabTag)
                        activity?.openDialer(action.phoneNumber)
                    }

                    is EmailAction -> {
                        analyticsManager.trackEmailLink(action.emailAddress, navArgs.propertyCode, fabTag)
                        activity?.openEmail(action.emailAddress)
                    }

                    is ChatAction -> {
                        // Checked before requireContext(), which would throw once the fragment is
                        // detached.
                        if (activity != null) {
                            startActivity(
                                PreConversationActivity.buildIntent(
                                    requireContext(),
                                    navArgs.propertyCode,
                                    true,
                                    context = fabTag
                                )
                            )
                        }
                    }

                    is OpenResiAttachment -> {
                        navigation.navigateFragmentToDirections(
                            this@ResidenceRequestsFragment,
                            ArchComponentsNavigationDirections(
                                ResidenceRequestsFragmentDirections.actionResidenceRequestsFragmentToResidenceImageLoaderActivity(
                                    action.attachment
                                )
                            ),
                            animationsEnabled = false,
                        )
                    }

                    is AddToCalendarCommonAreaBooking -> {
                        // Three outcomes. Without read permission, permission is only requested
                        // and nothing opens. If the booking's permissionStatus pair has true as
                        // its second value, the existing event is viewed. Otherwise a new event is
                        // inserted.
                        if (!calendarEventHandler.hasReadPermission) {
                            calendarEventHandler.requestReadPermission(requireActivity())
                        } else if (calendarEventHandler.permissionStatus.value?.get(action.bookingId)?.second == true) {
                            val uri = CalendarContract.Events.CONTENT_URI
                            val eventId = calendarEventHandler.getEventId(action.bookingId)
                            // With no stored id, -1 is appended. If the view intent cannot be
                            // started, the catch below shows the generic request error sheet.
                            val eventUri = ContentUris.withAppendedId(uri, eventId ?: -1L)
                            val intent = Intent(Intent.ACTION_VIEW).setData(eventUri)
                            try {
                                startActivity(intent)
                            } catch (e: Exception) {
                                BFErrorBottomSheetDialog.newInstance(
                                    textRepository.getPlain("global", "requestError")
                                ).show(childFragmentManager, "BFErrorBottomSheetDialog")
                            }
                        } else {
                            // If no event details are cached for this booking, the tap does
                            // nothing.
                            val event = calendarEventHandler.calendarEventsMap[action.bookingId] ?: return
                            val intent = Intent(Intent.ACTION_INSERT)
                                .setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.Events.TITLE, event.name)
                                .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
                                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTimeInMillis)
                                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTimeInMillis)
                            try {
                                // Write permission is requested and the booking is marked in
                                // insertedEventsMap before the insert screen starts. If either
                                // step throws, the insert screen is never opened and the error
                                // sheet is shown.
                                calendarEventHandler.requestWritePermission(requireActivity(), action.bookingId)
                                calendarEventHandler.insertedEventsMap[action.bookingId] = true
                                startActivity(intent)
                            } catch (e: Exception) {
                                BFErrorBottomSheetDialog.newInstance(
                                    textRepository.getPlain("global", "requestError")
                                ).show(childFragmentManager, "BFErrorBottomSheetDialog")
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = adapter

        // Position 0 is the "All" tab, the only one that shows the category toggles and bottom
        // divider.
        binding.tabLayout.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            addTab(newTab())
            addTab(newTab())
            addTab(newTab())

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab gives a null position, which is not 0, so the toggles are hidden.
                    val isAllTab = tab?.position == 0
                    val visibility = isAllTab.toVisibility()
                    binding.toggleGroup.visibility = visibility
                    binding.bottomDivider.visibility = visibility
                    updateTabTitle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabTitle(tab, false)
                }

                // The selected tab's title is prefixed with a bullet marker.
                fun updateTabTitle(tab: TabLayout.Tab?, isSelected: Boolean) {
                    // A trailing space is added so the marker can be stripped again exactly.
                    // Unselecting removes every occurrence of bullet plus space from the title.
                    val bullet = "${getString(R.string.bullet)} "
                    if (isSelected) {
                        tab?.text = bullet + tab?.text
                    } else {
                        tab?.text = tab?.text?.toString()?.replace(bullet, "")
                    }
                }
            })
        }
        // Attached after the listener is registered, so tab selections made once the mediator
        // populates the tabs still go through the bullet and visibility logic.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ResidenceRequestsTabConfigurator(this)).attach()
    }

    private fun setupFilterSpinner() {
        binding.upNavButton.setOnClickListener { findNavController().popBackStack() }

        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_dropdown_field_spinner_item,
            viewModel.uiMapper.getFilterLabels(),
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.filterSpinner.adapter = spinnerAdapter
        binding.filterSpinner.onItemSelectedListener = object : SimpleAdapterViewOnItemSelectedListener() {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.updateFilter(position)
                    // Calendar events are re-synced on a filter change only while the tab at
                    // position 1 is selected.
                    if (binding.tabLayout.selectedTabPosition == 1) {
                        syncCalendarEvents()
                    }
                }
            }

        // The prefill filter from the navigation args is mapped to its label and then to that
        // label's index in the same list the spinner shows. The selection is made after the
        // listener is installed, so the initial filter reaches updateFilter.
        val initialStatusStyled = RequestStatus.getFromName(navArgs.prefillFilter)
        val initialLabel = viewModel.uiMapper.getStatusFilterLabel(initialStatusStyled)
        binding.filterSpinner.setSelection(viewModel.uiMapper.getFilterLabels().indexOf(initialLabel))
    }

    private fun setupToggleGroup() {
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            val category = when (checkedId) {
                R.id.toggle_button_maintenance -> CategoryFilter.MAINTENANCE
                R.id.toggle_button_others -> CategoryFilter.OTHERS
                else -> CategoryFilter.All
            }
            viewModel.updateCategory(category)
        }
        // Sets the default category before any toggle is checked.
        viewModel.updateCategory(CategoryFilter.All)
        binding.toggleButtonAll.text = textRepository.getPlain("resiRequestList", "categoryAll")
        binding.toggleButtonMaintenance.text = textRepository.getPlain("resiRequestList", "categoryMaintenance")
        binding.toggleButtonOthers.text = textRepository.getPlain("resiRequestList", "categoryOthers")
    }

    private fun observeData() {
        // Every emission replaces the tab list and refreshes the FAB stack for the current
        // property.
        viewModel.getCombinedPageData().observe(viewLifecycleOwner) { data ->
            adapter.submitList(data.tabsData)
            fabStackController.updateForProperty(data.property, fabTag, requireActivity())
        }

        // Called after the observer is registered, on the view lifecycle, so the first result
        // reaches the adapter.
        viewModel.loadData(
            viewLifecycleOwner,
            navArgs.ownedPropertyId,
            navArgs.propertyCode
        )
    }
}
