/*
 * Draws one experience card in Compose from a UiExperiencesCard. The card is a fixed-width,
 * clickable column holding a cropped image, the name and a details column. ExperienceCard passes
 * the whole item down, and ExperienceDetails splits it into rows for status, duration, note,
 * location and from/price. Most rows hide themselves when their text is empty. The detail rows
 * share one text colour passed from ExperienceDetails, and each row takes its spacing and type
 * from FSTheme.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.compose.Visibility
import com.obvavan.mobile.utilities.compose.visibility
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobileapp.R

/**
 * The width is 40% of the screen width in dp, so a 360 dp screen gives a 144 dp card. Clipping
 * comes before clickable in the chain, so the press indication stays inside the rounded shape.
 */
@Composable
fun ExperienceCard(
    modifier: Modifier = Modifier,
    item: UiExperiencesCard,
    onClick: () -> Unit,
) = Column(
    modifier = modifier
        .width((LocalConfiguration.current.screenWidthDp * 0.4).dp)
        .clip(FSTheme.shapes.mediumShape)
        .clickable { onClick() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The children are laid out top to bottom in this order: image, name, details.
    ExperienceImage(imageUrl = item.imageUrl)
    HeaderText(name = item.name)
    ExperienceDetails(card = item)
}

/**
 * An aspect ratio of 0.8 makes the height equal to the width divided by 0.8, so a 144 dp card gets
 * a 180 dp tall image. Crop fills that box and cuts off whatever overflows.
 */
@Composable
fun ExperienceImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    aspectRatio: Float = 0.8f,
) = asyncImage(
    modifier = modifier
        .fillMaxWidth()
        .aspectRatio(aspectRatio)
        .clip(FSTheme.shapes.mediumShape),
    imageUrl = imageUrl,
    contentDescription = "experienceImage",
    contentScale = ContentScale.Crop,
)

/**
 * The single colour is handed to every row below, so changing this one argument recolours the
 * whole details block.
 */
@Composable
fun ExperienceDetails(
    modifier: Modifier = Modifier,
    card: UiExperiencesCard,
    color: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
) = Column(
    modifier = modifier
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    StatusLabel(card = card, color = color)
    ActionRow(card = card, color = color)

    DescriptionText(
        text = card.note,
        color = color,
        style = FSTheme.FSTypography.bodyMediumRegular,
    )
    LocationRow(
        text = card.location,
        color = color,
        style = FSTheme.FSTypography.bodyMediumRegular,
    )
    // from is shown as the title and price as the subtitle.
    TitleAndSubtitle(title = card.from, subtitle = card.price, color = color)
}

/**
 * The row is removed only when availabilityText is exactly empty. Text made only of spaces still
 * shows, unlike in DescriptionText.
 */
