/*
 * Exposes each text namespace as a property that, on every read, builds a new wrapper from the
 * shared TextRepository and a literal namespace key. McmString holds no state besides that
 * repository, so it can be created once and its namespaces read in any order; no getter relies on
 * another having run first. Each key literal equals its property name with the same casing, while
 * the wrapper type name capitalizes the first letter and lowercases the rest. Text taken from a
 * wrapper can go through replacePlaceholders, which swaps {name} tokens for map values and leaves
 * unmatched tokens as they are.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Single entry point for all MCM text namespaces.
 *
 * Each property returns a namespace wrapper that reads its texts from [TextRepository].
 */
public class McmString(private val repository: TextRepository) {
    /**
     * A custom getter with no backing field allocates a new McmAboutString on every access, so
     * mcm.about === mcm.about is false. When a screen reads several texts from one namespace, keep
     * the wrapper in a local val rather than calling the getter each time.
     */
    public val about: McmAboutString
        get() = McmAboutString(repository, "about")

    /**
     * Only the string literal decides which namespace key the wrapper receives. Renaming the
     * property leaves the key unchanged, but editing the literal changes which namespace gets
     * passed, even if the type stays the same.
     */
    public val accommodations: McmAccommodationsString
        get() = McmAccommodationsString(repository, "accommodations")

    /**
     * This shows the naming rule used throughout. The key "activateProfile" keeps its capital P,
     * while the type McmActivateprofileString lowercases everything after the first letter. To
     * find the key, read the literal, not the type name.
     */
    public val activateProfile: McmActivateprofileString
        get() = McmActivateprofileString(repository, "activateProfile")

    public val activityCalendar: McmActivitycalendarString
        get() = McmActivitycalendarString(repository, "activityCalendar")

    public val allProperties: McmAllpropertiesString
        get() = McmAllpropertiesString(repository, "allProperties")

    public val androidRedesignOnboardingPrompt: McmAndroidredesignonboardingpromptString
        get() = McmAndroidredesignonboardingpromptString(repository, "androidRedesignOnboardingPrompt")

    public val arrivalChecklist: McmArrivalchecklistString
        get() = McmArrivalchecklistString(repository, "arrivalChecklist")

    public val arrivalDocument: McmArrivaldocumentString
        get() = McmArrivaldocumentString(repository, "arrivalDocument")

    public val bookingFlow: McmBookingflowString
        get() = McmBookingflowString(repository, "bookingFlow")

    public val changePayment: McmChangepaymentString
        get() = McmChangepaymentString(repository, "changePayment")

    /**
     * Keys are never built by joining parts together. The chat wrapper gets "chat" on its own, and
     * chatInbox, chatNewConversation and chatSelector below each get their whole literal, not
     * "chat" plus a suffix.
     */
    public val chat: McmChatString
        get() = McmChatString(repository, "chat")

    public val chatInbox: McmChatinboxString
        get() = McmChatinboxString(repository, "chatInbox")

    public val chatNewConversation: McmChatnewconversationString
        get() = McmChatnewconversationString(repository, "chatNewConversation")

    public val chatSelector: McmChatselectorString
        get() = McmChatselectorString(repository, "chatSelector")

    /**
     * The properties follow code-point order of their keys. So checkInContest, checkInRequest,
     * checkInReservation and checkInReservationConfirm sit together, and checkOut comes after them
     * because 'O' sorts after 'I'.
     */
    public val checkInContest: McmCheckincontestString
        get() = McmCheckincontestString(repository, "checkInContest")

    public val checkInRequest: McmCheckinrequestString
        get() = McmCheckinrequestString(repository, "checkInRequest")

    public val checkInReservation: McmCheckinreservationString
        get() = McmCheckinreservationString(repository, "checkInReservation")

    public val checkInReservationConfirm: McmCheckinreservationconfirmString
        get() = McmCheckinreservationconfirmString(repository, "checkInReservationConfirm")

