package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.FinancePaymentContent

/**
 * Content selectors are not in declaration order: holders 2 to 9 use 14 to 21, and holders 10 and
 * 11 use 12 and 13.
 */
internal val makeAPaymentLambda1: ComposableLambda = composableLambdaInstance(-2107063944, false, FinancePaymentContent(11));

internal val makeAPaymentLambda2: ComposableLambda = composableLambdaInstance(760782512, false, FinancePaymentContent(14));

internal val makeAPaymentLambda3: ComposableLambda = composableLambdaInstance(-750749134, false, FinancePaymentContent(15));

internal val makeAPaymentLambda4: ComposableLambda = composableLambdaInstance(1276920693, false, FinancePaymentContent(16));

internal val makeAPaymentLambda5: ComposableLambda = composableLambdaInstance(-234610953, false, FinancePaymentContent(17));

internal val makeAPaymentLambda6: ComposableLambda = composableLambdaInstance(739840202, false, FinancePaymentContent(18));

internal val makeAPaymentLambda7: ComposableLambda = composableLambdaInstance(-1203003501, false, FinancePaymentContent(19));

internal val makeAPaymentLambda8: ComposableLambda = composableLambdaInstance(2121789873, false, FinancePaymentContent(20));

internal val makeAPaymentLambda9: ComposableLambda = composableLambdaInstance(1366024050, false, FinancePaymentContent(21));

/**
 * Changing a selector here changes which content this holder draws, not just its position.
 */
internal val makeAPaymentLambda10: ComposableLambda = composableLambdaInstance(610258227, false, FinancePaymentContent(12));

internal val makeAPaymentLambda11: ComposableLambda = composableLambdaInstance(-901273419, false, FinancePaymentContent(13));
