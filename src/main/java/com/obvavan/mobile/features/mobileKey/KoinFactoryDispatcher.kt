package com.obvavan.mobile.features.mobileKey

import android.content.Context

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.VectorResources_androidKt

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
import com.obvavan.mobile.features.hotel.presentation.PresentationSwitchFunction
import com.obvavan.mobile.features.makeRequest.presentation.FunctionAdapter2
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.mobileKey.domain.GetKeyTokenUseCase
import com.obvavan.mobile.features.mobileKey.domain.MobileKeyErrorMapper
import com.obvavan.mobile.features.mobileKey.domain.SendMobileKeyErrorUseCase
import com.obvavan.mobile.features.mobileKey.domain.ValidateForKeyUseCase
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyViewModel
import com.obvavan.mobile.features.offerDetails.domain.GetOfferDetailsUseCase
import com.obvavan.mobile.features.offerDetails.domain.mapper.OfferToOfferDetailsListMapper
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsErrorHandler
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsFsViewModel
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsInputDispatcher
import com.obvavan.mobile.features.offerDetails.presentation.OfferDetailsCallbackAdapter
import com.obvavan.mobile.features.offerDetails.presentation.model.OfferDetailsUiModel
import com.obvavan.mobile.features.offers.FeatureKoinModuleFunction
import com.obvavan.mobile.features.offers.domain.GetOffersUseCase
import com.obvavan.mobile.features.offers.domain.OfferDetailsDateFormatter
import com.obvavan.mobile.features.offers.presentation.OffersErrorLogger
import com.obvavan.mobile.features.offers.presentation.OffersInputDispatcher
import com.obvavan.mobile.features.offers.presentation.OffersListingFsViewModel
import com.obvavan.mobile.features.offers.presentation.OffersRxAdapter
import com.obvavan.mobile.features.offers.presentation.model.OffersListingUiModel
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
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

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import org.koin.core.qualifier.QualifierKt
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Builds the Koin definition (or, for case 21, the close icon content) selected by [dispatchCase].
 */
