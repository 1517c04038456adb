/*
 * Packs unrelated one-argument functions into one class, where the constructor's caseIndex picks
 * the branch invoke runs and how the Any? argument is cast. Branches negate an Int, compute a
 * vertical IntOffset from a Density, test key requests, capitalize a string, type navigation
 * arguments as strings, configure popUpTo, register Koin factories, and build 300 ms horizontal
 * slides. Several slide branches build new instances of this class for their offset lambda, so the
 * negating cases must keep their indices. Where a branch casts, an argument of another type throws
 * ClassCastException.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequest
import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import com.obvavan.mobile.features.residence.ResidenceDefinitionDispatcher2
import com.obvavan.mobile.features.residence.myFinancePayment.domain.DeletePaymentMethodUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.LoadCountriesUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.SubmitPaymentMethodUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.ValidateCreditCardUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.domain.SubmitHouseAccountPaymentUseCase
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.ResidenceFeatureLambda

import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Single-argument lambdas for residence navigation, transitions and DI modules,
 * selected by [caseIndex].
 */
class ResidenceNavLambda(val caseIndex: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      // Negates the value: a full width of 1080 gives -1080, one width to the left. Cases 10, 14,
      // 24 and 25 do the same and feed the slide branches below.
      0 -> ((-(p1 as Int)))

      1 -> return Unit

      2 -> return Unit

      // Converts 26 dp to whole pixels with the given Density; at density 2.0 this yields
      // IntOffset(0, 52). Case 5 is identical.
      3 -> return IntOffset(0, with(p1 as Density) { 26.dp.roundToPx() })

      4 -> return Unit

      5 -> return IntOffset(0, with(p1 as Density) { 26.dp.roundToPx() })

      6 -> {
        p1 as Boolean
        return Unit
      }

      // Yields true only when the request's isHidden is false.
      7 -> ((!(p1 as KeyRequest).isHidden) as Any?)

      8 -> {
        // My Finance payment module definitions
        val module = p1 as Module
        // Koin factory definitions build a new instance on every resolution; each definition comes
        // from ResidenceDefinitionDispatcher2 with its own second index, 20 through 25 here.
        module.factory<ValidateCreditCardUseCase>(definition = ResidenceDefinitionDispatcher2(0, 20) as Definition<ValidateCreditCardUseCase>)
        module.factory<LoadCountriesUseCase>(definition = ResidenceDefinitionDispatcher2(0, 21) as Definition<LoadCountriesUseCase>)
        module.factory<SubmitPaymentMethodUseCase>(definition = ResidenceDefinitionDispatcher2(0, 22) as Definition<SubmitPaymentMethodUseCase>)
        module.factory<DeletePaymentMethodUseCase>(definition = ResidenceDefinitionDispatcher2(0, 23) as Definition<DeletePaymentMethodUseCase>)
        module.factory<MyFinancePaymentViewModel>(definition = ResidenceDefinitionDispatcher2(0, 24) as Definition<MyFinancePaymentViewModel>)
        module.factory<MyFinanceCreditCardPaymentViewModel>(definition = ResidenceDefinitionDispatcher2(0, 25) as Definition<MyFinanceCreditCardPaymentViewModel>)
        return Unit
      }

      // The initial offset is whatever CheckInLambdaDispatcher(15) returns for the full width,
      // cast to Int.
      9 -> return slideInHorizontally(tween(300)) { CheckInLambdaDispatcher(15)(it) as Int }

      10 -> return ((-(p1 as Int))
      )

      // The offset comes from case 14, so content leaves by its full width to the left, to -1080
      // for a 1080 px container.
      11 -> return slideOutHorizontally(tween(300)) { ResidenceNavLambda(14)(it) as Int }

      // Starts from case 10's negated width, so content enters from the left edge.
      12 -> return slideInHorizontally(tween(300)) { ResidenceNavLambda(10)(it) as Int }

      13 -> return slideOutHorizontally(tween(300)) { CheckInLambdaDispatcher(15)(it) as Int }

      14 -> return ((-(p1 as Int))
      )

      // Declares the navigation argument as a string; cases 20, 21 and 22 do the same.
      15 -> {
        (p1 as NavArgumentBuilder).type = NavType.StringType
        return Unit
      }

      16 -> return Unit

      17 -> {
        // My Finance module definitions
        val module = p1 as Module
        // Same registration pattern as case 8, using second indices 27 to 29.
        module.factory<MyFinanceViewModel>(definition = ResidenceDefinitionDispatcher2(0, 27) as Definition<MyFinanceViewModel>)
        module.factory<SubmitHouseAccountPaymentUseCase>(definition = ResidenceDefinitionDispatcher2(0, 28) as Definition<SubmitHouseAccountPaymentUseCase>)
        module.factory<MyFinanceMakePaymentViewModel>(definition = ResidenceDefinitionDispatcher2(0, 29) as Definition<MyFinanceMakePaymentViewModel>)
        return Unit
      }

      // Uppercases only the first character, so "payment" becomes "Payment"; this branch returns
      // the String rather than Unit.
      18 -> (p1 as String).replaceFirstChar { it.uppercase() }

      19 -> return slideInHorizontally(tween(300)) { CheckInLambdaDispatcher(15)(it) as Int }

      20 -> {
        (p1 as NavArgumentBuilder).type = NavType.StringType
        return Unit
      }

      21 -> {
        (p1 as NavArgumentBuilder).type = NavType.StringType
        return Unit
      }

      22 -> {
        (p1 as NavArgumentBuilder).type = NavType.StringType
        return Unit
      }

      // Exit and entry offsets come from cases 24 and 25, both negations, giving the same
      // left-side slide as cases 11 and 12.
      23 -> return slideOutHorizontally(tween(300)) { ResidenceNavLambda(24)(it) as Int }

      24 -> return ((-(p1 as Int))
      )

      25 -> return ((-(p1 as Int))
      )

      26 -> return slideInHorizontally(tween(300)) { ResidenceNavLambda(25)(it) as Int }

      27 -> return slideOutHorizontally(tween(300)) { CheckInLambdaDispatcher(15)(it) as Int }

      // Pops the back stack up to the make_a_payment route pattern with ResidenceFeatureLambda(0)
      // applied to the PopUpToBuilder; the else branch, reached by any other index, uses
      // ResidenceFeatureLambda(1).
      28 -> {
        (p1 as NavOptionsBuilder).popUpTo("make_a_payment/{houseAccountId}") { ResidenceFeatureLambda(0)(this) }
        return Unit
      }

      else -> {
        (p1 as NavOptionsBuilder).popUpTo("make_a_payment/{houseAccountId}") { ResidenceFeatureLambda(1)(this) }
        return Unit
      }
    }
  }
}
