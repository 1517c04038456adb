/*
 * Holds a fixed composable that renders ExpandableDetails with a placeholder title and three
 * placeholder items, each pairing a label and description with the same documents icon.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.runtime.Composable
import com.obvavan.mobile.R
import com.obvavan.mobile.redesign.dining.ExpandableDetailItem

internal val expandableDetailsSectionLambda: @Composable () -> Unit = {
    ExpandableDetails(
        title = "Expandable Section Title",
        items = listOf(ExpandableDetailItem("Item 1", "Description for item 1", R.drawable.ic_documents), ExpandableDetailItem("Item 2", "Description for item 2", R.drawable.ic_documents), ExpandableDetailItem("Item 3", "Description for item 3", R.drawable.ic_documents)))
}
