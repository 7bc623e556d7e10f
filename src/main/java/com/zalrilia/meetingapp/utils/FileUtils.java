/*
 * Turns a picked document Uri into a java.io.File. A file: Uri maps straight to its path. Any
 * other Uri is copied through the ContentResolver into the cache directory, named after the
 * provider's display name or, if there is none, the Uri's last path segment.
 */
package com.zalrilia.meetingapp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The File behind a file: Uri, or for a content: Uri a copy of its content in the cache
     * directory under the document's display name. Null when the content can't be read.
     */
    public static File getFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // getName keeps only the last part of the name, so a name such as a/b.pdf lands as b.pdf
        // directly in the cache directory. A later document with the same name overwrites the
        // earlier copy.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB blocks until read reports the end of the stream with -1.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A read or write error returns null, and any partly written copy stays in the cache.
            return null;
        }
        return file;
    }
}
