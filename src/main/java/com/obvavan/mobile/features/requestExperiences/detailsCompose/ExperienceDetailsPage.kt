package com.obvavan.mobile.features.requestExperiences.detailsCompose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.dining.ModuleContentItem
import com.obvavan.mobile.redesign.home.model.BookActivityAction
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.ExpandableText
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FSTitle
import com.obvavan.mobile.theme.ImageSlideshow
import com.obvavan.mobile.theme.section.ChatToBookButton
import com.obvavan.mobile.theme.section.IconModules
import com.obvavan.mobile.widget.compose.FSTopAppBar

/** The compose experience details page: back / chat top bar over the page body. */
@Composable
fun ExperienceDetailsPage(
    viewModel: ExperienceDetailsViewModel,
    callback: ActivityActionCallback
) {
    val state by viewModel.pageState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            FSTopAppBar(
                onNavigationClick = { callback.onAction(NavigateBackActivityAction) },
                onActionClick = if (state.isChatAvailable) {
                    { callback.onAction(ChatActivityAction) }
                } else null,
                showAction = state.hasNotification
            )
        },
        content = { paddingValues ->
            ExperienceDetailsBody(
                modifier = Modifier.padding(paddingValues),
                state = state,
                actionCallback = callback
            )
        }
    )
}

/** The page's items in a scrolling list above the booking button (book, else chat, else call). */
@Composable
fun ExperienceDetailsBody(
    modifier: Modifier,
    state: UiExperienceDetailsPage,
    actionCallback: ActivityActionCallback
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.items) { item -> ExperienceDetailsSection(item, actionCallback) }
            // The footer always follows the last section, even when there are no sections.
            item { ExperienceDetailsFooter() }
        }
        val cta = when {
            state.canMakeReservation -> state.bookNowCta
            state.isChatAvailable -> state.chatToBookCta
            else -> state.callToBookCta
        }
        // The call to action books; the page's callback falls back to chat or a call when booking can't be made
        ChatToBookButton(Modifier, text = cta, callback = object : ActivityActionCallback {
            override fun onAction(activityAction: ActivityAction) = actionCallback.onAction(BookActivityAction)
        })
    }
}

/** One page item: title, image carousel, overview or icons; items of other types draw nothing. */
@Composable
fun ExperienceDetailsSection(section: Any, callback: ActivityActionCallback) {
    when (section) {
        is ModuleContentItem.Title -> FSTitle(
            modifier = Modifier
                .padding(top = FSTheme.FSDimens.spacing.headingS, bottom = FSTheme.FSDimens.spacing.headingS)
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            text = section.title
        )

        is ModuleContentItem.ImageCarousel -> ImageSlideshow(
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
            imageUrls = section.images.filterNotNull()
        )

        is ModuleContentItem.Overview -> ExpandableText(
            text = section.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            expandText = section.readMore,
            collapseText = section.readLess
        )

        is ModuleContentItem.Icon -> IconModules(
            modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            icons = section.icons
        )

        else -> {}
    }
}

/** Space below the last section. */
@Composable
fun ExperienceDetailsFooter() {
    Spacer(Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
}
