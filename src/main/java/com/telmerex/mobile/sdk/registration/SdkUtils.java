/*
 * Static helpers shared by the SDK. They cover Base64 with Android's NO_WRAP flag, big-endian
 * packing of longs into 4 or 8 bytes, parsing an X.509 certificate from Base64 text, uppercase hex
 * output and building SdkStatus2 error values. The Base64 helpers turn any failure into an
 * EncodingException whose status has GENERAL_ERROR and detail code 1. parseCertificate calls
 * decodeBase64, but a decode failure never reaches the caller because it returns null instead.
 */
package com.telmerex.mobile.sdk.registration;

import android.util.Base64;

import com.telmerex.mobile.sdk.core.SdkBaseException;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.StatusDetail;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public abstract class SdkUtils {

	/**
	 * NO_WRAP keeps the output on one line with no line breaks, so the text can be embedded as a
	 * single value.
	 */
	public static String encodeBase64(byte[] bytes) throws EncodingException {
		try {
			return Base64.encodeToString(bytes, Base64.NO_WRAP);
		} catch (Exception exception) {
			StatusDetail statusDetail = new StatusDetail(1,
					"Error while encode " + "base64.");
			SdkStatus2 status = new SdkStatus2(SdkStatus2.StatusCode.GENERAL_ERROR,
					statusDetail);
			throw new EncodingException(status);
		}
	}

	/**
	 * Decoding uses the same NO_WRAP flag as encodeBase64, so output from encodeBase64 decodes
	 * back to the same bytes.
	 */
	public static byte[] decodeBase64(String base64Encoded) throws EncodingException {
		try {
			return Base64.decode(base64Encoded, Base64.NO_WRAP);
		} catch (Exception exception) {
			StatusDetail statusDetail = new StatusDetail(1,
					"Error while decode " + "base64.");
			SdkStatus2 status = new SdkStatus2(SdkStatus2.StatusCode.GENERAL_ERROR,
					statusDetail);
			throw new EncodingException(status);
		}
	}

	/**
	 * Keeps only the low 32 bits, most significant byte first. For example, 0x0102030405L gives
	 * {0x02, 0x03, 0x04, 0x05} and drops the 0x01.
	 */
	public static byte[] longToFourBytes(long longValue) {
        return new byte[]{
                (byte) ((longValue >> 24) & 0xff),
                (byte) ((longValue >> 16) & 0xff),
                (byte) ((longValue >> 8) & 0xff),
                (byte) (longValue & 0xff)
        };
	}

	/**
	 * Returns null on any failure, including bad Base64 or bytes that are not a certificate, so
	 * callers must check for null rather than catch.
	 */
	public static X509Certificate parseCertificate(String x509Certificate) {
		try {
			ByteArrayInputStream certificateStream = new ByteArrayInputStream(decodeBase64(x509Certificate));
			CertificateFactory certificateFactory =  CertificateFactory.getInstance("X509");
			return (X509Certificate) certificateFactory.generateCertificate(certificateStream);
		} catch (Exception exception) {
			return null;
		}
	}

	/**
	 * Fills the array from the last index back, taking the low byte each time and then shifting
	 * right by 8, which gives big-endian order. For example, 1L gives seven 0x00 bytes followed by
	 * 0x01.
	 */
	public static byte[] longToEightBytes(long longValue) {
		byte[] buffer = new byte[8];
		long longWithMax1Byte = 0xff;
		for (int index = buffer.length - 1; index >= 0; index--) {
			buffer[index] = (byte) (longValue & longWithMax1Byte);
			longValue >>= 8;
		}
		return buffer;
	}

	/**
	 * When the exception is an SdkBaseException, its own status is returned and errorCode and
	 * description are ignored. Any other exception gives a CORE_ERROR status whose detail text is
	 * the description, a space and the exception's message. A null exception uses the description
	 * alone.
	 */
	public static SdkStatus2 createError(ErrorCode2 errorCode, String description, Exception exception) {
        final int resultCode = errorCode.getCode();
		final SdkStatus2.StatusCode resultStatusCode = SdkStatus2.StatusCode.CORE_ERROR;

		if (exception != null) {
            if (exception instanceof SdkBaseException) {
                SdkBaseException sdkException = (SdkBaseException) exception;
                return sdkException.getStatus();
            } else {
            	String errorDescription = description + " " + exception.getMessage();
                return new SdkStatus2(resultStatusCode, new StatusDetail(resultCode, errorDescription));
            }
        } else {
            return new SdkStatus2(resultStatusCode, new StatusDetail(resultCode, description));
        }
    }

	/**
	 * A null array gives an empty string. Each byte becomes two uppercase hex digits, and negative
	 * bytes print as unsigned, so {0x0A, (byte) 0xFF} gives "0AFF".
	 */
	public static String toHexString(byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		final StringBuilder buffer = new StringBuilder();
		for (byte aByte : bytes) {
			buffer.append(String.format("%02X", aByte));
		}
		return buffer.toString();
	}
}
