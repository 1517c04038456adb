/*
 * Builds residence-feature objects and runs small composable callbacks from one two-argument
 * function object whose behavior is fixed by an index given at construction. Dependency branches
 * treat the first argument as a Koin Scope, resolve constructor arguments with scope.get and
 * return a new instance, so every type they request must itself be defined in that scope.
 * Composable branches treat the arguments as a Compose Composer and an Int of changed flags, and
 * either skip the current group or forward both to one of the private composable lambdas above the
 * class. Several branches need objects that other branches build; for example, the card payment
 * view model needs the use cases from indexes 20 to 23.
 */
package com.obvavan.mobile.features.residence

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.core.data.countries.CountryRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.residence.adapter.QuickLinkAdapter
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesViewModel
import com.obvavan.mobile.features.residence.documents.categories.domain.GetResidenceDocumentCategoriesPageContent
import com.obvavan.mobile.features.residence.documents.categories.domain.LoadResidenceDocumentSearchContentUseCase
import com.obvavan.mobile.features.residence.documents.categories.domain.ResidenceDocumentCategoriesMapper
import com.obvavan.mobile.features.residence.documents.subCategories.ResidenceDocumentSubCategoriesViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.data.EmCommResidenceInformationContentMapper
import com.obvavan.mobile.features.residence.emergencyCommunications.domain.DefaultValidatePhoneNumberUseCase
import com.obvavan.mobile.features.residence.emergencyCommunications.domain.ValidatePhoneNumberUseCase
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommPhoneViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.fullScreenLoader
import com.obvavan.mobile.features.residence.meetTheTeam.ResidenceMeetTheTeamViewModel
import com.obvavan.mobile.features.residence.meetTheTeam.domain.GetMeetTheTeamPageContent
import com.obvavan.mobile.features.residence.meetTheTeam.domain.MeetTheTeamPageMapper
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProviderImpl
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentUiContentProvider
import com.obvavan.mobile.features.residence.myFinancePayment.domain.DeletePaymentMethodUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.LoadCountriesUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.SubmitPaymentMethodUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.ValidateCreditCardUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.MyFinancePaymentMethodsHomeContent
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.data.MyFinanceInformationContentMapper
import com.obvavan.mobile.features.residence.myfinance.domain.SubmitHouseAccountPaymentUseCase
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceViewModel
import com.obvavan.mobile.features.residence.notificationCenter.ResidenceNotificationCenterViewModel
import com.obvavan.mobile.features.residence.notificationCenter.domain.GetResidenceNotificationCenterPageContent
import com.obvavan.mobile.features.residence.notificationCenter.domain.ResidenceNotificationsCenterUiMapper
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsViewModel
import com.obvavan.mobile.features.residence.notificationSettings.domain.GetResidenceNotificationSettingsPageContent
import com.obvavan.mobile.features.residence.notificationSettings.domain.ResidenceNotificationSettingsUiMapper
import com.obvavan.mobile.features.residence.pet.domain.GetResidencePetsPageContent
import com.obvavan.mobile.features.residence.pet.domain.ResidencePetsUiMapper
import com.obvavan.mobile.features.residence.vehiclesAndStorage.domain.GetResidenceVehicleAndStoragePageContent
import com.obvavan.mobile.features.residence.vehiclesAndStorage.domain.ResidenceVehicleAndStorageUiMapper
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiEmergencyCommunicationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiMyFinanceUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.MakeHouseAccountPaymentUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ResiPaymentMethodsUseCase
import com.obvavan.mobile.kmp.features.creditcard.ResidentialTokenizeCreditCardUseCase
import org.koin.core.scope.Scope

// Empty fixed-size box used as an icon placeholder.
private val iconPlaceholder: @Composable () -> Unit = {
    Box(modifier = Modifier.size(24.dp))
}

/**
 * Wraps the full-screen loader in a parameterless composable so that branch 17 can call it with an
 * explicit Composer and changed value.
 */
private val residenceLoader: @Composable () -> Unit = {
    fullScreenLoader()
}

// Payment methods home screen rendered with the sample payment methods.
@Suppress("UNCHECKED_CAST")
private val paymentMethodsHomeSample: @Composable () -> Unit = {
    MyFinancePaymentMethodsHomeContent(
        paymentMethods = MyFinancePaymentUiContentProvider.sampleResponse,
        onBack = remember { {} },
    )
}

