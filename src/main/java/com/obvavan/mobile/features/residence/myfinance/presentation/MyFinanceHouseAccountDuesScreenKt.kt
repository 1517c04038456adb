/*
 * Exposes four list-item bodies for the house account dues screen, each picked by fixed position
 * from the shared FinancePaymentComposables.itemContents collection.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.FinancePaymentComposables

/**
 * Shared list item contents, taken once when the file loads.
 */
internal val houseAccountDuesLambda1: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[7]

/**
 * Positions run 7 through 10 in name order; reordering that collection changes what each of these
 * values draws.
 */
internal val houseAccountDuesLambda2: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[8]

internal val houseAccountDuesLambda3: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[9]

internal val houseAccountDuesLambda4: @Composable LazyItemScope.() -> Unit = FinancePaymentComposables.itemContents[10]
