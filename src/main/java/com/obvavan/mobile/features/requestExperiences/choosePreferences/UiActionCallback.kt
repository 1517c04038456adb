/*
 * Runs one of many handlers picked by an integer kind fixed at construction, each casting the
 * stored target and the incoming argument to specific types. The handlers push page content into
 * fragments (adapters, bindings, image headers and the floating-button stack), update view-model
 * live data, map domain records into UI or itinerary models, send analytics events, or start
 * activities. One instance always runs the same handler, and any state it touches lives on the
 * target object, not on this class. Handlers that produce a value return it directly, and all
 * others fall through to a final Unit result.
 */
package com.obvavan.mobile.features.requestExperiences.choosePreferences

import android.util.Base64
import android.widget.ImageView
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.domain.MultiModeCallback
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.ExternalEventAction
import com.obvavan.mobile.core.presentation.model.HoaActionEventDetails
import com.obvavan.mobile.databinding.FragmentExprienceListBinding
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.residential.fileLoader.ResiAttachedFile
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItinerary
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItineraryType
import com.obvavan.mobile.datamodule.data.residential.itinerary.getCorrectedPropertyTime
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequest
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.extensions.formatCurrency
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.features.findReservation.presentation.FindReservationActivity
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceFilteredData
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.features.requestExperiences.experienceList.MainFilter
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.reservationInfo.domain.LoadReservationInfoUseCase
import com.obvavan.mobile.features.reservationInfo.domain.ReservationInfo
import com.obvavan.mobile.features.reservationInfo.domain.TaggedRxAdapter
import com.obvavan.mobile.features.reservationInfo.presentation.model.UiReservationInfo
import com.obvavan.mobile.features.reservationInfo.presentation.model.UiReservationInfoGuest
import com.obvavan.mobile.features.reservationInfo.presentation.DispatchingLambda
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiResiFacility
import com.obvavan.mobile.features.residence.adapter.UiResiItinerary
import com.obvavan.mobile.features.residence.adapter.UiSectionFS2Header1
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesFragment
import com.obvavan.mobile.features.residence.documents.categories.model.UiResidenceDocumentCategoriesPageContent
import com.obvavan.mobile.features.residence.documents.list.ResidenceDocumentsFragment
import com.obvavan.mobile.features.residence.documents.list.model.UiResidentialDocumentsPageContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.events.ResidenceEventsFragment
import com.obvavan.mobile.features.residence.events.model.UiResidenceEventsPageContent
import com.obvavan.mobile.features.residence.facilities.ResidenceFacilitiesFragment
import com.obvavan.mobile.features.residence.facilities.ResidenceFacilitiesViewModel
import com.obvavan.mobile.features.residence.facilities.model.ResidenceFacilitiesPageContent
import com.obvavan.mobile.features.residence.facilities.model.UiResidenceFacilitiesPageContent
import com.obvavan.mobile.features.residence.hoa.ResidenceHoaFragment
import com.obvavan.mobile.features.residence.hoa.model.UiResidentialHoaPageContent
import com.obvavan.mobile.features.residence.home.domain.mapper.ResiItineraryMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResidenceHomeUiMapper
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderViewModel
import com.obvavan.mobile.features.residence.itinerary.domain.ResidenceItineraryUiMapper
import com.obvavan.mobile.features.residence.localVendors.ResidenceLocalVendorsFragment
import com.obvavan.mobile.features.residence.localVendors.model.UiResidenceLocalVendorsPageContent
import com.obvavan.mobile.features.residence.meetTheTeam.ResidenceMeetTheTeamFragment
import com.obvavan.mobile.features.residence.meetTheTeam.model.UiResidenceMeetTheTeamPageContent
import com.obvavan.mobile.features.residence.notificationDetails.ResidenceNotificationDetailsFragment
import com.obvavan.mobile.features.residence.notificationDetails.model.UiResidenceNotificationDetailsPageContent
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ErrorBottomSheet
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsFragment
import com.obvavan.mobile.features.residence.notificationSettings.SuccessBottomSheetContent
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsViewModel
import com.obvavan.mobile.features.residence.packages.ResidencePackagesFragment
import com.obvavan.mobile.features.residence.packages.model.UiResidencePackagesPageContent
import com.obvavan.mobile.features.residence.pet.ResidencePetsFragment
import com.obvavan.mobile.features.residence.pet.model.UiResidencePetsPageContent
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper
import com.obvavan.mobile.features.residence.shared.residentId.ResidentIdFragment
import com.obvavan.mobile.features.residence.shared.residentId.model.UiResidentIdPageContent
import com.obvavan.mobile.features.residence.vehiclesAndStorage.ResidenceVehicleAndStorageFragment
import com.obvavan.mobile.features.residence.vehiclesAndStorage.SetupTabLayoutListener
import com.obvavan.mobile.features.residence.vehiclesAndStorage.model.UiResidenceVehicleAndStoragePageContent
import com.obvavan.mobile.features.residenceUnits.domain.GetResidenceUnitsUseCase
import com.obvavan.mobile.features.residenceUnits.presentation.model.ResidenceUnitUiModel
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.features.seamlessArrival.deepLink.SeamlessArrivalDeepLinkRouterActivity
import com.obvavan.mobile.features.seamlessArrival.deepLink.SeamlessArrivalDeepLinkRouterViewModel
import com.obvavan.mobile.features.seamlessArrival.thirdStep.SeamlessArrivalThirdStepFragment
import com.obvavan.mobile.features.seamlessArrival.thirdStep.UiSeamlessArrivalThirdStepPageContent
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.widget.compose.showBottomSheetInFragment
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import java.io.File
import java.io.IOException
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Shared callback that runs the handler selected by [kind] against [target].
 */
