/*
 * Re-enters one of two composables with arguments captured at construction, as a Function2 that
 * takes a Composer and an int changed value. The nine-argument constructor sets variant 2 and
 * routes to FSSearchTopAppBarKt.FSSearchTopAppBar. The ten-argument one takes its variant from the
 * caller and routes to FSAsyncImageKt.asyncImage. Both shapes share the same fields, so a field's
 * name does not tell which argument it holds; the constructors are the only map. The changed value
 * given to invoke is unboxed and otherwise ignored.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsyncImageUpdater implements Function2 {
    public final Modifier $clip;
    public final int $contentScale;
    public final Object $contentScale$inlined;
    /**
     * Values 0 and 1 call asyncImage. Any other value, including the 2 set by the search-bar
     * constructor, takes the default branch.
     */
    public final int variant;
    public final int $$changed;
    public final Object $colorFilter;
    public final boolean $size;
    public final Object $url;
    public final String $url$inlined;
    public final int $$default$inlined;

    /**
     * In this shape $contentScale holds the notification count, $$changed the message count and
     * $$default$inlined the changed flags. The three Function0 callbacks go into Object fields and
     * are cast back in invoke.
     */
    public AsyncImageUpdater(Modifier modifier, String searchHint, int notificationCount, int messageCount, boolean isBottomSheetEnable, Function0 onClickNotification, Function0 onClickDashboard, Function0 onClickSearch, int changed) {
        this.variant = 2;
        this.$clip = modifier;
        this.$url$inlined = searchHint;
        this.$contentScale = notificationCount;
        this.$$changed = messageCount;
        this.$size = isBottomSheetEnable;
        this.$url = onClickNotification;
        this.$contentScale$inlined = onClickDashboard;
        this.$colorFilter = onClickSearch;
        this.$$default$inlined = changed;
    }

    /**
     * In this shape $url holds the content description, $contentScale the fallback resource and
     * $contentScale$inlined the ContentScale.
     */
    public AsyncImageUpdater(Modifier modifier, String imageUrl, String contentDescription, ContentScale contentScale, int fallbackRes, boolean clip, ColorFilter colorFilter, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.$clip = modifier;
        this.$url$inlined = imageUrl;
        this.$url = contentDescription;
        this.$contentScale$inlined = contentScale;
        this.$contentScale = fallbackRes;
        this.$size = clip;
        this.$colorFilter = colorFilter;
        this.$$changed = changed;
        this.$$default$inlined = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // OR-ing 1 into the stored flags sets bit 0, which Compose reads as a forced
                // recomposition; stored flags 0 become updateChangedFlags(1).
                int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FSAsyncImageKt.asyncImage(this.$clip, this.$url$inlined, (String) this.$url, (ContentScale) this.$contentScale$inlined, this.$contentScale, this.$size, (ColorFilter) this.$colorFilter, composer, a, this.$$default$inlined);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // This is the same call as case 0, so variants 0 and 1 behave alike.
                FSAsyncImageKt.asyncImage(this.$clip, this.$url$inlined, (String) this.$url, (ContentScale) this.$contentScale$inlined, this.$contentScale, this.$size, (ColorFilter) this.$colorFilter, composer2, a2, this.$$default$inlined);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Here the flags come from $$default$inlined, because $$changed carries the
                // message count in this shape; the default mask is passed as 0.
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$default$inlined | 1);
                FSSearchTopAppBarKt.FSSearchTopAppBar(this.$clip, this.$url$inlined, this.$contentScale, this.$$changed, this.$size, (Function0) this.$url, (Function0) this.$contentScale$inlined, (Function0) this.$colorFilter, composer3, a3, 0);
                return Unit.INSTANCE;
        }
    }
}
