package com.obvavan.inroomdining;

import com.obvavan.core.logger.AndroidLogger;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Both indexes store the same property code and language. They differ only in log level and text:
 * index 0 logs info for a first load, and other indexes log debug.
 */
public final class LoadIrdContentCallable implements Callable {
    public final int caseIndex;
    public final String $propertyCode;
    public final String $selectedLanguage;

    /**
     * str is the property code and str2 the language. Keep this order, since setPropertyCodes
     * takes the property code first.
     */
    public LoadIrdContentCallable(DefaultInRoomDiningRepository defaultInRoomDiningRepository, String str, String str2, int i) {
        this.caseIndex = i;        this.repository = defaultInRoomDiningRepository;
        this.$propertyCode = str;
        this.$selectedLanguage = str2;
    }
    @Override
    public final Object call() {
        int i = this.caseIndex;
        DefaultInRoomDiningRepository defaultInRoomDiningRepository = this.repository;
        String str = this.$selectedLanguage;
        String str2 = this.$propertyCode;
        switch (i) {
            case 0:
                // Returns Unit so the call can serve as a Callable source.
                defaultInRoomDiningRepository.setPropertyCodes(str2, str);
                ((AndroidLogger) defaultInRoomDiningRepository.getLogger()).logDebug(defaultInRoomDiningRepository, "first time load IRD");
                return Unit.INSTANCE;
            default:
                defaultInRoomDiningRepository.setPropertyCodes(str2, str);
                ((AndroidLogger) defaultInRoomDiningRepository.getLogger()).logDebug(defaultInRoomDiningRepository, "load IRD content");
                return Unit.INSTANCE;
        }
    }

    public final DefaultInRoomDiningRepository repository;
}
