/*
 * Returns the last slash-separated segment of the response URL; "a/b/" gives "b" because split
 * drops trailing empty strings.
 */
package com.brivono.fs.trframework;

abstract class PathUtils {
    public static String lastPathSegment(TRResponse response) {
        String path = response.connection.url;
        String[] segments = path.split("/");
        return segments.length > 0 ? segments[segments.length - 1] : "";
    }
}
