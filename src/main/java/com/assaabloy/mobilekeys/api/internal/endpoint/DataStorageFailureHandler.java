/*
 * Reports a data storage decryption failure. execute calls isOpen on the session manager, ignores
 * its answer, and returns a CallbackResult that pairs the stored callback with an ApiException
 * carrying DATA_STORAGE_DECRYPTION_FAILED and null. A static helper keeps the process uid in two
 * shared static fields, which each call to it reads and updates.
 */
package com.assaabloy.mobilekeys.api.internal.endpoint;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.crypto.CallbackResult;
import com.assaabloy.mobilekeys.api.internal.crypto.CommandExecutor;
import com.assaabloy.mobilekeys.api.internal.crypto.CommandResult2;
import com.assaabloy.mobilekeys.api.internal.reflect.SecureSessionManager;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

public final class DataStorageFailureHandler implements CommandExecutor {
    /**
     * Both fields start at zero, so the first getCachedUid call sees a remainder of 0 and fills
     * cachedUid before the cached value is ever returned.
     */
    public static int cachedUid;
    public static int callCount;
    private final MobileKeysCallback callback;
    private final SecureSessionManager sessionManager;

    public DataStorageFailureHandler(MobileKeysCallback mobileKeysCallback, SecureSessionManager secureSessionManager) {
        this.callback = mobileKeysCallback;
        this.sessionManager = secureSessionManager;
    }

    @Override
    public final CommandResult2 execute() {
        this.sessionManager.isOpen();
        return new CallbackResult(this.callback, new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, null));
    }

    // Refreshes the cached uid only once every 5056950 calls.
    public static int getCachedUid() {
        int i = callCount;
        int i2 = i % 5056950;
        callCount = i + 1;
        return i2 != 0 ? cachedUid : (cachedUid = android.os.Process.myUid());
    }
}
