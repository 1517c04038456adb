/*
 * A residential information section that carries an optional content string.
 */
package com.obvavan.mobile.domain.residence;

import androidx.annotation.Nullable;

public class ResidentialInformationServicesAmenitiesSection extends ResidentialInformationSection {
    @Nullable public String mContent;
}
