/*
 * Returns the image base URL stored as a string resource, read through the application context.
 */
package com.obvavan.mobile.utilities.gson;

import com.obvavan.mobile.FSApplication;
import com.obvavan.mobile.datamodule.R;

public class DeserializerHelper {

    public static String getImageBaseUrl() {
        return FSApplication.Companion.getAppContext().getString(R.string.fs_content_image_base_url);
    }
}