    /**
     * The key "checkOut" keeps the capital O, but the type McmCheckoutString shows no word break.
     * Passing "checkout" would hand the wrapper a different string.
     */
    public val checkOut: McmCheckoutString
        get() = McmCheckoutString(repository, "checkOut")

    public val checkOutConfirmation: McmCheckoutconfirmationString
        get() = McmCheckoutconfirmationString(repository, "checkOutConfirmation")

    public val connectionLostPage: McmConnectionlostpageString
        get() = McmConnectionlostpageString(repository, "connectionLostPage")

    public val contact: McmContactString
        get() = McmContactString(repository, "contact")

    public val createProfile: McmCreateprofileString
        get() = McmCreateprofileString(repository, "createProfile")

    public val creditCard: McmCreditcardString
        get() = McmCreditcardString(repository, "creditCard")

    public val deleteAccount: McmDeleteaccountString
        get() = McmDeleteaccountString(repository, "deleteAccount")

    public val editProfile: McmEditprofileString
        get() = McmEditprofileString(repository, "editProfile")

    public val elite: McmEliteString
        get() = McmEliteString(repository, "elite")

    public val embeddedChatUnavailable: McmEmbeddedchatunavailableString
        get() = McmEmbeddedchatunavailableString(repository, "embeddedChatUnavailable")

    public val eula: McmEulaString
        get() = McmEulaString(repository, "eula")

    public val expendedPreferences: McmExpendedpreferencesString
        get() = McmExpendedpreferencesString(repository, "expendedPreferences")

    public val featuredOffer: McmFeaturedofferString
        get() = McmFeaturedofferString(repository, "featuredOffer")

    public val feedback: McmFeedbackString
        get() = McmFeedbackString(repository, "feedback")

    public val findReservation: McmFindreservationString
        get() = McmFindreservationString(repository, "findReservation")

    /**
     * folio, folioRequest and folioRequestUnavailable get three different literals and three
     * different wrapper types. They are separate namespaces for McmString even though their names
     * share a word.
     */
    public val folio: McmFolioString
        get() = McmFolioString(repository, "folio")

    public val folioRequest: McmFoliorequestString
        get() = McmFoliorequestString(repository, "folioRequest")

    public val folioRequestUnavailable: McmFoliorequestunavailableString
        get() = McmFoliorequestunavailableString(repository, "folioRequestUnavailable")

    public val forcedUpgrade: McmForcedupgradeString
        get() = McmForcedupgradeString(repository, "forcedUpgrade")

    /**
     * Each fst-prefixed getter from here through fstWeb passes its own complete literal. Nothing
     * groups them under a shared "fst" key, and reading one never creates the others.
     */
    public val fstAdopt: McmFstadoptString
        get() = McmFstadoptString(repository, "fstAdopt")

    public val fstChat: McmFstchatString
        get() = McmFstchatString(repository, "fstChat")

    public val fstDining: McmFstdiningString
        get() = McmFstdiningString(repository, "fstDining")

    public val fstGlobal: McmFstglobalString
        get() = McmFstglobalString(repository, "fstGlobal")

    public val fstHome: McmFsthomeString
        get() = McmFsthomeString(repository, "fstHome")

    public val fstHotelInfo: McmFsthotelinfoString
        get() = McmFsthotelinfoString(repository, "fstHotelInfo")

    public val fstIrc: McmFstircString
        get() = McmFstircString(repository, "fstIrc")

    public val fstMain: McmFstmainString
        get() = McmFstmainString(repository, "fstMain")

    public val fstMakeRequest: McmFstmakerequestString
        get() = McmFstmakerequestString(repository, "fstMakeRequest")

    public val fstMobileHandover: McmFstmobilehandoverString
        get() = McmFstmobilehandoverString(repository, "fstMobileHandover")

    public val fstRegister: McmFstregisterString
        get() = McmFstregisterString(repository, "fstRegister")

    public val fstSettings: McmFstsettingsString
        get() = McmFstsettingsString(repository, "fstSettings")

    public val fstSpa: McmFstspaString
        get() = McmFstspaString(repository, "fstSpa")

