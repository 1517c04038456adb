package com.telmerex.mobile.sdk.model;

public class FileDefinitionIdentifier {

    /**
     * Neither argument is checked, so fileDefinitionName may be null or empty.
     */
    public FileDefinitionIdentifier(long projectId, String fileDefinitionName) {
        this.projectId = projectId;
        this.fileDefinitionName = fileDefinitionName;
    }

    /**
     * Project the file belongs to. Together with the 'fileDefinitionName' it identifies the file.
     */
    public final long projectId;

    /**
     * Name of the file definition. Together with the projectId it identifies the file.
     */
    public final String fileDefinitionName;
}
