package com.obvavan.mobile.features.residence.myfinance.presentation

import android.graphics.Rect
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.residenceUnits.presentation.model.ResidenceUnitUiModel
import com.obvavan.mobile.features.residenceUnits.presentation.model.ResidenceUnitViewModelAction
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.ResidenceUnitCardClick
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit
import com.obvavan.mobile.features.residenceUnits.module as residenceUnitsModule
import com.obvavan.mobile.features.seamlessArrival.seamlessArrivalModule
import com.obvavan.mobile.features.searchhome.domain.UiSearchHomeActions
import com.obvavan.mobile.features.searchhome.searchHomeModule
import com.obvavan.mobile.features.signIn.presentation.signInModule
import com.obvavan.mobile.features.signOut.presentation.model.SignOutViewModelAction
import com.obvavan.mobile.features.signOut.presentation.signOutModule
import com.obvavan.mobile.features.signUp.signUpModule
import com.obvavan.mobile.features.survey.surveyModule
import com.obvavan.mobile.fragments.dining.diningModule
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.SharedContact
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
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }
            1 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }
            2 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            3 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            4 -> {
                p1 as Activity
                Unit
            }
            // A null name becomes "" so callers always get a non-null String.
            5 -> (p1 as SharedContact).name ?: ""
            6 -> (p1 as ViewModelActionData<*>).dataViewModelAction == ResidenceUnitViewModelAction.LoadResidenceUnits
            7 -> (p1 as ClickedRecyclerItem).clickAction == ResidenceUnitCardClick
            // This throws if the clicked item is not a UiResidenceUnit. Case 7's check is meant to
            // run first.
            8 -> (p1 as ClickedRecyclerItem).recyclerItem as UiResidenceUnit
            // The nullable cast lets missing data through as null. Data of any other type throws.
            9 -> (p1 as ViewModelActionData<*>).uiModel as ResidenceUnitUiModel?
            10 -> {
                val module = p1 as Module
                // The module's definitions are the ones this module val declares.
                module.includes(residenceUnitsModule)
                Unit
            }
            11 -> {
                val manager = p1 as LinearLayoutManager
                // Returns whichever of the two positions has the wider visible item on screen.
                val rect = Rect()
                val primaryPosition = manager.findFirstVisibleItemPosition()
                var secondaryPosition = manager.findLastCompletelyVisibleItemPosition()
                // A -1 from the last completely visible position falls back to the last visible one, so the comparison always has a second candidate
                // position.
                if (secondaryPosition == -1) {
                    secondaryPosition = manager.findLastVisibleItemPosition()
                }
                // The same Rect is reused for both views. If findViewByPosition returns null for the second
                // position, rect still holds the first view's bounds. The widths then tie and the
                // second position wins.
                manager.findViewByPosition(primaryPosition)?.getGlobalVisibleRect(rect)
                // If findViewByPosition returned null for the first position, rect is still empty. primaryWidth is
                // then 0, so the second position is returned.
                val primaryWidth = rect.right - rect.left
                manager.findViewByPosition(secondaryPosition)?.getGlobalVisibleRect(rect)
                // Ties go to the second position. For example, widths of 300 and 300 return
                // secondaryPosition, and widths of 300 and 120 return primaryPosition.
                if (primaryWidth <= rect.right - rect.left) secondaryPosition else primaryPosition
            }
            12 -> {
                val module = p1 as Module
                // The module's definitions are the ones this module val declares.
                module.includes(seamlessArrivalModule)
                Unit
            }
            13 -> {
                val module = p1 as Module
                // The module's definitions are the ones this module val declares.
                module.includes(searchHomeModule)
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
                // The module's definitions are the ones this module val declares.
                module.includes(signInModule)
                Unit
            }
            // Equality against the SignOutViewModelAction object, so only that single instance
            // matches.
            21 -> (p1 as ViewModelAction) == SignOutViewModelAction
            22 -> {
                val module = p1 as Module
                // The module's definitions are the ones this module val declares.
                module.includes(signOutModule)
                Unit
            }
            23 -> {
                val module = p1 as Module
                // The module's definitions are the ones this module val declares.
                module.includes(signUpModule)
                Unit
            }
            24 -> p1 as Boolean
            25 -> {
                val module = p1 as Module
                // The module's definitions are the ones this module val declares.
                module.includes(surveyModule)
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
                // The module's definitions are the ones this module val declares.
                module.includes(diningModule)
                Unit
            }
        }
    }
}
