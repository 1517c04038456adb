/*
 * Describes a database by name, schema version and table definitions.
 */
package com.brivono.fs.trframework;

import java.util.Vector;

interface DatabaseDefinition {

    String getDatabaseName();

    int getVersion();

    Vector getTableDefinitions();
}
