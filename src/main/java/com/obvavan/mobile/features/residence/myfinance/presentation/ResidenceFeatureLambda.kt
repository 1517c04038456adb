package com.obvavan.mobile.features.residence.myfinance.presentation

import android.graphics.Rect
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.inroomdining.presentation.adapter.DiningAdapter
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.residenceUnits.ResidenceUnitsFsViewModel
import com.obvavan.mobile.features.residenceUnits.domain.GetResidenceUnitsUseCase
import com.obvavan.mobile.features.residenceUnits.domain.ToUiResidenceUnitMapper
import com.obvavan.mobile.features.residenceUnits.presentation.model.ResidenceUnitUiModel
import com.obvavan.mobile.features.residenceUnits.presentation.model.ResidenceUnitViewModelAction
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.ResidenceUnitCardClick
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.ResidenceUnitsAdapter
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit
import com.obvavan.mobile.features.residenceUnits.residenceUnitsModule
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
import com.obvavan.mobile.features.seamlessArrival.seamlessArrivalModule
import com.obvavan.mobile.features.seamlessArrival.thirdStep.SeamlessArrivalThirdStepUiMapper
import com.obvavan.mobile.features.seamlessArrival.thirdStep.SeamlessArrivalThirdStepViewModel
import com.obvavan.mobile.features.searchhome.domain.LoadSearchHomeUiItemsUseCase
import com.obvavan.mobile.features.searchhome.domain.UiSearchHomeActions
import com.obvavan.mobile.features.searchhome.presentation.SearchHomeFsViewModel
import com.obvavan.mobile.features.searchhome.presentation.recycleview.SearchHomeAdapter
import com.obvavan.mobile.features.searchhome.searchHomeModule
import com.obvavan.mobile.features.signIn.domain.GenerateOtpUseCase
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import com.obvavan.mobile.features.signIn.domain.VerifyOtpUseCase
import com.obvavan.mobile.features.signIn.presentation.SignInFsViewModel
import com.obvavan.mobile.features.signIn.presentation.signInModule
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.features.signOut.presentation.FeatureDefinitionLambda
import com.obvavan.mobile.features.signOut.presentation.SignOutFsViewModel
import com.obvavan.mobile.features.signOut.presentation.model.SignOutViewModelAction
import com.obvavan.mobile.features.signOut.presentation.signOutModule
import com.obvavan.mobile.features.signUp.domain.SignUpUseCase
import com.obvavan.mobile.features.signUp.presentation.SignUpFsViewModel
import com.obvavan.mobile.features.signUp.signUpModule
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.features.survey.domain.SurveyManager
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetViewModel
import com.obvavan.mobile.features.survey.surveyModule
import com.obvavan.mobile.fragments.dining.diningModule
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.SharedContact
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobile.viewmodels.TermsViewModel
import com.obvavan.mobile.viewmodels.dining.DiningViewModel
import com.pririmex.digital.Pririmex
import io.reactivex.internal.operators.single.SingleNever
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Each instance runs one fixed branch, chosen by caseIndex at construction. Every branch casts its
 * argument to one type, so any other argument type throws ClassCastException. The return type
 * differs per branch: Unit, Boolean, String, Int, a cast value or a Single.
 */
