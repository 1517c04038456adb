package com.telmerex.mobile.sdk.model;

import com.telmerex.mobile.sdk.core.ShtFilename;

/**
 * A reference of a file
 */
public class FileReference {

	/**
	 * The state of a file
	 */
	public ShtFilename fileId;

	/**
	 * The file definition identifier, used when the file is referenced by project and file definition name
	 */
	public FileDefinitionIdentifier fileDefinitionIdentifier;

	/**
	 * The state of a file
	 */
	public FileState fileState;
}