    public val fstUnoccupied: McmFstunoccupiedString
        get() = McmFstunoccupiedString(repository, "fstUnoccupied")

    public val fstVoyage: McmFstvoyageString
        get() = McmFstvoyageString(repository, "fstVoyage")

    public val fstWeb: McmFstwebString
        get() = McmFstwebString(repository, "fstWeb")

    public val gatedOffer: McmGatedofferString
        get() = McmGatedofferString(repository, "gatedOffer")

    public val genericErrorPage: McmGenericerrorpageString
        get() = McmGenericerrorpageString(repository, "genericErrorPage")

    public val getStarted: McmGetstartedString
        get() = McmGetstartedString(repository, "getStarted")

    /**
     * McmString does no fallback between namespaces. Reading home or any other property creates
     * only that one wrapper and never touches this global one. Any sharing of common texts has to
     * be done by the caller.
     */
    public val global: McmGlobalString
        get() = McmGlobalString(repository, "global")

    public val guestCalendar: McmGuestcalendarString
        get() = McmGuestcalendarString(repository, "guestCalendar")

    public val hamburgerMenu: McmHamburgermenuString
        get() = McmHamburgermenuString(repository, "hamburgerMenu")

    public val home: McmHomeString
        get() = McmHomeString(repository, "home")

    public val homeAccess: McmHomeaccessString
        get() = McmHomeaccessString(repository, "homeAccess")

    /**
     * Here the uppercase run "CTA" stays in the key "homeKeyCTA" but is lowercased in
     * McmHomekeyctaString. A lookup that rebuilds the key from the type name would produce
     * "homekeycta", which does not match this literal.
     */
    public val homeKeyCTA: McmHomekeyctaString
        get() = McmHomekeyctaString(repository, "homeKeyCTA")

    public val homeModule: McmHomemoduleString
        get() = McmHomemoduleString(repository, "homeModule")

    /**
     * The homeState-prefixed getters are independent. McmString does not pick one based on
     * reservation state. The caller chooses which property to read, for example homeStateBooked or
     * homeStateNoRes, and gets only that namespace.
     */
    public val homeStateBooked: McmHomestatebookedString
        get() = McmHomestatebookedString(repository, "homeStateBooked")

    public val homeStateCheckInOpen: McmHomestatecheckinopenString
        get() = McmHomestatecheckinopenString(repository, "homeStateCheckInOpen")

    public val homeStateCheckInPreStay: McmHomestatecheckinprestayString
        get() = McmHomestatecheckinprestayString(repository, "homeStateCheckInPreStay")

    public val homeStateCheckOutOpen: McmHomestatecheckoutopenString
        get() = McmHomestatecheckoutopenString(repository, "homeStateCheckOutOpen")

    /**
     * "homeStateCheckedInPreStay" follows "homeStateCheckOutOpen" because lowercase 'e' sorts
     * after uppercase 'O' in code-point order, which explains the placement of the CheckIn,
     * CheckOut and CheckedIn keys.
     */
    public val homeStateCheckedInPreStay: McmHomestatecheckedinprestayString
        get() = McmHomestatecheckedinprestayString(repository, "homeStateCheckedInPreStay")

    public val homeStateCheckedOut: McmHomestatecheckedoutString
        get() = McmHomestatecheckedoutString(repository, "homeStateCheckedOut")

    public val homeStateDuringStay: McmHomestateduringstayString
        get() = McmHomestateduringstayString(repository, "homeStateDuringStay")

    public val homeStateMorningOfArrival: McmHomestatemorningofarrivalString
        get() = McmHomestatemorningofarrivalString(repository, "homeStateMorningOfArrival")

    public val homeStateMultiRes: McmHomestatemultiresString
        get() = McmHomestatemultiresString(repository, "homeStateMultiRes")

    public val homeStateNoRes: McmHomestatenoresString
        get() = McmHomestatenoresString(repository, "homeStateNoRes")