/**
 * Dispatches the residence Koin definitions and Compose callbacks by index.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ResidenceDefinitionDispatcher2 : Function2<Any?, Any?, Any?> {
    /**
     * Set once in a constructor and never changed, so one instance always runs the same branch of
     * invoke.
     */
    val definitionIndex: Int

    /**
     * Any index from 0 to 28 has its own branch in invoke; every other value, including negatives,
     * falls into the else branch and builds MyFinanceMakePaymentViewModel.
     */
    constructor(marker: Byte, definitionIndex: Int) {
        this.definitionIndex = definitionIndex
    }

    // Restart callback of the residence loader; the changed flags are not used.
    constructor(changed: Int) {
        // The value 17 must stay in step with the loader branch in invoke; renumbering that branch
        // without updating this line would make the restart run a different branch.
        definitionIndex = 17
    }

    /**
     * Returns Any?, so callers cast the result to the type they expect; composable and no-op
     * branches return Unit. Each cast of p1 or p2 throws ClassCastException when the argument has
     * a different type, and a null p1 fails every non-null cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (definitionIndex) {
        0 -> {
            // Dependency branches create a new instance on every call; any sharing between calls
            // depends on how the matching Koin definition is declared.
            val scope = p1 as Scope
            GetResidencePetsPageContent(
                scope.get<ResidentialRepository>(),
                scope.get<GetDomainPropertyUseCase>(),
            )
        }
        1 -> {
            val scope = p1 as Scope
            ResidenceDocumentCategoriesViewModel(
                scope.get<GetResidenceDocumentCategoriesPageContent>(),
                scope.get<ResidenceDocumentCategoriesMapper>(),
                scope.get<AnalyticsManager>(),
                scope.get<LoadResidenceDocumentSearchContentUseCase>(),
            )
        }
        2 -> {
            val scope = p1 as Scope
            // The mapper's only dependency is the text repository, which it receives through the
            // constructor.
            ResidencePetsUiMapper(scope.get<TextRepository>())
        }
        3 -> {
            val scope = p1 as Scope
            GetResidenceVehicleAndStoragePageContent(
                scope.get<ResidentialRepository>(),
                scope.get<GetDomainPropertyUseCase>(),
            )
        }
        4 -> {
            val scope = p1 as Scope
            ResidenceVehicleAndStorageUiMapper(scope.get<TextRepository>())
        }
        5 -> {
            // Takes no dependencies, so this branch reads neither argument.
            QuickLinkAdapter()
        }
        6 -> {
            val scope = p1 as Scope
            ResidenceNotificationCenterViewModel(
                scope.get<GetResidenceNotificationCenterPageContent>(),
                scope.get<ResidenceNotificationsCenterUiMapper>(),
                scope.get<AnalyticsManager>(),
            )
        }
        7 -> {
            val scope = p1 as Scope
            ResidenceNotificationSettingsViewModel(
                scope.get<GetResidenceNotificationSettingsPageContent>(),
                scope.get<ResidenceNotificationSettingsUiMapper>(),
                scope.get<AnalyticsManager>(),
            )
        }
        8 -> {
            val scope = p1 as Scope
            ResidenceDocumentSubCategoriesViewModel(
                scope.get<ResidenceDocumentCategoriesMapper>(),
                scope.get<AnalyticsManager>(),
            )
        }
        9 -> {
            val scope = p1 as Scope
            ResidenceMeetTheTeamViewModel(
                scope.get<GetMeetTheTeamPageContent>(),
                scope.get<MeetTheTeamPageMapper>(),
            )
        }
        // Builds the concrete phone validator with no dependencies. Branch 12 asks the scope for
        // the ValidatePhoneNumberUseCase type rather than this class.
        10 -> DefaultValidatePhoneNumberUseCase()

        11 -> {
            val scope = p1 as Scope
            // The content mapper is built inline from the TextRepository instead of being
            // resolved, so each view model built here gets its own mapper.
            EmergencyCommunicationsViewModel(
                EmCommResidenceInformationContentMapper(
                    scope.get<TextRepository>(),
                ),
                scope.get<GetResiEmergencyCommunicationUseCase>(),
                scope.get<AnalyticsManager>(),
                scope.get<UserRepository>(),
                scope.get<LanguageRepository>(),
            )
        }
        12 -> {
            val scope = p1 as Scope
            // Uses the same inline mapper and use cases as branch 11, plus the phone validator
            // resolved from the scope.
            EmCommPhoneViewModel(
                EmCommResidenceInformationContentMapper(
                    scope.get<TextRepository>(),
                ),
                scope.get<GetResiEmergencyCommunicationUseCase>(),
                scope.get<ValidatePhoneNumberUseCase>(),
                scope.get<AnalyticsManager>(),
                scope.get<UserRepository>(),
                scope.get<LanguageRepository>(),
            )
        }
        // No-op (Boolean, String) callback.
        13 -> {
            // These casts only check the argument types: a non-Boolean first argument throws,
            // while a null second argument passes because the target type is nullable.
            p1 as Boolean
            p2 as String?
            Unit
        }
        14 -> {
            val composer = p1 as Composer
            // Bits 0 and 1 of the changed flags are masked. For example, p2 = 6 gives 6 and 3 = 2;
            // if the composer is also skipping, the group is skipped. With p2 = 1 the mask gives
            // 1, so nothing is skipped and nothing is emitted either.
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            // Same skip check as branch 14; when no skip happens the group stays empty because the
            // branch emits no content.
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            (iconPlaceholder as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        }
        // Restarts the loader with forced recomposition.
        17 -> {
            // The incoming flags are cast, which throws for a non-Int, and then discarded; the
            // constant 1 is passed in their place, so 1 and 3 = 1 never meets the skip condition
            // of 2.
            p2 as Int
            (residenceLoader as (Composer, Int) -> Unit)(p1 as Composer, 1)
        }
        18 -> {
            val composer = p1 as Composer
            // Same skip check as branches 14 and 15.
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Keeps the accumulated value and ignores the pair.
        19 -> p1 as Int
        // Has no dependencies; branch 25 resolves this type from the scope, so a definition for it
        // must be registered.
        20 -> ValidateCreditCardUseCase()
        21 -> {
            val scope = p1 as Scope
            // Gets countries through the CountryRepository resolved from the same scope.
            LoadCountriesUseCase(scope.get<CountryRepository>())
        }
        22 -> {
            val scope = p1 as Scope
            // Wraps the credit card tokenizing use case; branch 25 then resolves this use case
            // from the scope.
            SubmitPaymentMethodUseCase(scope.get<ResidentialTokenizeCreditCardUseCase>())
        }
        23 -> {
            val scope = p1 as Scope
            // Shares the ResiPaymentMethodsUseCase type with branch 24, so both use whatever
            // instance or instances the scope provides for that type.
            DeletePaymentMethodUseCase(scope.get<ResiPaymentMethodsUseCase>())
        }
        24 -> {
            val scope = p1 as Scope
            MyFinancePaymentViewModel(
                scope.get<ResiPaymentMethodsUseCase>(),
                scope.get<AnalyticsManager>(),
            )
        }
        25 -> {
            val scope = p1 as Scope
            // The first four arguments are the types built by branches 20 to 23, so those
            // definitions must be registered for this resolution to succeed. The text provider is
            // built inline around the TextRepository.
            MyFinanceCreditCardPaymentViewModel(
                scope.get<ValidateCreditCardUseCase>(),
                scope.get<LoadCountriesUseCase>(),
                scope.get<SubmitPaymentMethodUseCase>(),
                scope.get<DeletePaymentMethodUseCase>(),
                scope.get<DateTimeFormatter>(),
                MyFinancePaymentTextProviderImpl(scope.get<TextRepository>()),
                scope.get<AnalyticsManager>(),
            )
        }
        // Renders the sample payment methods screen and passes the caller's Composer and changed
        // flags on unchanged.
        26 -> {
            (paymentMethodsHomeSample as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        }
        27 -> {
            val scope = p1 as Scope
            // The content mapper is built inline from the TextRepository, as in the emergency
            // communication view models.
            MyFinanceViewModel(
                MyFinanceInformationContentMapper(scope.get<TextRepository>()),
                scope.get<GetResiMyFinanceUseCase>(),
                scope.get<AnalyticsManager>(),
            )
        }
        28 -> {
            val scope = p1 as Scope
            // Branch 28 builds this use case around the house account payment use case, and the
            // else branch then resolves it from the scope for the make-payment view model.
            SubmitHouseAccountPaymentUseCase(scope.get<MakeHouseAccountPaymentUseCase>())
        }
        else -> {
            // Reached by index 29 and by any other index without its own branch, so an unexpected
            // index still tries to resolve SubmitHouseAccountPaymentUseCase and throws if p1 is
            // not a Scope.
            val scope = p1 as Scope
            MyFinanceMakePaymentViewModel(scope.get<SubmitHouseAccountPaymentUseCase>())
        }
    }
}
