/*
 * Defines three top-level function values that callers pass on as parameters. The first is a plain
 * lambda that merges the property, the user, the token and the chat flag into UserAndPropertyData,
 * taking only the email and phone from the user. The other two are composable slots: one fills a
 * BoxScope with a success header, and one is the loading slot for SubcomposeAsyncImage. None of
 * them holds state, and the composables read the theme dimensions each time they compose.
 */
package com.obvavan.mobile.features.checkIn.domain

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.Header
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

// Combines the loaded property, user, token and chat availability into one model
val userAndPropertyDataCombiner: (DomainProperty, DomainUser, String, Boolean) -> UserAndPropertyData =
    { property, user, token, chatAvailable ->
        UserAndPropertyData(user.email, user.phone, property, chatAvailable, token)
    }

/**
 * Both texts are read from the 'resiNotificationSettings' group. The header gets the screen's
 * horizontal margin at start and end and the large padding above and below, and it shows the
 * added-to-calendar icon.
 */
val notificationSettingsSuccessContent: @Composable BoxScope.(TextRepository) -> Unit = { textProvider ->
    val title = textProvider.getPlain("resiNotificationSettings", "successTitle")
    val description = textProvider.getPlain("resiNotificationSettings", "successDescription")
    val horizontalPadding = FSTheme.dimens.baseScreenHorizontalMargin
    Header(
        Modifier.padding(
            start = horizontalPadding,
            top = FSTheme.FSDimens.padding.large,
            end = horizontalPadding,
            bottom = FSTheme.FSDimens.padding.large
        ),
        R.drawable.ic_added_to_calendar,
        title,
        description
    )
}

/**
 * This is shown while the painter state is Loading. The Box fills the image's slot, so the spinner
 * sits in the centre of wherever the image will appear.
 */
val imageLoadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // White is passed by position as the indicator colour, and the theme's progressSize sets
        // the spinner's size.
        CircularProgressIndicator(
            Modifier.size(
                FSTheme.dimens.progressSize
            ), Color.White
        )
    }
}
