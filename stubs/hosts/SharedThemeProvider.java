package hosts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import lib.commons.core.extensions.ContextExtensions;

/**
 * Stand-in for the shared-theme app (a host that can't be had): its provider holds one theme row,
 * written with insert and read with query; with no row written, a query gives an empty cursor.
 * Runs and tests register it with Robolectric.setupContentProvider(SharedThemeProvider.class,
 * ContextExtensions.SHARED_THEME_AUTHORITY).
 */
public final class SharedThemeProvider extends ContentProvider {
    private ContentValues theme;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{ContextExtensions.COL_APP_ICON_COLOR});
        if (theme != null) {
            cursor.addRow(new Object[]{theme.getAsInteger(ContextExtensions.COL_APP_ICON_COLOR)});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        theme = new ContentValues(values);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
