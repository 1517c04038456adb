package com.obvavan.mobile.redesign.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobileapp.R

/**
 * The search screen's top bar: the title with the filter icon while [showFilter] is set, and the
 * current query ([resume]) under it when there is one.
 */
@Composable
fun SearchTopAppBar(
    title: String,
    showFilter: Boolean,
    resume: String,
    filterAction: () -> Unit,
) {
    Column {
        FSTopAppBar(
            title = title,
            actionIcon = R.drawable.ic_things_to_do_filter,
            onActionClick = filterAction,
            showAction = showFilter,
        )
        if (resume.isNotEmpty()) {
            Text(text = resume, modifier = Modifier.padding(horizontal = FSTheme.FSDimens.padding.large))
        }
    }
}
