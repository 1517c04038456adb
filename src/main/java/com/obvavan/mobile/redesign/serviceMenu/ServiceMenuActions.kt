/*
 * Handles four service-menu events in one function object: a tapped service item, a chosen date
 * option, a date picked in the calendar and a newly created WebView. The five constructor slots
 * carry what each kind needs, such as the nav controller, Compose states, callbacks, a coroutine
 * scope or a context, and are cast back to those types on every call. The invoke argument is the
 * event value itself. Each kind reads the slots in its own order, so a caller that fills them in
 * another order fails at run time.
 */
package com.obvavan.mobile.redesign.serviceMenu

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.ServiceMenuScreen
import com.obvavan.mobile.widget.compose.FSDateFieldUiModel
import com.obvavan.mobile.widget.compose.FSDateRadioOption
import com.obvavan.mobile.widget.compose.FSDateRadioOptionType
import com.obvavan.mobile.widget.compose.FsWebViewClient
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import java.net.URLEncoder

/**
 * primary to quinary have no fixed meaning; for example, the selected-date state sits in
 * quaternary for kind 1 but in tertiary for kind 2.
 */
class ServiceMenuActions(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val navController = primary as NavHostController
                val category = secondary as String
                val propertyCode = tertiary as String
                val propertyShortCode = quaternary as String
                val languageCode = quinary as String
                val service = value as ServiceMenuItemUiModel

                // A blank id such as "   " leads nowhere, so a tap on an item without an id is
                // ignored.
                if (!service.id.isBlank()) {
                    // Form-encoding keeps the category inside one route segment: "Food & Drink"
                    // becomes "Food+%26+Drink".
                    val encodedCategory = URLEncoder.encode(category, "UTF-8")
                    navController.navigate(
                        ServiceMenuScreen.RequestServiceForm.buildRoute(
                            encodedCategory,
                            service.id,
                            propertyCode,
                            propertyShortCode,
                            languageCode
                        )
                    )
                }
            }

            // Kind 1 receives the index of the chosen radio option.
            1 -> {
                val options = primary as List<FSDateRadioOption>
                val onDateSelected = secondary as Function1<DateTime?, Unit>
                val selectedIndexState = tertiary as MutableIntState
                val selectedDateState = quaternary as MutableState<DateTime?>
                val showCalendarState = quinary as MutableState<Boolean>

                val index = value as Int
                // The index is stored before the option type is checked, so the selection changes
                // even when the index is out of range.
                selectedIndexState.intValue = index

                // getOrNull gives null for an index outside options, which ends in the Unit
                // branch. EarliestAvailable clears the chosen date and reports null to the caller,
                // ScheduleLater opens the calendar, and any other type throws
                // NoWhenBranchMatchedException.
                when (options.getOrNull(index)?.type) {
                    FSDateRadioOptionType.EarliestAvailable -> {
                        selectedDateState.value = null
                        onDateSelected.invoke(null as DateTime?)
                    }

                    FSDateRadioOptionType.ScheduleLater -> showCalendarState.value = true
                    null -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Kind 2 receives the date picked in the calendar. Both states change before
            // onDateSelected runs, and the calendar closes last.
            2 -> {
                val dateField = primary as FSDateFieldUiModel
                val onDateSelected = secondary as Function1<DateTime?, Unit>
                val selectedDateState = tertiary as MutableState<DateTime?>
                val selectedIndexState = quaternary as MutableIntState
                val showCalendarState = quinary as MutableState<Boolean>

                val selectedDate = value as DateTime
                selectedDateState.value = selectedDate
                // The radio selection moves to index 1 when dateField.showNow is true and to 0
                // otherwise, so showNow = false marks the first option.
                selectedIndexState.intValue = if (dateField.showNow) 1 else 0
                onDateSelected.invoke(selectedDate)
                showCalendarState.value = false
            }

            else -> {
                // Every remaining kind treats the event value as a WebView and gives it an
                // FsWebViewClient built from all five slots, replacing whatever client it had.
                val onLoadingChange = primary as Function1<Boolean, Unit>
                val jsCheckJob = secondary as MutableState<Any?>
                val coroutineScope = tertiary as CoroutineScope
                val onUrlIntercepted = quaternary as Function1<String, Unit>
                val context = quinary as Context

                val webView = value as WebView
                // The slot values are passed in slot order, primary first.
                webView.webViewClient = FsWebViewClient(
                    onLoadingChange,
                    jsCheckJob,
                    coroutineScope,
                    onUrlIntercepted,
                    context
                )
            }
        }
    }
}
