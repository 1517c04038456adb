package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback

/**
 * Fills the emergency contact list: the subtitle, one row per contact and,
 * when a header text is present, the closing header item.
 */
internal class EmergencyListBuilder(
    private val contacts: List<*>,
    private val header: String?,
    private val subtitle: String,
    private val callback: ActivityActionCallback,
    private val showHeader: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { SubtitleComposable(subtitle) }
        // With no contacts, only the subtitle and the optional header item remain.
        scope.items(contacts) { contact -> EmergencyContactItem(contact, callback) }
        // Only a null header skips this item; an empty string still adds it. showHeader does not
        // drop the item, it is only passed on.
        if (header != null) {
            scope.item { EmergencyItemComposable(header, showHeader, callback)(this) }
        }
    }
}

/** One contact row: the form field for the input's type (text, dropdown or phone). */
@Composable
internal fun EmergencyContactItem(contact: Any?, callback: ActivityActionCallback) {
    when (contact) {
        is ArrivalDocumentInputType.TextInput -> TextInputField(Modifier, contact, callback, contact.disablePlaceHolder)
        is ArrivalDocumentInputType.DropdownInput -> DropdownInputField(Modifier, contact, callback)
        is ArrivalDocumentInputType.PhoneInput -> PhoneInputField(Modifier.padding(bottom = 8.dp), contact, callback)
    }
}
