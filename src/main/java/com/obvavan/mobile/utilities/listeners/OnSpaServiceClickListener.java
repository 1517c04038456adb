/*
 * Callback for a tapped spa service, passing the service together with its position and a
 * SpaCategory.
 */
package com.obvavan.mobile.utilities.listeners;

import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory;
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService;

public interface OnSpaServiceClickListener {

    void onClick(SpaService spaService, int position, SpaCategory spaCategory);

}
