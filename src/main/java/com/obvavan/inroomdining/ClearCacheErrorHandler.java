/*
 * Kotlin Function1 used as an error callback: it ignores its argument, writes a debug log through
 * the repository's logger and returns Unit.INSTANCE. caseIndex picks the message: 0 reports a
 * failed content-and-cart clear and any other value a cart-only clear, mirroring the two branches
 * of CartCacheClearAction.
 */
package com.obvavan.inroomdining;

import com.obvavan.core.logger.AndroidLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearCacheErrorHandler  implements Function1 {
public final int caseIndex;
    public final DefaultInRoomDiningRepository repository;

    public ClearCacheErrorHandler(DefaultInRoomDiningRepository defaultInRoomDiningRepository, int caseIndex) {
        this.caseIndex = caseIndex;        this.repository = defaultInRoomDiningRepository;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The logger is cast to AndroidLogger, so any other logger implementation throws
                // ClassCastException here.
                DefaultInRoomDiningRepository defaultInRoomDiningRepository = this.repository;
                ((AndroidLogger) defaultInRoomDiningRepository.getLogger()).logDebug(defaultInRoomDiningRepository, "failed clearing ird content and cart cache, will not load dining menu");
                return Unit.INSTANCE;
            default:
                DefaultInRoomDiningRepository defaultInRoomDiningRepository2 = this.repository;
                ((AndroidLogger) defaultInRoomDiningRepository2.getLogger()).logDebug(defaultInRoomDiningRepository2, "failed clearing IRD cart cache, will not load dining menu");
                return Unit.INSTANCE;
        }
    }
}
