/*
 * A residential information section that carries an optional URL string.
 */
package com.obvavan.mobile.domain.residence;

import androidx.annotation.Nullable;

public class ResidentialInformationWeatherSection extends ResidentialInformationSection {
    @Nullable public String mUrl;
}
