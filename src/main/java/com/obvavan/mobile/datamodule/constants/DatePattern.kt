/*
 * Holds date and time format patterns as compile-time constants in the letter syntax of Java date
 * formatters; SERVER_DATE and yyyy_MM_dd are the same pattern.
 */
package com.obvavan.mobile.datamodule.constants

object DatePattern {

    const val SERVER_TIME = "HH:mm:ss.SSSZ"

    const val SERVER_DATE = "yyyy-MM-dd"

    const val SERVER_DATE_TIME = "yyyy-MM-ddHH:mm:ss.SSSZ"

    const val HH_mm = "HH:mm"

    const val h_mm_a = "h:mm a"

    const val EEEE = "EEEE"

    const val MMM_d_haa = "MMM d, haa"

    const val MMM_D = "MMM d"

    /**
     * The digits and quoted Z are literal text, so fractional seconds always print as .000 and the
     * zone as a bare Z.
     */
    const val MEDIUM_TIME = "HH:mm:ss.000'Z'"

    const val MMyy = "MMyy"

    const val yyyy_MM_dd = "yyyy-MM-dd"

    const val MMM_DD_YYYY_h_mm_a = "MMM dd yyyy, h:mm a"

    const val EEEE_MMMM_D_YYYY = "EEEE, MMMM d, yyyy"

    const val MMM_D_YYYY = "MMM d, yyyy"

    const val EEEE_MMM_D_YYYY = "EEEE, MMM d, yyyy"

    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    const val MMMM_DD_YYYY_h_mm_a = "MMMM dd yyyy, h:mm a"
}
