package com.assaabloy.mobilekeys.api.internal.storage;

/**
 * Provides key material required to encrypt and decrypt the data.
 *
 * @see KeyMaterial
 */
public interface KeyMaterialProvider {

    /**
     * @return Key material for data encryption
     */
    KeyMaterial getKeyMaterial();
}
