/*
 * Callback for a tapped web link, passing its URL and a title.
 */
package com.obvavan.mobile.utilities.listeners;

public interface OnWebLinkClickListener {

    void onClick(String url, String title);

}
