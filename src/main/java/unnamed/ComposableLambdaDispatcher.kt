package unnamed

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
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
import com.obvavan.mobile.features.amenitiesRequest.details.AmenityDetailsPageKt
import com.obvavan.mobile.features.amenitiesRequest.details.UiAmenityDetailsPage
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityListPageKt
import com.obvavan.mobile.features.amenitiesRequest.list.UiAmenitiesList
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingScreenKt
import com.obvavan.mobile.features.eliteCard.eliteOffers.EliteOfferKt
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsUiModel
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailsPageKt
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryShowMoreLessKt
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.features.hotel.domain.HotelToUiHotelMapperKt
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
import com.obvavan.mobile.features.ird.preference.IrdPreferencePageKt
import com.obvavan.mobile.features.ird.preference.UiIrdPreferencePageContent
import com.obvavan.mobile.features.profile.home.ProfileResidenceItemKt
import com.obvavan.mobile.features.profile.home.UiProfileResidenceItem
import com.obvavan.mobile.features.profile.recyclerview.ProfileHomeSectionItemKt
import com.obvavan.mobile.features.profile.recyclerview.UiProfileHomeSection
import com.obvavan.mobile.features.profile.residenceNotificationSettings.`ProfileResidenceNotificationSettingsFragment$onCreateView$1$1$1$1`
import com.obvavan.mobile.features.profile.residenceNotificationSettings.ProfileResidenceNotificationSettingsScreenKt
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyBroadcastHomePageScreenKt
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsUiState
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.home.domain.GetResidenceHomePageContent
import com.obvavan.mobile.features.residence.home.model.ResidenceHomePageContent
import com.obvavan.mobile.features.residence.itinerary.domain.GetResidenceItineraryPageContent
import com.obvavan.mobile.features.residence.itinerary.model.ResidenceItineraryPageContent
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.PaymentErrorContent
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.ResiPaymentErrorScreensKt
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.CallbackDispatcher
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ChildTransactionSectionKt
import com.obvavan.mobile.features.residence.myfinance.presentation.components.DuesCardKt
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetail
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetailsSectionKt
import com.obvavan.mobile.features.residence.notificationSettings.`ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1`
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsScreenKt
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsViewModel
import com.obvavan.mobile.fragments.globalSettings.FeatureFlagComposableKt
import com.obvavan.mobile.fragments.globalSettings.`FeatureFlagComposableKt$FeatureFlagUI$2$1`
import com.obvavan.mobile.fragments.globalSettings.`GlobalSettingsActivity$onCreate$1$1$1`
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActivityKt
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsViewModel
import com.obvavan.mobile.fragments.spa.details.SpaTreatmentPageKt
import com.obvavan.mobile.fragments.spa.details.UiSpaTreatmentPageContent
import com.obvavan.mobile.fragments.spa.service.`SpaServiceComposeFragment$onCreateView$1$1$1$1`
import com.obvavan.mobile.fragments.spa.service.SpaServicePageKt
import com.obvavan.mobile.fragments.spa.service.UiSpaServiceModel
import com.obvavan.mobile.fragments.spa.service.UiSpaTreatmentModel
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsScreenKt
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSCloseButtonKt
import com.obvavan.style.paintcode.icons.ContentIconType
import com.obvavan.style.paintcode.icons.InternalContentIconType

import kotlinx.coroutines.CoroutineScope