class KoinFactoryDispatcher(val dispatchCase: Int) : Function2<Any?, Any?, Any?> {
    /**
     * dispatchCase picks what is built. Every case except 21 casts p1 to Scope and ignores p2.
     * Case 21 needs a Composer and an Int and returns Unit. A wrong argument type throws at the
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (dispatchCase) {

            0 -> {
                val scope = p1 as Scope
                val reservationRepository = scope.b(null, ReservationRepository::class, null) as ReservationRepository
                val cacheRepository = scope.b(null, CacheRepository::class, null) as CacheRepository
                val settingsRepository = scope.b(null, SettingsRepository::class, null) as SettingsRepository
                val schedulersProvider = scope.b(null, SchedulersProvider::class, null) as SchedulersProvider
                ValidateForKeyUseCase(reservationRepository, cacheRepository, settingsRepository, schedulersProvider)
            }
            1 -> {
                val scope = p1 as Scope
                val context = scope.b(null, Context::class, null) as Context
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                MobileKeyErrorMapper(context, textRepository)
            }
            2 -> {
                val scope = p1 as Scope
                val logErrorRepository = scope.b(null, LogErrorRepository::class, null) as LogErrorRepository
                val dateTimeFormatter = scope.b(null, DateTimeFormatter::class, null) as DateTimeFormatter
                SendMobileKeyErrorUseCase(logErrorRepository, dateTimeFormatter)
            }
            3 -> {
                val scope = p1 as Scope
                val cacheRepository = scope.b(null, CacheRepository::class, null) as CacheRepository
                val validateForKeyUseCase = scope.b(null, ValidateForKeyUseCase::class, null) as ValidateForKeyUseCase
                val getKeyTokenUseCase = scope.b(null, GetKeyTokenUseCase::class, null) as GetKeyTokenUseCase
                val mobileKeyManager = scope.b(null, FSMobileKeyManager::class, null) as FSMobileKeyManager
                val errorMapper = scope.b(null, MobileKeyErrorMapper::class, null) as MobileKeyErrorMapper
                val sendMobileKeyErrorUseCase = scope.b(null, SendMobileKeyErrorUseCase::class, null) as SendMobileKeyErrorUseCase
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                // This view model depends on the objects built by cases 0, 1, 2 and 4. Those types
                // must be resolvable from the same scope before this case runs.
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
                val context = scope.b(null, Context::class, null) as Context
                val cacheRepository = scope.b(null, CacheRepository::class, null) as CacheRepository
                val eventsTracker = scope.b(null, EventsTracker::class, null) as EventsTracker
                val dateTimeFormatter = scope.b(null, DateTimeFormatter::class, null) as DateTimeFormatter
                val logger = scope.b(null, Logger::class, null) as Logger
                FSMobileKeyManager(context, cacheRepository, eventsTracker, dateTimeFormatter, logger)
            }
            5 -> {
                val scope = p1 as Scope
                val logger = scope.b(null, Logger::class, null) as Logger
                val schedulersProvider = scope.b(null, SchedulersProvider::class, null) as SchedulersProvider
                // The offer details use case comes from case 8. Its load action below uses it on
                // every request that passes the filter.
                val getOfferDetailsUseCase = scope.b(null, GetOfferDetailsUseCase::class, null) as GetOfferDetailsUseCase
                val isUserSignedInUseCase = scope.b(null, IsUserSignedInUseCase::class, null) as IsUserSignedInUseCase
                val qualifier: StringQualifier = QualifierKt.a("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")
                // The click subject is looked up by a string qualifier, so every holder that
                // resolves the same name shares this instance. A PublishSubject does not replay,
                // so clicks sent before these subscriptions exist are lost.
                val itemClicked = scope.b(null, PublishSubject::class, qualifier) as PublishSubject<Any>
                val modelTransformer = DefaultModelTransformer<OfferDetailsUiModel>(logger)
                val initialModel = OfferDetailsUiModel()
                // The view model is built before any pipeline because every handler, dispatcher
                // and action below holds a reference to it.
                val viewModel = OffersDetailsFsViewModel(initialModel, logger, schedulersProvider, modelTransformer)

                val signedIn: Observable<Boolean> = isUserSignedInUseCase.execute()
                val signedInErrorHandler = OffersDetailsErrorHandler(logger, viewModel, 0)
                // The error is logged through the view model's handler first and then replaced by
                // an empty stream. The subscriber therefore never sees an error; the signed-in
                // stream just completes with no further values.
                val safeSignedIn = signedIn.doOnError(FunctionAdapter2(signedInErrorHandler, 19))
                    .onErrorResumeNext(Observable.empty<Boolean>())
                val signedInDispatcher = OffersDetailsInputDispatcher(viewModel, 1)
                val signedInDisposable = safeSignedIn.subscribe(FunctionAdapter2(signedInDispatcher, 22))

                val loadFilter = FunctionAdapter2(PresentationSwitchFunction(25), 23)
                // Only inputs that pass the filter become load requests; all other inputs on this
                // stream are ignored here.
                val loadInputs = viewModel.inputs.filter(loadFilter)
                val loadRequests = loadInputs.map(FunctionAdapter2(PresentationSwitchFunction(26), 24))
                val loadAction = ActionLambda(getOfferDetailsUseCase, logger, viewModel, 3)
                // flatMapSingle starts one Single per request without waiting for earlier ones.
                // Two quick requests can run at the same time, and their results may be dispatched
                // in either order.
                val loadResults = loadRequests.flatMapSingle(FunctionAdapter2(loadAction, 25))
                val loadDispatcher = OffersDetailsInputDispatcher(viewModel, 2)
                val loadDisposable = loadResults.subscribe(FunctionAdapter2(loadDispatcher, 28))

                // The first and second click pipelines each subscribe to the same subject. Every
                // click is offered to both, and only the filters decide which one handles it.
                val firstClicks = itemClicked.filter(FunctionAdapter2(PresentationSwitchFunction(27), 29))
                // If the mapping throws, onErrorResumeNext completes the stream. This pipeline
                // then stops handling clicks for the rest of the view model's life, while the
                // other pipelines keep running.
                val firstClickResults = firstClicks.map(OfferDetailsCallbackAdapter(PresentationSwitchFunction(28), 0))
                    .onErrorResumeNext(Observable.empty())
                val firstClickDispatcher = OffersDetailsInputDispatcher(viewModel, 4)
                val firstClickDisposable = firstClickResults.subscribe(OfferDetailsCallbackAdapter(firstClickDispatcher, 1))

                val secondClicks = itemClicked.filter(FunctionAdapter2(PresentationSwitchFunction(29), 18))
                // The same rule applies here. After one mapping error, second-click handling ends
                // silently instead of reaching the subscriber as an error.
                val secondClickResults = secondClicks.map(FunctionAdapter2(PresentationSwitchFunction(24), 20))
                    .onErrorResumeNext(Observable.empty())
                val secondClickDispatcher = OffersDetailsInputDispatcher(viewModel, 0)
                // All four subscriptions must end up in this array. A pipeline subscribed but left
                // out of the dispose bag would keep the view model reachable after the bag is
                // cleared.
                val disposables = arrayOf<Disposable>(
                    signedInDisposable,
                    loadDisposable,
                    firstClickDisposable,
                    secondClickResults.subscribe(FunctionAdapter2(secondClickDispatcher, 21))
                )
                // The view model's dispose bag owns every subscription made above, so disposing
                // that bag is what stops them. Adding to the bag only after all four subscribe
                // means nothing is tracked if an earlier subscribe throws.
                viewModel.disposeBag.addAll(*disposables)
                viewModel
            }
            6 -> {
                // p1 is not read here, so no Scope cast happens and this case works with any
                // argument. Cases 16, 17 and 18 behave the same way.
                OfferDetailsDateFormatter()
            }
            7 -> {
                val scope = p1 as Scope
                val offerDetailsDateFormatter = scope.b(null, OfferDetailsDateFormatter::class, null) as OfferDetailsDateFormatter
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                OfferToOfferDetailsListMapper(offerDetailsDateFormatter, textRepository)
            }
            8 -> {
                val scope = p1 as Scope
                val offersRepository = scope.b(null, OffersRepository::class, null) as OffersRepository
                // This resolves the mapper from case 7, which in turn needs the formatter from
                // case 6, so building offer details pulls in that whole chain.
                val offerDetailsListMapper = scope.b(null, OfferToOfferDetailsListMapper::class, null) as OfferToOfferDetailsListMapper
                val schedulersProvider = scope.b(null, SchedulersProvider::class, null) as SchedulersProvider
                GetOfferDetailsUseCase(offersRepository, offerDetailsListMapper, schedulersProvider)
            }
            9 -> {
                val scope = p1 as Scope
                val offersRepository = scope.b(null, OffersRepository::class, null) as OffersRepository
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                val schedulersProvider = scope.b(null, SchedulersProvider::class, null) as SchedulersProvider
                GetOffersUseCase(offersRepository, textRepository, schedulersProvider)
            }
            10 -> {
                val scope = p1 as Scope
                val logger = scope.b(null, Logger::class, null) as Logger
                val schedulersProvider = scope.b(null, SchedulersProvider::class, null) as SchedulersProvider
                // The offers use case comes from case 9. Each load request passing the filter
                // calls it through the action below.
                val getOffersUseCase = scope.b(null, GetOffersUseCase::class, null) as GetOffersUseCase
                val isUserSignedInUseCase = scope.b(null, IsUserSignedInUseCase::class, null) as IsUserSignedInUseCase
                val modelTransformer = DefaultModelTransformer<OffersListingUiModel>(logger)
                // The listing starts with all three flags false and no items, so before the first
                // load result the screen shows an empty, unflagged state.
                val initialModel = OffersListingUiModel(false, false, false, emptyList())
                val viewModel = OffersListingFsViewModel(initialModel, logger, schedulersProvider, modelTransformer)

                val signedIn: Observable<Boolean> = isUserSignedInUseCase.execute()
                val signedInErrorLogger = OffersErrorLogger(logger, viewModel, 0)
                // The offers listing follows the same pattern as the offer details case. A
                // signed-in error is logged, then swallowed into an empty stream so the subscriber
                // sees completion, not failure.
                val safeSignedIn = signedIn.doOnError(OffersRxAdapter(4, signedInErrorLogger))
                    .onErrorResumeNext(Observable.empty<Boolean>())
                val signedInDispatcher = OffersInputDispatcher(viewModel, 2)
                val signedInDisposable = safeSignedIn.subscribe(OffersRxAdapter(5, signedInDispatcher))

                val loadFilter = FeatureKoinModuleFunction(2)
                val loadInputs = viewModel.inputs.filter(OffersRxAdapter(6, loadFilter))
                val loadMapper = FeatureKoinModuleFunction(3)
                val loadRequests = loadInputs.map(OffersRxAdapter(7, loadMapper))
                val loadAction = ActionLambda(getOffersUseCase, logger, viewModel, 4)
                // As with offer details, overlapping load requests run at the same time, and
                // results are dispatched as each Single finishes.
                val loadResults = loadRequests.flatMapSingle(OffersRxAdapter(0, loadAction))
                val loadDispatcher = OffersInputDispatcher(viewModel, 1)
                // Both subscriptions go into the dispose bag. The listing has no click pipelines,
                // so two disposables are all it owns.
                val disposables = arrayOf<Disposable>(
                    signedInDisposable,
                    loadResults.subscribe(OffersRxAdapter(3, loadDispatcher))
                )
                viewModel.disposeBag.addAll(*disposables)
                viewModel
            }
            11 -> {
                val scope = p1 as Scope
                // The landing page, home and choose-vacation view models all resolve the content
                // use case from case 12. Changing its constructor affects all three.
                val getPrivateRetreatsContentUseCase = scope.b(null, GetPrivateRetreatsContentUseCase::class, null) as GetPrivateRetreatsContentUseCase
                val propertyUiMapper = scope.b(null, PrivateRetreatPropertyUiMapper::class, null) as PrivateRetreatPropertyUiMapper
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                val loadPropertyUseCase = scope.b(null, LoadPropertyUseCase::class, null) as LoadPropertyUseCase
                val propertyRepository = scope.b(null, PropertyRepository::class, null) as PropertyRepository
                val isUserSignedInUseCase = scope.b(null, IsUserSignedInUseCase::class, null) as IsUserSignedInUseCase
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
                val privateRetreatsRepository = scope.b(null, PrivateRetreatsRepository::class, null) as PrivateRetreatsRepository
                GetPrivateRetreatsContentUseCase(privateRetreatsRepository)
            }
            13 -> {
                val scope = p1 as Scope
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                PrivateRetreatsUiMapper(textRepository)
            }
            14 -> {
                val scope = p1 as Scope
                val accommodationsMapper = scope.b(null, AccommodationResponseToAccommodationsMapper::class, null) as AccommodationResponseToAccommodationsMapper
                // The base address string is fixed in this case and not resolved from the scope.
                // Changing it affects only the content mapper built here.
                PrivateRetreatsContentMapper("https://www.resorts.example", accommodationsMapper)
            }
            15 -> {
                val scope = p1 as Scope
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                val galleryItemsMapper = scope.b(null, PRDomainGalleryItemsToUiGalleryItemsMapper::class, null) as PRDomainGalleryItemsToUiGalleryItemsMapper
                PrivateRetreatPropertyUiMapper(textRepository, galleryItemsMapper)
            }
            16 -> {
                PRDomainGalleryItemsToUiGalleryItemsMapper()
            }
            17 -> {
                PrivateRetreatsRecyclerAdapter()
            }
            18 -> {
                PRChooseVacationUiMapper()
            }
            19 -> {
                val scope = p1 as Scope
                val getPrivateRetreatsContentUseCase = scope.b(null, GetPrivateRetreatsContentUseCase::class, null) as GetPrivateRetreatsContentUseCase
                val privateRetreatsUiMapper = scope.b(null, PrivateRetreatsUiMapper::class, null) as PrivateRetreatsUiMapper
                val generalSurveyUseCase = scope.b(null, GeneralSurveyUseCase::class, null) as GeneralSurveyUseCase
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                PrivateRetreatsHomeViewModel(getPrivateRetreatsContentUseCase, privateRetreatsUiMapper, generalSurveyUseCase, analyticsManager)
            }
            20 -> {
                val scope = p1 as Scope
                val getPrivateRetreatsContentUseCase = scope.b(null, GetPrivateRetreatsContentUseCase::class, null) as GetPrivateRetreatsContentUseCase
                val chooseVacationUiMapper = scope.b(null, PRChooseVacationUiMapper::class, null) as PRChooseVacationUiMapper
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                PRChooseVacationViewModel(getPrivateRetreatsContentUseCase, chooseVacationUiMapper, analyticsManager)
            }
            21 -> {
                val composer = p1 as Composer
                // The flags argument must be an Int; only its low two bits are tested. With p2 =
                // 6, 6 and 3 = 2, so if the composer check also holds, this branch runs and no
                // icon is emitted. With p2 = 7, 7 and 3 = 3, so the icon is always built.
                if (((p2 as Int) and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    // Only this case reads p2 and expects p1 to be a Composer rather than a Scope.
                    // Registering it where a Scope is passed fails the cast before any drawing.
                    val vector: ImageVector = VectorResources_androidKt.b(
                        com.obvavan.mobileapp.R.drawable.ic_close_white,
                        composer,
                        6
                    )
                    // The content description "close" is the text accessibility services read for
                    // this icon, so changing it changes what users of those services hear.
                    IconKt.b(vector, "close", null, Color.f, composer, 3120, 4)
                }
                Unit
            }
            22 -> {
                val scope = p1 as Scope
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                EmailTypeMapper(textRepository)
            }
            23 -> {
                val scope = p1 as Scope
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                val addressTypeMapper = scope.b(null, AddressTypeMapper::class, null) as AddressTypeMapper
                // The address page mapper needs the address type mapper, which is resolved from
                // the scope and not built by any case here.
                PersonalInfoAddressPageMapper(textRepository, addressTypeMapper)
            }
            24 -> {
                val scope = p1 as Scope
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                val getProfileNotificationMessage = scope.b(null, GetProfileNotificationMessage::class, null) as GetProfileNotificationMessage
                val getDomainUserUseCase = scope.b(null, GetDomainUserUseCase::class, null) as GetDomainUserUseCase
                val getUserCountriesUserCase = scope.b(null, GetUserCountriesUserCase::class, null) as GetUserCountriesUserCase
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                val updateUserUseCase = scope.b(null, UpdateUserUseCase::class, null) as UpdateUserUseCase
                // The arguments are passed in the constructor's positional order, and several
                // share nearby types. Reordering the parameters in the view model would need the
                // same reorder here.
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
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                PersonalInfoAddressValidator(textRepository)
            }
            26 -> {
                val scope = p1 as Scope
                val addressPageMapper = scope.b(null, PersonalInfoAddressPageMapper::class, null) as PersonalInfoAddressPageMapper
                val addressValidator = scope.b(null, PersonalInfoAddressValidator::class, null) as PersonalInfoAddressValidator
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                // This view model uses the page mapper from case 23 and the validator from case
                // 25. Both must be resolvable from the same scope.
                PersonalInfoAddressViewModel(addressPageMapper, addressValidator, analyticsManager)
            }
            27 -> {
                val scope = p1 as Scope
                val phoneTypeMapper = scope.b(null, PhoneTypeMapper::class, null) as PhoneTypeMapper
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                PersonalInfoEditPhoneNumberViewModel(phoneTypeMapper, textRepository, analyticsManager)
            }
            28 -> {
                val scope = p1 as Scope
                val emailTypeMapper = scope.b(null, EmailTypeMapper::class, null) as EmailTypeMapper
                val textRepository = scope.b(null, TextRepository::class, null) as TextRepository
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                // The email view model depends on the mapper built by case 22, so that definition
                // must be registered too.
                PersonalInfoEmailViewModel(emailTypeMapper, textRepository, analyticsManager)
            }
            else -> {
                // Any dispatchCase not matched above, including negative values and anything above
                // 28, builds the verify-email view model. An unregistered number therefore
                // produces this object instead of failing.
                val scope = p1 as Scope
                val verifyEmailUseCase = scope.b(null, VerifyEmailUseCase::class, null) as VerifyEmailUseCase
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                PersonalInfoVerifyEmailViewModel(verifyEmailUseCase, analyticsManager)
            }
        }

    }

}
