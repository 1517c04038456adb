/*
 * Draws one row of the service request form as a lazy-list item, choosing a badge or a text by the
 * itemType code. When a row's content is missing it emits nothing, leaving an empty item in the
 * list.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSBadgeWithIcon

// itemType 0 shows the exclusive badge, 1 the name, anything else the label
@Composable
internal fun LazyItemScope.ServiceRequestFormItem(
    itemType: Int,
    data: ServiceRequestFormUiModel,
) {
    if (itemType == 0) {
        // The badge appears only for exclusive items; non-exclusive ones draw nothing for type 0.
        if (data.isExclusive) FSBadgeWithIcon(modifier = null, text = data.exclusiveText)
    } else if (itemType == 1) data.name?.let {
        // A null name draws nothing for this row.
        Text(
            text = it,
            modifier = Modifier.fillMaxWidth(),
            color = FSTheme.colors.text.primary,
            style = FSTheme.typography.body
        )
    } else data.label?.let {
        // Unlike the name row, the label uses caption style with vertical theme spacing, and a
        // null label draws nothing.
        Text(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = FSTheme.dimens.common.spacing),
            color = FSTheme.colors.text.primary,
            style = FSTheme.typography.caption
        )
    }
}
