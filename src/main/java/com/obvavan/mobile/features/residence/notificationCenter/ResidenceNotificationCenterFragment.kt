/*
 * Shows a property's notification center as a tabbed pager and routes taps and deep links to the
 * matching detail screens. On view creation it passes the navigation arguments and three
 * navigation callbacks to the view model, then re-renders whenever `pageContent` emits. The shared
 * `ResidenceAdapter` feeds the pager, and `TabLayoutMediator` titles each tab from the item at its
 * position. Tab selection and badge clearing run both in `updateUI` and in `onResume`. The
 * floating button stack is registered under `screenName` in `updateUI` and `onStart`, and removed
 * in `onStop`.
 */
package com.obvavan.mobile.features.residence.notificationCenter

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.ResidenceNotificationCenterBinding
import com.obvavan.mobile.core.presentation.model.OpenResidenceDocuments
import com.obvavan.mobile.core.presentation.model.OpenResidenceEventDetails
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfo
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.toAttachment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerType
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.features.residence.notificationCenter.model.EventType
import com.obvavan.mobile.features.residence.notificationCenter.model.UiResidenceNotificationCenterPageContent
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ResidenceNotificationCenterFragment :
    BaseBindingFragment<ResidenceNotificationCenterBinding, ResidenceNotificationCenterViewModel>(
        ResidenceNotificationCenterBinding::inflate
    ) {

    /**
     * Resolved lazily through Koin; the override hands this instance to the base class.
     */
    private val viewModelLazy: ResidenceNotificationCenterViewModel by viewModel()
    override val viewModel: ResidenceNotificationCenterViewModel
        get() = viewModelLazy

    /**
     * One adapter instance serves the pager for the whole fragment, and `updateUI` replaces its
     * items.
     */
    val adapter = ResidenceAdapter()

    private val navigationLazy: Navigation by inject()
    private val textRepositoryLazy: TextRepository by inject()
    /**
     * Injected as the interface but cast to `FabStackControllerImpl` at every use, so the bound
     * instance must be that class or the cast throws.
     */
    val fabStackControllerLazy: FabStackController by inject()

    /**
     * Serves both as the analytics screen name and as the key for adding and removing this page in
     * the floating button stack, so both calls must use the same string.
     */
    val screenName = "living_notification_center"
    private val navArgsLazy: ResidenceNotificationCenterFragmentArgs by navArgs()

    /**
     * Base URL resolved by a named qualifier; only single-document sharing uses it, to build the
     * attachment.
     */
    private val messengerApiUrlLazy: String by inject(named(MESSENGER_API))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model receives every navigation argument together with callbacks that reuse
        // this fragment's navigation methods; whether any callback runs is decided by the view
        // model.
        viewModel.loadContent(
            ownedPropertyId = navArgsLazy.propertyOwnedId,
            propertyCode = navArgsLazy.propertyCode,
            eventId = navArgsLazy.eventId,
            eventType = navArgsLazy.eventType,
            documentInfo = navArgsLazy.documentInfo,
            timestamp = navArgsLazy.timestamp,
            title = navArgsLazy.title,
            messageBody = navArgsLazy.messageBody,
            considerNavigationToEventDetails = { eventDetailsId, eventType ->
                openEventDetails(
                    eventDetailsId,
                    eventType
                )
            },
            considerNavigationToDocuments = { eventType, documentInfo ->
                shareDocument(documentInfo, eventType)
            },
            considerNavigationToPushDetails = { details -> openNotificationDetails(details) }
        )

        // Null emissions are skipped, and each non-null value re-renders the list, tabs and
        // floating buttons.
        viewModel.pageContent.observe(viewLifecycleOwner) {
            it?.let { updateUI(it) }
        }

        with(binding) {
            legalText.text =
                textRepositoryLazy.getPlain("resiNotificationCenter", "title")
            noItemsText.text =
                textRepositoryLazy.getPlain("resiNotificationCenter", "emptyState")

            // Routes by the runtime type of `clickAction`; a null item, a null action or any other
            // type matches no branch and does nothing.
            adapter.itemActionListener = OnItemActionListener {
                when (val eventDescription = (it?.clickAction)) {
                    is ResidenceNotificationCenterViewModel.NotificationDetails -> {
                        openNotificationDetails(eventDescription.notificationDetails)
                    }
                    is OpenResidenceEventDetails -> {
                        openEventDetails(
                            eventDescription.eventDetailsId,
                            eventDescription.eventType
                        )
                    }
                    is OpenResidenceDocuments -> {
                        shareDocument(
                            eventDescription.documentInfo,
                            eventDescription.eventType
                        )
                    }
                }
            }

            // The pager must have its adapter before the mediator below is attached.
            contentPager.adapter = adapter
            upNavButton.setOnClickListener { navigationLazy.navigateUp(it) }

            with(tabLayout) {
                tabMode = TabLayout.MODE_SCROLLABLE

                // Three tabs, matching positions 0 to 2 used by `getPositionFromEventType` and the
                // badge loops.
                newTab().also { addTab(it) }
                newTab().also { addTab(it) }
                newTab().also { addTab(it) }

                // The title key is the item's `id`; if content has not loaded yet or the item is
                // not a `UiResiNotificationsPerType`, the tab keeps no text.
                TabLayoutMediator(this, contentPager) { tab, position ->
                    (viewModel.pageContent.value?.items?.getOrNull(position) as? UiResiNotificationsPerType)?.let {
                        tab.text = textRepositoryLazy.getPlain("resiNotificationCenter", it.id)
                    }
                }.attach()
            }
        }

        // Tracked on every view creation, including after returning from the back stack.
        viewModel.analyticsManager.trackScreen(screenName)
    }

    private fun updateUI(pageContent: UiResidenceNotificationCenterPageContent) {
        with(binding) {
            // Items are submitted first, so the pager has pages before a tab is selected below.
            adapter.submitItems(pageContent.items)

            (fabStackControllerLazy as FabStackControllerImpl).updateForProperty(
                pageContent.property, screenName, requireActivity()
            )

            // The tab is selected only once the view model reports the navigation as handled; for
            // example, a `UNIT` event type selects tab 1.
            if (viewModel.navigationHandled) {
                tabLayout.getTabAt(getPositionFromEventType())?.select()
            }

            // Checks positions 0, 1 and 2 and removes a tab's badge unless its item's
            // `showUnreadNotificationBadge` is exactly true; a missing item or a null flag counts
            // as no unread items. No badges are added here.
            var pos = 0
            (0..2).forEach { _ ->
                val tab = tabLayout.getTabAt(pos)

                if ((pageContent.items.getOrNull(pos) as? UiResiNotificationsPerType)?.showUnreadNotificationBadge != true) {
                    tab?.removeBadge()
                }
                pos++
            }
        }
    }

    private fun getPositionFromEventType(): Int {
        // As an expression with no `else`, this `when` must cover every `EventType` value.
        return when (viewModel.getEventType(navArgsLazy.eventType)) {
            EventType.REQUEST -> 0
            EventType.UNIT -> 1
            EventType.PROPERTY_COMMUNICATION -> 2
        }
    }

    fun openNotificationDetails(details: ResidenceNotificationDetails) {
        // If the view is already gone, for example when a callback fires late, navigation is
        // skipped silently.
        view?.let {
            navigationLazy.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    NavHomeDirections.notificationDetailsAction(
                        details,
                        navArgsLazy.propertyCode
                    )
                ),
                false
            )
        }
    }

    fun openEventDetails(eventDetailsId: String, eventType: String) {
        view?.let {
            // Chat availability comes from the loaded property and becomes false while page
            // content is still null; event details are passed empty, with the id and type given
            // separately.
            navigationLazy.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    NavHomeDirections.residenceEventDetailsAction(
                        ResidenceEventDetails(),
                        navArgsLazy.propertyCode,
                        viewModel.pageContent.value?.property?.isChatAvailable.unboxOrFalse(),
                        navArgsLazy.propertyOwnedId,
                        eventDetailsId,
                        eventType
                    )
                ),
                false
            )
        }
    }

    fun shareDocument(documentInfo: DocumentInfo, eventType: String) {
        // A single document opens in the image loader activity. Multiple documents open the
        // documents screen, filtered by category and type. Any other `eventType` does nothing.
        if (eventType == NOTIFICATION_DOCUMENT_SINGLE_SHARING) {
            val attachment = documentInfo.toAttachment(messengerApiUrlLazy)
            startActivity(ResidenceImageLoaderActivity.createIntent(requireContext(), attachment))
        } else if (eventType == NOTIFICATION_DOCUMENT_MULTIPLE_SHARING) {

            val category = documentInfo.category
            val type = documentInfo.documentType

            view?.let {
                navigationLazy.navigateToDirections(
                    it,
                    ArchComponentsNavigationDirections(
                        NavHomeDirections.residenceDocumentsAction(
                            navArgsLazy.propertyCode,
                            category,
                            navArgsLazy.propertyOwnedId,
                            type
                        )
                    ),
                    false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the selection and badge clearing from `updateUI` against the cached page
        // content, so returning to this screen applies both again without waiting for a new
        // emission.
        if (viewModel.navigationHandled) {
            binding.tabLayout.getTabAt(getPositionFromEventType())?.select()
        }
        // Tabs without unread notifications lose their badge
        for (position in 0 until 3) {
            val tab = binding.tabLayout.getTabAt(position)
            val item = viewModel.pageContent.value?.items?.getOrNull(position) as? UiResiNotificationsPerType
            if (item?.showUnreadNotificationBadge != true) {
                tab?.removeBadge()
            }
        }
    }

    override fun onStart() {
        // Runs only when content is already cached, as on a return to this screen; on the first
        // start, `updateUI` registers the page once data arrives.
        viewModel.pageContent.value?.let {
            (fabStackControllerLazy as FabStackControllerImpl).updateForProperty(it.property, screenName, requireActivity())
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackControllerLazy as FabStackControllerImpl).removePage(requireActivity(), screenName)
        super.onStop()
    }

    companion object {
        /**
         * The name qualifier under which Koin resolves the messenger API URL.
         */
        private const val MESSENGER_API = "STRING_MESSENGER_API_URL"
        /**
         * `shareDocument` compares the incoming `eventType` against these two values.
         */
        private const val NOTIFICATION_DOCUMENT_SINGLE_SHARING = "SINGLE_DOCUMENT_SHARING"
        private const val NOTIFICATION_DOCUMENT_MULTIPLE_SHARING = "MULTIPLE_DOCUMENT_SHARING"
    }
}