// Shared Function2 that runs one of several composable and mapping lambdas, chosen by caseIndex.
class ComposableLambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * caseIndex never changes after construction. Values 0 to 28 have their own branches, and any
     * other value falls through to the StatusBadge branch.
     */
    val caseIndex: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(ignored: Int, caseIndex: Int, first: Any?, second: Any?, third: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Note the order: first comes before caseIndex here. This is the form case 14 uses to build
     * its case-13 callback.
     */
    constructor(first: Any?, caseIndex: Int, second: Any?, third: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    // Always builds the delete-account landing case.
    constructor(second: List<*>?, first: Function0<*>?, third: Function0<*>?, ignored: Int) {
        // This constructor fixes caseIndex at 4. The reasons list goes to second and the header
        // lambda to first, which is the order case 4 casts them back in.
        this.caseIndex = 4
        this.second = second
        this.first = first
        this.third = third
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is read once per invoke and compared by identity in cases 1 and 19. When the value
        // read back is this same object, a new click lambda is created.
        val emptyMarker = Composer.Companion.b
        // Each branch casts first, second and third to fixed types, so the constructor call that
        // picked caseIndex must pass values of exactly those types in exactly those slots. A
        // mismatch throws ClassCastException here, when the lambda is invoked. In the composable
        // branches p1 must be a Composer and p2 an Int. Where p2 is only cast, the cast checks its
        // type and the value is not used.
        return when (caseIndex) {
            0 -> {
                val offersAndExpiries = first as ArrayList<Any>
                val propertyCodes = second as List<String>
                val actions = third as ActivityActionCallback
                val composer = p1 as Composer
                p2 as Int
                EliteOffersScreenKt.AllOffersContent(offersAndExpiries, propertyCodes, actions, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            1 -> {
                val titles = first as ArrayList<*>
                val pagerState = second as PagerState
                val scope = third as CoroutineScope
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and composer.B() returns true, no tabs are
                // emitted on this call. The same check guards cases 16 and 19.
                if (((p2 as Int) and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    // Every title must be a String or the cast below throws. A tab counts as
                    // selected when pagerState.j() equals its index.
                    titles.forEachIndexed { idx, value ->
                        val label = value as String
                        val isSelected = pagerState.j() == idx
                        val impl = composer as ComposerImpl
                        val changed = impl.h(scope) or impl.f(pagerState) or impl.d(idx)
                        var onClick = impl.K()
                        // A new PagerScrollAction is built only when scope, pagerState or idx
                        // changed, or the value read back is emptyMarker. Otherwise the earlier
                        // instance is reused.
                        if (changed || onClick === emptyMarker) {
                            onClick = PagerScrollAction(scope, pagerState, idx)
                            impl.g0(onClick)
                        }
                        TabKt.b(
                            isSelected, onClick as Function0<Unit>, null, false,
                            ComposableLambdaKt.b(1013099770, PagerTabLabel(label, pagerState, idx), impl), null, 0L, 0L, null,
                            impl, 24576, 492
                        )
                    }
                }
                Unit
            }
            2 -> {
                val modifier = first as Modifier
                val listPage = second as UiAmenityDetailsPage
                val actions = third as ActivityActionCallback
                val composer = p1 as Composer
                p2 as Int
                AmenityDetailsPageKt.AmenityDetailsContentList(modifier, listPage, actions, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            3 -> {
                val modifier = first as Modifier
                val dataList = second as UiAmenitiesList
                val actions = third as ActivityActionCallback
                val composer = p1 as Composer
                p2 as Int
                AmenityListPageKt.AmenityList(modifier, dataList, actions, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            4 -> {
                // The list may hold null entries, as the cast allows.
                val deleteAccountReasons = second as List<String?>
                val reasonsHeaderText = first as Function0<Unit>
                val sheetFooterCtaAction = third as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                DeleteAccountLandingScreenKt.DeleteAccountLandingContent(deleteAccountReasons, reasonsHeaderText, sheetFooterCtaAction, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            5 -> {
                val modifier = first as Modifier
                val offer = second as EliteOffer
                val onClick = third as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                EliteOfferKt.EliteOfferItem(modifier, offer, onClick, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            6 -> {
                val modifier = first as Modifier
                val model = second as ItineraryDetailsUiModel
                val actions = third as ActivityActionCallback
                val composer = p1 as Composer
                p2 as Int
                ItineraryYachtDetailsPageKt.ItineraryYachtDetailsPageContent(modifier, model, actions, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            7 -> {
                val model = first as UiItineraryToggleButton
                val itemActionListener = second as OnItemActionListener
                val sendAction = third as Function1<Any, Unit>
                val composer = p1 as Composer
                p2 as Int
                ItineraryShowMoreLessKt.ItineraryShowMoreLess(model, itemActionListener, sendAction, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            8 -> {
                // Builds the "about hotel" list for a property.
                val loadPropertyUseCase = first as LoadPropertyUseCase
                val domainProperty = second as DomainProperty
                val domainUser = third as DomainUser
                val stayList = p1 as List<DomainStay>
                val propertyContent = p2 as PropertyContent
                val hotelMapper = loadPropertyUseCase.hotelMapper
                val uiList = ArrayList<Any>()
                val rt = hotelMapper.textRepository
                val btnBook = rt.getText("propertyDetail", "bookNow")
                val btnBookMessage = rt.getText("propertyDetail", "bookNowMessage")
                val isMyProperty = domainUser.isPropertyOwned(domainProperty.propertyCode)
                // Owners see the "residenceAt" text as the title instead of the property's own
                // title.
                val title = if (isMyProperty) rt.getText("propertyDetail", "residenceAt") else domainProperty.title
                // The my-property call to action is shown only for codes that are not in
                // HotelToUiHotelMapperKt.propertyCodes.
                val showMyPropertyCta = domainProperty.propertyCode !in HotelToUiHotelMapperKt.propertyCodes
                // Book-now needs a MAKE_RESERVATION info page and is never offered to an owner.
                val shouldShowBookNowBtn = domainProperty.hasInfoPageType(CardType.MAKE_RESERVATION) && !isMyProperty
                val contactText = rt.getText("propertyDetail", "contactUsCta")
                val shouldShowContactCta = !isMyProperty && domainProperty.contactUsUrl.length > 0
                val backgroundImage = domainProperty.backgroundImage
                val propertyName = domainProperty.name
                val summary = domainProperty.summary
                val showPropertyInfoButton = propertyContent.propertyLwc != null
                val careInfoLabel = rt.getText("lwc", "propertyInfo")
                val infoPageIcon = InternalContentIconType.PropertyCareInfo
                uiList.add(
                    UiAboutHotelBasic(
                        backgroundImage, propertyName, title, btnBook, summary, shouldShowBookNowBtn, showMyPropertyCta,
                        btnBookMessage, shouldShowContactCta, contactText, showPropertyInfoButton, careInfoLabel
                    )
                )
                // This is the same ownership check as isMyProperty, computed again. Both give the
                // same answer for the same user and property code.
                val isMyProperty1 = domainUser.isPropertyOwned(domainProperty.propertyCode)
                // The contact row is left out only for residence properties the user does not own.
                // Hotels always get it, and so do owned residences.
                if (!domainProperty.isResidenceProperty() || isMyProperty1) {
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
                            callText, contactName, directionsText, chatText, emailText, phoneNum, emailAddr,
                            latitude, longitude, isChatAvailable
                        )
                    )
                }
                // The developer-site row needs a non-empty URL and is hidden from owners, the same
                // condition that hides book-now and contact for owners.
                val developerSiteHeader = if (domainProperty.developerSiteUrl.length > 0 && !isMyProperty1) {
                    val developerSiteMessage = rt.getText("propertyDetail", "developerSiteMessage")
                    val learnMoreCta = rt.getText("propertyDetail", "learnMoreCta")
                    UiAboutHotelDeveloperSite(developerSiteMessage, learnMoreCta)
                } else null
                if (developerSiteHeader != null) {
                    uiList.add(developerSiteHeader)
                }
                // For a residence the user does not own, the wrapper is returned here with no
                // featured, accommodation, offer, info-page or amenity rows. The contact block was
                // also skipped above in this case, so uiList holds the basic row and at most the
                // developer-site row.
                if (domainProperty.isResidenceProperty() && !isMyProperty1) {
                    UiAboutHotelWrapper(domainProperty, propertyContent, stayList, uiList)
                } else {
                    val hotel = propertyContent.hotel
                    if (hotel != null) {
                        val zone = DateUtil.parseZone(domainProperty.timeZone)
                        // Featured items are read in the property's own time zone. If topFeatured
                        // returns null, no featured rows are added.
                        hotel.topFeatured(zone)?.forEachIndexed { i, featured ->
                            val id = "UiAboutHotelFeatured ${i}"
                            uiList.add(UiAboutHotelFeatured(id, featured))
                        }
                    }
                    val featuredAccommodations = propertyContent.featuredAccommodations
                    val accommodationRows = ArrayList<Any>()
                    // A null or empty list adds nothing. Otherwise the header, the accommodation
                    // carousel and the all-accommodations button are always added together, in
                    // that order.
                    if (featuredAccommodations != null && !featuredAccommodations.isEmpty()) {
                        val accommodationsText = rt.getText("propertyDetail", "accommodations")
                        accommodationRows.add(UiAboutHotelSectionHeader("UiAboutHotelAccommodationTextSectionHeader", accommodationsText))
                        val accommodationMapper = hotelMapper.featuredAccommodationMapper
                        val accommodations = featuredAccommodations.map {
                            UiFeaturedAccommodations(
                                it.accommodationItem?.id.orEmpty(), it.title.orEmpty(), it.accommodationItem?.title.orEmpty(),
                                accommodationMapper.baseImageUrl + it.accommodationItem?.images?.firstOrNull()?.asset?.url
                            )
                        }
                        accommodationRows.add(UiAboutHotelFeaturedAccommodations(accommodations))
                        val allAccommodationsText = rt.getText("propertyDetail", "allAccommodationsCTA")
                        val row = RecyclerViewType.AccommodationsTypeButton
                        accommodationRows.add(UiAboutHotelTypedButton("UiAboutHotelAccommodationTypedButton", allAccommodationsText, row))
                    }
                    // Section order in uiList is fixed: basic, contact, developer site, featured,
                    // accommodations, featured offer, info pages, amenities.
                    uiList.addAll(accommodationRows)
                    val featuredOffer = propertyContent.featuredOffer
                    // The featured offer appears only when content has one and the property has an
                    // OFFERS info page. When it does, OFFERS info pages are dropped further down
                    // so the offer is not listed twice.
                    val featuredOffers = if (featuredOffer != null && domainProperty.hasInfoPageType(CardType.OFFERS)) {
                        val btnOffers = rt.getText("propertyDetail", "detailsCTA")
                        val offerTitle = featuredOffer.title.orEmpty()
                        val offerText = featuredOffer.textContent?.description.orEmpty()
                        UiAboutHotelFeaturedOffers(offerTitle, offerText, btnOffers)
                    } else null
                    val hasFeaturedOffers = if (featuredOffers != null) {
                        uiList.add(featuredOffers)
                        true
                    } else {
                        false
                    }
                    val infoPageRows = ArrayList<Any>()
                    val btnInfoPageDetails = rt.getText("propertyDetail", "detailsCTA")
                    domainProperty.infoPages.forEachIndexed { index, domainPropertyInfoPage ->
                        val shouldAdd = when {
                            // A page with any external app link is excluded whatever its type.
                            domainPropertyInfoPage.externalAppLink.length > 0 -> false
                            else -> when (domainPropertyInfoPage.type) {
                                // This relies on hasFeaturedOffers being computed before the
                                // info-page loop. Moving the offers block below the loop would
                                // show both the card and the OFFERS page.
                                CardType.OFFERS -> !hasFeaturedOffers
                                // REQUESTS pages appear only while at least one stay is in house.
                                // An empty stayList hides them.
                                CardType.REQUESTS -> stayList.any { it.isInHouse() }
                                // Residence pages are listed only for owners. Link-type pages are
                                // always listed, and every other type is dropped.
                                CardType.MY_RESIDENCE_DEEP_LINK, CardType.RESIDENCE_INFORMATION -> isMyProperty1
                                CardType.DEEP_LINK, CardType.URL_TYPE, CardType.URL_NO_NAVIGATION_TYPE -> true
                                else -> false
                            }
                        }
                        if (shouldAdd) {
                            // The id uses the position in the full infoPages list, not in the
                            // filtered rows, so skipped pages leave gaps. If only pages 0 and 2
                            // qualify, the ids are "UiAboutHotelInfoPage 0" and
                            // "UiAboutHotelInfoPage 2".
                            val id = "UiAboutHotelInfoPage ${index}"
                            infoPageRows.add(
                                UiAboutHotelInfoPage(
                                    id, domainPropertyInfoPage.type, domainPropertyInfoPage.title, btnInfoPageDetails,
                                    domainPropertyInfoPage.contentUrl
                                )
                            )
                        }
                    }
                    uiList.addAll(infoPageRows)
                    val amenityRows = ArrayList<Any>()
                    // A standalone residence builds its amenity list by hand: dining if content
                    // has dining, spa if it has spa, then any hotel amenities. Each is added only
                    // when present, so the list may be empty. All other properties use
                    // getAllAmenities.
                    val amenities = if (domainProperty.isResidenceProperty() && domainProperty.isStandalone) {
                        val residenceAmenities = ArrayList<Amenity>()
                        if (propertyContent.dining != null) {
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
                        // The flag passed is true only when the property has a non-empty IRD code.
                        propertyContent.getAllAmenities(rt, domainProperty.irdPropertyCode.length > 0)
                    }
                    val amenityItems = ArrayList<Any>()
                    // Amenities without an icon become text rows and those with one become icon
                    // rows. Ids carry the amenity's index, for example "UiAboutHotelAmenityIcon
                    // 3".
                    amenities?.forEachIndexed { index, amenity ->
                        if (amenity.icon == null) {
                            amenityItems.add(UiAboutHotelAmenityText("UiAboutHotelAmenityText ${index}", amenity))
                        } else {
                            amenityItems.add(UiAboutHotelAmenityIcon("UiAboutHotelAmenityIcon ${index}", amenity))
                        }
                    }
                    amenityRows.addAll(amenityItems)
                    if (propertyContent.isSHCEnabled) {
                        // The experiences tile goes in at index 2 only when there are already more
                        // than two amenity rows. Otherwise it goes first. For example, 5 rows put
                        // it third, but exactly 2 rows put it at index 0. The index counts amenity
                        // rows only, because the section header is added later.
                        val insetIndex = if (amenityRows.size > 2) 2 else 0
                        val amenity = Amenity("experiences", rt.getText("seamlessArrival", "experiencesTitle"), ContentIconType.OutdoorExperience)
                        amenityRows.add(insetIndex, UiAboutHotelAmenityIcon("UiAboutHotelAmenityIcon - experiences", amenity))
                    }
                    // The residence tile is for hotels with linking enabled and a non-empty
                    // residence code. It is never added to a residence property itself.
                    if (domainProperty.isLinkResidenceEnabled && !domainProperty.isResidenceProperty() && domainProperty.residenceCode.length > 0) {
                        val amenity = Amenity("residence", rt.getText("propertyDetail", "residences"), ContentIconType.Residences)
                        amenityRows.add(UiAboutHotelAmenityIcon("UiAboutHotelAmenityIcon - residence", amenity))
                    }
                    if (domainProperty.isPrivateRetreat()) {
                        val amenity = Amenity("privateRetreat", rt.getText("privateRetreats", "privateRetreatAmenityText"), ContentIconType.PrivateRetreats)
                        amenityRows.add(UiAboutHotelAmenityIcon("UiAboutHotelAmenityIcon - privateRetreat", amenity))
                    }
                    // The header is inserted last so the experiences index above is measured
                    // without it. It is added only when at least one amenity, experiences,
                    // residence or private-retreat row exists, so an empty section gets no header.
                    if (!amenityRows.isEmpty()) {
                        amenityRows.add(0, UiAboutHotelSectionHeader("UiAboutHotelSectionHeader", rt.getText("fstHotelInfo", "amenitiesTitle")))
                    }
                    uiList.addAll(amenityRows)
                    // This mapping branch returns the wrapper, not Unit. Here p1 is the stay list
                    // and p2 the property content, not a Composer and flags.
                    UiAboutHotelWrapper(domainProperty, propertyContent, stayList, uiList)
                }
            }
            9 -> {
                val modifier = first as Modifier
                val uiiq = second as UiIrdPreferencePageContent
                val actions = third as ActivityActionCallback
                val composer = p1 as Composer
                p2 as Int
                // PreferenceContent takes its arguments in a different order from the other
                // branches: the integer and composer come first, then modifier, actions and
                // content.
                IrdPreferencePageKt.PreferenceContent(RecomposeScopeImplKt.a(1), composer, modifier, actions, uiiq)
                Unit
            }
            10 -> {
                val modifier = first as Modifier
                val dataList = second as UiProfileResidenceItem
                val onTile = third as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                ProfileResidenceItemKt.ProfileResidenceItem(modifier, dataList, onTile, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            11 -> {
                val modifier = first as Modifier
                val dataList = second as UiProfileHomeSection
                val itemActionListener = third as OnItemActionListener
                val composer = p1 as Composer
                p2 as Int
                ProfileHomeSectionItemKt.ProfileHomeSectionItem(modifier, dataList, itemActionListener, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            12 -> {
                val notificationSettingsVM = first as ResidenceNotificationSettingsViewModel
                val textRepository = second as TextRepository
                val holderControlDispatcher = third as `ProfileResidenceNotificationSettingsFragment$onCreateView$1$1$1$1`
                val composer = p1 as Composer
                p2 as Int
                ProfileResidenceNotificationSettingsScreenKt.ProfileResidenceNotificationSettingsScreen(
                    notificationSettingsVM, textRepository, holderControlDispatcher, composer, RecomposeScopeImplKt.a(1)
                )
                Unit
            }
            13 -> {
                val function2 = first as Function2<Any?, Any?, Any?>
                val mutableState = second as MutableState<Any?>
                val mutableState2 = third as MutableState<Boolean>
                val isSuccess = p1 as Boolean
                val message = p2 as String?
                if (!isSuccess) {
                    // A null message falls back to the fixed default text. The Throwable always
                    // carries some message.
                    mutableState.value = EmergencyCommunicationsUiState.Error(Throwable(message ?: "An error occurred."))
                    EmergencyBroadcastHomePageScreenKt.setStateValue(mutableState2, true)
                } else {
                    // Success clears the state to null and resets the flag to false. Failure sets
                    // the flag to true.
                    mutableState.value = null
                    EmergencyBroadcastHomePageScreenKt.setStateValue(mutableState2, false)
                }
                // State is updated before the caller's callback runs, so the callback already sees
                // Error or the cleared value.
                function2.invoke(isSuccess, message)
                Unit
            }
            14 -> {
                val emergencyCommunicationsViewModel = first as EmergencyCommunicationsViewModel
                val mutableState = second as MutableState<Any?>
                val mutableState2 = third as MutableState<Boolean>
                val propertyOwnedId = p1 as String
                val onResult = p2 as Function2<*, *, *>
                // Loading is shown and the flag cleared before optOut starts. Case 13 later
                // replaces Loading with Error or null.
                mutableState.value = EmergencyCommunicationsUiState.Loading.instance
                EmergencyBroadcastHomePageScreenKt.setStateValue(mutableState2, false)
                // The four-argument constructor takes first before caseIndex, so onResult becomes
                // first, which is what case 13 reads as its callback.
                emergencyCommunicationsViewModel.optOut(propertyOwnedId, ComposableLambdaDispatcher(onResult, 13, mutableState, mutableState2))
                Unit
            }
            15 -> {
                // This cast only checks the type, and the use case itself is not used. The same
                // holds in case 17.
                first as GetResidenceHomePageContent
                val ownedPropertyId = second as String
                val propertyCode = third as String
                val aboutHotelWrapper = p1 as UiAboutHotelWrapper
                val owned = p2 as DomainUser
                // The owned property must match both the code and the owned id. If neither
                // matches, unit number, name, master code and customer type all become empty
                // strings.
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
                val emptyItems = emptyList<Any>()
                val mcmProperty = MCMProperty()
                // Only identity, user and property fields are filled here. Every other flag, count
                // and list starts as false, 0 or empty, with a fresh default MCMProperty.
                ResidenceHomePageContent(
                    true, firstName, homePropertyCode, ownedPropertyId, unitNumber, propertyName, owned,
                    backgroundImage, false, false, false, false, false, false, emptyItems, 0, property, propertyContent, 0, 0, 0, 0, false,
                    emptyItems, propertyCodeMaster, customerType, mcmProperty, false, false, null
                )
            }
            16 -> {
                val function0 = first as ComposableLambdaImpl
                val textRepository = second as TextRepository
                val callback = third as Function0<Unit>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val companion = Modifier.Companion
                    val modifier = SizeKt.t(companion, null, 3)
                    val alignment = Alignment.Companion.b
                    val measurePolicy = BoxKt.e(alignment, false)
                    val impl = composer as ComposerImpl
                    val compositeKeyHash = impl.P
                    val localMap = impl.m()
                    val composedModifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    impl.a0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.j0()
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (impl.O || impl.K() != compositeKeyHash) {
                        SyntheticOutlines.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.b(composer, composedModifier, ComposeUiNode.Companion.d)
                    val boxScopeInstance = BoxScopeInstance.a
                    // Content is emitted before the close button. In a Box later children are
                    // drawn over earlier ones, so the button stays on top of the content.
                    function0.invoke(boxScopeInstance, textRepository, composer, 6)
                    // The close button uses the same alignment value as the Box's measure policy.
                    FSCloseButtonKt.FSCloseButton(boxScopeInstance.c(companion, alignment), callback, 0.0f, composer, 0, 4)
                    impl.q(true)
                }
                Unit
            }
            17 -> {
                first as GetResidenceItineraryPageContent
                val ownedPropertyId = second as String
                val propertyCode = third as String
                val aboutHotelWrapper = p1 as UiAboutHotelWrapper
                val user = p2 as DomainUser
                val domainPropertyOwned =
                    user.ownedProperties.firstOrNull { it.propertyCode == propertyCode && it.propertyOwnedId == ownedPropertyId }
                // A missing owned property leaves the master code and unit number empty instead of
                // failing.
                val propertyCodeMaster = domainPropertyOwned?.propertyCodeMaster.orEmpty()
                val property = aboutHotelWrapper.property
                val unitNumber = domainPropertyOwned?.unitNumber.orEmpty()
                val emptyItems = emptyList<Any>()
                val mcmProperty = MCMProperty()
                ResidenceItineraryPageContent(propertyCodeMaster, property, emptyItems, "", unitNumber, mcmProperty)
            }
            18 -> {
                val paymentErrorContent = first as PaymentErrorContent
                val function0 = second as Function0<Unit>
                val callback = third as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                ResiPaymentErrorScreensKt.ResiPaymentErrorScreens(
                    paymentErrorContent,
                    function0,
                    callback,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
                Unit
            }
            19 -> {
                val uiContent = first as UiMyFinanceInformationContent?
                val allAccounts = second as List<HouseAccount>
                val onAccountSelected = third as Function1<Any, Unit>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val companion = Modifier.Companion
                    val modifier = ScrollKt.c(SizeKt.d(companion, 1.0f), ScrollKt.b(composer))
                    val paddedModifier = PaddingKt.i(
                        WindowInsetsPaddingKt.b(modifier, WindowInsets_androidKt.a(composer)),
                        FSTheme.getFSDimens(composer).spacing.horizontalPadding, 0.0f, 2
                    )
                    val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 54)
                    val impl = composer as ComposerImpl
                    val compositeKeyHash = impl.P
                    val localMap = impl.m()
                    val composedModifier = ComposedModifierKt.c(composer, paddedModifier)
                    val factory = ComposeUiNode.Companion.b
                    impl.a0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.j0()
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (impl.O || impl.K() != compositeKeyHash) {
                        SyntheticOutlines.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.b(composer, composedModifier, ComposeUiNode.Companion.d)
                    SpacerKt.a(composer, SizeKt.e(companion, FSTheme.getFSDimens(composer).spacing.topSpacing))
                    // With no content the header text is empty rather than missing.
                    val headerText = uiContent?.headerText ?: ""
                    val style = FSTheme.getFSTypography(composer).sectionTitle
                    TextKt.b(
                        headerText, companion, FSTheme.getCustomColorsPalette(composer).palette.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                    SpacerKt.a(composer, SizeKt.e(companion, FSTheme.getFSDimens(composer).spacing.itemSpacing))
                    impl.W(1513567387)
                    // An empty account list emits only the header and spacers, with no cards.
                    for (houseAccount in allAccounts) {
                        // An account with a null name is shown as "Unknown Account".
                        val accountName = houseAccount.accountName ?: "Unknown Account"
                        val changed = impl.h(houseAccount) or impl.f(onAccountSelected)
                        var onClick = impl.K()
                        // The click lambda for an account is rebuilt only when that account or
                        // onAccountSelected changed, or the value read back is emptyMarker.
                        if (changed || onClick === emptyMarker) {
                            onClick = CallbackDispatcher(0, houseAccount, onAccountSelected)
                            impl.g0(onClick)
                        }
                        DuesCardKt.DuesCard(null, accountName, "profile", "chevron", onClick as Function0<Unit>, composer, 1794048)
                        SpacerKt.a(composer, SizeKt.e(Modifier.Companion, FSTheme.getFSDimens(composer).spacing.itemSpacing))
                    }
                    impl.q(false)
                    impl.q(true)
                }
                Unit
            }
            20 -> {
                val label = first as String
                val value = second as String
                val textStyle = third as TextStyle
                val composer = p1 as Composer
                p2 as Int
                ChildTransactionSectionKt.FinanceDetailRow(label, value, textStyle, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            21 -> {
                // Here and in case 22 the modifier is passed last, in third.
                val activity = first as Activity
                val uiContent = second as UiMyFinanceInformationContent
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int
                ChildTransactionSectionKt.ActivityDetails(activity, uiContent, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            22 -> {
                val transaction = first as TransactionDetail
                val uiContent = second as UiMyFinanceInformationContent
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int
                TransactionDetailsSectionKt.TransactionDetailsContent(transaction, uiContent, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            23 -> {
                val notificationSettingsVM = first as ResidenceNotificationSettingsViewModel
                val textRepository = second as TextRepository
                val navigation = third as `ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1`
                val composer = p1 as Composer
                p2 as Int
                ResidenceNotificationSettingsScreenKt.NotificationSettingsScreen(notificationSettingsVM, textRepository, navigation, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            24 -> {
                val modifier = first as Modifier
                val featureFlagDetailsList = second as List<Any?>
                val onFlagChange = third as `FeatureFlagComposableKt$FeatureFlagUI$2$1`
                val composer = p1 as Composer
                p2 as Int
                FeatureFlagComposableKt.FeatureFlagContentUI(modifier, featureFlagDetailsList, onFlagChange, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            25 -> {
                val navController = first as NavHostController
                val globalSettingsViewModel = second as GlobalSettingsViewModel
                val controlCallback = third as `GlobalSettingsActivity$onCreate$1$1$1`
                val composer = p1 as Composer
                p2 as Int
                GlobalSettingsActivityKt.GlobalSettingsNavHost(navController, globalSettingsViewModel, controlCallback, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            26 -> {
                val modifier = first as Modifier
                val content = second as UiSpaTreatmentPageContent
                val actionCallback = third as ActivityActionCallback
                val composer = p1 as Composer
                p2 as Int
                SpaTreatmentPageKt.SpaTreatmentPage(modifier, content, actionCallback, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            27 -> {
                // Unlike most branches, first holds the treatment and second the modifier.
                val treatment = first as UiSpaTreatmentModel
                val modifier = second as Modifier
                val callback = third as ActivityActionCallback
                val composer = p1 as Composer
                p2 as Int
                SpaServicePageKt.showTreatmentCard(treatment, modifier, callback, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            28 -> {
                val modifier = first as Modifier
                val content = second as UiSpaServiceModel
                val actions = third as `SpaServiceComposeFragment$onCreateView$1$1$1$1`
                val composer = p1 as Composer
                p2 as Int
                SpaServicePageKt.showTreatmentList(modifier, content, actions, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            else -> {
                // This branch receives every caseIndex without its own branch, so an unexpected
                // index fails on the String cast unless first happens to be a String.
                val text = first as String
                val type = second as SAIconColorType
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int
                ActivityDetailsScreenKt.StatusBadge(text, type, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
        }
    }
}
