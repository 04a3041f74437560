package com.model.creative.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import unnamed.ZipPathBuilder;

final class LauncherModel$5 implements Runnable {
    final ContentResolver resolver;
    final ContentValues values;
    final long id;

    public LauncherModel$5(ContentResolver cr, ContentValues values, long item) {
        this.resolver = cr;
        this.values = values;
        this.id = item;
    }

    @Override
    public final void run() {
        ContentResolver cr = resolver;
        Uri uri = LauncherSettings.Favorites.CONTENT_URI;
        StringBuilder sb = new StringBuilder();
        // The id is turned into a string by ZipPathBuilder.toIdString and bound as the single ?
        // argument, so it is never spliced into the SQL text.
        String idString = ZipPathBuilder.toIdString(id, "", sb);
        String[] selectionArgs = new String[]{idString};
        cr.update(uri, values, "_id = ? ", selectionArgs);
    }
}