class UiActionCallback(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The argument's type depends on kind, so each branch casts it before use. A target or
     * argument of the wrong type throws ClassCastException at the cast. Branches 4, 5, 13, 14, 15,
     * 18 and 27 return their own value, and the rest end by returning Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 each have a branch, and any other value, negative ones included, reaches
        // the final else handler.
        when (kind) {
            0 -> {
                // RequestExperiencePreferencesViewModel
                val items = p1 as MutableMap<String, SAProductField>
                // target is the view model. The result of validating the selected fields against
                // the new values enables or disables its submit button.
                val rawItems = target as RequestExperiencePreferencesViewModel
                // The validator's result goes straight into submitEnabled, so observers of that
                // live data react to every change of the values map.
                rawItems.submitEnabled
                    .value = rawItems.validator.validate(rawItems.selectedFields, items)
            }
            1 -> {
                // FragmentExprienceListBinding
                val hasError = p1 as Boolean
                // The binding is the target, and the argument is a Boolean error flag.
                val errorState = target as FragmentExprienceListBinding
                // toVisibility turns the error flag into a View visibility constant, so the error
                // image follows the flag on every call.
                errorState.errorImage.visibility = hasError.toVisibility()
            }
            2 -> {
                // ExperienceListViewModel
                val filter = p1 as MainFilter
                val viewModel = target as ExperienceListViewModel
                // With no page content loaded yet, the handler returns Unit early and leaves the
                // filtered data untouched.
                val content = viewModel.pageContentLiveData.value ?: return Unit
                val filteredData = viewModel.filteredDataLiveData
                // The category and item lists are picked from the view model's selectedFilter. If
                // that filter is still null, Experiences is used.
                val currentMainFilter = viewModel.selectedFilter.value ?: MainFilter.Experiences

                // Each main filter maps to its own pair of category and item lists from the same
                // page content, so switching filters needs no reload.
                val filtered = when (currentMainFilter) {
                    MainFilter.Experiences -> {
                        ExperienceFilteredData(content.experienceCategories, content.experiences)
                    }
                    MainFilter.CulinaryExperiences -> {
                        ExperienceFilteredData(content.culinaryExperienceCategories, content.culinaryExperiences)
                    }
                }

                // Writing the value notifies observers of the filtered data at once. It assumes
                // this runs on the main thread, as LiveData.setValue requires.
                filteredData.value = filtered
            }
            3 -> {
                // RequestExperiencesAdapter
                val items = p1 as List<Nothing>
                val adapter = target as RequestExperiencesAdapter
                // The cast to List<Nothing> only satisfies the adapter's generic signature. The
                // list's elements are passed on as they are.
                adapter.submitItems(items)
            }
            4 -> {
                // GetDetailedReservationFromBFFUseCase
                val (reservation, user) = p1 as kotlin.Pair<Reservation, DomainUser>
                val useCase = target as GetDetailedReservationFromBFFUseCase
                // The pair is destructured into reservation and user, and the mapper's result is
                // returned to the caller in place of Unit.
                return useCase.domainReservationMapper.map(reservation, user)
            }
            5 -> {
                // LoadReservationInfoUseCase
                val (reservation, property) = p1 as kotlin.Pair<DomainReservation, DomainProperty>
                val loader = target as LoadReservationInfoUseCase
                val mapper = loader.mapper

                // In an English locale the departure date is formatted with an explicit weekday,
                // short month, day and year pattern. Every other locale uses Joda's locale-aware
                // full date style.
                val formattedDate: String = if (isEnglishLocale()) {
                    mapper.formatter.formatDateTime("EEEE, MMM d, yyyy", reservation.departureDate)
                } else {
                    mapper.formatter.formatWithFormatter(
                        reservation.departureDate,
                        DateTimeFormat.fullDate()
                    )
                }

                val isEstimatedTotalCostVisible = reservation.isEstimatedTotalCostVisible
                val formattedRoomRate = reservation.formattedRoomRate
                val uiReservationInfoGuestList = mutableListOf<UiReservationInfoGuest>()
                // The cancel flag passed below is the negation of the reservation's in-house
                // state.
                val isPastReservation = !reservation.isInHouse

                val reservationGuestList = reservation.reservationGuestList

                // One guest row is built for each entry in the guest count list, in that list's
                // order. Guests whose type has no count entry appear in no row.
                for (reservationTypeAndCount in reservation.guestCountList) {
                    val types = reservationTypeAndCount.type

                    // Guests are matched to a count entry by equal type, so two count entries with
                    // the same type each collect the same guests.
                    val guests = reservationGuestList.filter { it.type == types }

                    val guestNames = arrayListOf<String>()
                    val guestEmails = arrayListOf<String>()

                    // Names and emails are gathered in parallel, so line n of the names matches
                    // line n of the emails in the joined strings.
                    guests.forEach {
                        guestNames.add(it.fullName)
                        guestEmails.add(it.email)
                    }

                    val count = reservationTypeAndCount.count
                    // The label joins the count with localized text looked up by the type's
                    // description key. For example, a count of 2 gives "2 " followed by that text.
                    val ice =
                        "$count " + mapper.textRepo.getText("reservationDetail", types.iceDescription)
                    // If no guests match the type, the names and emails join to empty strings, but
                    // the row with its count label is still added.
                    uiReservationInfoGuestList.add(
                        UiReservationInfoGuest(
                            guestNames.joinToString("\n"),
                            guestEmails.joinToString("\n"),
                            ice
                        )
                    )
                }

                // The property supplies name, address, phone and coordinates, and the reservation
                // supplies confirmation number, arrival summary, checkout date, cost and guests.
                val uiReservationInfo =
                    UiReservationInfo(
                        propertyName = property.name,
                        propertyFullAddress = property.fullAddress,
                        phoneNumber = property.phoneNumber,
                        latitude = property.latitude,
                        longitude = property.longitude,
                        resConfirmNumber = reservation.confirmationNumber,
                        checkInDateTime = mapper.formatArrivalSummary(reservation),
                        checkoutDate = formattedDate,
                        estimatedCostAvailable = isEstimatedTotalCostVisible,
                        totalCost = formattedRoomRate,
                        isCancelAvailable = isPastReservation,
                        guests = uiReservationInfoGuestList
                    )

                // The UI model is returned together with the source reservation and property, so
                // callers keep the raw data next to the formatted view.
                return ReservationInfo(uiReservationInfo, reservation, property)
            }
            6 -> {
                // ResidenceDocumentCategoriesFragment
                val content = p1 as UiResidenceDocumentCategoriesPageContent
                val fragment = target as ResidenceDocumentCategoriesFragment
                // The empty-state text and visibility are only worked out when there are no items.
                // Any non-empty list hides the empty state.
                if (content.items.isEmpty()) {
                    // An empty query shows the "noFiles" text, and a non-empty query shows
                    // "noSearchResult".
                    fragment.binding.emptyState.text = fragment.textRepository
                        .getPlain(
                            "resiDocumentCategories",
                            if(fragment.binding.searchView.query.isEmpty()) "noFiles" else "noSearchResult"
                        )
                    // The message stays hidden while the search field has focus with an empty
                    // query. For example, no items, empty query and focus hide it, while no items
                    // and query "abc" show "noSearchResult".
                    if (fragment.binding.searchView.query.isEmpty() && fragment.binding.searchView.hasFocus()) {
                        fragment.binding.emptyState.hide()
                    } else {
                        fragment.binding.emptyState.show()
                    }
                } else {
                    fragment.binding.emptyState.hide()
                }
                // Items are submitted after the empty state is settled, and an empty list clears
                // the adapter.
                fragment.adapter.submitItems(content.items)
                // The floating-button stack is refreshed for the content's property each time
                // content arrives, with this fragment's screen name.
                fragment.fabStackController.updateForProperty(content.property, fragment.screenName, fragment.requireActivity(),)
            }
            7 -> {
                // ResidenceDocumentsFragment
                val content = p1 as UiResidentialDocumentsPageContent
                val fragment = target as ResidenceDocumentsFragment
                // Unlike the categories screen, this one has no empty-state handling, and it
                // passes the subcategory key where other screens pass a screen name.
                fragment.adapter.submitItems(content.items)
                fragment.fabStackController.updateForProperty(content.property, fragment.subcategoryKey, fragment.requireActivity(),)
            }
            8 -> {
                // EmergencyCommunicationsViewModel
                val isOptedIn = p1 as Boolean
                val viewModel = target as EmergencyCommunicationsViewModel
                // The analytics params start from the view model's base set for the settings page,
                // and four interaction keys are then added to that map.
                viewModel.buildAnalyticsParams("profile:residence:emergency_communications_settings")
                    .also {
                        it["event_name"] = "interaction"
                        it["interaction_type"] = "residence emergency communications"
                        it["interaction_name"] = "opt in and opt out"
                        // The opt-in flag chooses the detail, so true records "opt in" and false
                        // records "opt out".
                        it["interaction_detail"] = if (isOptedIn) "opt in" else "opt out"
                    }
                    .also { viewModel.analyticsManager.trackEvent("interaction", it) }
            }
            9 -> {
                // ResidenceEventsFragment
                val content = p1 as UiResidenceEventsPageContent
                val fragment = target as ResidenceEventsFragment
                // The floating buttons are updated before the events list is submitted, the
                // reverse of the document screens' order.
                fragment.fabStackController.updateForProperty(content.property, fragment.screenName, fragment.requireActivity())
                fragment.adapter.submitItems(content.events)
            }
            10 -> {
                // ResidenceFacilitiesFragment
                val content = p1 as UiResidenceFacilitiesPageContent
                val fragment = target as ResidenceFacilitiesFragment
                // The section tag stands in as the screen identifier for the floating-button stack
                // on this screen.
                fragment.fabStackController.updateForProperty(content.property, fragment.sectionTag, fragment.requireActivity())
                fragment.adapter.submitItems(content.items)
            // The screen view is tracked only once per fragment instance. The isPageViewTracked
            // flag stops repeat content updates from tracking it again.
            if (!fragment.isPageViewTracked) {
                val viewModel = fragment.viewModel
                val propertyCode = fragment.navArgs.propertyCode
                val params = HashMap<String, String>()
                // The user_type key is sent only when the view model holds a non-empty owned
                // property id, and property_type is always sent.
                if (viewModel.ownedPropertyId.isNotEmpty()) {
                    params["user_type"] = viewModel.ownedPropertyId
                }
                params["property_type"] = "PRIVATE_RESIDENCE"
                viewModel.analyticsManager.trackScreenWithData("living_common_areas", propertyCode, params)
                fragment.isPageViewTracked = true
            }
        }
        11 -> {
            // ResidenceFacilitiesViewModel
            val content = p1 as ResidenceFacilitiesPageContent
            val viewModel = target as ResidenceFacilitiesViewModel
            // The property's time zone and the user type are stored on the view model first, so
            // later handlers reading them see this content's values.
            viewModel.timeZone = content.property.timeZone
            viewModel.ownedPropertyId = content.userType
            val liveData = viewModel.content
            val mapper = viewModel.mapper

            val uiList = arrayListOf<RecyclerItem>()

            // Group also should work for empty list as well
            val groupedList = content.facilities.groupBy { it.group }

            // groupBy keeps groups in the order they first appear. Each group adds a header keyed
            // and titled by its name, followed by its facilities.
            groupedList.forEach { (title, items) ->
                uiList.add(UiSectionFS2Header1(title, title))
                // A facility counts as bookable only when it is marked bookable and also has at
                // least one opening-hours entry.
                val uiItems = items.map { item ->
                    UiResiFacility(
                        id = item.id,
                        imageUrl = item.imageUrl,
                        title = item.name,
                        description = item.description,
                        location = item.location,
                        operatingHours = mapper.openingHoursMapper.toOperatingHourItems(item.openHours),
                        bookable = item.bookable && item.openHours.isNotEmpty(),
                        buttonAction = ResidenceFacilitiesViewModel.BookAction(item.id),
                        attachments = item.attachments.map { it.url }
                    )
                }
                // Only the final facility of each group is flagged as last, and an empty group
                // cannot occur because groupBy creates no empty lists.
                uiItems.lastOrNull()?.isLastItem = true
                uiList.addAll(uiItems)
            }

            val textRepository = mapper.textProvider
            // The contact header and contact section are added only when at least one facility
            // exists. For example, groups A, A, B give header A, two items, header B, one item,
            // then two contact rows, for seven rows in all.
            if (uiList.isNotEmpty()) {
                val call = textRepository.getText("propertyDetail", "call")
                val email = textRepository.getText("propertyDetail", "email")
                val contactUsHeader = textRepository.getPlain("resiRequestList", "pleaseContactOurTeam")
                uiList.add(
                    UiCenteredBodyText(
                        "contactUsHeader",
                        contactUsHeader
                    )
                )
                uiList.add(
                    UiContactSection(
                        name = content.property.name,
                        phoneText = call,
                        phoneAction = CallAction(content.property.phoneNumber),
                        emailText = email,
                        emailAction = EmailAction(content.property.email),
                    )
                )
            }

            // The page content is built whether or not any rows exist, so an empty facilities list
            // still posts an empty page.
            val pcc =
                UiResidenceFacilitiesPageContent(
                    property = content.property,
                    items = uiList,
                )

            // The loading, error and dirty flags change only when rows exist. An empty result
            // leaves those three flags as they were.
            if (uiList.isNotEmpty()) {
                viewModel.isFieldsDirty.value = true
                viewModel.isLoading.value = false
                viewModel.showError.value = false
            }
            // Content is posted last, so observers see the updated flags before the new list.
            liveData.value = pcc
        }
        12 -> {
            // ResidenceHoaFragment
            val content = p1 as UiResidentialHoaPageContent?
            val fragment = target as ResidenceHoaFragment
            // Null content is ignored, and the screen keeps whatever it showed before.
            if (content != null) {
                fragment.adapter.submitItems(content.allUiItems)
                fragment.binding.legalText.setTextProcessed(content.homeOwnersAssociationTitle)
                // The header image loads only for a non-empty URL, and otherwise the previous
                // image stays.
                if(content.homeOwnersBackgroundImage.isNotEmpty()) {
                    fragment.imageLoader.loadImage(content.homeOwnersBackgroundImage, fragment.binding.headerImage)
                }
                fragment.fabStackController.updateForProperty(content.domainProperty,
                    fragment.screenName, fragment.requireActivity())
            }
        }
        13 -> {
            // ResiItineraryMapper
            val keyRequest = p1 as KeyRequest
            val mapper = target as ResiItineraryMapper
            val textRepository = mapper.textProvider
            // mutableMapOf keeps insertion order, so details appear in the order checked below.
            // Each key is a localized title, and an entry is skipped when its field is empty or
            // zero.
            val additional = mutableMapOf<String, String>().apply {
                if (keyRequest.vendorName.isNotEmpty())
                    put(
                        key = textRepository.getText(
                            "resiItinerary",
                            "additionalTitle_Vendor"
                        ),
                        value = keyRequest.vendorName
                    )
                // A guest count of 0 is treated as unset and gives no guests entry.
                if (keyRequest.numberOfGuests != 0)
                    put(
                        key = textRepository.getText(
                            "resiItinerary",
                            "additionalTitle_NoOfGuests"
                        ),
                        value = keyRequest.numberOfGuests.toString()
                    )
                if (keyRequest.activityTourStartTime.isNotEmpty())
                    put(
                        key = textRepository.getText(
                            "resiItinerary",
                            "additionalTitle_StartTime"
                        ),
                        value = keyRequest.activityTourStartTime
                    )
                if (keyRequest.duration.isNotEmpty())
                    put(
                        key = textRepository.getText("resiItinerary", "additionalTitle_Duration"),
                        value = keyRequest.duration
                    )
                if (keyRequest.pickupLocation.isNotEmpty())
                    put(
                        key = textRepository.getText(
                            "resiItinerary",
                            "additionalTitle_PickupLocation"
                        ),
                        value = keyRequest.pickupLocation
                    )
                if (keyRequest.pickupTime.isNotEmpty())
                    put(
                        key = textRepository.getText("resiItinerary", "additionalTitle_PickupTime"),
                        value = keyRequest.pickupTime
                    )
                if (keyRequest.dropOffLocation.isNotEmpty())
                    put(
                        key = textRepository.getText(
                            "resiItinerary",
                            "additionalTitle_DropoffLocation"
                        ),
                        value = keyRequest.dropOffLocation
                    )
                // Cost is shown only when both a non-zero amount and a currency code exist. The
                // Float is widened to Double before formatting, so 25.5 with "USD" is formatted in
                // that currency.
                if (keyRequest.totalCost != 0.0f && keyRequest.currencyCode.isNotEmpty())
                    put(
                        key = textRepository.getText("resiItinerary", "additionalTitle_TotalCost"),
                        value = keyRequest.totalCost.toDouble().formatCurrency(keyRequest.currencyCode)
                    )
            }

            // The subtype becomes the itinerary type and the master request type becomes the
            // title, with the kind fixed to KeyRequests.
            return ResiItinerary(
                id = keyRequest.id,
                type = keyRequest.requestSubtype,
                resiItineraryType = ResiItineraryType.KeyRequests,
                title = keyRequest.masterRequestType,
                status = keyRequest.status,
                description = keyRequest.description,
                displayDateTime = keyRequest.displayDateTime,
                details = additional,
                dateTime = keyRequest.requestDateTime,
            )
        }
        14 -> {
            // Predicate
            val item = p1 as ResiItinerary
            // The item's time is corrected to the zone held in target, and true is returned only
            // when that time is later than now.
            return item.getCorrectedPropertyTime(
                target as DateTimeZone
            ).isAfterNow
        }
        15 -> {
            // ResidenceHomeUiMapper
            val item = p1 as ResiItinerary
            val eventDetailsMapper = (target as ResidenceHomeUiMapper).eventDetailsMapper
            // Owned-property requests pick their icon by title, and every other type picks it by
            // type.
            val icon = if (item.resiItineraryType == ResiItineraryType.OwnedPropertyRequests) item.title else item.type
            return UiResiItinerary(
                id = item.id,
                type = item.type,
                title = item.title,
                status = item.status,
                description = item.description,
                displayDateTime = item.displayDateTime,
                icon = ResiRequestIconMapper.getRequestIcon(icon),
                details = item.details,
                resiItineraryType = item.resiItineraryType,
                clickAction = when (item.resiItineraryType) {
                    // HOA items get a click action only when raw meeting data exists. Without it,
                    // the action is null.
                    ResiItineraryType.HOA -> item.rawHOAMeeting?.let { HoaActionEventDetails(
                        eventDetailsMapper.mapHoaMeeting(it)) }
                    // External events are mapped with isEdit set to true before being wrapped, and
                    // any other type has no click action.
                    ResiItineraryType.ExternalEvents -> item.rawExternalEvent?.let {
                        val event = eventDetailsMapper.mapExternalEvent(it).also { event -> event.isEdit = true }
                        ExternalEventAction(event)
                    }
                    else -> null
                },
            )
        }
        16 -> {
            // ResidenceImageLoaderActivity
            val data = p1 as ByteArray?
            val activity = target as ResidenceImageLoaderActivity
            // Null data does nothing, and non-null bytes are either saved as a PDF or shown as an
            // image, based on the attachment's extension.
            data?.let {
                // The extension check is an exact, case-sensitive match on "pdf".
                if (activity.args.attachment.extension == "pdf") {
                    try {
                        val file = File(ResidenceImageLoaderActivity.getStorageDirectory(activity), activity.getFileName())
                        // Missing parent directories and the file are created before writing, and
                        // an existing file with the same name is overwritten by the write below.
                        if (!file.exists()) {
                            file.parentFile?.mkdirs()
                            file.createNewFile()
                        }
                        com.google.common.io.Files.write(data, file)
                        // The PDF is opened only after the write succeeds.
                        activity.openPdf(file)
                    } catch (e: IOException) {
                        // An IOException from creating, writing or opening the file is printed and
                        // swallowed, so the user gets no error state from this path.
                        e.printStackTrace()
                    }
                } else {
                    // Non-PDF bytes are decoded into the image view with a transparent placeholder
                    // and center-inside scaling.
                    activity.imageLoader
                        .loadImage(data, io.smooch.ui.R.drawable.background_transparent, activity.binding.imageView, ImageView.ScaleType.CENTER_INSIDE)
                }
            }
        }
        17 -> {
            // ResidenceImageLoaderViewModel
            val viewModel = target as ResidenceImageLoaderViewModel
            // Each resource state sets the loading and error flags, so at most one of them is true
            // after any update.
            when(val result = p1 as Resource<ResiAttachedFile>) {
                is Resource.Error -> {
                    viewModel.error.value = true
                    viewModel.loading.value = false
                }
                Resource.Loading -> {
                    viewModel.loading.value = true
                    viewModel.error.value = false
                }
                is Resource.Success -> {
                    // Null data decodes as an empty string, which gives an empty byte array.
                    // Malformed Base64 makes Base64.decode throw IllegalArgumentException.
                    viewModel.file.value = Base64.decode(result.data?.fileBase64.orEmpty(), Base64.DEFAULT)
                    viewModel.loading.value = false
                    viewModel.error.value = false
                }
            }
        }
        18 -> {
            // ResidenceItineraryUiMapper
            val item = p1 as ResiItinerary
            val eventDetailsMapper = (target as ResidenceItineraryUiMapper).eventDetailsMapper
            // This mapping matches the home mapper's, and it uses this mapper's own event details
            // mapper.
            val icon = if (item.resiItineraryType == ResiItineraryType.OwnedPropertyRequests) item.title else item.type
            return UiResiItinerary(
                id = item.id,
                type = item.type,
                title = item.title,
                status = item.status,
                description = item.description,
                displayDateTime = item.displayDateTime,
                icon = ResiRequestIconMapper.getRequestIcon(icon),
                details = item.details,
                resiItineraryType = item.resiItineraryType,
                clickAction = when (item.resiItineraryType) {
                    ResiItineraryType.HOA -> item.rawHOAMeeting?.let { HoaActionEventDetails(eventDetailsMapper.mapHoaMeeting(it)) }
                    ResiItineraryType.ExternalEvents -> item.rawExternalEvent?.let {
                        val event = eventDetailsMapper.mapExternalEvent(it).also { event -> event.isEdit = true }
                        ExternalEventAction(event)
                    }
                    else -> null
                },
            )
        }
        19 -> {
            // ResidenceLocalVendorsFragment
            val content = p1 as UiResidenceLocalVendorsPageContent?
            val fragment = target as ResidenceLocalVendorsFragment
            // Null content is ignored. Otherwise the floating buttons, header, texts and list are
            // all refreshed from the same content.
            if (content != null) {
                fragment.fabStackController.updateForProperty(content.property, fragment.analyticsScreenName, fragment.requireActivity())
                // An empty header URL skips loading, so the old header image stays.
                if (content.headerImage.isNotEmpty()) {
                    fragment.imageLoader.loadImage(
                        content.headerImage,
                        fragment.binding.headerImage
                    )
                }
                fragment.binding.titleText.text = "*Jackson Hole Local Vendors*"
                fragment.binding.subtitleText.text = content.subtitle
                fragment.binding.descriptionText.text = "*The best experience of Jackson Hole*"
                fragment.adapter.submitItems(content.items)
            }
        }
        20 -> {
            // ResidenceMeetTheTeamFragment
            val content = p1 as UiResidenceMeetTheTeamPageContent?
            val fragment = target as ResidenceMeetTheTeamFragment
            // Null content leaves the screen unchanged, and an empty header image URL skips only
            // the image load.
            if (content != null) {
                fragment.fabStackController.updateForProperty(content.property, fragment.screenName, fragment.requireActivity())
                if (content.headerImage.isNotEmpty()) {
                    fragment.imageLoader.loadImage(content.headerImage, fragment.binding.headerImage)
                }
                fragment.adapter.submitItems(content.items)
            }
        }
        21 -> {
            // ResidenceNotificationDetailsFragment
            val content = p1 as UiResidenceNotificationDetailsPageContent
            val fragment = target as ResidenceNotificationDetailsFragment
            // Only the floating-button stack is updated from this content.
            fragment.fabStackController.updateForProperty(content.property,fragment.screenName,fragment.requireActivity())
        }
        22 -> {
            // ResidenceNotificationSettingsFragment
            val collectionState = p1 as ResidenceNotificationSettingsViewModel.PreferenceCollectionState
            val fragment = target as ResidenceNotificationSettingsFragment
            // Only the Error and Success states open a bottom sheet, and every other state does
            // nothing.
            when (collectionState) {
                ResidenceNotificationSettingsViewModel.PreferenceCollectionState.Error -> {
                    // Try again closes the sheet, then asks the view model to update the
                    // preference for this property with false, and the sheet's chat option follows
                    // the view model's chat availability flag.
                    fragment.showBottomSheetInFragment { hideSheet ->
                        ErrorBottomSheet(
                            onCloseButtonClicked = hideSheet,
                            tryAgainClicked = {
                                hideSheet()
                                fragment.viewModel.updateNotificationPreference(fragment.args.propertyOwnedId, false)
                            },
                            useChatSettings = fragment.viewModel.isChatAvalable
                        )
                    }
                }
                // The success sheet's only action is to close itself.
                ResidenceNotificationSettingsViewModel.PreferenceCollectionState.Success -> {
                    fragment.showBottomSheetInFragment { hideSheet ->
                        SuccessBottomSheetContent(hideSheet)
                    }
                }
                else -> {}
            }
        }
        23 -> {
            // ResidencePackagesFragment
            val content = p1 as UiResidencePackagesPageContent
            val fragment = target as ResidencePackagesFragment
            // The title and list are set before the tabs are attached, and the list's adapter is
            // submitted the combined package items.
            fragment.binding.title.text = fragment.textRepository.getPlain("resiPackage", "title")
            fragment.adapter.submitItems(content.allItems)
            // The mediator reads the three counts by pager position, so the pager must have no
            // more than three pages. attach() throws IllegalStateException if the pager
            // has no adapter yet.
            TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.viewPager) { tab, position ->
                // Each tab is titled by its package count, in the order all, delivered, received.
                val (key, count) = listOf("title" to content.packagesCount, "delivered" to content.deliveredCount, "received" to content.receivedCount)[position]
                // A title is the localized label with its count in brackets, so a count of 3 gives
                // the label followed by " (3)".
                val title = fragment.textRepository.getPlain("resiPackage", key) + " ($count)"
                tab.view.contentDescription = title
                tab.text = title
            }.attach()
            // The floating buttons update last, after the tabs are attached.
            fragment.fabStackController.updateForProperty(content.property, fragment.screenName, fragment.requireActivity())
        }
        24 -> {
            // ResidencePetsFragment
            val content = p1 as UiResidencePetsPageContent?
            val fragment = target as ResidencePetsFragment
            // Null content leaves the previous list and buttons in place.
            if (content != null) {
                fragment.fabStackController.updateForProperty(content.property,fragment.screenName,fragment.requireActivity())
                fragment.adapter.submitItems(content.items)
            }
        }
        25 -> {
            // ResidentIdFragment
            val content = p1 as UiResidentIdPageContent
            val fragment = target as ResidentIdFragment
            // The background image is loaded without an empty-URL check, unlike the other header
            // screens.
            fragment.imageLoader.loadImage(content.backgroundImageUrl, fragment.binding.headerImage)
            fragment.binding.setContent(content)
            fragment.adapter.submitItems(content.contactSectionItems)
        }
        // Sections feed both the pager's list and, by position, the tab titles.
        26 -> {
            // ResidenceVehicleAndStorageFragment
            val content = p1  as UiResidenceVehicleAndStoragePageContent
            val fragment = target as ResidenceVehicleAndStorageFragment
            fragment.binding.title.text = content.pageTitle
            fragment.adapter.submitItems(content.sections)
            // Tab titles come from the sections by position; a page past the last section gets
            // the storage title.
            TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.viewPager) { tab, position ->
                // Each section's tab is titled by its kind: vehicles, parking or storage.
                val title = when (content.sections.getOrNull(position)?.id) { "vehicle" -> content.vehicleTitle; "parking" -> content.parkingTitle; else -> content.storageTitle }
                tab.view.contentDescription = title
                tab.text = title
            }.attach()
            // Scrollable mode lets tabs run past the screen width and scroll sideways instead of
            // shrinking.
            fragment.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
            // The listener gets the fragment, so tab selections can act on it.
            fragment.binding.tabLayout.addOnTabSelectedListener(SetupTabLayoutListener(fragment))
            fragment.fabStackController.updateForProperty(content.domainProperty, fragment.screenName, fragment.requireActivity())
        }
        27 -> {
            // GetResidenceUnitsUseCase
            val residenceUnitUiModel = p1 as ResidenceUnitUiModel
            val useCase = target as GetResidenceUnitsUseCase
            // The user single is flat-mapped through the tagged adapter, which is built with this
            // use case and the unit model's property code.
            val withUnits = SingleFlatMap(
                useCase.domainUserUseCase.execute(),
                TaggedRxAdapter(DispatchingLambda(4, useCase, residenceUnitUiModel.propertyCode), 14) as io.reactivex.functions.Function<DomainUser, io.reactivex.SingleSource<Any?>>
            )
            // Errors are replaced through the given callback rather than passed on. Work is
            // subscribed on the IO scheduler and results arrive on the main thread. The Single is
            // returned unsubscribed, so nothing runs until a caller subscribes.
            return SingleOnErrorReturn(withUnits, MultiModeCallback(21), null)
                .subscribeOn(useCase.schedulersProvider.ioScheduler())
                .observeOn(useCase.schedulersProvider.mainThreadScheduler())
        }
        28 -> {
            // SeamlessArrivalDeepLinkRouterActivity
            val uiState = p1 as SeamlessArrivalDeepLinkRouterViewModel.UiState
            val activity = target as SeamlessArrivalDeepLinkRouterActivity
            // Loading only shows the progress bar, while both result states start another activity
            // and finish this one.
            when (uiState) {
                is SeamlessArrivalDeepLinkRouterViewModel.UiState.Loading -> {
                    activity.binding.progressBar.show()
                }
                is SeamlessArrivalDeepLinkRouterViewModel.UiState.ReservationFound -> {
                    val confirmationNumber = activity.intent.getStringExtra("confirmationNumber")
                    val propertyCode = activity.intent.getStringExtra("propertyCode")

                    // Navigation happens only when a confirmation number extra exists, and a
                    // missing property code becomes an empty string. Without a confirmation number
                    // the screen stays open.
                    if (confirmationNumber != null) {
                        val intent = SeamlessArrivalActivity.createIntent(
                            context = activity,
                            resNo = confirmationNumber,
                            propertyCode = propertyCode.orEmpty(),
                            transportationType = SeamlessArrivalCategoryId.Unknown
                        )

                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
                is SeamlessArrivalDeepLinkRouterViewModel.UiState.ReservationNotFound -> {
                    // When no reservation is found, the user is sent to find-reservation in the
                    // active-from-reservation sign-up mode.
                    val intent = FindReservationActivity
                        .createIntent(activity, SignUpType.ACTIVE_FROM_RESERVATION)
                        .apply {
                            putExtra(
                                "confirmationNumber",
                                activity.intent.getStringExtra("confirmationNumber")
                            )
                            // The incoming property code extra is forwarded under the "hotelCode"
                            // key, and it may be null.
                            putExtra(
                                "hotelCode",
                                activity.intent.getStringExtra("propertyCode")
                            )
                        }
                    // finish() removes this router from the back stack, so back does not return to
                    // it.
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
        else -> {
            // SeamlessArrivalThirdStepFragment
            val content = p1 as UiSeamlessArrivalThirdStepPageContent
            val fragment = target as SeamlessArrivalThirdStepFragment
            // filterIsInstance drops any item that is not a RecyclerItem before submitting to the
            // adapter.
            fragment.adapter.submitItems(content.items.filterIsInstance<RecyclerItem>())
        }
    }
        // Branches without their own return, including early exits, give Unit to the caller.
        return Unit
    }
}
