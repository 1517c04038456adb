/*
 * Scan-completion callback for MediaScannerConnection that does nothing with the path and URI it
 * receives.
 */
package com.obvavan.mobile.viewmodels.browser;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
    }
}
