/*
 * Turns an integer case number into one object, usually built from constructor arguments looked up
 * by type in a Koin Scope passed as the first argument. The products are mobile-key, offers,
 * private-retreats and profile objects. An instance keeps only dispatchCase, fixed at
 * construction, so one class can serve many definitions, each with its own number. Several cases
 * ask the scope for types that other cases construct. For example, case 3 resolves the types built
 * by cases 0, 1, 2 and 4, so those types must be resolvable in the same scope before case 3 runs.
 * Cases 6, 16, 17, 18 and 21 never read p1 at all.
 */
package com.obvavan.mobile.features.mobileKey

import android.content.Context

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.accommodations.mapper.AccommodationResponseToAccommodationsMapper
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.errorLog.LogErrorRepository
import com.obvavan.mobile.datamodule.domain.offersrepository.OffersRepository
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.PrivateRetreatsContentMapper
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.PrivateRetreatsRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.mobileKey.domain.GetKeyTokenUseCase
import com.obvavan.mobile.features.mobileKey.domain.MobileKeyErrorMapper
import com.obvavan.mobile.features.mobileKey.domain.SendMobileKeyErrorUseCase
import com.obvavan.mobile.features.mobileKey.domain.ValidateForKeyUseCase
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyViewModel
import com.obvavan.mobile.features.offerDetails.domain.GetOfferDetailsUseCase
import com.obvavan.mobile.features.offerDetails.domain.mapper.OfferToOfferDetailsListMapper
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsFsViewModel
import com.obvavan.mobile.features.offerDetails.presentation.model.OfferDetailsUiModel
import com.obvavan.mobile.features.offers.domain.GetOffersUseCase
import com.obvavan.mobile.features.offers.domain.OfferDetailsDateFormatter
import com.obvavan.mobile.features.offers.presentation.OffersListingFsViewModel
import com.obvavan.mobile.features.offers.presentation.model.OffersListingUiModel
import com.obvavan.mobile.features.privateRetreats.GetPrivateRetreatsContentUseCase
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsLandingPageViewModel
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsRecyclerAdapter
import com.obvavan.mobile.features.privateRetreats.domain.PRChooseVacationUiMapper
import com.obvavan.mobile.features.privateRetreats.domain.PRDomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.features.privateRetreats.domain.PrivateRetreatPropertyUiMapper
import com.obvavan.mobile.features.privateRetreats.domain.PrivateRetreatsUiMapper
import com.obvavan.mobile.features.privateRetreats.presentation.PRChooseVacationViewModel
import com.obvavan.mobile.features.profile.home.GetProfileNotificationMessage
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.home.UpdateUserUseCase
import com.obvavan.mobile.features.profile.personalInfo.address.AddressTypeMapper
import com.obvavan.mobile.features.profile.personalInfo.address.PersonalInfoAddressPageMapper
import com.obvavan.mobile.features.profile.personalInfo.address.PersonalInfoAddressValidator
import com.obvavan.mobile.features.profile.personalInfo.address.PersonalInfoAddressViewModel
import com.obvavan.mobile.features.profile.personalInfo.email.EmailTypeMapper
import com.obvavan.mobile.features.profile.personalInfo.email.PersonalInfoEmailViewModel
import com.obvavan.mobile.features.profile.personalInfo.email.PersonalInfoVerifyEmailViewModel
import com.obvavan.mobile.features.profile.personalInfo.email.VerifyEmailUseCase
import com.obvavan.mobile.features.profile.personalInfo.home.GetUserCountriesUserCase
import com.obvavan.mobile.features.profile.personalInfo.home.PhoneTypeMapper
import com.obvavan.mobile.features.profile.personalInfo.phone.PersonalInfoEditPhoneNumberViewModel
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase

import io.reactivex.subjects.PublishSubject

import org.koin.core.qualifier.named
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Builds the Koin definition (or, for case 21, the close icon content) selected by [dispatchCase].
 */
