/*
 * Exposes six list-item bodies for the statement and payment history screen, picked by position
 * from the shared FinancePaymentComposables.itemContents collection.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.FinancePaymentComposables

/**
 * Indices 22 through 27 follow the numbering of the names; changing the order of that collection
 * changes what each value draws.
 */
internal val statementPaymentHistoryLambda1: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[22]

internal val statementPaymentHistoryLambda2: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[23]

internal val statementPaymentHistoryLambda3: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[24]

internal val statementPaymentHistoryLambda4: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[25]

internal val statementPaymentHistoryLambda5: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[26]

internal val statementPaymentHistoryLambda6: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[27]