@Composable
fun StatusLabel(
    modifier: Modifier = Modifier,
    card: UiExperiencesCard,
    color: Color,
) = Row(
    modifier = modifier.visibility(if (card.availabilityText.isEmpty()) Visibility.GONE else Visibility.VISIBLE)
        .fillMaxWidth()
        .padding(top = FSTheme.FSDimens.padding.small),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Availability dot tinted by the card's status colour
    val statusColor = colorResource(
        when (SAIconColorType.getColor(card.availabilityColor.iconColor)) {
            // GREEN maps to dark green and YELLOW to light orange. Every other result from
            // getColor falls through to light red.
            SAIconColorType.GREEN -> R.color.semantic_dark_green
            SAIconColorType.YELLOW -> R.color.semantic_light_orange
            else -> R.color.semantic_light_red
        }
    )
    // drawCircle with no radius uses half the smaller canvas side, so the dot fills the 5 dp box
    // with a 2.5 dp radius.
    Canvas(
        modifier = Modifier.size(5.dp),
        onDraw = { drawCircle(color = statusColor) }
    )

    // weight(1f) gives the text all the row width left after the dot, so long text is cut to one
    // ellipsised line instead of pushing past the card.
    Text(
        text = card.availabilityText,
        modifier = Modifier
            .weight(1f)
            .padding(start = FSTheme.FSDimens.padding.xSmall),
        color = color,
        style = FSTheme.FSTypography.bodyMediumRegular,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The row is removed when duration is empty, whatever the icon holds.
 */
@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    card: UiExperiencesCard,
    color: Color,
) = Row(
    modifier = modifier.visibility(if (card.duration.isEmpty()) Visibility.GONE else Visibility.VISIBLE)
        .fillMaxWidth()
        .padding(top = FSTheme.FSDimens.padding.small),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {

    // The icon is drawn only when both durationIcon and its drawable are non-null, and the
    // drawable value is used as the resource id for vectorResource. Without an icon, the text
    // begins at the row start with only its xSmall padding.
    card.durationIcon?.drawable?.let {
        Icon(
            modifier = Modifier.size(13.dp),
            imageVector = ImageVector.vectorResource(it),
            tint = color,
            contentDescription = "End icon",
        )
    }

    // This works like the status text: it fills the remaining width and is kept to one ellipsised
    // line.
    Text(
        text = card.duration,
        modifier = Modifier
            .weight(1f)
            .padding(start = FSTheme.FSDimens.padding.xSmall),
        color = color,
        style = FSTheme.FSTypography.bodyMediumRegular,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Nothing is drawn when the subtitle (the price) is empty, even if the title has text. The title
 * itself is never checked.
 */
@Composable
fun TitleAndSubtitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    color: Color,
) {
    if (subtitle.isEmpty()) return

    Row(
        modifier = modifier
            .visibility(if (subtitle.isEmpty()) Visibility.GONE else Visibility.VISIBLE)
            .fillMaxWidth()
            .padding(top = FSTheme.FSDimens.padding.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both texts are trimmed and have no maxLines, so the Row lays them out side by side at
        // their natural widths.
        Text(
            text = title.trim(),
            color = color,
            style = FSTheme.typography.labelLarge,
            overflow = TextOverflow.Ellipsis,
        )
        // This sets a fixed small gap between the from text and the price.
        Spacer(modifier = Modifier.width(FSTheme.FSDimens.padding.small))
        Text(
            text = subtitle.trim(),
            color = color,
            style = FSTheme.typography.labelLarge,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun DescriptionText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    style: TextStyle,
) {
    // The emptiness test strips only space characters, so "   " is hidden while text made only of
    // tabs or newlines stays visible. The shown text is trimmed and has no line limit.
    Text(
        modifier = modifier.visibility(
            if (text.replace(" ", "").isEmpty()) Visibility.GONE else Visibility.VISIBLE,
        ).padding(top = FSTheme.FSDimens.padding.small),
        text = text.trim(),
        color = color,
        style = style,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun LocationRow(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    style: TextStyle,
) {
    // The visibility modifier comes before the top padding in the chain. The two use the same
    // space-only emptiness rule as DescriptionText.
    Row(
        modifier = modifier
            .visibility(
                if (text.replace(" ", "").isEmpty()) Visibility.GONE else Visibility.VISIBLE,
            )
            .padding(top = FSTheme.FSDimens.padding.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is applied after size, so the medium end padding sits inside the 15 dp box. This
        // shrinks the glyph rather than adding space before the text.
        Icon(
            modifier = Modifier
                .size(15.dp)
                .padding(end = FSTheme.FSDimens.padding.medium),
            painter = painterResource(id = R.drawable.ic_location),
            tint = color,
            contentDescription = "location",
        )
        // The location text has no maxLines and can wrap under the icon row.
        Text(
            text = text.trim(),
            color = color,
            style = style,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The s4 top spacing separates the name from the image. With no maxLines, a long name wraps onto
 * more lines and pushes the details down.
 */
@Composable
fun HeaderText(
    modifier: Modifier = Modifier,
    name: String,
    color: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
) = Text(
    modifier = modifier.padding(top = FSTheme.FSDimens.spacing.s4),
    text = name,
    color = color,
    style = FSTheme.FSTypography.titleMedium,
    overflow = TextOverflow.Ellipsis,
)