    /**
     * "homeStatePJBooked" comes before "homeStatePR" because 'J' sorts before 'R'. The uppercase
     * letters stay in the key, while the type McmHomestatepjbookedString lowercases them.
     */
    public val homeStatePJBooked: McmHomestatepjbookedString
        get() = McmHomestatepjbookedString(repository, "homeStatePJBooked")

    public val homeStatePR: McmHomestateprString
        get() = McmHomestateprString(repository, "homeStatePR")

    public val hotelItinerary: McmHotelitineraryString
        get() = McmHotelitineraryString(repository, "hotelItinerary")

    public val hotelService: McmHotelserviceString
        get() = McmHotelserviceString(repository, "hotelService")

    public val imageForm: McmImageformString
        get() = McmImageformString(repository, "imageForm")

    public val interests: McmInterestsString
        get() = McmInterestsString(repository, "interests")

    /**
     * Short keys like "ird" and "lwc" follow the same pattern as the long ones: the literal
     * matches the property name exactly, and the type is McmIrdString with only the first letter
     * capitalized.
     */
    public val ird: McmIrdString
        get() = McmIrdString(repository, "ird")

    public val itinerary: McmItineraryString
        get() = McmItineraryString(repository, "itinerary")

    public val languageSelectionDialog: McmLanguageselectiondialogString
        get() = McmLanguageselectiondialogString(repository, "languageSelectionDialog")

    public val luggageQuantity: McmLuggagequantityString
        get() = McmLuggagequantityString(repository, "luggageQuantity")

    public val lwc: McmLwcString
        get() = McmLwcString(repository, "lwc")

    public val maintenance: McmMaintenanceString
        get() = McmMaintenanceString(repository, "maintenance")

    public val makeReservationUnavailable: McmMakereservationunavailableString
        get() = McmMakereservationunavailableString(repository, "makeReservationUnavailable")

    public val membership: McmMembershipString
        get() = McmMembershipString(repository, "membership")

    public val menu: McmMenuString
        get() = McmMenuString(repository, "menu")

    public val mergeReservation: McmMergereservationString
        get() = McmMergereservationString(repository, "mergeReservation")

    public val mobileKey: McmMobilekeyString
        get() = McmMobilekeyString(repository, "mobileKey")

    /**
     * The key "myStaysNew" has a capital S, so in code-point order it comes before the
     * all-lowercase "mystay" on the next getter.
     */
    public val myStaysNew: McmMystaysnewString
        get() = McmMystaysnewString(repository, "myStaysNew")

    /**
     * The key "mystay" is all lowercase, unlike most keys. Under the type-naming rule, a key
     * "myStay" would also map to McmMystayString, so keys that differ only in case cannot both
     * follow this pattern without a type-name clash.
     */
    public val mystay: McmMystayString
        get() = McmMystayString(repository, "mystay")

    public val offers: McmOffersString
        get() = McmOffersString(repository, "offers")

    /**
     * "onBoarding" has a capital B inside the key. The type McmOnboardingString hides it, and
     * androidRedesignOnboardingPrompt spells the word with a lowercase b, so copy the literal
     * exactly when reusing it.
     */
    public val onBoarding: McmOnboardingString
        get() = McmOnboardingString(repository, "onBoarding")

    public val phoneCountryPicker: McmPhonecountrypickerString
        get() = McmPhonecountrypickerString(repository, "phoneCountryPicker")

    public val photosVideos: McmPhotosvideosString
        get() = McmPhotosvideosString(repository, "photosVideos")

    public val preArrival: McmPrearrivalString
        get() = McmPrearrivalString(repository, "preArrival")

    public val privateJet: McmPrivatejetString
        get() = McmPrivatejetString(repository, "privateJet")

    public val privateRetreats: McmPrivateretreatsString
        get() = McmPrivateretreatsString(repository, "privateRetreats")

    /**
     * profile and profileUnavailable below are unrelated keys for McmString. Reading profile does
     * not create the unavailable variant, and neither falls back to the other.
     */
    public val profile: McmProfileString
        get() = McmProfileString(repository, "profile")

