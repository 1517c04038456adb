/*
 * Shows a resident's requests and common-area bookings as tabbed pages, with a status filter
 * spinner and category toggle buttons. The view model is loaded from the navigation arguments, and
 * its combined page data is handed to a page observer. Calendar state from the calendar handler is
 * fed back into the view model so the booking rows reflect it. Taps on page items go through one
 * adapter listener to phone, email, chat, the attachment viewer or the calendar. The FAB stack is
 * registered under fabTag while the fragment is started and removed in onStop.
 */
package com.obvavan.mobile.features.residence.requests

import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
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
import com.obvavan.mobile.features.residence.eventDetails.toCalendarEvent
import com.obvavan.mobile.features.residence.requests.model.CategoryFilter
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view binding is created by the base class from the inflate reference passed here.
 */
class ResidenceRequestsFragment :
    BaseBindingFragment<ResidenceRequestsBinding, ResidenceRequestsViewModel>(
        ResidenceRequestsBinding::inflate
    ) {

    /**
     * Koin supplies the view model scoped to this fragment.
     */
    override val viewModel: ResidenceRequestsViewModel by viewModel()

    /**
     * A single adapter backs the ViewPager for all tabs, and its item action listener is attached
     * in setupListeners.
     */
    val adapter = ResidenceAdapter()
    /**
     * These arguments supply the property code, the owned property id and the optional prefilled
     * status filter.
     */
    val navArgs: ResidenceRequestsFragmentArgs by navArgs()

    val textRepository: TextRepository by inject()

    private val fabStackController: FabStackController by inject()

    /** The FAB stack controller as the implementation that registers pages. */
    val fabStackControllerLazy: Lazy<FabStackControllerImpl> = lazy { fabStackController as FabStackControllerImpl }

    /**
     * The same tag also serves as the page name in phone and email analytics and as the chat
     * starter page name.
     */
    val fabTag = "living_requests"

    private val navigation: Navigation by inject()
    /**
     * Like the other Lazy wrappers here, this exposes a private injected dependency, resolved on
     * first value access; navigation itself is also used directly for attachments.
     */
    val navigationLazy: Lazy<Navigation> = lazy { navigation }
    private val analyticsManager: AnalyticsManager by inject()

    val calendarEventHandler: CalendarEventHandler by inject()
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager by inject()
    val encryptedSharedPrefManagerLazy: Lazy<EncryptedSharedPrefManager> = lazy { encryptedSharedPrefManager }
    private val settingsRepository: SettingsRepository by inject()
    val settingsRepositoryLazy: Lazy<SettingsRepository> = lazy { settingsRepository }

    /** Set once the screen view was tracked (on the first content delivery). */
    var screenTracked: Boolean = false

    override fun onResume() {
        super.onResume()
        // This runs on every resume, after the base class resumes, so all bookings are re-checked
        // against the calendar each time the screen returns.
        syncCalendarEvents()
    }

    private fun syncCalendarEvents() {
        // It reads the current LiveData value, so before the first delivery nothing is synced.
        // syncEvent is called once per raw booking id, and its callback result is discarded.
        viewModel.combinedPageData.value?.rawCommonAreaBookings?.forEach { booking ->
            calendarEventHandler.syncEvent(booking.id, requireActivity()) { _, _ -> }
        }
    }

    /**
     * The FAB stack is only updated here if data is already loaded. On the first start it is
     * updated by the page observer instead.
     */
    override fun onStart() {
        // This runs before super.onStart, and does nothing while no property has been delivered
        // yet.
        viewModel.combinedPageData.value?.property?.let { property ->
            fabStackControllerLazy.value.updateForProperty(property, fabTag, requireActivity())
        }
        super.onStart()
    }

    /**
     * The page is removed under the same fabTag it was registered with, so the tags must stay
     * identical.
     */
    override fun onStop() {
        // The page is removed before the base class stops.
        fabStackControllerLazy.value.removePage(requireActivity(), fabTag)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the pager, spinner and toggles are built. observeData runs
        // last because it starts loading, so every view exists before data arrives.
        setupListeners()
        setupViewPager()
        setupFilterSpinner()
        setupToggleGroup()
        observeData()
        // The read-permission request is made on every view creation.
        calendarEventHandler.requestCalendarReadPermission(requireActivity())
    }

    private fun setupListeners() {
        binding.addNewCta.text = textRepository.getPlain("resiRequestList", "addNewCTA")
        // The same listener class serves both buttons, and the index 0 or 1 tells them apart.
        binding.addNewCta.setOnClickListener(ResidenceRequestsClickListener(this, 0))
        binding.upNavButton.setOnClickListener(ResidenceRequestsClickListener(this, 1))

        adapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                // Actions are dispatched by type, and any other action type is ignored.
                when (val action = item.clickAction) {
                    is CallAction -> {
                        // The analytics call gets an empty string for a null number, while
                        // dialPhone receives the original nullable value.
                        analyticsManager.trackPhoneLink(action.phoneNumber.orEmpty(), navArgs.propertyCode, fabTag)
                        activity?.dialPhone(action.phoneNumber)
                    }

                    is EmailAction -> {
                        analyticsManager.trackEmailLink(action.email.orEmpty(), navArgs.propertyCode, fabTag)
                        activity?.composeEmail(action.email)
                    }

                    is ChatAction -> {
                        // requireContext throws when the fragment is detached, so the chat screen
                        // is only started while an activity is present.
                        if (activity != null) {
                            startActivity(
                                PreConversationActivity.buildIntent(
                                    requireContext(),
                                    navArgs.propertyCode,
                                    showChatSelector = true,
                                    starterPageName = fabTag
                                )
                            )
                        }
                    }

                    is OpenResiAttachment -> {
                        // The attachment is passed through the generated direction, wrapped for
                        // the shared Navigation helper.
                        navigation.navigateFragmentToDirections(
                            this@ResidenceRequestsFragment,
                            ArchComponentsNavigationDirections(
                                ResidenceRequestsFragmentDirections.actionResidenceRequestsFragmentToResidenceImageLoaderActivity(
                                    action.attachment
                                )
                            ),
                        )
                    }

                    is AddToCalendarCommonAreaBooking -> onCalendarButton(action.bookingId)

                    else -> {}
                }
            }
        }
    }

    /**
     * Without calendar permission the tap only asks for it. A booking already in the calendar is
     * opened there; otherwise the calendar app's insert screen opens for it, and the next resume
     * looks the new event up.
     */
    private fun onCalendarButton(bookingId: String) {
        // Permission is checked first. A missing status map or a missing entry for the booking
        // falls through to the insert branch.
        if (!calendarEventHandler.hasReadPermission) {
            calendarEventHandler.requestReadPermission(requireActivity())
        } else if (calendarEventHandler.permissionStatus.value?.get(bookingId)?.first == true) {
            val eventId = calendarEventHandler.getEventId(bookingId)
            // With no stored id, -1 is appended. If the view intent cannot be started, the
            // generic request error sheet is shown.
            val eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId ?: -1L)
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setData(eventUri))
            } catch (e: Exception) {
                showRequestError()
            }
        } else {
            // With no cached event for this booking, the tap does nothing.
            val event = calendarEventHandler.calendarEventsMap[bookingId] ?: return
            // The calendar app's insert screen is prefilled from the cached event, with begin and
            // end times in milliseconds.
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.name)
                .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTimeInMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTimeInMillis)
            try {
                // The write-permission request shares the try block with startActivity, so a
                // failure in either shows the error sheet. If the request throws, the insert
                // screen is not opened.
                calendarEventHandler.requestWritePermission(requireActivity(), bookingId)
                startActivity(intent)
            } catch (e: Exception) {
                showRequestError()
            }
        }
    }

    private fun showRequestError() {
        // The sheet is shown in the child fragment manager under a fixed tag.
        BFErrorBottomSheetDialog.newInstance(
            textRepository.getPlain("global", "requestError")
        ).show(childFragmentManager, "BFErrorBottomSheetDialog")
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = adapter

        // Position 0 is the requests tab, the only one that shows the category toggles and bottom
        // divider.
        binding.tabLayout.apply {
            // Scrollable mode lets tabs keep their natural width instead of being squeezed into
            // the screen width.
            tabMode = TabLayout.MODE_SCROLLABLE
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                var bookingsTabShown = false

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab counts as not the requests tab, so the toggles and divider are
                    // hidden.
                    val isRequestsTab = tab?.position == 0
                    val visibility = isRequestsTab.toVisibility()
                    binding.toggleGroup.visibility = visibility
                    binding.bottomDivider.visibility = visibility
                    updateTabTitle(tab, true)
                    // Calendar state matters only on the bookings tab. It is synced when the tab is
                    // chosen, not again when new page content rebuilds the tabs and reselects it.
                    if (tab?.position == 1 && !bookingsTabShown) syncCalendarEvents()
                    // For example, moving from tab 0 to tab 1 finds the flag false, syncs, and
                    // sets it true; selecting tab 1 again with the flag still true skips the sync.
                    bookingsTabShown = tab?.position == 1
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabTitle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                // The selected tab's title is prefixed with a bullet marker.
                fun updateTabTitle(tab: TabLayout.Tab?, isSelected: Boolean) {
                    // A trailing space is added so the marker can be stripped again exactly.
                    val bullet = "${getString(R.string.bullet)} "
                    if (isSelected) {
                        // For example, a tab titled Requests becomes the bullet string, a space,
                        // then Requests.
                        tab?.text = bullet + tab?.text
                    } else {
                        // replace removes every occurrence of the bullet and space, not only the
                        // leading one.
                        tab?.text = tab?.text?.toString()?.replace(bullet, "")
                    }
                }
            })
        }
        // The tab listener is added before attach, so it also sees the tab selection made while
        // the mediator fills the tabs. Tab titles come from the configurator, which receives this
        // fragment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ResidenceRequestsTabConfigurator(this)).attach()
    }

    private fun setupFilterSpinner() {
        // Spinner positions match the indices of filterLabels, and those positions are passed
        // directly to updateFilter.
        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_dropdown_field_spinner_item,
            viewModel.uiMapper.filterLabels,
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.filterSpinner.adapter = spinnerAdapter
        // The filter button opens the spinner's dropdown by clicking the spinner.
        binding.filterButton.setOnClickListener { binding.filterSpinner.performClick() }
        binding.filterSpinner.onItemSelectedListener = object : SimpleAdapterViewOnItemSelectedListener() {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.updateFilter(position)
                // Calendar events are re-synced on a filter change only while the bookings tab is
                // selected.
                if (binding.tabLayout.selectedTabPosition == 1) {
                    syncCalendarEvents()
                }
            }
        }

        // The prefill must match an enum name exactly; otherwise the status is null and still goes
        // to getStatusFilterLabel.
        val initialStatus = RequestStatus.values().firstOrNull { it.name == navArgs.prefillFilter }
        val initialLabel = viewModel.uiMapper.getStatusFilterLabel(initialStatus)
        val index = viewModel.uiMapper.filterLabels.indexOf(initialLabel)
        // If the label is not in the list, indexOf returns -1 and the spinner keeps its default
        // selection. Because the listener is already set, a valid index also reaches updateFilter.
        if (index >= 0) binding.filterSpinner.setSelection(index)
    }

    private fun setupToggleGroup() {
        // The category listener receives this fragment so it can react to toggle changes.
        binding.toggleGroup.addOnButtonCheckedListener(ResidenceRequestsCategoryListener(this))
        binding.toggleButtonAll.text = textRepository.getPlain("resiRequestList", "categoryAll")
        binding.toggleButtonMaintenance.text = textRepository.getPlain("resiRequestList", "categoryMaintenance")
        binding.toggleButtonOthers.text = textRepository.getPlain("resiRequestList", "categoryOthers")
    }

    private fun observeData() {
        // One observer instance is created per view and invoked as a function for each page
        // emission.
        val pageObserver = ResidenceRequestsPageObserver(this, 0)
        viewModel.combinedPageData.observe(viewLifecycleOwner) { pageObserver(it) }
        // Calendar state of the bookings (in calendar / label, and running lookups) re-maps the
        // page so the booking rows show it.
        calendarEventHandler.calendarStates.observe(viewLifecycleOwner) { states ->
            viewModel.updateCalendarButtons(states, calendarEventHandler.calendarActionState.value.orEmpty())
        }
        // Each calendar observer pairs its new value with the other LiveData's current value,
        // using an empty value when none is set yet, so every update uses the latest of both.
        calendarEventHandler.calendarActionState.observe(viewLifecycleOwner) { loading ->
            viewModel.updateCalendarButtons(calendarEventHandler.calendarStates.value.orEmpty(), loading)
        }

        // Loading starts only after the observers are attached, so the first result is not missed;
        // it is tied to the view lifecycle owner.
        viewModel.loadData(
            viewLifecycleOwner,
            navArgs.ownedPropertyId,
            navArgs.propertyCode
        )
    }
}
