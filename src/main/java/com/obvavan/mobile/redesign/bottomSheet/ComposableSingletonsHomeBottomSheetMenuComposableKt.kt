/*
 * Holds one reusable composable lambda that passes each of its seven arguments unchanged, under
 * the same name, to HomeBottomSheetMenuComposable. The two MutableState arguments are the caller's
 * own objects, so any writes to them inside the menu are visible to whoever holds those states.
 */
package com.obvavan.mobile.redesign.bottomSheet

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The order of the lambda's parameters sets the order in which callers must pass arguments when
 * they invoke it.
 */
internal val homeBottomSheetMenuLambda = composableLambdaInstance(
    key = 1413443344,
    tracked = false,
    block = @Composable { context: BottomSheetButtonAttributes, actions: BottomSheetMenuActions, analytics: BottomSheetDataAnalytics, backPressDispatcher: OnBackPressedDispatcher, completePreferencesViewModel: CompleteProfilePreferencesViewModel, bottomSheetVisibleState: MutableState<BottomSheetContent>, defaultBottomSheetOnDismiss: MutableState<Boolean> ->
        HomeBottomSheetMenuComposable(
            context = context,
            actions = actions,
            analytics = analytics,
            backPressDispatcher = backPressDispatcher,
            completePreferencesViewModel = completePreferencesViewModel,
            bottomSheetVisibleState = bottomSheetVisibleState,
            defaultBottomSheetOnDismiss = defaultBottomSheetOnDismiss
        )
    }
)
