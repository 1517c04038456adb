package com.obvavan.mobile.redesign.serviceMenu

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.ServiceMenuScreen
import com.obvavan.mobile.widget.compose.FSDateFieldUiModel
import com.obvavan.mobile.widget.compose.FSDateRadioOption
import com.obvavan.mobile.widget.compose.FSDateRadioOptionType
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import java.net.URLEncoder

/**
 * A single callback type whose kind decides how the five slots and the value are cast. Slot order
 * must match the kind, or a ClassCastException is thrown. Kind 0 opens a service's request form.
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

                // Navigation happens only when this check on service.id passes. Otherwise the tap
                // is ignored.
                if (!service.id.isBlank()) {
                    // The category becomes a path segment, so it is URL-encoded. For example,
                    // "Food & Drink" becomes "Food+%26+Drink".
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

        }
    }
}
