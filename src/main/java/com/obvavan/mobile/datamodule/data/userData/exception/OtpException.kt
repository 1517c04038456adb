/*
 * Exception carrying an OtpError type, built by parseOtpError from an HTTP error.
 */
package com.obvavan.mobile.datamodule.data.userData.exception

class OtpException(val type: OtpError): Exception()
