/*
 * Turns raw bytes into keyset info, or into an error message on failure.
 */
package com.assaabloy.seos.response;

import com.assaabloy.seos.codec.Either;
import com.assaabloy.seos.keyset.KeysetInfo;

public interface ResponseDecoder {
    Either<String, KeysetInfo> decode(byte[] data);
}
