/*
 * Renders the delete-account request-status screen from the ViewModel's list of UI models. The
 * top-level screen reads that state and passes it, with the close handler, to a stateless content
 * composable. The content lays the models out in a lazy column and draws a header, a description
 * or a close button for each one. In the description, the support email is underlined and tapping
 * it opens a mailto view intent.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.net.toUri

import com.obvavan.core.presentation.openIntent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.compose.spacedByWithFooter
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobileapp.R

@Composable
fun DeleteAccountRequestStatusScreen(
    viewModel: DeleteAccountRequestStatusViewModel
) {
    // This is a delegated read of the Compose state, so the screen recomposes whenever the
    // ViewModel assigns a new list.
    val uiModels by viewModel.uiModels
    DeleteAccountRequestStatusContent(uiModels, viewModel::onCloseClicked)
}

@Composable
fun DeleteAccountRequestStatusContent(
    list: List<RequestStatusUiModel>,
    onCloseClicked: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.colors.colorWhite)
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
        verticalArrangement = spacedByWithFooter(FSTheme.FSDimens.padding.medium)
    ) {
        items(list) {
            // Each model becomes exactly one composable, and only the close button receives the
            // handler passed in from the screen.
            when (it) {
                is RequestStatusUiModel.Header -> {
                    Header(it.title, it.iconId)
                }

                is RequestStatusUiModel.Description -> {
                    KeywordClickableText(it.description, it.supportEmail)
                }

                is RequestStatusUiModel.CloseButton -> {
                    CloseButton(it.closeButtonText, onCloseClicked)
                }
            }
        }
    }
}

@Composable
fun Header(
    title: String,
    iconId: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = FSTheme.FSDimens.padding.large),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconId),
            contentDescription = "deleteAccountProfile"
        )
        Text(
            text = title,
            style = FSTheme.typography.subtitleLarge
        )
        Image(
            painter = painterResource(id = R.drawable.ic_delete_account_divider),
            contentDescription = "deleteAccountDivider"
        )
    }
}

@Composable
fun KeywordClickableText(text: String, supportEmail: String, modifier: Modifier = Modifier) {
    val annotatedString = buildAnnotatedString {
        val annotatedString = if (text.contains(supportEmail).not()) {
            text to ""
        } else {
            with(text) {
                substring(0, indexOf(supportEmail)) to
                        substring(indexOf(supportEmail) + supportEmail.length)
            }
        }

        append(annotatedString.first)
        withStyle(
            SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        ) {
            // The tag and the value are both the email, so the click handler can match the tag
            // against it. The closing pop of withStyle also ends this annotation, so the
            // annotation covers only the email characters.
            pushStringAnnotation(tag = supportEmail, annotation = supportEmail)
            append(supportEmail)
        }
        append(annotatedString.second)
    }
    // The context is read during composition because the click lambda runs outside composition and
    // cannot read LocalContext there.
    val context = LocalContext.current
    // onClick receives the character offset that was tapped. Querying annotations over that single
    // offset returns the email annotation only when the tap lands on the email, so taps elsewhere
    // do nothing.
    ClickableText(
        modifier = modifier.fillMaxWidth(),
        text = annotatedString,
        style = FSTheme.typography.titleMedium.copy(textAlign = TextAlign.Center),
        onClick = {
            annotatedString.getStringAnnotations(it, it).firstOrNull()?.let { stringAnnotation ->
                when (stringAnnotation.tag) {
                    supportEmail -> {
                        context.openIntent(
                            Intent(Intent.ACTION_VIEW).apply {
                                // A mailto URI with ACTION_VIEW asks the system for an app that
                                // can handle it, addressed to the support email; openIntent
                                // performs the launch.
                                data = "mailto:$supportEmail".toUri()
                            }
                        )
                    }
                }
            }
        })
}

@Composable
fun CloseButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The label is upper-cased here, so callers pass it in normal case; the bottom padding keeps
    // the button away from the end of the list.
    FSFilledButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = FSTheme.FSDimens.padding.large),
        text = text.uppercase(),
        shape = FSTheme.shapes.smallShape,
        onClick = onClick
    )
}
