package com.obvavan.mobile.domain.residence;

public abstract class ResidentialInformationSection {
    public String mTitle;

    //TypeAdapterFactory will check the type of the object in order to create adapter, will distinguish between subclasses.

}
