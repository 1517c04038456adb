/*
 * Wraps the three static list callbacks of LanguageRepositoryImpl (validateLanguages,
 * saveLanguages and saveLanguagesInTransaction) as one Kotlin Function1, with the repository and
 * the caseId that picks the callback both fixed at construction.
 */
package com.obvavan.mobile.datamodule.data.language;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LanguageListFunction implements Function1 {
    public final int caseId;
    public final LanguageRepositoryImpl repository;

    public LanguageListFunction(LanguageRepositoryImpl languageRepositoryImpl, int i) {
        this.caseId = i;
        this.repository = languageRepositoryImpl;
    }

    // Dispatches the language list to the repository callback selected by caseId.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        LanguageRepositoryImpl languageRepositoryImpl = this.repository;
        // The input must be a List or the cast throws. caseId 0 calls validateLanguages, 1 calls
        // saveLanguages and any other value calls saveLanguagesInTransaction.
        List it = (List) obj;
        switch (i) {
            case 0:
                return LanguageRepositoryImpl.validateLanguages(languageRepositoryImpl, it);
            case 1:
                return LanguageRepositoryImpl.saveLanguages(languageRepositoryImpl, it);
            default:
                return LanguageRepositoryImpl.saveLanguagesInTransaction(languageRepositoryImpl, it);
        }
    }
}
