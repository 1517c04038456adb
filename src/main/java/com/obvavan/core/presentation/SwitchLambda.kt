/*
 * Packs many small callbacks into one function object. Each instance fixes a case number, a
 * receiver and an argument when it is built, and invoke feeds its single runtime parameter p into
 * the branch chosen by caseKey. Every branch casts receiver, argument and p to the types it
 * expects, so a mismatched triple fails with ClassCastException only when the function is called.
 * Several branches return RxJava Single or Observable values, or wrap further dispatcher objects
 * (case 21 wraps another SwitchLambda), so later pipeline stages run through the same mechanism.
 * Branches that only cause side effects end by returning Unit.
 */
package com.obvavan.core.presentation

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.amenitiesRequest.details.AmenityDetailsPageContent
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityList
import com.obvavan.mobile.datamodule.data.itinerary.AllKeyItineraryItemResponse
import com.obvavan.core.extensions.openPdfUrl
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.inroomdining.DefaultInRoomDiningRepository
import com.obvavan.inroomdining.domain.GetOutletUseCase
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.domain.LoadCategoryItemsUseCase
import com.obvavan.inroomdining.presentation.DelegatingCallback
import com.obvavan.inroomdining.providers.IrdProvider
import com.obvavan.mobile.activities.fullscreen.domain.LoadPropertyAndContentUseCase
import com.obvavan.mobile.activities.fullscreen.domain.PropertyContentMapper
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.core.data.itinerary.ItineraryRepositoryImpl
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.databinding.ActivityFullscreenFragmentBinding
import com.obvavan.mobile.databinding.FragmentChatBinding
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyRepository.mapper.PropertyToDomainPropertyMapper
import com.obvavan.mobile.datamodule.data.reservationData.ReservationRepositoryImpl
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInErrorResponseMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.ReservationToDomainReservationMapper
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFBookerDetails
import com.obvavan.mobile.datamodule.domain.chatRepository.model.ChatMessage
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.CheckInRequest
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.IsUserCheckedInUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.datamodule.isChineseLocale
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.features.accommodations.presentation.MultiInterfaceDispatcher
import com.obvavan.mobile.features.amenitiesRequest.details.UiAmenityDetailsPage
import com.obvavan.mobile.features.amenitiesRequest.list.UiAmenitiesList
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFCheckbox
import com.obvavan.mobile.features.bookingFlow.primaryGuestDetails.BFAddPrimaryGuestDetailsFragment
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.burger.domain.GetBurgerMenuUseCase
import com.obvavan.mobile.features.burger.domain.UiMenu
import com.obvavan.mobile.features.chat.domain.GetChatMessagesUseCase
import com.obvavan.mobile.features.chat.presentation.ChatFragment
import com.obvavan.mobile.features.chat.presentation.ChatFsViewModel
import com.obvavan.mobile.features.chat.presentation.model.OnRatingChangeInput
import com.obvavan.mobile.features.chat.presentation.model.OpenSurveyViewModelAction
import com.obvavan.mobile.features.chat.presentation.model.UiChatMessage
import com.obvavan.mobile.features.chatNewConversations.domain.ChatConversationsFunction
import com.obvavan.mobile.features.chatNewConversations.domain.GetChatConversationsUseCase
import com.obvavan.mobile.features.chatNewConversations.presentation.DispatchingCallback
import com.obvavan.mobile.features.checkIn.domain.LoadCheckInDataUseCase
import com.obvavan.mobile.features.checkIn.domain.UserAndPropertyData
import com.obvavan.mobile.features.checkIn.mapper.CheckInRequestData
import com.obvavan.mobile.features.checkIn.mapper.CheckInUiModelToCheckInRequestMapper
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.UiReservation
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat

/**
 * Implements (Any?) -> Any?, so an instance can be passed wherever a one-argument function or an
 * Rx mapping step is taken. caseKey picks the branch, and the meaning of receiver and argument
 * differs from branch to branch; a branch may even use receiver as plain data, as cases 8, 15, 22
 * and 25 do.
 */
