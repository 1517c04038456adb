package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.FinancePaymentContent

/**
 * Holders 1 to 6 map to content selectors 22 to 27. The key and selector of each holder must be
 * kept together.
 */
internal val statementPaymentHistoryLambda1: ComposableLambda = composableLambdaInstance(-797182592, false, FinancePaymentContent(22));

internal val statementPaymentHistoryLambda2: ComposableLambda = composableLambdaInstance(-272930120, false, FinancePaymentContent(23));

internal val statementPaymentHistoryLambda3: ComposableLambda = composableLambdaInstance(-1569296326, false, FinancePaymentContent(24));

internal val statementPaymentHistoryLambda4: ComposableLambda = composableLambdaInstance(988869915, false, FinancePaymentContent(25));

internal val statementPaymentHistoryLambda5: ComposableLambda = composableLambdaInstance(-1857910049, false, FinancePaymentContent(26));

internal val statementPaymentHistoryLambda6: ComposableLambda = composableLambdaInstance(2077487867, false, FinancePaymentContent(27));
