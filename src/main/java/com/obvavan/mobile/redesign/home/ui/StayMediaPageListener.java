/*
 * Handles a media index reported for one stay card on one pager page. Every call records the index
 * under the stay's confirmation number in a shared snapshot map. Only when the pager is active and
 * showing this page does it also report an ActiveStayMedia, or null, through onMediaSelected.
 */
package com.obvavan.mobile.redesign.home.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.obvavan.mobile.redesign.home.v2.model.ActiveStayMedia;
import com.obvavan.mobile.redesign.home.v2.model.PropertyMediaItem;
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StayMediaPageListener implements Function1 {
    public final SnapshotStateMap mediaIndexMap;
    public final StayCardUiModel stayCard;
    public final boolean isPagerActive;
    public final int pageIndex;
    public final PagerState pagerState;
    public final Function1 onMediaSelected;

    public StayMediaPageListener(SnapshotStateMap mediaIndexMap, StayCardUiModel stayCard, boolean isPagerActive, int pageIndex, PagerState pagerState, Function1 onMediaSelected) {
        this.mediaIndexMap = mediaIndexMap;
        this.stayCard = stayCard;
        this.isPagerActive = isPagerActive;
        this.pageIndex = pageIndex;
        this.pagerState = pagerState;
        this.onMediaSelected = onMediaSelected;
    }

    @Override
    public final Object invoke(Object p1) {
        Integer mediaIndex = (Integer) p1;
        // Unboxing here throws NullPointerException if the reported index is null.
        int index = mediaIndex;
        StayCardUiModel stayCard = this.stayCard;
        String stayId = stayCard.getConfirmationNumber();
        // This is stored before any pager check, so pages that are off screen still keep their
        // latest index in the map.
        mediaIndexMap.put(stayId, mediaIndex);
        if (this.isPagerActive) {
            int currentPage = pagerState.getCurrentPage();
            // Only the page the pager currently shows reports its selected media
            if (pageIndex == currentPage) {
                // getOrNull yields null for an out-of-range index. With 5 items, index 3 gives the
                // fourth item, while 5 or -1 gives null, and onMediaSelected then receives null.
                PropertyMediaItem item = (PropertyMediaItem) CollectionsKt.getOrNull(stayCard.getPropertyMedia(), index);
                ActiveStayMedia media = item != null ? new ActiveStayMedia(stayCard.getConfirmationNumber(), index, item.getType()) : null;
                onMediaSelected.invoke(media);
            }
        }
        return Unit.INSTANCE;
    }
}