class ResidenceFeatureLambda(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The Definition casts are unchecked generic casts. A definition index that builds the wrong
     * type is not caught here; it fails later, where Koin hands the instance to its caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (p1 as PopUpToBuilder).a = true
                Unit
            }
            1 -> {
                (p1 as PopUpToBuilder).a = true
                Unit
            }
            2 -> {
                (p1 as NavArgumentBuilder).type = NavType.o
                Unit
            }
            3 -> {
                (p1 as NavArgumentBuilder).type = NavType.o
                Unit
            }
            4 -> {
                p1 as Activity
                Unit
            }
            // A null name becomes "" so callers always get a non-null String.
            5 -> (p1 as SharedContact).name ?: ""
            6 -> (p1 as ViewModelActionData).action == ResidenceUnitViewModelAction.LoadResidenceUnits
            7 -> (p1 as ClickedRecyclerItem).action == ResidenceUnitCardClick
            // This throws if the clicked item is not a UiResidenceUnit. Case 7's check is meant to
            // run first.
            8 -> (p1 as ClickedRecyclerItem).item as UiResidenceUnit
            // The nullable cast lets missing data through as null. Data of any other type throws.
            9 -> (p1 as ViewModelActionData).data as ResidenceUnitUiModel?
            10 -> {
                val module = p1 as Module
                // Reading the module property makes sure its file class is initialised.
                residenceUnitsModule
                // Koin resolves factories lazily, so the registration order within a module does
                // not decide which dependencies are available. Each factory builds a new instance
                // on every resolution.
                module.factory(definition = ModuleDefinitionLambda(2) as Definition<ResidenceUnitsAdapter>)
                module.factory(definition = ModuleDefinitionLambda(3) as Definition<ToUiResidenceUnitMapper>)
                module.factory(definition = ModuleDefinitionLambda(4) as Definition<GetResidenceUnitsUseCase>)
                module.factory(definition = ModuleDefinitionLambda(5) as Definition<ResidenceUnitsFsViewModel>)
                Unit
            }
            11 -> {
                val manager = p1 as LinearLayoutManager
                // Returns whichever of the two positions has the wider visible item on screen.
                val rect = Rect()
                val primaryPosition = manager.V0()
                var secondaryPosition = manager.W0()
                // A -1 from W0 falls back to X0, so the comparison always has a second candidate
                // position.
                if (secondaryPosition == -1) {
                    secondaryPosition = manager.X0()
                }
                // The same Rect is reused for both views. If r returns null for the second
                // position, rect still holds the first view's bounds. The widths then tie and the
                // second position wins.
                manager.r(primaryPosition)?.getGlobalVisibleRect(rect)
                // If r returned null for the first position, rect is still empty. primaryWidth is
                // then 0, so the second position is returned.
                val primaryWidth = rect.right - rect.left
                manager.r(secondaryPosition)?.getGlobalVisibleRect(rect)
                // Ties go to the second position. For example, widths of 300 and 300 return
                // secondaryPosition, and widths of 300 and 120 return primaryPosition.
                if (primaryWidth <= rect.right - rect.left) secondaryPosition else primaryPosition
            }
            12 -> {
                val module = p1 as Module
                seamlessArrivalModule
                module.factory(definition = ModuleDefinitionLambda(12) as Definition<SeamlessArrivalViewModel>)
                module.factory(definition = ModuleDefinitionLambda(18) as Definition<SeamlessArrivalFirstStepViewModel>)
                module.factory(definition = ModuleDefinitionLambda(19) as Definition<SeamlessArrivalSecondStepViewModel>)
                module.factory(definition = ModuleDefinitionLambda(20) as Definition<SeamlessArrivalThirdStepViewModel>)
                module.factory(definition = ModuleDefinitionLambda(6) as Definition<SeamlessArrivalDeepLinkRouterViewModel>)
                module.factory(definition = ModuleDefinitionLambda(7) as Definition<SeamlessArrivalSelectVehicleTypeViewModel>)
                module.factory(definition = ModuleDefinitionLambda(8) as Definition<GetArrivalTransportContent>)
                module.factory(definition = ModuleDefinitionLambda(9) as Definition<SeamlessArrivalFirstStepUiMapper>)
                module.factory(definition = ModuleDefinitionLambda(10) as Definition<SeamlessArrivalSecondStepUiMapper>)
                module.factory(definition = ModuleDefinitionLambda(11) as Definition<SeamlessArrivalStepValidator>)
                module.factory(definition = ModuleDefinitionLambda(13) as Definition<SeamlessArrivalThirdStepUiMapper>)
                module.factory(definition = ModuleDefinitionLambda(14) as Definition<SendArrivalTransportRequestUseCase>)
                module.factory(definition = ModuleDefinitionLambda(15) as Definition<EventProductRequestMapper>)
                module.factory(definition = ModuleDefinitionLambda(16) as Definition<SeamlessArrivalSelectVehicleTypeUiMapper>)
                module.factory(definition = ModuleDefinitionLambda(17) as Definition<SeamlessArrivalAdapter>)
                Unit
            }
            13 -> {
                val module = p1 as Module
                searchHomeModule
                module.factory(definition = ModuleDefinitionLambda(21) as Definition<SearchHomeFsViewModel>)
                module.factory(definition = ModuleDefinitionLambda(22) as Definition<LoadSearchHomeUiItemsUseCase>)
                module.factory(definition = ModuleDefinitionLambda(23) as Definition<SearchHomeAdapter>)
                Unit
            }
            // This passes a fixed property code; the user check is done entirely by DomainUser.
            14 -> (p1 as DomainUser).isPropertyOwned("TNP")
            15 -> (p1 as ViewModelAction) is UiSearchHomeActions.LoadBackgroundImageViewModelAction
            // This hard cast throws unless the same action passed the check in case 15.
            16 -> (p1 as ViewModelAction) as UiSearchHomeActions.LoadBackgroundImageViewModelAction
            17 -> (p1 as ViewModelAction) is UiSearchHomeActions.LoadUiItemViewModelAction
            // This hard cast throws unless the same action passed the check in case 17.
            18 -> (p1 as ViewModelAction) as UiSearchHomeActions.LoadUiItemViewModelAction
            // The argument comes back unchanged; a null argument throws instead of yielding false.
            19 -> p1 as Boolean
            20 -> {
                val module = p1 as Module
                signInModule
                module.factory(definition = ModuleDefinitionLambda(24) as Definition<VerifyOtpUseCase>)
                module.factory(definition = ModuleDefinitionLambda(25) as Definition<GenerateOtpUseCase>)
                module.factory(definition = ModuleDefinitionLambda(26) as Definition<SignInUseCase>)
                module.factory(definition = ModuleDefinitionLambda(27) as Definition<SignInFsViewModel>)
                module.factory(definition = ModuleDefinitionLambda(28) as Definition<SignInViewModel>)
                module.factory(definition = ModuleDefinitionLambda(29) as Definition<TermsViewModel>)
                Unit
            }
            // Equality against the SignOutViewModelAction object, so only that single instance
            // matches.
            21 -> (p1 as ViewModelAction) == SignOutViewModelAction
            22 -> {
                val module = p1 as Module
                signOutModule
                module.factory(definition = FeatureDefinitionLambda(0.toByte(), 0) as Definition<SignOutUseCase>)
                module.factory(definition = FeatureDefinitionLambda(0.toByte(), 1) as Definition<SignOutFsViewModel>)
                Unit
            }
            23 -> {
                val module = p1 as Module
                signUpModule
                module.factory(definition = FeatureDefinitionLambda(0.toByte(), 2) as Definition<SignUpFsViewModel>)
                module.factory(definition = FeatureDefinitionLambda(0.toByte(), 3) as Definition<SignUpUseCase>)
                Unit
            }
            24 -> p1 as Boolean
            25 -> {
                val module = p1 as Module
                surveyModule
                // Pririmex and SurveyManager are registered as single, so one instance is shared
                // for the life of the Koin container. The survey use cases and view model below
                // are built fresh per resolution.
                module.single(definition = FeatureDefinitionLambda(0.toByte(), 4) as Definition<Pririmex>)
                module.single(definition = FeatureDefinitionLambda(0.toByte(), 5) as Definition<SurveyManager>)
                module.factory(definition = FeatureDefinitionLambda(0.toByte(), 6) as Definition<CanDisplaySurveyUseCase>)
                module.factory(definition = FeatureDefinitionLambda(0.toByte(), 7) as Definition<GeneralSurveyUseCase>)
                module.factory(definition = FeatureDefinitionLambda(0.toByte(), 8) as Definition<SurveyBottomSheetViewModel>)
                Unit
            }
            26 -> {
                (p1 as Throwable).message
                Unit
            }
            27 -> {
                p1 as Throwable
                // SingleNever never signals success or error. A stream that maps an error here
                // stops without a result instead of failing.
                SingleNever.INSTANCE
            }
            28 -> {
                p1 as Throwable
                // The throwable is accepted and dropped; the branch yields Unit.
                Unit
            }
            else -> {
                // Every caseIndex outside 0 to 28, including negative values, lands here and
                // registers the dining definitions.
                val module = p1 as Module
                diningModule
                module.factory(definition = FeatureDefinitionLambda(0.toByte(), 9) as Definition<DiningViewModel>)
                module.factory(definition = FeatureDefinitionLambda(0.toByte(), 10) as Definition<DiningAdapter>)
                Unit
            }
        }
    }
}
