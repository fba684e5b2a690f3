/*
 * Maps files under the roots in the provider's paths XML to content Uris and serves them
 * read-only.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX's FileProvider. getUriForFile gives the content Uri of a file under one of
 * the paths that the provider's android.support.FILE_PROVIDER_PATHS XML declares, and the provider
 * serves that file to the app that receives the Uri.
 */
public class FileProvider extends ContentProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return getPathStrategy(context, authority).getUriForFile(file);
    }

    public static Paths getPathStrategy(Context context, String authority) {
        Paths paths = new Paths(authority);
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        try (XmlResourceParser parser = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlResourceParser.START_TAG) {
                    continue;
                }
                File root;
                switch (parser.getName()) {
                    case "files-path": root = context.getFilesDir(); break;
                    case "cache-path": root = context.getCacheDir(); break;
                    case "external-path": root = Environment.getExternalStorageDirectory(); break;
                    case "external-cache-path": root = context.getExternalCacheDir(); break;
                    // Only these four tags count here; AndroidX also accepts tags such as
                    // root-path and external-files-path.
                    default: continue;
                }
                String path = parser.getAttributeValue(null, "path");
                paths.roots.put(parser.getAttributeValue(null, "name"), path == null ? root : new File(root, path));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse " + authority + " paths", e);
        }
        return paths;
    }

    public static final class Paths {
        public final String authority;
        public final Map<String, File> roots = new LinkedHashMap<>();

        public Paths(String authority) {
            this.authority = authority;
        }

        public Uri getUriForFile(File file) {
            try {
                String path = file.getCanonicalPath();
                // The first root in XML order that holds the file wins; AndroidX takes the most
                // specific root.
                for (Map.Entry<String, File> root : roots.entrySet()) {
                    String rootPath = root.getValue().getCanonicalPath();
                    if (path.startsWith(rootPath + "/")) {
                        return new Uri.Builder().scheme("content").authority(authority)
                                .appendPath(root.getKey()).appendEncodedPath(Uri.encode(path.substring(rootPath.length() + 1), "/")).build();
                    }
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve " + file, e);
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + file);
        }

        public File file(Uri uri) {
            File root = roots.get(uri.getPathSegments().get(0));
            if (root == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            return new File(root, uri.getEncodedPath().substring(uri.getPathSegments().get(0).length() + 2));
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = getPathStrategy(getContext(), uri.getAuthority()).file(uri);
        // Both columns are always returned and the projection is ignored, while AndroidX returns
        // only the requested columns.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Always opens read-only; AndroidX maps the mode string.
        return ParcelFileDescriptor.open(getPathStrategy(getContext(), uri.getAuthority()).file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // AndroidX deletes the file and returns 1 or 0; this stub throws.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
