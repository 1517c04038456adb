/*
 * Builds objects for Koin and for two other callers from one Function2, where the index fixed at
 * construction picks the single branch that every call of invoke runs. The Koin branches cast the
 * first argument to Scope and the second to ParametersHolder, then fill each constructor argument
 * with scope.get(), which resolves by the parameter's expected type. Two branches take other
 * arguments: one returns an Int accumulator unchanged and one is an empty composable body. Each
 * instance serves exactly one definition, so the caller must pass the argument types that the
 * chosen branch casts to.
 */
package com.obvavan.mobile.features.profile

import androidx.compose.runtime.Composer
import com.obvavan.mobile.features.profile.emailComm.EmailCommunicationPageMapper
import com.obvavan.mobile.features.profile.home.GetProfileNotificationMessage
import com.obvavan.mobile.features.profile.home.ProfileHomePageMapper
import com.obvavan.mobile.features.profile.home.ShowPaymentMethodsUseCase
import com.obvavan.mobile.features.profile.home.UpdateUserUseCase
import com.obvavan.mobile.features.profile.personalInfo.address.AddressTypeMapper
import com.obvavan.mobile.features.profile.personalInfo.home.GetUserCountriesUserCase
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoPageMapper
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoViewModel
import com.obvavan.mobile.features.profile.personalInfo.home.PhoneTypeMapper
import com.obvavan.mobile.features.profile.personalInfo.name.PersonalInfoEditNamePageMapper
import com.obvavan.mobile.features.profile.personalInfo.name.PersonalInfoEditNameViewModel
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobile.features.profile.residenceInformation.ProfilePersonalInformationContentMapper
import com.obvavan.mobile.features.profile.residenceInformation.ProfileResidenceInformationViewModel
import com.obvavan.mobile.features.profile.residenceUnits.ProfileResidenceUnitsContentMapper
import com.obvavan.mobile.features.profile.residenceUnits.ProfileResidenceUnitsViewModel
import com.obvavan.mobile.features.propertychat.domain.LoadPropertyChatDataUseCase
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivityViewModel
import com.obvavan.mobile.features.propertychat.presentation.adapter.ChatAdapter
import com.obvavan.mobile.features.requestExperiences.choosePreferences.RequestExperiencePreferencesUiMapper
import com.obvavan.mobile.features.requestExperiences.choosePreferences.RequestExperiencePreferencesViewModel
import com.obvavan.mobile.features.requestExperiences.details.ExperienceDetailsViewModel
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.features.requestExperiences.options.ExperienceOptionsBottomSheetViewModel
import com.obvavan.mobile.features.requestExperiences.options.ExperienceOptionsUiMapper
import com.obvavan.mobile.features.requestExperiences.summary.RequestExperienceSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the Koin definitions of the profile, property chat and request experiences modules,
 * plus two small shared lambdas, selected by [definitionIndex].
 */
class KoinDefinitionDispatcher(
    val definitionIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts both arguments even where one is unused, so wrong argument types throw
     * ClassCastException before anything is built. Any index not listed, including negative ones
     * or numbers above 28, falls through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (definitionIndex) {
        0 -> {
            // ProfileAdapter has no dependencies, so this branch only checks the argument types
            // and returns a new adapter on every call.
            p1 as Scope
            p2 as ParametersHolder
            ProfileAdapter()
        }
        1 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // scope.get() takes its type from the constructor parameter in that position. If the
            // scope has no definition for that type, Koin throws and nothing is returned.
            EmailCommunicationPageMapper(scope.get())
        }
        2 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The four dependencies are resolved left to right. If any lookup fails, the view
            // model is never constructed.
            ProfileResidenceUnitsViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        3 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ProfileResidenceUnitsContentMapper(scope.get())
        }
        4 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ProfileResidenceInformationViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        5 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The mapper gets four scope lookups, while most other mappers in this dispatcher take
            // one.
            PersonalInfoPageMapper(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        6 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ProfilePersonalInformationContentMapper(scope.get())
        }
        7 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Use cases are built here the same way as mappers. Whether one is shared or rebuilt
            // depends on how the module registers this index, not on this code.
            ShowPaymentMethodsUseCase(
                scope.get(),
                scope.get(),
            )
        }
        8 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ProfileHomePageMapper(
                scope.get(),
                scope.get(),
            )
        }
        9 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            GetUserCountriesUserCase(scope.get())
        }
        10 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            GetProfileNotificationMessage(scope.get())
        }
        11 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            UpdateUserUseCase(
                scope.get(),
                scope.get(),
            )
        }
        12 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            PersonalInfoViewModel(
                scope.get(),
                scope.get(),
            )
        }
        13 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            PersonalInfoEditNameViewModel(
                scope.get(),
                scope.get(),
            )
        }
        14 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Branches 14 to 16 each build a mapper from a single resolved dependency.
            PersonalInfoEditNamePageMapper(scope.get())
        }
        15 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            PhoneTypeMapper(scope.get())
        }
        16 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            AddressTypeMapper(scope.get())
        }
        17 -> {
            // Returns the accumulated value unchanged, ignoring the pair
            val value = p1 as Int
            // The pair is cast only to check its type and is otherwise ignored.
            p2 as Pair<*, *>
            // For example, accumulator 5 with any pair gives 5, so folding over any list returns
            // the starting value.
            value
        }
        18 -> {
            // Empty composable content
            val composer = p1 as Composer
            // For example, p2 = 6 gives 6 and 3 = 2, so the composer's skipping flag is checked.
            // p2 = 7 gives 3, so the skip path is not taken.
            if (((p2 as Int) and 3) == 2) {
                if (composer.skipping) {
                    // This branch has no content of its own, so skipping to the group end and
                    // falling through leave the same result.
                    composer.skipToGroupEnd()
                }
            }
            // Unit is returned on both paths, so the caller sees the same value whether or not the
            // group was skipped.
            Unit
        }
        19 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The property chat use case needs four resolved dependencies, and a missing one fails
            // the whole definition.
            LoadPropertyChatDataUseCase(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        20 -> {
            p1 as Scope
            p2 as ParametersHolder
            // Like branch 0, this returns a fresh adapter that has no dependencies.
            ChatAdapter()
        }
        21 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // This has five dependencies, the most of any branch apart from 23 and 26.
            PreConversationActivityViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        22 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The bottom sheet view model is built from two scope lookups, with no caller
            // parameters.
            ExperienceOptionsBottomSheetViewModel(
                scope.get(),
                scope.get(),
            )
        }
        23 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            RequestExperiencePreferencesViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        24 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ExperienceListViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        25 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ExperienceDetailsViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        26 -> {
            val scope = p1 as Scope
            // This is the only branch that reads the parameters. The caller must supply a String
            // at index 0 when requesting the view model, otherwise params.get fails.
            val params = p2 as ParametersHolder
            // The fully qualified name keeps this detailsCompose class apart from the imported
            // ExperienceDetailsViewModel built in branch 25. The explicit type argument on the
            // next lookup pins the detailsCompose page mapper.
            com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsViewModel(
                params.get<String>(0),
                scope.get<com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsPageMapper>(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        27 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The summary view model takes four resolved dependencies and no parameters.
            RequestExperienceSummaryViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        28 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Index 28 and the else branch both build single-dependency mappers for the request
            // experiences screens.
            ExperienceOptionsUiMapper(scope.get())
        }
        else -> {
            // This branch also catches every index the when does not list.
            val scope = p1 as Scope
            p2 as ParametersHolder
            RequestExperiencePreferencesUiMapper(scope.get())
        }
    }
}