    public val profileUnavailable: McmProfileunavailableString
        get() = McmProfileunavailableString(repository, "profileUnavailable")

    public val propertyDetail: McmPropertydetailString
        get() = McmPropertydetailString(repository, "propertyDetail")

    public val propertyServices: McmPropertyservicesString
        get() = McmPropertyservicesString(repository, "propertyServices")

    public val pullToRefresh: McmPulltorefreshString
        get() = McmPulltorefreshString(repository, "pullToRefresh")

    public val region: McmRegionString
        get() = McmRegionString(repository, "region")

    public val registrationCard: McmRegistrationcardString
        get() = McmRegistrationcardString(repository, "registrationCard")

    public val requestAssistance: McmRequestassistanceString
        get() = McmRequestassistanceString(repository, "requestAssistance")

    /**
     * requestFolio and requestFolioUnavailable use the same words as folioRequest and
     * folioRequestUnavailable in a different order. They are still distinct literals with distinct
     * wrapper types, so each of the four reaches a different namespace.
     */
    public val requestFolio: McmRequestfolioString
        get() = McmRequestfolioString(repository, "requestFolio")

    public val requestFolioUnavailable: McmRequestfoliounavailableString
        get() = McmRequestfoliounavailableString(repository, "requestFolioUnavailable")

    public val reservationDetail: McmReservationdetailString
        get() = McmReservationdetailString(repository, "reservationDetail")

    public val reservationList: McmReservationlistString
        get() = McmReservationlistString(repository, "reservationList")

    public val reservationPriceDetails: McmReservationpricedetailsString
        get() = McmReservationpricedetailsString(repository, "reservationPriceDetails")

    /**
     * From here through resiVehicleAndStorage, every key starts with "resi" plus a capitalized
     * word. Each getter still passes its full literal, and there is no shared "resi" namespace
     * object.
     */
    public val resiBookFacility: McmResibookfacilityString
        get() = McmResibookfacilityString(repository, "resiBookFacility")

    public val resiCommon: McmResicommonString
        get() = McmResicommonString(repository, "resiCommon")

    public val resiDeepLinkDialog: McmResideeplinkdialogString
        get() = McmResideeplinkdialogString(repository, "resiDeepLinkDialog")

    public val resiDocumentCategories: McmResidocumentcategoriesString
        get() = McmResidocumentcategoriesString(repository, "resiDocumentCategories")

    public val resiDocuments: McmResidocumentsString
        get() = McmResidocumentsString(repository, "resiDocuments")

    public val resiEmergencyCommunication: McmResiemergencycommunicationString
        get() = McmResiemergencycommunicationString(repository, "resiEmergencyCommunication")

    public val resiEventDetails: McmResieventdetailsString
        get() = McmResieventdetailsString(repository, "resiEventDetails")

    /**
     * "resiEventDetails" comes before "resiEvents" because 'D' sorts before 's'.
     * resiDocumentCategories and resiDocuments follow the same rule.
     */
    public val resiEvents: McmResieventsString
        get() = McmResieventsString(repository, "resiEvents")

    public val resiFacilityList: McmResifacilitylistString
        get() = McmResifacilitylistString(repository, "resiFacilityList")

    public val resiHome: McmResihomeString
        get() = McmResihomeString(repository, "resiHome")

    public val resiItinerary: McmResiitineraryString
        get() = McmResiitineraryString(repository, "resiItinerary")

    public val resiLanding: McmResilandingString
        get() = McmResilandingString(repository, "resiLanding")

    public val resiMeetTheTeam: McmResimeettheteamString
        get() = McmResimeettheteamString(repository, "resiMeetTheTeam")

    public val resiMyFinance: McmResimyfinanceString
        get() = McmResimyfinanceString(repository, "resiMyFinance")

    public val resiNotificationCenter: McmResinotificationcenterString
        get() = McmResinotificationcenterString(repository, "resiNotificationCenter")

    public val resiNotificationSettings: McmResinotificationsettingsString
        get() = McmResinotificationsettingsString(repository, "resiNotificationSettings")

