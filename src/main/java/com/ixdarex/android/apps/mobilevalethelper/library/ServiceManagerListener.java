/*
 * Callbacks for service request outcomes: success with a non-verified flag, non-verified order
 * success, and failure given either by type, category and item or by a message.
 */
package com.ixdarex.android.apps.mobilevalethelper.library;

import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;

public interface ServiceManagerListener {

	void onPostServiceRequestSuccess(boolean isNonVerifiedServiceRequest);

	void onNonVerifiedOrderSucceed();

	void onPostServiceRequestFailed(int serviceType, int category, CategoryItem categoryItem);

	void onPostServiceRequestFailed(String message);
	
}
