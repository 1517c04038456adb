/*
 * Implements a single two-argument function object whose behaviour is chosen by the integer given
 * to the constructor, so one class can serve as many separate lambdas. Index 0 works as a
 * composable body: it takes a Compose Composer and change flags, then either skips or emits the
 * Lottie loading content. Index 1 takes an Int and a String and returns the String. Every other
 * index treats its arguments as a Koin Scope and ParametersHolder and builds one object, resolving
 * constructor dependencies from the scope with get. Several of these objects depend on types built
 * by other indexes here, such as the residence units use case needing its mapper, so all of them
 * must be resolvable from the same Koin graph.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.otpRepository.OtpRepository
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.activityManager.MessengerService
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.chatRepository.ChatRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.findReservation.domain.RecaptchaProvider
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.BottomSheetVisibilityManager
import com.obvavan.mobile.features.residenceUnits.ResidenceUnitsFsViewModel
import com.obvavan.mobile.features.residenceUnits.domain.GetResidenceUnitsUseCase
import com.obvavan.mobile.features.residenceUnits.domain.ToUiResidenceUnitMapper
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.ResidenceUnitsAdapter
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel
import com.obvavan.mobile.features.seamlessArrival.adapter.SeamlessArrivalAdapter
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.EventProductRequestMapper
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.GetArrivalTransportContent
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SendArrivalTransportRequestUseCase
import com.obvavan.mobile.features.seamlessArrival.deepLink.SeamlessArrivalDeepLinkRouterViewModel
import com.obvavan.mobile.features.seamlessArrival.firstStep.SeamlessArrivalFirstStepUiMapper
import com.obvavan.mobile.features.seamlessArrival.firstStep.SeamlessArrivalFirstStepViewModel
import com.obvavan.mobile.features.seamlessArrival.secondStep.SeamlessArrivalSecondStepUiMapper
import com.obvavan.mobile.features.seamlessArrival.secondStep.SeamlessArrivalSecondStepViewModel
import com.obvavan.mobile.features.seamlessArrival.secondStep.SeamlessArrivalStepValidator
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.SeamlessArrivalSelectVehicleTypeUiMapper
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.SeamlessArrivalSelectVehicleTypeViewModel
import com.obvavan.mobile.features.seamlessArrival.thirdStep.SeamlessArrivalThirdStepUiMapper
import com.obvavan.mobile.features.seamlessArrival.thirdStep.SeamlessArrivalThirdStepViewModel
import com.obvavan.mobile.features.searchhome.domain.LoadSearchHomeUiItemsUseCase
import com.obvavan.mobile.features.searchhome.presentation.SearchHomeFsViewModel
import com.obvavan.mobile.features.searchhome.presentation.recycleview.SearchHomeAdapter
import com.obvavan.mobile.features.signIn.domain.GenerateOtpUseCase
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import com.obvavan.mobile.features.signIn.domain.VerifyOtpUseCase
import com.obvavan.mobile.features.signIn.presentation.SignInFsViewModel
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.OTPAuthenticationUseCase
import com.obvavan.mobile.redesign.home.domain.GetCachedStayOverviewUseCase
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobile.viewmodels.TermsViewModel
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// The loading content as a composable lambda, so that index 0 (compiled form) can emit it.
private val lottieLoadingContent: ComposableLambda =
  composableLambdaInstance(-1893551377, false, @Composable { FSLottieLoadingContent() } as Any)

// Koin definitions for residence units, seamless arrival, search home and sign in,
// plus the loading content lambda and a date key selector, chosen by index.
class KoinDefinitionDispatcher(val definitionIndex: Int) :
    Function2<Any?, Any?, Any> {
  // The definition index is fixed at construction, so the branch taken is the same on every call.
  // Each branch casts its arguments to the types it expects, and a wrong argument type fails with
  // a ClassCastException rather than falling through to another branch.
  override fun invoke(p1: Any?, p2: Any?): Any = when (definitionIndex) {
    0 -> {
      val composer = p1 as Composer
      // The low two bits of the change flags hold Compose's own parameter state. For example,
      // flags of 2 give 2 and 3 equal to 2, and if the composer also reports skipping, the group
      // is skipped. Flags of 0 or 1 never meet the condition, so the content is always emitted in
      // those cases.
      if (((p2 as Int) and 3) == 2 && composer.skipping) {
        // Skipping has to move the composer to the end of the current group, so its slot positions
        // stay in step with the previous composition.
        composer.skipToGroupEnd()
      } else {
        // The lambda is invoked with a changed value of 0, so the loading content gets no
        // stability information from this caller and decides for itself whether to recompose.
        lottieLoadingContent(composer, 0)
      }
      // A composable body produces nothing, but invoke must return a non-null Any, so Unit is
      // returned.
      Unit
    }

    // The Int argument is checked by the cast and then ignored. Only the String is returned, for
    // example (3, "x") gives "x".
    1 -> {
      p1 as Int
      p2 as String
    }

    2 -> {
      // From this branch onward, the first argument is the Koin resolution scope and the second
      // holds the parameters passed at injection time. Most branches only cast the second argument
      // and never read it.
      p1 as Scope
      p2 as ParametersHolder
      // This branch needs no dependencies, so each call builds a fresh adapter.
      ResidenceUnitsAdapter()
    }

    3 -> {
      p1 as Scope
      p2 as ParametersHolder
      ToUiResidenceUnitMapper()
    }

    4 -> {
      p1 as Scope
      p2 as ParametersHolder
      // This branch resolves the mapper built by index 3, so the mapper's definition must be
      // registered wherever this use case is requested.
      GetResidenceUnitsUseCase(
        p1.get<GetDomainUserUseCase>(),
        p1.get<GetDomainPropertyUseCase>(),
        p1.get<ToUiResidenceUnitMapper>(),
        p1.get<SchedulersProvider>()
      )
    }

    5 -> {
      p1 as Scope
      p2 as ParametersHolder
      // The last dependency is looked up by qualifier name instead of type. Resolution fails
      // unless a definition is registered under that exact name.
      ResidenceUnitsFsViewModel(
        p1.get<GetResidenceUnitsUseCase>(),
        p1.get<Logger>(),
        p1.get<SchedulersProvider>(),
        p1.get<AnalyticsManager>(),
        p1.get(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED"))
      )
    }

    6 -> {
      p1 as Scope
      p2 as ParametersHolder
      SeamlessArrivalDeepLinkRouterViewModel(
        p1.get<GetReservationUseCase>()
      )
    }

    7 -> {
      p1 as Scope
      p2 as ParametersHolder
      // This branch reads two positional parameters: element 0 must be a List and element 1 a
      // String. A caller that injects them in the other order, or supplies fewer than two, fails
      // at this point.
      SeamlessArrivalSelectVehicleTypeViewModel(
        p2.elementAt(0, List::class),
        p2.elementAt(1, String::class),
        p1.get<SeamlessArrivalSelectVehicleTypeUiMapper>()
      )
    }

    8 -> {
      p1 as Scope
      p2 as ParametersHolder
      // All six dependencies are resolved by type from the scope, in constructor order. Resolving
      // any one that has no definition throws before the object is created.
      GetArrivalTransportContent(
        p1.get<SeamlessArrivalRepo>(),
        p1.get<GetDetailedReservationFromBFFUseCase>(),
        p1.get<DateTimeFormatter>(),
        p1.get<PropertyRepository>(),
        p1.get<GetReservationStateUseCase>(),
        p1.get<EncryptedSharedPrefManager>()
      )
    }

    9 -> {
      p1 as Scope
      p2 as ParametersHolder
      SeamlessArrivalFirstStepUiMapper(
        p1.get<TextRepository>()
      )
    }

    10 -> {
      p1 as Scope
      p2 as ParametersHolder
      // The second-step mapper and the validator in the next branch take no dependencies. Both are
      // resolved together by the second-step view model at index 19.
      SeamlessArrivalSecondStepUiMapper()
    }

    11 -> {
      p1 as Scope
      p2 as ParametersHolder
      SeamlessArrivalStepValidator()
    }

    12 -> {
      p1 as Scope
      p2 as ParametersHolder
      // This view model consumes the content loader from index 8 and the request use case from
      // index 14, which in turn needs the mapper from index 15.
      SeamlessArrivalViewModel(
        p1.get<GetArrivalTransportContent>(),
        p1.get<SendArrivalTransportRequestUseCase>(),
        p1.get<GetDomainUserUseCase>(),
        p1.get<GetCurrentLanguageUseCase>(),
        p1.get<GetDomainReservationsByPropertyUseCase>(),
        p1.get<AnalyticsManager>()
      )
    }

    13 -> {
      p1 as Scope
      p2 as ParametersHolder
      // The two dependencies are resolved in the opposite order from the one the constructor takes
      // them. The constructor receives the formatter first and the text repository second.
      val textRepository = p1.get<TextRepository>()
      val dateTimeFormatter = p1.get<DateTimeFormatter>()
      SeamlessArrivalThirdStepUiMapper(dateTimeFormatter, textRepository)
    }

    14 -> {
      p1 as Scope
      p2 as ParametersHolder
      // This use case needs the mapper built by index 15.
      SendArrivalTransportRequestUseCase(
        p1.get<SeamlessArrivalRepo>(),
        p1.get<EventProductRequestMapper>()
      )
    }

    15 -> {
      p1 as Scope
      p2 as ParametersHolder
      EventProductRequestMapper()
    }

    16 -> {
      p1 as Scope
      p2 as ParametersHolder
      SeamlessArrivalSelectVehicleTypeUiMapper(
        p1.get<TextRepository>()
      )
    }

    17 -> {
      p1 as Scope
      p2 as ParametersHolder
      SeamlessArrivalAdapter()
    }

    18 -> {
      p1 as Scope
      p2 as ParametersHolder
      // The step view models at indexes 18, 19 and 20 each depend on the mapper of their own step,
      // built at indexes 9, 10 and 13.
      SeamlessArrivalFirstStepViewModel(
        p1.get<SeamlessArrivalFirstStepUiMapper>()
      )
    }

    19 -> {
      p1 as Scope
      p2 as ParametersHolder
      SeamlessArrivalSecondStepViewModel(
        p1.get<SeamlessArrivalSecondStepUiMapper>(),
        p1.get<SeamlessArrivalStepValidator>(),
        p1.get<DateTimeFormatter>()
      )
    }

    20 -> {
      p1 as Scope
      p2 as ParametersHolder
      SeamlessArrivalThirdStepViewModel(
        p1.get<SeamlessArrivalThirdStepUiMapper>()
      )
    }

    21 -> {
      p1 as Scope
      p2 as ParametersHolder
      // This view model needs the use case built by index 22, which itself pulls six dependencies
      // from the scope.
      SearchHomeFsViewModel(
        p1.get<LoadSearchHomeUiItemsUseCase>(),
        p1.get<GeneralSurveyUseCase>(),
        p1.get<Logger>(),
        p1.get<SchedulersProvider>()
      )
    }

    22 -> {
      p1 as Scope
      p2 as ParametersHolder
      LoadSearchHomeUiItemsUseCase(
        p1.get<TextRepository>(),
        p1.get<PropertyRepository>(),
        p1.get<Logger>(),
        p1.get<SchedulersProvider>(),
        p1.get<SettingsRepository>(),
        p1.get<UserRepository>()
      )
    }

    23 -> {
      p1 as Scope
      p2 as ParametersHolder
      SearchHomeAdapter()
    }

    24 -> {
      p1 as Scope
      p2 as ParametersHolder
      // The OTP use cases at this index and the next share the OTP repository and the
      // authentication use case. Index 28 resolves both of them through the scope.
      VerifyOtpUseCase(
        p1.get<OtpRepository>(),
        p1.get<CacheRepository>(),
        p1.get<OTPAuthenticationUseCase>()
      )
    }

    25 -> {
      p1 as Scope
      p2 as ParametersHolder
      GenerateOtpUseCase(
        p1.get<OtpRepository>(),
        p1.get<OTPAuthenticationUseCase>(),
        p1.get<RecaptchaProvider>()
      )
    }

    26 -> {
      p1 as Scope
      p2 as ParametersHolder
      // This branch has the widest dependency list here, with eleven types resolved in order.
      // Index 28 receives the result through the scope.
      SignInUseCase(
        p1.get<OtpRepository>(),
        p1.get<UserRepository>(),
        p1.get<ReservationRepository>(),
        p1.get<MessengerService>(),
        p1.get<ChatRepository>(),
        p1.get<CacheRepository>(),
        p1.get<AnalyticsManager>(),
        p1.get<SchedulersProvider>(),
        p1.get<EventsTracker>(),
        p1.get<Logger>(),
        p1.get<GetCachedStayOverviewUseCase>()
      )
    }

    27 -> {
      p1 as Scope
      p2 as ParametersHolder
      SignInFsViewModel(
        p1.get<Logger>(),
        p1.get<SchedulersProvider>(),
        p1.get<IsUserSignedInUseCase>()
      )
    }

    28 -> {
      p1 as Scope
      p2 as ParametersHolder
      // This view model combines the sign-in, generate and verify use cases from indexes 24 to 26
      // with UI and analytics helpers.
      SignInViewModel(
        p1.get<SignInUseCase>(),
        p1.get<GenerateOtpUseCase>(),
        p1.get<VerifyOtpUseCase>(),
        p1.get<Logger>(),
        p1.get<AlertController>(),
        p1.get<TextRepository>(),
        p1.get<AnalyticsManager>(),
        p1.get<BottomSheetVisibilityManager>()
      )
    }

    else -> {
      // Any index not matched above, including negative ones or values above 28, lands here. The
      // arguments are still cast to the Koin types.
      p1 as Scope
      p2 as ParametersHolder
      TermsViewModel()
    }
  }
}
