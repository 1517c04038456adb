/*
 * Callable that stores a property code and language on the in-room dining repository and logs the
 * step. Both caseIndex branches make the same setPropertyCodes call; index 0 logs a first-time
 * load and any other index a plain content load. Arguments are captured once in the constructor,
 * so each instance always applies the same pair.
 */
package com.obvavan.inroomdining;

import com.obvavan.core.logger.AndroidLogger;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LoadIrdContentCallable implements Callable {
    public final int caseIndex;
    public final String $propertyCode;
    public final String $selectedLanguage;

    /**
     * propertyCode comes before selectedLanguage. Keep this order, since setPropertyCodes
     * takes the property code first.
     */
    public LoadIrdContentCallable(DefaultInRoomDiningRepository defaultInRoomDiningRepository, String propertyCode, String selectedLanguage, int caseIndex) {
        this.caseIndex = caseIndex;        this.repository = defaultInRoomDiningRepository;
        this.$propertyCode = propertyCode;
        this.$selectedLanguage = selectedLanguage;
    }
    @Override
    public final Object call() {
        DefaultInRoomDiningRepository defaultInRoomDiningRepository = this.repository;
        String selectedLanguage = this.$selectedLanguage;
        String propertyCode = this.$propertyCode;
        // caseIndex changes only the log text; the repository update is identical in both
        // branches.
        switch (this.caseIndex) {
            case 0:
                defaultInRoomDiningRepository.setPropertyCodes(propertyCode, selectedLanguage);
                ((AndroidLogger) defaultInRoomDiningRepository.getLogger()).logDebug(defaultInRoomDiningRepository, "first time load IRD");
                // Unit.INSTANCE serves as the result because Callable must return an object.
                return Unit.INSTANCE;
            default:
                defaultInRoomDiningRepository.setPropertyCodes(propertyCode, selectedLanguage);
                ((AndroidLogger) defaultInRoomDiningRepository.getLogger()).logDebug(defaultInRoomDiningRepository, "load IRD content");
                return Unit.INSTANCE;
        }
    }

    /**
     * Declared after the methods but assigned in the constructor like the other final fields.
     */
    public final DefaultInRoomDiningRepository repository;
}
