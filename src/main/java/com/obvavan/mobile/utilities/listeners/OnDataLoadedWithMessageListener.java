/*
 * Load callback whose failure method, unlike OnDataLoadedListener's, receives an ErrorCode.
 */
package com.obvavan.mobile.utilities.listeners;

import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode;

public interface OnDataLoadedWithMessageListener {
    void onDataLoaded();

    void onLoadFailed(ErrorCode errorCode);
}
