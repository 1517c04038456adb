/*
 * Builds the domain Language from a parsed brand language, turning each null field into an empty
 * string and deriving localeCode from the code.
 */
package com.obvavan.mobile.datamodule.data.language

import com.obvavan.core.extensions.getSegmentsAfterLastDash
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language

class BrandLanguageToLanguageMapper {

    fun map(brandLanguage: FSBrandLanguage): Language {
        return Language(
            id = brandLanguage.id.orEmpty(),
            code = brandLanguage.code.orEmpty(),
            localeCode = getLocaleCode(brandLanguage.code.orEmpty()),
            irdCode = brandLanguage.irisCode.orEmpty(),
            name = brandLanguage.name.orEmpty(),
            displayName = brandLanguage.displayName.orEmpty(),
            tRetailCode = brandLanguage.tRetailCode.orEmpty()
        )
    }

    /**
     * Takes the first segment getSegmentsAfterLastDash yields for code, or an empty string when it
     * yields none.
     */
    private fun getLocaleCode(code: String): String {
        return code.getSegmentsAfterLastDash().firstOrNull() ?: ""
    }
}
