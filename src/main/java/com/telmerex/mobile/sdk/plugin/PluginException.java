/*
 * Unchecked-or-checked error type for plugin storage, built from a message or by wrapping another
 * throwable as a DatabaseException.
 */
package com.telmerex.mobile.sdk.plugin;

import com.telmerex.mobile.sdk.database.DatabaseException;

public class PluginException extends DatabaseException {

	public PluginException( String s ) {
		super( s );
	}

	public PluginException( Throwable s ) {
		super( s );
	}

};// class PluginException
