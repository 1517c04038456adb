/*
 * Builds the rows of the payment-history statement list. The class is itself a (LazyListScope) ->
 * Unit, so an instance can be passed wherever a lazy list content lambda is expected. Each call
 * appends the header, the filter controls, then either an empty-state message or rows grouped by
 * date, with spacers between sections. While isLoading is true, only the fixed top rows and the
 * final spacer are emitted.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatDate
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import java.util.SortedMap

/**
 * Holds a snapshot of list data and callbacks; expandedState is shared with PaymentItemContent, so
 * that composable can read and write it.
 */
class MyFinanceStatementPaymentHistoryLazyContent(
    val items: List<String>,
    val isLoading: Boolean,
    val groupedActivities: SortedMap<String, List<Activity>>,
    val content: UiMyFinanceInformationContent,
    val filters: List<String>,
    val startDate: String?,
    val endDate: String?,
    val expandedState: MutableState<String?>,
    val onActivityClick: (Activity) -> Unit,
    val onHeaderClick: (String?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.apply {
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                MyFinanceHeader(data = content)
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                PaymentItemContent(filters, startDate, endDate, expandedState)
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The empty-or-rows choice is made from items, while the rows themselves come from
            // groupedActivities.
            if (items.isEmpty() && !isLoading) {
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    EmptyTransaction(data = content)
                }
            } else if (!isLoading) {
                // A SortedMap iterates in ascending key order, so date groups appear sorted by
                // their key strings.
                groupedActivities.forEach { (date, billActivities) ->
                    val dateText = formatDate(date)
                    // Keys combine the group key and the position, so the third activity under key
                    // "d" gets "d_2". Keys stay unique because map keys are unique. The first and
                    // last flags mark each row's position inside its own group.
                    itemsIndexed(
                        billActivities,
                        key = { index, _ -> "${date}_$index" }) { index, activity ->
                        SimpleStatementDataHistory(
                            activity = activity,
                            isLastItem = index == billActivities.lastIndex,
                            isFirstItem = index == 0,
                            onActivityClick = onActivityClick,
                            onHeaderClick = onHeaderClick,
                            dateText = dateText,
                            data = content
                        )

                    }
                    // Adds a gap after each date group, so N groups add N spacers.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