    public val resiPackage: McmResipackageString
        get() = McmResipackageString(repository, "resiPackage")

    public val resiPets: McmResipetsString
        get() = McmResipetsString(repository, "resiPets")

    public val resiProfile: McmResiprofileString
        get() = McmResiprofileString(repository, "resiProfile")

    public val resiRequestList: McmResirequestlistString
        get() = McmResirequestlistString(repository, "resiRequestList")

    public val resiRequestNew: McmResirequestnewString
        get() = McmResirequestnewString(repository, "resiRequestNew")

    public val resiRequests: McmResirequestsString
        get() = McmResirequestsString(repository, "resiRequests")

    public val resiVehicleAndStorage: McmResivehicleandstorageString
        get() = McmResivehicleandstorageString(repository, "resiVehicleAndStorage")

    /**
     * "residentialInformation" comes after all the "resi" plus uppercase keys because lowercase
     * 'd' sorts after every uppercase letter, including the 'V' in resiVehicleAndStorage. Because
     * of this, it does not sit next to the other resi entries.
     */
    public val residentialInformation: McmResidentialinformationString
        get() = McmResidentialinformationString(repository, "residentialInformation")

    public val scavengerHunt: McmScavengerhuntString
        get() = McmScavengerhuntString(repository, "scavengerHunt")

    public val seamlessArrival: McmSeamlessarrivalString
        get() = McmSeamlessarrivalString(repository, "seamlessArrival")

    public val seamlessReservation: McmSeamlessreservationString
        get() = McmSeamlessreservationString(repository, "seamlessReservation")

    public val searchHome: McmSearchhomeString
        get() = McmSearchhomeString(repository, "searchHome")

    /**
     * McmString does not validate any key. If a literal here names a namespace the repository does
     * not hold, the getter still returns a wrapper, and any effect shows up only when that wrapper
     * reads its texts.
     */
    public val settings: McmSettingsString
        get() = McmSettingsString(repository, "settings")

    public val signInForm: McmSigninformString
        get() = McmSigninformString(repository, "signInForm")

    public val signOutDialog: McmSignoutdialogString
        get() = McmSignoutdialogString(repository, "signOutDialog")

    public val signUp: McmSignupString
        get() = McmSignupString(repository, "signUp")

    public val splash: McmSplashString
        get() = McmSplashString(repository, "splash")

    /**
     * start and stay are separate one-word keys. As with every other getter, each read creates a
     * new wrapper around the same repository instance given to the constructor.
     */
    public val start: McmStartString
        get() = McmStartString(repository, "start")

    public val stay: McmStayString
        get() = McmStayString(repository, "stay")

    public val stayPreference: McmStaypreferenceString
        get() = McmStaypreferenceString(repository, "stayPreference")

    public val survey: McmSurveyString
        get() = McmSurveyString(repository, "survey")

    public val swipeMenu: McmSwipemenuString
        get() = McmSwipemenuString(repository, "swipeMenu")

    public val terms: McmTermsString
        get() = McmTermsString(repository, "terms")

    public val thingsToDo: McmThingstodoString
        get() = McmThingstodoString(repository, "thingsToDo")

    public val transportationAssistDialog: McmTransportationassistdialogString
        get() = McmTransportationassistdialogString(repository, "transportationAssistDialog")

    public val transportationPassengers: McmTransportationpassengersString
        get() = McmTransportationpassengersString(repository, "transportationPassengers")

    public val tripQuickLink: McmTripquicklinkString
        get() = McmTripquicklinkString(repository, "tripQuickLink")

    public val verificationCodeForm: McmVerificationcodeformString
        get() = McmVerificationcodeformString(repository, "verificationCodeForm")

    /**
     * To add a namespace, add a wrapper type named Mcm plus the key with its first letter
     * capitalized and the rest lowercased plus String, then add a getter passing repository and
     * the exact key literal, placed by code-point order of the key.
     */
    public val viewProfile: McmViewprofileString
        get() = McmViewprofileString(repository, "viewProfile")
}