class SwitchLambda(
    val caseKey: Int,
    val receiver: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    /**
     * Any caseKey other than 0 to 28 falls into the final else branch, which builds a check-in
     * request, so an unexpected key does not fail at the when itself; it fails only if the casts
     * there do not match.
     */
    override fun invoke(p: Any?): Any? {
        when (caseKey) {
            0 -> {
                val receiver = receiver as FsViewModel<UiModel>
                val arg = argument as UiModel
                val action = p as ViewModelAction
                // A DataViewModelAction is wrapped in ViewModelActionData together with the
                // captured UiModel, so whoever reads the actions subject gets the model state with
                // the action; any other action is pushed unchanged.
                receiver.actions.onNext(if (action is DataViewModelAction) ViewModelActionData(arg, action) else action)
            }
            1 -> {
                val repository = receiver as DefaultInRoomDiningRepository
                val code = argument as String
                // The cart is built for the outlet code held in argument; the property code comes
                // from the current content manager state, or is an empty string when there is
                // none, and the provider falls back to IrdProvider.IRIS when the repository holds
                // none.
                val contentManager = repository.contentManagerState.value
                val propertyCode = contentManager?.getPropertyCode() ?: ""
                // The returned cart starts with a new empty item list, zero total, tax, service
                // charge and delivery charge, and an empty currency code; p is never cast in this
                // branch.
                val specials = 0f
                val specialPercentage = 0f
                val currency = ""
                val totalPriceWithTax = 0f
                val provider = repository.provider ?: IrdProvider.IRIS

                return IrdShoppingCart(
                    items = ArrayList(),
                    total = totalPriceWithTax,
                    serviceCharge = specialPercentage,
                    tax = specials,
                    propertyCode = propertyCode,
                    outletCode = code,
                    currencyCode = currency,
                    deliveryCharge = 0f,
                    type = provider
                )
            }
            2 -> {
                val receiver = receiver as GetOutletUseCase
                val propertyCode = argument as String
                val property = p as DomainProperty
                // The outlet is looked up by the captured property code plus the IRD outlet code
                // carried by the DomainProperty emitted upstream; the branch returns whatever
                // findOutlet returns.
                val irdCode = property.irdOutletCode
                return receiver.inRoomDiningRepository.findOutlet(propertyCode, irdCode)
            }
            3 -> {
                val receiver = receiver as LoadCategoryItemsUseCase
                val filters = argument as List<*>
                val section = p as IrdSection
                // The section's rows (its categories' titles and items), paired with the section.
                return receiver(listOf(section), filters as List<Any>)
                    .map { it.first() }
                    .toObservable()
            }
            4 -> {
                val receiver = receiver as LoadPropertyAndContentUseCase
                val propertyCode = argument as String
                val property = p as Property
                // Fetches the content at the property's mobile content URL, then maps each result
                // through a DelegatingCallback with key 6 that wraps a PropertyContentMapper bound
                // to this property.
                return receiver.propertyRepository.findPropertyContentBy(
                    propertyCode = propertyCode,
                    contentUrl = property.mMobileContentUrl
                ).map(DelegatingCallback(PropertyContentMapper(property), 6))
            }
            5 -> {
                val receiver = receiver as PropertyContentActivity
                val contentType = argument as String
                val propertyAndContent = p as Pair<Property, PropertyContent>
                // The spinner is hidden as soon as property and content arrive; the bundle is the
                // intent's extras, or Bundle.EMPTY when the intent carries none.
                val progressBar = (receiver.binding as ActivityFullscreenFragmentBinding).fullscreenHostFragmentSpinner
                progressBar.hide()
                val bundle = receiver.intent.extras ?: Bundle.EMPTY
                val property = propertyAndContent.first
                val propertyContent = propertyAndContent.second
                // Navigation depends on contentType: Trip, Request, Experience, Spa and
                // ExternalAppLink pass the bundle unchanged, Dining first adds the property's IRD
                // code and time zone, Amenity picks a destination from the amenity itself, and any
                // other type does nothing at all.
                when (contentType) {
                    "Trip" -> receiver.navigateToGraph(bundle)
                    "Dining" -> {
                        bundle.putString("irisPropertyCode", property.mIrdCode)
                        bundle.putString("propertyTimeZone", property.mTimeZone)
                        receiver.navigateToGraph(bundle)
                    }
                    "Request" -> receiver.navigateToGraph(bundle)
                    "Experience" -> receiver.navigateToGraph(bundle)
                    "Spa" -> receiver.navigateToGraph(bundle)
                    "Amenity" -> {
                        // Matches the amenityId extra against the hotel's amenities; when the
                        // extra is missing, the hotel or list is null, or nothing matches, amenity
                        // is null and no branch runs, so the activity stays open.
                        val amenityIdentifier = receiver.intent.getStringExtra("amenityId")
                        val amenity = propertyContent.hotel?.amenities?.find { it.identifier == amenityIdentifier }
                        val numberOfItems = amenity?.items?.size ?: 0
                        if (amenity != null) {
                            // Cases are tried in order, so the item count wins over links: one
                            // item opens its detail page with that item, two or more open the
                            // landing list, and only an amenity with zero items (a null item list
                            // counts as 0) reaches the PDF and web checks. An amenity with no
                            // items, no PDF flag and no external site matches no case.
                            when {
                                numberOfItems == 1 -> {
                                    val item = amenity.items?.get(0)
                                    bundle.putInt(
                                        "navigationStartDestination",
                                        R.id.amenityDetailFragment
                                    )
                                    bundle.putParcelable("amenity", amenity)
                                    bundle.putParcelable("amenityItem", item)
                                    receiver.navigateToGraph(bundle)
                                }
                                numberOfItems > 1 -> {
                                    bundle.putInt(
                                        "navigationStartDestination",
                                        R.id.amenitiesLandingFragment
                                    )
                                    bundle.putParcelable("amenity", amenity)
                                    receiver.navigateToGraph(bundle)
                                }
                                // For a PDF amenity the activity finishes even when externalSite
                                // is null or empty, in which case nothing is opened.
                                amenity.isExternalSitePdf -> {
                                    if (!amenity.externalSite.isNullOrEmpty()) {
                                        receiver.openPdfUrl(amenity.externalSite ?: "")
                                    }
                                    receiver.finish()
                                }
                                // A non-PDF external site opens in a full-screen web view titled
                                // with the amenity name, and this activity then finishes.
                                !amenity.externalSite.isNullOrEmpty() -> {
                                    val site = amenity.externalSite
                                    val title = amenity.name
                                    if (site != null) {
                                        receiver.startActivity(
                                            FullScreenActivity.createWebViewIntent(
                                                context = receiver,
                                                title = title,
                                                url = site
                                            )
                                        )
                                    }
                                    receiver.finish()
                                }
                            }
                        }
                    }
                    "ExternalAppLink" -> receiver.navigateToGraph(bundle)
                    else -> { }
                }
            }
            6 -> {
                // The itinerary responses captured in argument are mapped against the emitted
                // reservations, cached, and the same list is returned, so downstream stages
                // receive the items only after cacheItems has run.
                val receiver = receiver as ItineraryRepositoryImpl
                val reservations = p as List<DomainReservation>
                val itineraryItemResponses = argument as List<AllKeyItineraryItemResponse>
                val itineraryItems = receiver.mapper.map(itineraryItemResponses, reservations)
                receiver.cacheItems(itineraryItems)
                return itineraryItems
            }
            7 -> {
                val receiver = receiver as IsChatAvailableUseCase
                val property = argument as Property
                val user = p as DomainUser
                // Chat is offered when either path holds. Elite path: the property code equals
                // ELITE, the user is an elite guest, and elite chat is enabled in the cache
                // repository.
                val isChatAvailableForElite = property.mCode == "ELITE" && user.isEliteGuest && receiver.cacheRepository.isEliteChatEnabled()
                // For a RESIDENCE_HOTEL property chat needs only the property's chat flag and the
                // current time inside chat hours; for any other type the user must also be a
                // residential guest. Example: a non-residence property with chat on and inside
                // hours gives false for a non-residential user, unless the elite path is true.
                val isChatAvailableForResidenceHotel =
                    if (property.mType == PropertyType.RESIDENCE_HOTEL) {
                        property.mChatAvailable && IsChatAvailableUseCase.isWithinChatHours(property)
                    } else {
                        property.mChatAvailable && IsChatAvailableUseCase.isWithinChatHours(property) && user.isResidentialGuest
                    }
                return isChatAvailableForElite || isChatAvailableForResidenceHotel
            }
            8 -> {
                val properties = receiver as List<Property>
                val mapper = argument as PropertyToDomainPropertyMapper
                val user = p as DomainUser
                // Here receiver is the captured list of properties, not an object with methods;
                // every property is mapped with the same emitted user, keeping list order.
                return properties.map { mapper.map(it, user) }
            }
            9 -> {
                val receiver = receiver as PropertyToDomainPropertyMapper
                val property = argument as Property
                val user = p as DomainUser
                // Single-property form of case 8, with the mapper as receiver and the property
                // captured in argument.
                return receiver.map(property, user)
            }
            10 -> {
                val receiver = receiver as ReservationRepositoryImpl
                val propertyCode = argument as String
                val domainReservation = p as DomainReservation
                // The locally cached ETA is preferred over the fetched one.
                val cachedEta = receiver.getCachedEtaIfExist(propertyCode)
                // A null or empty cached ETA counts as absent, so the reservation passes through
                // unchanged; otherwise copy replaces only eta. Wrapping in Single.just makes this
                // branch yield a Single in both cases.
                return Single.just(
                    if (!cachedEta.isNullOrEmpty()) domainReservation.copy(eta = cachedEta) else domainReservation
                )
            }
            11 -> {
                val receiver = receiver as ReservationRepositoryImpl
                val checkInRequest = argument as CheckInRequest
                val checkInRequest2 = p as CheckInRequest
                // Maps the request captured in argument through checkInRequestToAmMapMapper and
                // returns that mapper's result.
                return receiver.checkInRequestToAmMapMapper.map(checkInRequest)
            }
            12 -> {
                val receiver = receiver as Throwable
                val checkInErrorResponseMapper = argument as CheckInErrorResponseMapper
                val throwable = p as Throwable
                // Turns the emitted error into whatever CheckInErrorResponseMapper.map returns for
                // it; the mapper travels in argument.
                return checkInErrorResponseMapper.map(throwable)
            }
            13 -> {
                val reservation = receiver as ReservationToDomainReservationMapper
                val property = argument as Reservation
                val user = p as DomainUser
                // Cases 13 and 14 both call the reservation mapper with a reservation and a user
                // and differ only in which one is captured: here the reservation is captured and
                // the user is emitted, in case 14 it is the other way round.
                return reservation.map(property, user)
            }
            14 -> {
                val receiver = receiver as ReservationToDomainReservationMapper
                val user = argument as DomainUser
                val reservation = p as Reservation
                return receiver.map(reservation, user)
            }
            15 -> {
                val reservationList = receiver as List<Reservation>
                val mapper = argument as ReservationToDomainReservationMapper
                val user = p as DomainUser
                // concatMapSingle maps one reservation at a time and keeps input order; toList
                // collects the results into a Single of a list, which emits an empty list for no
                // reservations and fails as soon as any single mapping fails.
                return Observable.fromIterable(reservationList)
                    .concatMapSingle { mapper.map(it, user) }
                    .toList()
            }
            16 -> {
                val receiver = receiver as IsUserCheckedInUseCase
                val propertyCode = argument as String
                val shouldCheckIn = p as Boolean
                // Passes the captured property code and the emitted flag to lookupCheckedIn and
                // returns that call's result.
                return receiver.lookupCheckedIn(propertyCode, shouldCheckIn)
            }
            17 -> {
                val receiver = receiver as UiAmenityDetailsPage
                val callback = argument as ActivityActionCallback
                val lazyListScope = p as LazyListScope
                // The page's rows, in one item that fills the list's viewport.
                lazyListScope.item { AmenityDetailsPageContent(Modifier.fillParentMaxSize(), receiver, callback) }
                return Unit
            }
            18 -> {
                val receiver = receiver as UiAmenitiesList
                val callback = argument as ActivityActionCallback
                val lazyListScope = p as LazyListScope
                // Same layout as case 17 for the amenities list: one lazy item sized to the
                // parent, drawn by AmenityList with the shared callback.
                lazyListScope.item { AmenityList(Modifier.fillParentMaxSize(), receiver, callback) }
                return Unit
            }
            19 -> {
                val receiver = receiver as OnItemActionListener?
                val checkbox = argument as UiBFCheckbox
                // The checkbox's action is reported as a clicked item only when both the action
                // and the listener are non-null; otherwise nothing happens.
                checkbox.action?.let { receiver?.onItemAction(ClickedRecyclerItem(it, null)) }
                return Unit
            }
            20 -> {
                val receiver = receiver as BFAddPrimaryGuestDetailsFragment
                val bfPrimaryGuestDetails = argument as BFBookerDetails?
                val addressList = p as List<DomainUserCountry>
                // Builds the country dropdown from the emitted countries and preselects the
                // booker's saved country when one is known.
                val selectedCountryCode = bfPrimaryGuestDetails?.address?.code

                val addressStringList = addressList.map { it.title }.toMutableList()
                // A blank entry is inserted at index 0, so dropdown position i + 1 shows country
                // i; with the required validation the blank entry stands for no choice made.
                addressStringList.add(0, "")

                val countryDropdown = receiver.binding.country
                val countryFieldConfig = DropdownFieldConfig().apply {
                    validation = FieldValidation(required = true)
                    label = receiver.textRepository.getPlain("bookingFlow", "countryRegion")
                    options = addressStringList
                }

                countryDropdown.applyStyle(FsModuleStyle.Dark)
                countryDropdown.setupView(countryFieldConfig)

                // Example: if the saved code matches the third country (index 2), the selection
                // becomes 3. When a code is saved but matches no country, position 0, the blank
                // entry, is selected; when no code is saved, setSelection is not called.
                var selectedPosition = 0
                selectedCountryCode?.let { code ->
                    addressList.forEachIndexed { index, country ->
                        if (country.code == code)
                            selectedPosition = index + 1
                    }
                    countryDropdown.setSelection(selectedPosition)
                }
                return Unit
            }
            21 -> {
                val receiver = receiver as GetBurgerMenuUseCase
                val isChatAvailable = argument as Boolean
                val isUserCheckedIn = p as Boolean
                val settingsRepository = receiver.settingsRepository
                // Each settings emission is mapped through a dispatcher that wraps case 22, with
                // isChatAvailable captured as its receiver and isUserCheckedIn as its argument.
                return settingsRepository.settings.map(
                    MultiInterfaceDispatcher(SwitchLambda(22, isChatAvailable, isUserCheckedIn), 24)
                )
            }
            22 -> {
                val arg2 = receiver as Boolean
                val arg3 = argument as Boolean
                val p = p as RemoteSetting
                // The two captured booleans keep their order from case 21: the first becomes
                // isSignedIn and the second contactWroAvailable. Each URL is trimmed, and a null
                // URL becomes an empty string.
                return UiMenu(
                    shopUrl = p.shopUrl.orEmpty().trim(),
                    fitnessUrl = p.fitnessUrl.orEmpty().trim(),
                    welcomeBackUrl = p.welcomeBackUrl.orEmpty().trim(),
                    covid19Url = p.covid19Url.orEmpty().trim(),
                    isSignedIn = arg2,
                    contactWroAvailable = arg3
                )
            }
            23 -> {
                val receiver = receiver as GetChatMessagesUseCase
                val message = argument as ChatMessage
                val property = p as Property
                // The message date is shown relative to now: the same day gives a short time, the
                // next day gives the yesterday text (Yesterday when the text repository returns
                // empty), up to seven days from the message's day start gives the weekday name,
                // and anything later gives yyyy-MM-dd.
                val receivedMessageTime = DateTime(message.date)
                val nowTime = DateTime()
                val dateText = when {
                    DateUtil.isSameDay(receivedMessageTime, nowTime) -> receiver.dateTimeFormatter.formatWithFormatter(
                        receivedMessageTime,
                        DateTimeFormat.shortTime()
                    )
                    // Joda intervals include their start and exclude their end, and the same-day
                    // case is tested first. Example: a message sent Monday 22:00 shows its time
                    // all Monday, the yesterday text all Tuesday, the weekday name Wednesday
                    // through Sunday, and a full date from the next Monday on.
                    Interval(
                        receivedMessageTime.withTimeAtStartOfDay(),
                        receivedMessageTime.plusDays(2).withTimeAtStartOfDay()
                    ).contains(nowTime) -> receiver.textRepository.getText("global", "yesterday").ifEmpty { "Yesterday" }
                    Interval(
                        receivedMessageTime.withTimeAtStartOfDay(),
                        receivedMessageTime.plusDays(7).withTimeAtStartOfDay()
                    ).contains(nowTime) -> receiver.dateTimeFormatter.formatDateTime("EEEE", receivedMessageTime)
                    else -> receiver.dateTimeFormatter.formatDateTime("yyyy-MM-dd", receivedMessageTime)
                }
                // Two property codes are kept: propertyCode comes from the emitted property,
                // chatPropertyCode from the message itself; null property code and name become
                // empty strings.
                return UiChatMessage(
                    text = message.text,
                    propertyCode = property.mCode.orEmpty(),
                    chatPropertyCode = message.propertyCode,
                    date = dateText,
                    propertyName = property.mName.orEmpty()
                )
            }
            24 -> {
                val receiver = receiver as FragmentChatBinding
                val fragment = argument as ChatFragment
                val rating = p as Int
                // Only a positive rating is acted on: the rating bar is made unclickable so the
                // choice cannot change, and the value is sent to the view model as a string input.
                // A rating of 0 or less does nothing.
                if (rating > 0) {
                    receiver.surveyCard.ratingBar.setRatingClickable(false)
                    fragment.viewModel.inputSubject.onNext(OnRatingChangeInput(rating.toString()))
                }
                return Unit
            }
            25 -> {
                val extras = receiver as LinkedHashMap<String, String>
                val action = argument as OpenSurveyViewModelAction
                val reservations = p as List<DomainReservation>
                // Keeps only the reservations whose property code is one of the survey action's
                // property codes, in their original order.
                val filteredReservations = ArrayList<DomainReservation>()
                for (reservation in reservations) {
                    if (reservation.propertyCode in action.propertyCodes) filteredReservations.add(reservation)
                }
                // Phase is With: Stay if any kept reservation is checked in, pre-stay if some are
                // kept but none is checked in, and inspiration if none are kept. The captured map
                // is changed in place and that same map is returned.
                val phase = if (filteredReservations.none { it.isCheckedIn })
                    if (filteredReservations.isNotEmpty()) "pre-stay" else "inspiration"
                else "With: Stay"

                extras["Phase"] = phase
                return extras
            }
            26 -> {
                val receiver = receiver as Logger
                val tag = argument as ChatFsViewModel
                val messages = p as List<*>
                // Logs the emitted list, with the view model passed as the tag.
                receiver.logError(tag, "fail to load message $messages")
                return Unit
            }
            27 -> {
                val receiver = receiver as GetChatConversationsUseCase
                val conversations = argument as List<*>
                val chatAvailableReservations = p as List<*>
                // Loads the current user, moves the following steps onto the io scheduler, then
                // filters the captured conversations for that user through
                // ChatConversationsFunction; the emitted list in p is cast but plays no part in
                // the result.
                return receiver.getDomainUserUseCase.execute()
                    .observeOn(receiver.schedulersProvider.ioScheduler())
                    .map { user -> ChatConversationsFunction(conversations as List<Any>).getAvailableResidencesFunction(user as DomainUser) }
            }
            28 -> {
                val receiver = receiver as LoadCheckInDataUseCase
                val propertyCode = argument as String
                val uiReservation = p as UiReservation

                // Starts four lookups for the same property code: the property, the first user the
                // repository emits, the push token and chat availability. If the user stream
                // completes without emitting, toSingle makes its Single fail.
                val propertySingle = receiver.propertyRepository.getDomainProperty(propertyCode)
                val userSingle = receiver.userRepository.getUser().firstElement().toSingle()
                val pushTokenSingle = receiver.getPushTokenUseCase.execute()
                val chatAvailabilitySingle = receiver.isChatAvailableUseCase.getAvailabilityForProperty(propertyCode)

                // zip waits for all four Singles, so a failure in any one fails the whole result;
                // the combined UserAndPropertyData is then mapped through a dispatcher holding
                // this use case and the emitted reservation.
                return Single.zip(
                    propertySingle,
                    userSingle,
                    pushTokenSingle,
                    chatAvailabilitySingle,
                    Function4<DomainProperty, DomainUser, String, Boolean, UserAndPropertyData> { property, user, pushToken, isChatEnabled ->
                        UserAndPropertyData(user.email, user.phone, property, isChatEnabled, pushToken)
                    }
                ).map(DispatchingCallback(FlowLambdaDispatcher(receiver, uiReservation), 4))
            }
            else -> {
                // Here receiver is the check-in UI model and argument the request mapper; the
                // emitted CheckInRequestData supplies language, country code and title, and the
                // mapper's settings repository supplies the HotSOS code.
                val mapper = receiver as CheckInUiModel
                val checkInRequestMapper = argument as CheckInUiModelToCheckInRequestMapper
                val checkInRequestData = p as CheckInRequestData

                return checkInRequestMapper.settingsRepository.let { settingsRepository ->
                    val checkInUiModel = mapper
                    // With no check-in data the branch throws, so the stream running this step
                    // fails rather than emitting a request.
                    val checkInData = checkInUiModel.checkInData ?: throw Exception("Null checkInData in CheckInUiModel")
                    val isEmailEnabled = checkInUiModel.isEmailReminderEnabled
                    val selectedEta = checkInUiModel.selectedEta

                    CheckInRequest(
                        local = checkInRequestData.language,
                        email = checkInUiModel.emailAddress,
                        arrivalTime = selectedEta.formatted,
                        arrivalTimeKmp = selectedEta.formattedKmp,
                        noMarketing = checkInUiModel.marketingCommsOptOut,
                        flightNumber = checkInUiModel.flightNumber,
                        registrationCardText = ArrayList<String>().apply {
                            // In a Chinese locale the name line puts the surname first, elsewhere
                            // the given name first; missing reservation fields become empty
                            // strings.
                            add("Name: ${
                                if (isChineseLocale())
                                    "${checkInData.uiReservation?.surname.orEmpty()} ${checkInData.uiReservation?.name.orEmpty()}"
                                else
                                    "${checkInData.uiReservation?.name.orEmpty()} ${checkInData.uiReservation?.surname.orEmpty()}"
                            }")
                            // The arrival line joins the reservation's formatted arrival date with
                            // the formatted ETA the guest picked.
                            add("Arrival: ${checkInData.uiReservation?.arrivalDateFormatted.orEmpty()} ${selectedEta.formatted}")
                            add("Departure: ${checkInData.uiReservation?.departureDateFormatted.orEmpty()}")
                            add("Estimated Total: ${checkInData.uiReservation?.estimatedTotal.orEmpty()}")
                            // Add optional extra information
                            addAll(buildList {
                                // Each extra entry becomes one key: value line, in the map's
                                // iteration order, placed after the estimated total and before the
                                // registration card section.
                                for ((key, value) in checkInUiModel.regCardAdditionalInfo) {
                                    add("$key: $value")
                                }
                            })
                            // A blank line, a title and an underline separate the reservation
                            // summary from the registration card description; the terms text is
                            // appended last, and only when it is not empty.
                            add("")
                            add("Registration Card")
                            add("-----------------")
                            add(checkInUiModel.registrationCardDescription)
                            if (checkInUiModel.termAndConditionsText.isNotEmpty()) {
                                add(checkInUiModel.termAndConditionsText)
                            }
                        },
                        deviceToken = checkInData.pushToken,
                        deviceType = "android",
                        inChina = checkInData.isPropertyInChina,
                        app = "global",
                        billingInfo = "",
                        specialRequests = "Notifications\n-----------------\n" +
                            "Email: ${if (isEmailEnabled) "Yes - ${checkInUiModel.emailAddress}" else "No"}\n" +
                            "Push: Yes\n",
                        activityName = "mobilecheckin",
                        hotSosCode = settingsRepository.checkInHotSosCode,
                        sendPropertyToAM = checkInData.isActivityManagerEnabled,
                        notifyEmail = isEmailEnabled.toString(),
                        countryCode = checkInRequestData.countryCode,
                        title = checkInRequestData.title,
                        reservationId = checkInData.uiReservation?.confirmationNumber.orEmpty(),
                        lastName = checkInData.uiReservation?.surname.orEmpty(),
                        firstName = checkInData.uiReservation?.name.orEmpty(),
                        arrivalDate = checkInData.uiReservation?.arrivalDateFormatted.orEmpty(),
                        timezone = checkInData.uiReservation?.timezone.orEmpty(),
                        propertyCode = checkInData.propertyCode,
                        confirmationNumberWithPropertyCode = checkInData.uiReservation?.confirmationNumberWithPropertyCode.orEmpty(),
                        mobileKeyEnabled = checkInUiModel.isMobileKeyEnabledByGuest,
                        phoneNumber = checkInData.userPhoneNumber
                    )
                }
            }
        }
        // Only cases 0 and 5 reach this line; every other branch returns its own value.
        return Unit
    }
}
