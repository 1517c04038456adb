/*
 * Draws one of three pieces of content from a single four-argument function object, chosen by
 * kind. The private constructor stores every input untyped, and the public constructors choose the
 * kind. invoke then casts items, callback and extra back to the types that kind needs. For kind 0,
 * p1 is the BoxScope and p2 the TextRepository; the other kinds read p2 as the page index. p3 and
 * p4 are not read.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassActionLambda
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.DigitalBoardingPass
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiDigitalPass
import com.obvavan.mobile.redesign.home.ui.VideoCard
import com.obvavan.mobile.redesign.home.v2.model.PropertyMediaItem
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.backgroundImageWithGradient
import com.obvavan.mobileapp.R

// Shared content lambda: kind 0 shows the notification preferences sheet,
// kind 1 a boarding pass page and kind 2 a stay card media page.
class PagerContentLambda private constructor(
    private val kind: Int,
    private val items: Any?,
    private val callback: Any?,
    private val isActive: Boolean,
    private val extra: Any?,
) : (Any, Any, Any, Any) -> Unit {

    /**
     * This stay card constructor always gives kind 2. It stores the player as callback and the
     * pager state as extra.
     */
    constructor(
        stayCard: StayCardUiModel,
        player: Player,
        isActive: Boolean,
        pagerState: PagerState,
    ) : this(2, stayCard, player, isActive, pagerState)

    /**
     * Here the caller picks the kind. For kind 0, extra must be a () -> Unit; for kind 1 it must
     * be an ActivityActionCallback. Otherwise the casts in invoke throw.
     */
    constructor(
        items: List<*>,
        isActive: Boolean,
        callback: Function<*>,
        extra: Any?,
        kind: Int,
    ) : this(kind, items, callback, isActive, extra)

    /**
     * Casts to generic types are not checked at run time, so a wrong element or lambda type only
     * fails later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
        p4: Any,
    ) {
        when (kind) {
            0 -> {
                val scope = p1 as BoxScope
                val textRepository = p2 as TextRepository
                // Title, description and button text all come from "resiNotificationSettings", and
                // extra is passed as the final no-argument action.
                scope.NotificationPreferencesBottomSheet(
                    textRepository.getPlain("resiNotificationSettings", "residenceNotificationTitle"),
                    textRepository.getPlain("resiNotificationSettings", "description"),
                    items as List<*>,
                    isActive,
                    callback as (Boolean, Int) -> Unit,
                    textRepository.getPlain("resiNotificationSettings", "updateNotifications"),
                    extra as () -> Unit,
                )
            }

            1 -> {
                val passes = items as List<UiDigitalPass>
                val actionCallback = extra as ActivityActionCallback
                val page = p2 as Int
                // The page indexes passes directly, so p2 must lie in 0 until passes.size.
                val pass = passes[page]
                val modifier = Modifier.fillMaxSize()
                // Keyed on actionCallback, remember keeps the same BoardingPassActionLambda across
                // recompositions until a different callback arrives.
                val onAction = remember(actionCallback) { BoardingPassActionLambda(actionCallback, 1) }
                DigitalBoardingPass(
                    modifier,
                    pass,
                    isActive,
                    callback as Function1<Any?, Unit>,
                    onAction,
                )
            }

            else -> {
                val stayCard = items as StayCardUiModel
                val player = callback as Player?
                val pagerState = extra as PagerState
                val page = p2 as Int
                // The page also indexes propertyMedia directly and must stay within its size.
                val mediaItem = stayCard.propertyMedia[page]

                when (mediaItem.type) {
                    PropertyMediaItem.MediaType.IMAGE -> {
                        // The description counts from 1: page 0 of a property named X reads "X
                        // image 1".
                        backgroundImageWithGradient(
                            imageUrl = mediaItem.url,
                            imageDescription = "${stayCard.propertyName} image ${page + 1}",
                            shape = FSTheme.fsDimens.shapes.card,
                            defaultImageRes = R.drawable.img_ac_default
                        )
                    }

                    PropertyMediaItem.MediaType.VIDEO -> {
                        // Only the current page of an active pager gets the player. With
                        // currentPage 2, pages 1 and 3 get null, so only one video plays at a
                        // time.
                        val currentPlayer =
                            if (isActive && page == pagerState.currentPage) player else null
                        // A thumbnail URL, when present, is shown instead of the media URL.
                        VideoCard(
                            player = currentPlayer,
                            mediaUrl = mediaItem.thumbnailUrl ?: mediaItem.url,
                            shape = FSTheme.fsDimens.shapes.card,
                        )
                    }
                }
            }
        }
    }
}
