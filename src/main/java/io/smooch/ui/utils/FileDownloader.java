/*
 * Turns a FileToDownload into a system DownloadManager request and queues it. processAttachment
 * derives an extension, a base name and a MIME type from file.mediaUrl, then builds one title from
 * the name, an optional attachment id and the extension. That title is used both as the
 * notification title and as the file name under the public Downloads folder. A non-blank
 * authorisation token is sent as a request header. The return value is the download id
 * DownloadManager assigns, which callers can use to query or cancel the download.
 */
package io.smooch.ui.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.media3.common.a_2;

import unnamed.ComposeAndStringHelpers;

public class FileDownloader {
    private Context context;
    private DownloadManager downloadManager;
    private static String AUTHORIZATION_HEADER = "Authorization";

    public FileDownloader(Context context) {
        this.context = context;
        // Looked up once per instance, and every request from this downloader goes through this
        // manager.
        this.downloadManager = context.getSystemService(DownloadManager.class);
    }

    private String getExtensionFromUrl(String url) {
        // Keeps the leading dot, e.g. ".../report.pdf" gives ".pdf". Read from the same name as
        // getFileName (the "name" query parameter when set); empty when that name has no dot.
        Uri uri = Uri.parse(url);
        String name = uri.getQueryParameter("name");
        if (name == null || name.isBlank()) {
            name = uri.getLastPathSegment();
        }
        int dot = name == null ? -1 : name.lastIndexOf(".");
        return dot < 0 ? "" : name.substring(dot);
    }

    private String getFileName(String url) {
        Uri uri = Uri.parse(url);
        // Starts from the URL path, but a non-blank name query parameter below replaces it, which
        // matches the choice getExtensionFromUrl makes.
        String fileName = (String) a_2.l(1, uri.getPathSegments());

        String nameParam = uri.getQueryParameter("name");
        if (nameParam != null && !nameParam.isBlank()) {
            fileName = nameParam;
        }
        // Drops the extension, e.g. "report.pdf" gives "report"; a name without a dot is kept whole.
        int dot = fileName.lastIndexOf(".");
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    /**
     * Reads the extension from the URL itself, not from the name query parameter, and gives null
     * when the extension has no known MIME type.
     */
    private String getMimeFromUrl(String uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * Picks one of two builders depending on whether attachmentId is non-blank, and treats null
     * and blank alike.
     */
    private String constructFileName(String fileName, String attachmentId, String extension) {
        if (attachmentId != null && !attachmentId.isBlank()) {
            return a_2.r(fileName, "_", attachmentId, extension);
        } else {
            return ComposeAndStringHelpers.joinStrings(fileName, extension);
        }
    }

    public Long processAttachment(FileToDownload file) {
        String extension = getExtensionFromUrl(file.mediaUrl);
        String fileName = getFileName(file.mediaUrl);
        // Used below as both the visible title and the destination file name.
        String title = this.constructFileName(fileName, file.attachmentId, extension);
        String mimeType = this.getMimeFromUrl(file.mediaUrl);

        // Both mobile and Wi-Fi networks are allowed, and the system notification stays visible
        // after the download completes.
        DownloadManager.Request downloaderRequest = new DownloadManager.Request(Uri.parse(file.mediaUrl))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setTitle(title)
                .setMimeType(mimeType)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);

        // The token is sent exactly as given, with no scheme prefix added, and only when it is
        // non-blank.
        if (file.authorisationToken != null && !file.authorisationToken.isBlank()) {
            downloaderRequest.addRequestHeader(AUTHORIZATION_HEADER, file.authorisationToken);
        }

        // enqueue returns the new download id, which is boxed to Long here.
        return this.downloadManager.enqueue(downloaderRequest);
    }
}
