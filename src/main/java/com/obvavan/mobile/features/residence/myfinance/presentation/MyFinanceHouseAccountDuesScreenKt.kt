package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.FinancePaymentContent

/**
 * Shared holders created once when the file loads; the first argument is the group key, so every
 * key in this file must stay distinct.
 */
internal val houseAccountDuesLambda1: ComposableLambda = composableLambdaInstance(1530051173, false, FinancePaymentContent(7));

internal val houseAccountDuesLambda2: ComposableLambda = composableLambdaInstance(834672231, false, FinancePaymentContent(8));

internal val houseAccountDuesLambda3: ComposableLambda = composableLambdaInstance(-1494721399, false, FinancePaymentContent(9));

/**
 * The content selector values here run 7 to 10 in declaration order.
 */
internal val houseAccountDuesLambda4: ComposableLambda = composableLambdaInstance(139293289, false, FinancePaymentContent(10));
