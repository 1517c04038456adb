/*
 * Routes a caseIndex and three stored values (first, second, third) to one of many screen
 * composables, or to a step that maps data or updates state. A constructor fixes caseIndex and the
 * three values. Later, either the no-argument composable invoke or the two-argument invoke reads
 * caseIndex and casts the stored values to the types that case expects. Composable cases pass the
 * values straight to a screen function. Cases 8, 13, 14, 15 and 17 combine them with the two call
 * arguments to build UI models or to write MutableState. Case 14 creates a new instance with case
 * 13 and passes it to a view-model call as its result callback, so case 13 runs after case 14 has
 * set loading state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.amenitiesRequest.details.AmenityDetailsPageContent
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityList
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingContent
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingUiModel
import com.obvavan.mobile.features.eliteCard.eliteOffers.EliteOfferItem
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailsPageContent
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.drawShowMoreLess
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotel
import com.obvavan.mobile.features.hotel.domain.propertyCodes
import com.obvavan.mobile.features.ird.preference.PreferenceContent
import com.obvavan.mobile.features.profile.home.ProfileResidenceItem
import com.obvavan.mobile.features.profile.recyclerview.ProfileHomeSectionItem
import com.obvavan.mobile.features.profile.residenceNotificationSettings.ProfileResidenceNotificationSettingsScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.ResiPaymentErrorScreens
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ActivityDetails
import com.obvavan.mobile.features.residence.myfinance.presentation.components.DuesCard
import com.obvavan.mobile.features.residence.myfinance.presentation.components.FinanceDetailRow
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetailsSection
import com.obvavan.mobile.features.residence.notificationSettings.NotificationSettingsCallback
import com.obvavan.mobile.features.residence.notificationSettings.NotificationSettingsScreen
import com.obvavan.mobile.fragments.globalSettings.FeatureFlagContentUI
import com.obvavan.mobile.fragments.globalSettings.FeatureFlagItem
import com.obvavan.mobile.fragments.globalSettings.FeatureFlagUiCallbacks
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActionCallback
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsNavHost
import com.obvavan.mobile.fragments.spa.details.SpaTreatmentPageContent
import com.obvavan.mobile.fragments.spa.service.SpaServicePageContent
import com.obvavan.mobile.fragments.spa.service.showTreatmentCard
import com.obvavan.mobile.redesign.activityDetails.presentation.StatusBadge
import com.obvavan.mobile.widget.compose.FSCloseButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavHostController

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.domain.elite.EliteOffer
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.features.amenitiesRequest.details.UiAmenityDetailsPage
import com.obvavan.mobile.features.amenitiesRequest.list.UiAmenitiesList
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsUiModel
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityIcon
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityText
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelBasic
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelContact
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelDeveloperSite
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeatured
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeaturedAccommodations
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeaturedOffers
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelInfoPage
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelSectionHeader
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelTypedButton
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper
import com.obvavan.mobile.features.hotel.domain.model.UiFeaturedAccommodations
import com.obvavan.mobile.features.ird.preference.UiIrdPreferencePageContent
import com.obvavan.mobile.features.profile.home.UiProfileResidenceItem
import com.obvavan.mobile.features.profile.recyclerview.UiProfileHomeSection
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsUiState
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.home.domain.GetResidenceHomePageContent
import com.obvavan.mobile.features.residence.home.model.ResidenceHomePageContent
import com.obvavan.mobile.features.residence.itinerary.domain.GetResidenceItineraryPageContent
import com.obvavan.mobile.features.residence.itinerary.model.ResidenceItineraryPageContent
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.PaymentErrorContent
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.CallbackDispatcher
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetail
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsViewModel
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsViewModel
import com.obvavan.mobile.fragments.spa.details.UiSpaTreatmentPageContent
import com.obvavan.mobile.fragments.spa.service.UiSpaServiceModel
import com.obvavan.mobile.fragments.spa.service.UiSpaTreatmentModel
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.style.paintcode.icons.ContentIconType
import com.obvavan.style.paintcode.icons.InternalContentIconType

import kotlinx.coroutines.CoroutineScope

// Shared Function2 that runs one of several composable and mapping lambdas, chosen by caseIndex.
class ComposableLambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Both invoke methods branch on this value. Values 0 to 28 have branches here. Any other value
     * reaches the StatusBadge branch in the composable form and returns Unit in the Function2
     * form.
     */
    val caseIndex: Int
    /**
     * The three slots hold values of a different type in each case, and only the branch that reads
     * them gives them meaning. None of the fields is reassigned after construction, so an instance
     * always takes the same branch.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(ignored: Int, caseIndex: Int, first: Any?, second: Any?, third: Any?) {
        // Each slot is stored exactly as passed, so the caller must put values in the slot order
        // that the chosen case casts them from.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, caseIndex: Int, second: Any?, third: Any?) {
        // This stores the same way as the five-argument form, but first comes first in the
        // argument list. Case 14 uses this form, passing onResult, 13, uiState and hasError in
        // that order.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    // Always builds the delete-account landing case.
    constructor(second: List<*>?, first: Function0<*>?, third: Function0<*>?, ignored: Int) {
        // Every parameter here accepts null, but branch 4 casts all three to non-null types. A
        // null list or lambda therefore throws only when the composable runs, not here.
        this.caseIndex = 4
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * The composable cases: each casts first, second and third to fixed types, so the constructor
     * call that picked caseIndex must pass values of exactly those types in exactly those slots.
     * Values 0 to 28 without a composable body here run through the Function2 form below, and any
     * other value falls through to the StatusBadge branch.
     */
    @Composable
    operator fun invoke() {
        // A slot holding the wrong type, or holding null where a branch casts to a non-null type,
        // throws during composition rather than at construction.
        when (caseIndex) {
            // The offers list must be an ArrayList, not just any List, or the first cast fails.
            // The second list and the callback are passed through unchanged.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                AllOffersContent(first as ArrayList<EliteOffer>, second as List<Any>, third as ActivityActionCallback)
            }
            1 -> {
                // Titles come as an ArrayList. The pager state decides which tab is selected, and
                // the coroutine scope is only passed on to PagerScrollAction.
                val titles = first as ArrayList<*>
                val pagerState = second as PagerState
                val scope = third as CoroutineScope
                // Every title must be a String or the cast below throws. A tab counts as
                // selected when the pager's current page equals its index.
                titles.forEachIndexed { idx, value ->
                    val label = value as String
                    val isSelected = pagerState.currentPage == idx
                    // A new PagerScrollAction is built only when scope, pagerState or idx changed.
                    val onClick = remember(scope, pagerState, idx) { PagerScrollAction(scope, pagerState, idx) }
                    // The text slot builds a PagerTabLabel from the label, pager state and index,
                    // then calls it at once. For example, three titles give tabs with idx 0, 1 and
                    // 2, and on page 1 only the middle tab is selected.
                    Tab(selected = isSelected, onClick = onClick, text = { PagerTabLabel(label, pagerState, idx)() })
                }
            }
            2 -> {
                // The modifier, details model and action callback are passed by position, in that
                // order.
                AmenityDetailsPageContent(first as Modifier, second as UiAmenityDetailsPage, third as ActivityActionCallback)
            }
            3 -> {
                // Named arguments are used here, but the slots must still hold the modifier, the
                // state and the callback, in that order, when this case is built.
                AmenityList(modifier = first as Modifier, state = second as UiAmenitiesList, actionCallback = third as ActivityActionCallback)
            }
            4 -> {
                // The list goes to second and the proceed lambda to first, the order the
                // four-argument constructor stores them in.
                @Suppress("UNCHECKED_CAST")
                DeleteAccountLandingContent(
                    second as List<DeleteAccountLandingUiModel>,
                    first as () -> Unit,
                    third as () -> Unit,
                )
            }
            // Generics are erased, so the third-slot cast checks only that the value is a
            // no-argument function. Its return type is not verified.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                EliteOfferItem(first as Modifier, second as EliteOffer, third as () -> Unit)
            }
            6 -> {
                ItineraryYachtDetailsPageContent(first as Modifier, second as ItineraryDetailsUiModel, third as ActivityActionCallback)
            }
            7 -> {
                // The third slot must be a one-argument function. Erasure means the cast cannot
                // confirm that the parameter is a String.
                @Suppress("UNCHECKED_CAST")
                drawShowMoreLess(
                    first as UiItineraryToggleButton,
                    second as OnItemActionListener,
                    third as (String) -> Unit,
                )
            }
            // Cases 9, 26 and 28 share the shape modifier, page model, action callback. Only the
            // model type differs.
            9 -> {
                PreferenceContent(first as Modifier, second as UiIrdPreferencePageContent, third as ActivityActionCallback)
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                ProfileResidenceItem(first as Modifier, second as UiProfileResidenceItem, third as () -> Unit)
            }
            // This case takes an OnItemActionListener instead of an ActivityActionCallback.
            11 -> {
                ProfileHomeSectionItem(first as Modifier, second as UiProfileHomeSection, third as OnItemActionListener)
            }
            // Cases 12 and 23 cast the same three types but render different screens, so swapping
            // the index changes the screen shown without any cast failing.
            12 -> {
                ProfileResidenceNotificationSettingsScreen(
                    first as ResidenceNotificationSettingsViewModel,
                    second as TextRepository,
                    third as NotificationSettingsCallback,
                )
            }
            // The first slot holds a BoxScope extension composable that receives the text
            // repository. It runs inside the Box below, so it can use BoxScope modifiers such as
            // align.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val content = first as @Composable BoxScope.(TextRepository) -> Unit
                val textRepository = second as TextRepository
                @Suppress("UNCHECKED_CAST")
                val callback = third as () -> Unit
                // wrapContentSize lets the Box take its content's size. TopStart is the default
                // alignment for children that set none.
                Box(Modifier.wrapContentSize(), Alignment.TopStart) {
                    // The content is emitted before the close button. A Box draws later children
                    // on top, so the button sits above the content.
                    content(textRepository)
                    // The close button uses the same alignment as the Box.
                    FSCloseButton(Modifier.align(Alignment.TopStart), callback)
                }
            }
            18 -> {
                // The two lambdas are positional, so their order in the second and third slots
                // decides which one each parameter receives.
                @Suppress("UNCHECKED_CAST")
                ResiPaymentErrorScreens(first as PaymentErrorContent, second as () -> Unit, third as () -> Unit)
            }
            19 -> {
                // The first slot may hold null. That is the only nullable cast in this method.
                val uiContent = first as UiMyFinanceInformationContent?
                @Suppress("UNCHECKED_CAST")
                val allAccounts = second as List<HouseAccount>
                @Suppress("UNCHECKED_CAST")
                val onAccountSelected = third as Function1<Any, Unit>
                // verticalScroll lets the column scroll when there are many accounts.
                // windowInsetsPadding keeps content clear of the system bars, and the horizontal
                // padding adds the theme's screen margin inside the scrolled area.
                Column(
                    Modifier.fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .windowInsetsPadding(WindowInsets.systemBars)
                        .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                    Arrangement.Top,
                    Alignment.Start,
                ) {
                    Spacer(Modifier.height(FSTheme.FSDimens.padding.large))
                    // When uiContent is null, the header shows an empty string rather than
                    // failing.
                    val headerText = uiContent?.houseAccountDues ?: ""
                    Text(
                        headerText,
                        Modifier,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.FSTypography.titleMedium,
                    )
                    Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS))
                    // Each account gets one DuesCard followed by a spacer. An empty account list
                    // shows only the header and its spacers.
                    for (houseAccount in allAccounts) {
                        // An account with a null profile name shows the fixed fallback label.
                        val accountName = houseAccount.profileName ?: "Unknown Account"
                        // The click lambda for an account is rebuilt only when that account or
                        // onAccountSelected changed.
                        val onClick = remember(houseAccount, onAccountSelected) {
                            // CallbackDispatcher is built with 0, the account and the selection
                            // callback. Each card therefore gets its own click lambda tied to its
                            // own account.
                            CallbackDispatcher(0, houseAccount, onAccountSelected)
                        }
                        // Both content descriptions are fixed literals and are the same for every
                        // card.
                        DuesCard(text = accountName, contentDescriptionLeading = "profile", contentDescriptionTrailing = "chevron", onClick = onClick)
                        Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS))
                    }
                }
            }
            20 -> {
                // Two strings and a text style are passed through by position. Swapping the two
                // strings raises no error.
                FinanceDetailRow(first as String, second as String, third as TextStyle)
            }
            21 -> {
                // In cases 21 and 22 the Modifier is in the third slot, unlike most cases, where
                // it is in the first.
                ActivityDetails(first as Activity, second as UiMyFinanceInformationContent, third as Modifier)
            }
            22 -> {
                TransactionDetailsSection(first as TransactionDetail, second as UiMyFinanceInformationContent, third as Modifier)
            }
            23 -> {
                NotificationSettingsScreen(
                    first as ResidenceNotificationSettingsViewModel,
                    second as TextRepository,
                    third as NotificationSettingsCallback,
                )
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                FeatureFlagContentUI(first as Modifier, second as List<FeatureFlagItem>, third as FeatureFlagUiCallbacks)
            }
            25 -> {
                // A navigation controller, a view model and an action callback are handed to the
                // settings nav host unchanged.
                GlobalSettingsNavHost(first as NavHostController, second as GlobalSettingsViewModel, third as GlobalSettingsActionCallback)
            }
            26 -> {
                SpaTreatmentPageContent(first as Modifier, second as UiSpaTreatmentPageContent, third as ActivityActionCallback)
            }
            27 -> {
                // In this case the Modifier is in the second slot, between the model and the
                // callback.
                showTreatmentCard(first as UiSpaTreatmentModel, second as Modifier, third as ActivityActionCallback)
            }
            28 -> {
                SpaServicePageContent(first as Modifier, second as UiSpaServiceModel, third as ActivityActionCallback)
            }
            // These indices belong to the Function2 form, so composing them emits nothing.
            8, 13, 14, 15, 17 -> Unit
            else -> {
                // Any caseIndex outside 0 to 28 lands here. It needs a String, an SAIconColorType
                // and a Modifier, or the casts throw.
                StatusBadge(first as String, second as SAIconColorType, third as Modifier)
            }
        }
    }
    /**
     * The mapping cases (8, 13, 14, 15, 17): here p1 and p2 are the values the Rx or
     * view-model callback hands in.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts first, second and third to fixed types. A mismatch throws
        // ClassCastException here, when the lambda is invoked.
        return when (caseIndex) {
            // The three slots hold the use case, property and user, and p1 and p2 bring the stays
            // and the content. The result is a UiAboutHotelWrapper.
            8 -> {
                // Builds the "about hotel" list for a property.
                val loadPropertyUseCase = first as LoadPropertyUseCase
                val domainProperty = second as DomainProperty
                val domainUser = third as DomainUser
                // Erasure means this cast checks only that p1 is a List. A wrong element type
                // fails later, when the stays are read.
                val stayList = p1 as List<DomainStay>
                val propertyContent = p2 as PropertyContent
                // The mapper provides the text repository used for every label below, and the
                // accommodation mapper used further down.
                val hotelMapper = loadPropertyUseCase.mapper
                val uiList = ArrayList<UiAboutHotel>()
                val rt = hotelMapper.textRepository
                val btnBook = rt.getText("propertyDetail", "bookNow")
                val btnBookMessage = rt.getText("propertyDetail", "bookNowMessage")
                // Ownership controls the title, the book-now button, the contact call to action,
                // the contact row, the developer-site row and the residence-only info pages.
                val isMyProperty = domainUser.isPropertyOwned(domainProperty.propertyCode)
                // Owners see the localized residence title, and everyone else sees the property's
                // own title.
                val title = if (isMyProperty) rt.getText("propertyDetail", "residenceAt") else domainProperty.title
                // The my-property call to action appears only when the property code is not in
                // propertyCodes.
                val showMyPropertyCta = domainProperty.propertyCode !in propertyCodes
                // Book-now needs a MAKE_RESERVATION info page, and the user must not own the
                // property.
                val shouldShowBookNowBtn = domainProperty.hasInfoPageType(CardType.MAKE_RESERVATION) && !isMyProperty
                val contactText = rt.getText("propertyDetail", "contactUsCta")
                // The contact call to action needs a non-empty contact URL and a user who does not
                // own the property.
                val shouldShowContactCta = !isMyProperty && domainProperty.contactUsUrl.length > 0
                val backgroundImage = domainProperty.backgroundImage
                val propertyName = domainProperty.name
                val summary = domainProperty.summary
                // The property info button appears only when propertyLwc is present.
                val showPropertyInfoButton = propertyContent.propertyLwc != null
                val careInfoLabel = rt.getText("lwc", "propertyInfo")
                val infoPageIcon = InternalContentIconType.PropertyCareInfo
                // The basic header row is always added first, whatever the later branches do.
                uiList.add(
                    UiAboutHotelBasic(
                        "UiAboutHotelBasic", backgroundImage, propertyName, title, btnBook, summary, shouldShowBookNowBtn, showMyPropertyCta,
                        btnBookMessage, shouldShowContactCta, contactText, showPropertyInfoButton, careInfoLabel, infoPageIcon
                    )
                )
                val isMyProperty1 = domainUser.isPropertyOwned(domainProperty.propertyCode)
                // The contact row is added for properties that are not residences, or for owners.
                // A user who does not own a residence gets no contact row.
                if (!domainProperty.isResidenceProperty || isMyProperty1) {
                    val callText = rt.getText("propertyDetail", "call")
                    val directionsText = rt.getText("propertyDetail", "directions")
                    val emailText = rt.getText("propertyDetail", "email")
                    val chatText = rt.getText("propertyDetail", "chat")
                    val contactName = domainProperty.name
                    val phoneNum = domainProperty.phoneNumber
                    val emailAddr = domainProperty.email
                    val latitude = domainProperty.latitude
                    val longitude = domainProperty.longitude
                    val isChatAvailable = domainProperty.isChatAvailable
                    uiList.add(
                        UiAboutHotelContact(
                            "UiAboutHotelContact", callText, contactName, directionsText, chatText, emailText, phoneNum, emailAddr,
                            latitude, longitude, isChatAvailable
                        )
                    )
                }
                // The developer-site row needs a non-empty URL and a user who does not own the
                // property.
                val developerSiteHeader = if (domainProperty.developerSiteUrl.length > 0 && !isMyProperty1) {
                    val developerSiteMessage = rt.getText("propertyDetail", "developerSiteMessage")
                    val learnMoreCta = rt.getText("propertyDetail", "learnMoreCta")
                    UiAboutHotelDeveloperSite("UiDeveloperSite", developerSiteMessage, learnMoreCta)
                } else null
                if (developerSiteHeader != null) {
                    uiList.add(developerSiteHeader)
                }
                // A user who does not own a residence gets only the rows built so far: the basic
                // header and, if present, the developer site. Featured, accommodation, offer, info
                // page and amenity rows are skipped.
                if (domainProperty.isResidenceProperty && !isMyProperty1) {
                    UiAboutHotelWrapper(domainProperty, propertyContent, stayList, uiList)
                } else {
                    val hotel = propertyContent.hotel
                    if (hotel != null) {
                        // The property's time zone is parsed and passed to topFeatured. A null
                        // result from topFeatured adds no featured rows.
                        val zone = DateUtil.parseZone(domainProperty.timeZone)
                        hotel.topFeatured(zone)?.forEachIndexed { i, featured ->
                            val id = "UiAboutHotelFeatured ${i}"
                            uiList.add(UiAboutHotelFeatured(id, featured))
                        }
                    }
                    val featuredAccommodations = propertyContent.featuredAccommodations
                    val accommodationRows = ArrayList<UiAboutHotel>()
                    // The accommodations block is added whole or not at all: a header, the mapped
                    // list and an all-accommodations button. A null or empty list adds none of
                    // them.
                    if (featuredAccommodations != null && !featuredAccommodations.isEmpty()) {
                        val accommodationsText = rt.getText("propertyDetail", "accommodations")
                        accommodationRows.add(UiAboutHotelSectionHeader("UiAboutHotelAccommodationTextSectionHeader", accommodationsText))
                        val accommodations = hotelMapper.toUiFeaturedAccommodationMapper.map(featuredAccommodations)
                        accommodationRows.add(UiAboutHotelFeaturedAccommodations(featuredAccommodations = accommodations))
                        val allAccommodationsText = rt.getText("propertyDetail", "allAccommodationsCTA")
                        val row = RecyclerViewType.AccommodationsTypeButton
                        accommodationRows.add(UiAboutHotelTypedButton("UiAboutHotelAccommodationTypedButton", allAccommodationsText, row))
                    }
                    uiList.addAll(accommodationRows)
                    val featuredOffer = propertyContent.featuredOffer
                    // A featured offer row needs both the offer content and an OFFERS info page
                    // type.
                    val featuredOffers = if (featuredOffer != null && domainProperty.hasInfoPageType(CardType.OFFERS)) {
                        val btnOffers = rt.getText("propertyDetail", "detailsCTA")
                        // A missing title or description becomes an empty string, so the row is
                        // still built.
                        val offerTitle = featuredOffer.title.orEmpty()
                        val offerText = featuredOffer.textContent?.description.orEmpty()
                        UiAboutHotelFeaturedOffers("UiAboutHotelFeaturedOffers", offerTitle, offerText, btnOffers)
                    } else null
                    // The OFFERS info-page rule below reads this flag. When a featured offer row
                    // was added, OFFERS info pages are dropped.
                    val hasFeaturedOffers = if (featuredOffers != null) {
                        uiList.add(featuredOffers)
                        true
                    } else {
                        false
                    }
                    val infoPageRows = ArrayList<UiAboutHotel>()
                    val btnInfoPageDetails = rt.getText("propertyDetail", "detailsCTA")
                    // Info pages keep their original index in the id even when earlier pages are
                    // skipped, so ids can have gaps. For example, keeping pages 0 and 2 gives
                    // "UiAboutHotelInfoPage 0" and "UiAboutHotelInfoPage 2".
                    domainProperty.infoPages.forEachIndexed { index, domainPropertyInfoPage ->
                        val shouldAdd = when {
                            // A page with a non-empty external app link is always left out,
                            // whatever its type.
                            domainPropertyInfoPage.externalAppLink.length > 0 -> false
                            else -> when (domainPropertyInfoPage.type) {
                                CardType.OFFERS -> !hasFeaturedOffers
                                // REQUESTS pages appear only when at least one stay is in house.
                                // An empty stay list hides them.
                                CardType.REQUESTS -> stayList.any { it.isInHouse }
                                // Residence pages appear only for owners. Link-type pages always
                                // appear, and any type not listed is dropped.
                                CardType.MY_RESIDENCE_DEEP_LINK, CardType.RESIDENCE_INFORMATION -> isMyProperty1
                                CardType.DEEP_LINK, CardType.URL_TYPE, CardType.URL_NO_NAVIGATION_TYPE -> true
                                else -> false
                            }
                        }
                        if (shouldAdd) {
                            val id = "UiAboutHotelInfoPage ${index}"
                            infoPageRows.add(
                                UiAboutHotelInfoPage(
                                    id, domainPropertyInfoPage.title, btnInfoPageDetails, domainPropertyInfoPage.contentUrl,
                                    domainPropertyInfoPage.type
                                )
                            )
                        }
                    }
                    uiList.addAll(infoPageRows)
                    val amenityRows = ArrayList<UiAboutHotel>()
                    // Standalone residences build their amenities from dining, spa and hotel
                    // amenities, in that order. All other properties ask propertyContent, telling
                    // it whether irdPropertyCode is non-empty.
                    val amenities = if (domainProperty.isResidenceProperty && domainProperty.isStandalone) {
                        val residenceAmenities = ArrayList<Amenity>()
                        if (propertyContent.dining != null) {
                            // Dining and spa entries are added only when those content sections
                            // are non-null.
                            residenceAmenities.add(Amenity("dining", rt.getText("fstHotelInfo", "dining"), ContentIconType.Dining, null, null))
                        }
                        if (propertyContent.spa != null) {
                            residenceAmenities.add(Amenity("spa", rt.getText("fstHotelInfo", "spa"), ContentIconType.Spa, null, null))
                        }
                        val hotelAmenities = propertyContent.hotel?.amenities
                        if (hotelAmenities != null && !hotelAmenities.isEmpty()) {
                            residenceAmenities.addAll(hotelAmenities)
                        }
                        residenceAmenities
                    } else {
                        propertyContent.getAllAmenities(rt, domainProperty.irdPropertyCode.length > 0)
                    }
                    val amenityItems = ArrayList<UiAboutHotel>()
                    // A null amenity list leaves no items. Each amenity becomes a text row when
                    // its icon is null and an icon row otherwise, with the index in the id.
                    amenities?.forEachIndexed { index, amenity ->
                        if (amenity.icon == null) {
                            amenityItems.add(UiAboutHotelAmenityText("UiAboutHotelAmenityText ${index}", amenity))
                        } else {
                            amenityItems.add(UiAboutHotelAmenityIcon("UiAboutHotelAmenityIcon ${index}", amenity))
                        }
                    }
                    amenityRows.addAll(amenityItems)
                    if (propertyContent.isSHCEnabled()) {
                        // The experiences row goes at index 2 when more than two rows exist, and
                        // at the top otherwise. For example, 5 rows put it third, while 2 rows put
                        // it first.
                        val insetIndex = if (amenityRows.size > 2) 2 else 0
                        val amenity = Amenity("experiences", rt.getText("seamlessArrival", "experiencesTitle"), ContentIconType.OutdoorExperience)
                        amenityRows.add(insetIndex, UiAboutHotelAmenityIcon("UiAboutHotelAmenityIcon - experiences", amenity))
                    }
                    // The residence link row needs the feature enabled, a property that is not a
                    // residence, and a non-empty residence code. It is appended after the other
                    // amenities.
                    if (domainProperty.isLinkResidenceEnabled && !domainProperty.isResidenceProperty && domainProperty.residenceCode.length > 0) {
                        val amenity = Amenity("residence", rt.getText("propertyDetail", "residences"), ContentIconType.Residence)
                        amenityRows.add(UiAboutHotelAmenityIcon("UiAboutHotelAmenityIcon - residence", amenity))
                    }
                    if (domainProperty.isPrivateRetreat) {
                        val amenity = Amenity("privateRetreat", rt.getText("privateRetreats", "privateRetreatAmenityText"), ContentIconType.PrivateRetreats)
                        amenityRows.add(UiAboutHotelAmenityIcon("UiAboutHotelAmenityIcon - privateRetreat", amenity))
                    }
                    // The header is added only when some amenity row exists. Index 0 places it
                    // above the experiences row even when that row was inserted at 0.
                    if (!amenityRows.isEmpty()) {
                        amenityRows.add(0, UiAboutHotelSectionHeader("UiAboutHotelSectionHeader", rt.getText("fstHotelInfo", "amenitiesTitle")))
                    }
                    uiList.addAll(amenityRows)
                    // Both branches return a wrapper around the same inputs, differing only in
                    // which rows the list holds.
                    UiAboutHotelWrapper(domainProperty, propertyContent, stayList, uiList)
                }
            }
            // p1 is a success flag and p2 an optional message, as delivered by the optOut callback
            // set up in case 14. The first slot holds the caller's result callback.
            13 -> {
                val onResult = first as Function2<Any?, Any?, Any?>
                val uiState = second as MutableState<Any?>
                val hasError = third as MutableState<Boolean>
                val isSuccess = p1 as Boolean
                val message = p2 as String?
                if (!isSuccess) {
                    // On failure, uiState holds an Error, and a null message becomes the fixed
                    // fallback text.
                    uiState.value = EmergencyCommunicationsUiState.Error(Throwable(message ?: "An error occurred."))
                    hasError.value = true
                } else {
                    // On success, uiState is cleared to null rather than set to a success state,
                    // and the error flag is reset.
                    uiState.value = null
                    hasError.value = false
                }
                // onResult runs only after both states are written. It receives the original flag
                // and message, including a null message rather than the fallback text.
                onResult.invoke(isSuccess, message)
                Unit
            }
            14 -> {
                val emergencyCommunicationsViewModel = first as EmergencyCommunicationsViewModel
                val uiState = second as MutableState<Any?>
                val hasError = third as MutableState<Boolean>
                // p1 is the owned property id to opt out, and p2 is the callback that case 13
                // calls once the result arrives.
                val propertyOwnedId = p1 as String
                val onResult = p2 as Function2<*, *, *>
                // Loading is set and the error flag cleared before the request starts, so the
                // state shows loading until case 13 replaces it.
                uiState.value = EmergencyCommunicationsUiState.Loading
                hasError.value = false
                // The four-argument constructor puts onResult in the first slot and the two states
                // in the second and third, which matches the casts in case 13.
                val dispatcher = ComposableLambdaDispatcher(onResult, 13, uiState, hasError)
                // The view-model callback passes both values to case 13 unchanged.
                emergencyCommunicationsViewModel.optOut(propertyOwnedId) { ok, text -> dispatcher.invoke(ok, text) }
                Unit
            }
            15 -> {
                // The first slot is only type-checked. The page content comes from the second and
                // third slots and the two call arguments.
                first as GetResidenceHomePageContent
                val ownedPropertyId = second as String
                val propertyCode = third as String
                val aboutHotelWrapper = p1 as UiAboutHotelWrapper
                val owned = p2 as DomainUser
                val ownedProperty =
                    owned.ownedProperties.firstOrNull { it.propertyCode == propertyCode && it.propertyOwnedId == ownedPropertyId }
                val homePropertyCode = aboutHotelWrapper.property.propertyCode
                val backgroundImage = aboutHotelWrapper.property.backgroundImage
                val property = aboutHotelWrapper.property
                val propertyContent = aboutHotelWrapper.propertyContent
                val firstName = owned.firstName
                val unitNumber = ownedProperty?.unitNumber.orEmpty()
                val propertyName = ownedProperty?.propertyName.orEmpty()
                val propertyCodeMaster = ownedProperty?.propertyCodeMaster.orEmpty()
                val customerType = ownedProperty?.customerType.orEmpty()
                val emptyItems = emptyList<Nothing>()
                val mcmProperty = MCMProperty()
                // Only the name, codes, ids, user, image, property and content come from inputs.
                // Every other argument is a fixed literal or an empty list, with true as the first
                // argument and a new MCMProperty.
                ResidenceHomePageContent(
                    true, firstName, homePropertyCode, ownedPropertyId, unitNumber, propertyName, owned,
                    backgroundImage, false, false, false, false, false, false, emptyItems, 0, property, propertyContent, 0, 0, 0, 0, false,
                    emptyItems, propertyCodeMaster, customerType, mcmProperty, false, false, null
                )
            }
            17 -> {
                // As in case 15, the first slot is only type-checked, and the owned property is
                // found by the same code-and-id match.
                first as GetResidenceItineraryPageContent
                val ownedPropertyId = second as String
                val propertyCode = third as String
                val aboutHotelWrapper = p1 as UiAboutHotelWrapper
                val user = p2 as DomainUser
                val domainPropertyOwned =
                    user.ownedProperties.firstOrNull { it.propertyCode == propertyCode && it.propertyOwnedId == ownedPropertyId }
                // With no matching owned property, the master code and unit number become empty
                // strings.
                val propertyCodeMaster = domainPropertyOwned?.propertyCodeMaster.orEmpty()
                val property = aboutHotelWrapper.property
                val unitNumber = domainPropertyOwned?.unitNumber.orEmpty()
                val emptyItems = emptyList<Nothing>()
                val mcmProperty = MCMProperty()
                // The item list is empty, the fourth argument is an empty string, and a new
                // MCMProperty is passed.
                ResidenceItineraryPageContent(propertyCodeMaster, property, emptyItems, "", unitNumber, mcmProperty)
            }
            else -> Unit
        }
    }
}