class KoinFactoryDispatcher(val dispatchCase: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Case 21's content: the close icon. The content description "close" is the text
     * accessibility services read for this icon, so changing it changes what users of those
     * services hear.
     */
    @Composable
    fun CloseIcon() {
        // The drawable is loaded through the R class of the com.obvavan.mobileapp package, not
        // this feature's package, so the resource has to exist there. The tint paints the whole
        // icon in solid white, whatever colors the vector file holds.
        Icon(ImageVector.vectorResource(com.obvavan.mobileapp.R.drawable.ic_close_white), "close", tint = Color.White)
    }

    /**
     * dispatchCase picks what is built. Every case except 21 casts p1 to Scope and ignores p2.
     * Case 21 returns Unit; its content is CloseIcon. A wrong argument type throws at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // dispatchCase never changes after construction, so a given instance takes the same branch
        // on every call. Values 0 to 28 each have their own branch, and any other value, including
        // 29 and negatives, reaches the else branch. No branch reads p2.
        return when (dispatchCase) {

            0 -> {
                // This cast runs before any lookup, so a null p1 or one that is not a Scope throws
                // here and nothing is resolved.
                val scope = p1 as Scope
                // The lookups run top to bottom. Koin's get throws when the scope has no
                // definition for the requested class, so one missing type stops construction after
                // the earlier lookups have already been resolved.
                val reservationRepository = scope.get<ReservationRepository>(ReservationRepository::class)
                val cacheRepository = scope.get<CacheRepository>(CacheRepository::class)
                val settingsRepository = scope.get<SettingsRepository>(SettingsRepository::class)
                val schedulersProvider = scope.get<SchedulersProvider>(SchedulersProvider::class)
                // Case 3 asks the scope for this type, so the mobile-key view model cannot be
                // built unless this use case can be.
                ValidateForKeyUseCase(reservationRepository, cacheRepository, settingsRepository, schedulersProvider)
            }
            1 -> {
                val scope = p1 as Scope
                // Context comes from the scope, not from a caller argument, so the scope needs a
                // Context definition or this get throws.
                val context = scope.get<Context>(Context::class)
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                // Case 3 resolves this mapper type.
                MobileKeyErrorMapper(context, textRepository)
            }
            2 -> {
                val scope = p1 as Scope
                val logErrorRepository = scope.get<LogErrorRepository>(LogErrorRepository::class)
                val dateTimeFormatter = scope.get<DateTimeFormatter>(DateTimeFormatter::class)
                // Case 3 resolves this use case type; it takes only the error log repository and a
                // date-time formatter.
                SendMobileKeyErrorUseCase(logErrorRepository, dateTimeFormatter)
            }
            3 -> {
                val scope = p1 as Scope
                val cacheRepository = scope.get<CacheRepository>(CacheRepository::class)
                // The validator, manager, error mapper and error sender are the types that cases
                // 0, 4, 1 and 2 build. GetKeyTokenUseCase is constructed by no branch of this
                // class, so its definition has to be registered elsewhere in the scope.
                val validateForKeyUseCase = scope.get<ValidateForKeyUseCase>(ValidateForKeyUseCase::class)
                val getKeyTokenUseCase = scope.get<GetKeyTokenUseCase>(GetKeyTokenUseCase::class)
                val mobileKeyManager = scope.get<FSMobileKeyManager>(FSMobileKeyManager::class)
                val errorMapper = scope.get<MobileKeyErrorMapper>(MobileKeyErrorMapper::class)
                val sendMobileKeyErrorUseCase = scope.get<SendMobileKeyErrorUseCase>(SendMobileKeyErrorUseCase::class)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class)
                // The seven arguments are passed in constructor order, and each has a distinct
                // type. Adding or reordering a dependency must follow the view model's
                // constructor.
                MobileKeyViewModel(
                    cacheRepository,
                    validateForKeyUseCase,
                    getKeyTokenUseCase,
                    mobileKeyManager,
                    errorMapper,
                    sendMobileKeyErrorUseCase,
                    analyticsManager
                )
            }
            4 -> {
                val scope = p1 as Scope
                val context = scope.get<Context>(Context::class)
                val cacheRepository = scope.get<CacheRepository>(CacheRepository::class)
                val eventsTracker = scope.get<EventsTracker>(EventsTracker::class)
                val dateTimeFormatter = scope.get<DateTimeFormatter>(DateTimeFormatter::class)
                val logger = scope.get<Logger>(Logger::class)
                // Case 3 asks the scope for this manager type, so a missing Context, EventsTracker
                // or Logger definition here also blocks case 3.
                FSMobileKeyManager(context, cacheRepository, eventsTracker, dateTimeFormatter, logger)
            }
            5 -> {
                val scope = p1 as Scope
                val logger = scope.get<Logger>(Logger::class)
                val schedulersProvider = scope.get<SchedulersProvider>(SchedulersProvider::class)
                // The offer details use case comes from case 8. The view model's load pipeline
                // uses it on every request that passes its filter.
                val getOfferDetailsUseCase = scope.get<GetOfferDetailsUseCase>(GetOfferDetailsUseCase::class)
                val isUserSignedInUseCase = scope.get<IsUserSignedInUseCase>(IsUserSignedInUseCase::class)
                // The qualifier string must exactly match the name the subject was registered
                // under. A different name, or a subject registered with no name, makes the next
                // get find no definition and throw.
                val qualifier: StringQualifier = named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")
                // The key uses the raw PublishSubject class, so the Any type argument plays no
                // part in the lookup. The generic cast is unchecked at runtime, and the view model
                // gets whatever subject is registered under that name.
                val itemClicked = scope.get<PublishSubject<Any>>(PublishSubject::class, qualifier)
                // The transformer is created in place rather than taken from the scope, so each
                // view model built by this case gets its own transformer, bound to
                // OfferDetailsUiModel.
                val modelTransformer = DefaultModelTransformer<OfferDetailsUiModel>(logger)
                // The starting state relies entirely on OfferDetailsUiModel's default constructor
                // values.
                val initialModel = OfferDetailsUiModel()
                // The view model runs the signed-in, load and click pipelines on the objects
                // resolved here.
                OffersDetailsFsViewModel(initialModel, logger, schedulersProvider, modelTransformer,
                    getOfferDetailsUseCase, isUserSignedInUseCase, itemClicked)
            }
            6 -> {
                // p1 is neither cast nor read, so this case returns normally even when p1 is null;
                // each call constructs a new formatter.
                OfferDetailsDateFormatter()
            }
            7 -> {
                val scope = p1 as Scope
                // This looks up the formatter type that case 6 builds.
                val offerDetailsDateFormatter = scope.get<OfferDetailsDateFormatter>(OfferDetailsDateFormatter::class)
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                OfferToOfferDetailsListMapper(offerDetailsDateFormatter, textRepository)
            }
            8 -> {
                val scope = p1 as Scope
                val offersRepository = scope.get<OffersRepository>(OffersRepository::class)
                // The mapper type comes from case 7, which in turn needs case 6's formatter, so
                // resolving offer details chains from case 8 through case 7 to case 6.
                val offerDetailsListMapper = scope.get<OfferToOfferDetailsListMapper>(OfferToOfferDetailsListMapper::class)
                val schedulersProvider = scope.get<SchedulersProvider>(SchedulersProvider::class)
                GetOfferDetailsUseCase(offersRepository, offerDetailsListMapper, schedulersProvider)
            }
            9 -> {
                val scope = p1 as Scope
                val offersRepository = scope.get<OffersRepository>(OffersRepository::class)
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                val schedulersProvider = scope.get<SchedulersProvider>(SchedulersProvider::class)
                // The listing use case needs only the offers repository, the text repository and
                // the schedulers provider. It uses no mapper, unlike the details use case in case
                // 8.
                GetOffersUseCase(offersRepository, textRepository, schedulersProvider)
            }
            10 -> {
                val scope = p1 as Scope
                val logger = scope.get<Logger>(Logger::class)
                val schedulersProvider = scope.get<SchedulersProvider>(SchedulersProvider::class)
                // The offers use case comes from case 9. Each load request passing the view
                // model's filter calls it.
                val getOffersUseCase = scope.get<GetOffersUseCase>(GetOffersUseCase::class)
                val isUserSignedInUseCase = scope.get<IsUserSignedInUseCase>(IsUserSignedInUseCase::class)
                val modelTransformer = DefaultModelTransformer<OffersListingUiModel>(logger)
                // The listing begins with all three boolean flags false and an empty offers list.
                val initialModel = OffersListingUiModel(false, false, false, emptyList())
                // The view model runs the signed-in and load pipelines on the use cases resolved
                // here.
                OffersListingFsViewModel(initialModel, logger, schedulersProvider, modelTransformer,
                    getOffersUseCase, isUserSignedInUseCase)
            }
            11 -> {
                val scope = p1 as Scope
                // The content use case is the type case 12 builds; cases 19 and 20 look up the
                // same type.
                val getPrivateRetreatsContentUseCase = scope.get<GetPrivateRetreatsContentUseCase>(GetPrivateRetreatsContentUseCase::class)
                // The property mapper comes from case 15, which itself needs case 16's gallery
                // mapper.
                val propertyUiMapper = scope.get<PrivateRetreatPropertyUiMapper>(PrivateRetreatPropertyUiMapper::class)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class)
                // No branch of this class constructs LoadPropertyUseCase, so its definition has to
                // exist elsewhere in the scope.
                val loadPropertyUseCase = scope.get<LoadPropertyUseCase>(LoadPropertyUseCase::class)
                val propertyRepository = scope.get<PropertyRepository>(PropertyRepository::class)
                val isUserSignedInUseCase = scope.get<IsUserSignedInUseCase>(IsUserSignedInUseCase::class)
                PrivateRetreatsLandingPageViewModel(
                    getPrivateRetreatsContentUseCase,
                    propertyUiMapper,
                    analyticsManager,
                    loadPropertyUseCase,
                    propertyRepository,
                    isUserSignedInUseCase
                )
            }
            12 -> {
                val scope = p1 as Scope
                val privateRetreatsRepository = scope.get<PrivateRetreatsRepository>(PrivateRetreatsRepository::class)
                // The use case wraps only the private retreats repository. Cases 11, 19 and 20
                // depend on its type, so a missing repository definition blocks all three view
                // models.
                GetPrivateRetreatsContentUseCase(privateRetreatsRepository)
            }
            13 -> {
                val scope = p1 as Scope
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                // Case 19 resolves this mapper type.
                PrivateRetreatsUiMapper(textRepository)
            }
            14 -> {
                val scope = p1 as Scope
                val accommodationsMapper = scope.get<AccommodationResponseToAccommodationsMapper>(AccommodationResponseToAccommodationsMapper::class)
                // The first argument is a fixed string literal compiled in here, not a scope
                // value, so changing it means editing this line. The accommodations mapper still
                // comes from the scope.
                PrivateRetreatsContentMapper("https://www.resorts.example", accommodationsMapper)
            }
            15 -> {
                val scope = p1 as Scope
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                val galleryItemsMapper = scope.get<PRDomainGalleryItemsToUiGalleryItemsMapper>(PRDomainGalleryItemsToUiGalleryItemsMapper::class)
                // The gallery mapper type is the one case 16 constructs.
                PrivateRetreatPropertyUiMapper(textRepository, galleryItemsMapper)
            }
            16 -> {
                // Like cases 6, 17 and 18, this branch takes nothing from p1 and returns a new
                // instance on each call.
                PRDomainGalleryItemsToUiGalleryItemsMapper()
            }
            17 -> {
                // The adapter is constructed with no arguments, so no scope lookup can fail in
                // this branch.
                PrivateRetreatsRecyclerAdapter()
            }
            18 -> {
                // Case 20 resolves this mapper type.
                PRChooseVacationUiMapper()
            }
            19 -> {
                val scope = p1 as Scope
                val getPrivateRetreatsContentUseCase = scope.get<GetPrivateRetreatsContentUseCase>(GetPrivateRetreatsContentUseCase::class)
                val privateRetreatsUiMapper = scope.get<PrivateRetreatsUiMapper>(PrivateRetreatsUiMapper::class)
                val generalSurveyUseCase = scope.get<GeneralSurveyUseCase>(GeneralSurveyUseCase::class)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class)
                // The home view model combines the content use case from case 12, the UI mapper
                // from case 13, a survey use case and the analytics manager.
                PrivateRetreatsHomeViewModel(getPrivateRetreatsContentUseCase, privateRetreatsUiMapper, generalSurveyUseCase, analyticsManager)
            }
            20 -> {
                val scope = p1 as Scope
                val getPrivateRetreatsContentUseCase = scope.get<GetPrivateRetreatsContentUseCase>(GetPrivateRetreatsContentUseCase::class)
                val chooseVacationUiMapper = scope.get<PRChooseVacationUiMapper>(PRChooseVacationUiMapper::class)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class)
                // Choose-vacation shares its content use case type with cases 11 and 19, and its
                // mapper type comes from case 18.
                PRChooseVacationViewModel(getPrivateRetreatsContentUseCase, chooseVacationUiMapper, analyticsManager)
            }
            21 -> {
                // The close icon is composable content: CloseIcon draws it.
                Unit
            }
            22 -> {
                val scope = p1 as Scope
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                // Case 28 resolves this mapper type.
                EmailTypeMapper(textRepository)
            }
            23 -> {
                val scope = p1 as Scope
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                // No branch here constructs AddressTypeMapper, so its definition must be
                // registered elsewhere in the scope.
                val addressTypeMapper = scope.get<AddressTypeMapper>(AddressTypeMapper::class)
                // Case 26 resolves this page mapper type.
                PersonalInfoAddressPageMapper(textRepository, addressTypeMapper)
            }
            24 -> {
                val scope = p1 as Scope
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                val getProfileNotificationMessage = scope.get<GetProfileNotificationMessage>(GetProfileNotificationMessage::class)
                val getDomainUserUseCase = scope.get<GetDomainUserUseCase>(GetDomainUserUseCase::class)
                val getUserCountriesUserCase = scope.get<GetUserCountriesUserCase>(GetUserCountriesUserCase::class)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class)
                val updateUserUseCase = scope.get<UpdateUserUseCase>(UpdateUserUseCase::class)
                // Six dependencies are passed in constructor order: text repository, notification
                // message, domain user use case, countries use case, analytics and update use
                // case.
                ProfileSharedViewModel(
                    textRepository,
                    getProfileNotificationMessage,
                    getDomainUserUseCase,
                    getUserCountriesUserCase,
                    analyticsManager,
                    updateUserUseCase
                )
            }
            25 -> {
                val scope = p1 as Scope
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                // Case 26 resolves this validator type, and it depends only on the text
                // repository.
                PersonalInfoAddressValidator(textRepository)
            }
            26 -> {
                val scope = p1 as Scope
                val addressPageMapper = scope.get<PersonalInfoAddressPageMapper>(PersonalInfoAddressPageMapper::class)
                val addressValidator = scope.get<PersonalInfoAddressValidator>(PersonalInfoAddressValidator::class)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class)
                // The page mapper and validator come from cases 23 and 25, so this view model
                // depends on a text repository and the AddressTypeMapper definition through them.
                PersonalInfoAddressViewModel(addressPageMapper, addressValidator, analyticsManager)
            }
            27 -> {
                val scope = p1 as Scope
                val phoneTypeMapper = scope.get<PhoneTypeMapper>(PhoneTypeMapper::class)
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class)
                // PhoneTypeMapper is constructed by no branch of this class, so its definition has
                // to be registered elsewhere in the scope.
                PersonalInfoEditPhoneNumberViewModel(phoneTypeMapper, textRepository, analyticsManager)
            }
            28 -> {
                val scope = p1 as Scope
                val emailTypeMapper = scope.get<EmailTypeMapper>(EmailTypeMapper::class)
                val textRepository = scope.get<TextRepository>(TextRepository::class)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class)
                // The email type mapper is the type case 22 builds, so both branches need a
                // TextRepository definition.
                PersonalInfoEmailViewModel(emailTypeMapper, textRepository, analyticsManager)
            }
            else -> {
                // This branch runs for 29 and for every value outside 0 to 28, negatives included.
                // An unexpected dispatchCase therefore builds this view model instead of failing
                // at the when.
                val scope = p1 as Scope
                val verifyEmailUseCase = scope.get<VerifyEmailUseCase>(VerifyEmailUseCase::class)
                val analyticsManager = scope.get<AnalyticsManager>(AnalyticsManager::class)
                PersonalInfoVerifyEmailViewModel(verifyEmailUseCase, analyticsManager)
            }
        }

    }

}
