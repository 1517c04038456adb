package com.obvavan.mobile.redesign.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobileapp.R

/**
 * The search screen's top bar: the title with the filter icon while [showFilter] is set, and the
 * query field under it holding the current query ([resume]); typing goes to [onQueryChange], its
 * focus to [onFocusChange]; the back arrow calls [onBack].
 */
@Composable
fun SearchTopAppBar(
    title: String,
    showFilter: Boolean,
    resume: String,
    filterAction: () -> Unit,
    onQueryChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    Column {
        FSTopAppBar(
            title = title,
            onNavigationClick = onBack,
            actionIcon = R.drawable.ic_things_to_do_filter,
            onActionClick = filterAction,
            showAction = showFilter,
        )
        OutlinedTextField(
            value = resume,
            onValueChange = onQueryChange,
            placeholder = { Text(title) },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FSTheme.FSDimens.padding.large)
                .onFocusChanged { onFocusChange(it.isFocused) },
        )
    }
}
