package com.obvavan.mobile.datamodule

/**
 * Qualifier names of the build-dependent values that the data module's definitions resolve.
 */
object BuildConfigConstants {
    const val NAMED_BRAND = "NAMED_BRAND"
    const val NAMED_BRAND_TYPE = "NAMED_BRAND_TYPE"
    const val NAMED_IS_LIVE = "NAMED_IS_LIVE"
    const val NAMED_IS_LIVE_RESERVATION = "NAMED_IS_LIVE_RESERVATION"
    const val NAMED_MOCKED_USER_FILE_NAME = "NAMED_MOCKED_USER_FILE_NAME"
    const val NAMED_MOCKED_RESERVATION_STATUS_FILE_NAME = "NAMED_MOCKED_RESERVATION_STATUS_FILE_NAME"
    const val NAMED_THINGS_TO_DO_FILTERS = "NAMED_THINGS_TO_DO_FILTERS"
}
