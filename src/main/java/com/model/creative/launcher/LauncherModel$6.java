package com.model.creative.launcher;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.util.ArrayList;

final class LauncherModel$6 implements Runnable {
    final ArrayList items;
    final ArrayList valuesList;
    final StackTraceElement[] stackTrace;
    final ContentResolver resolver;

    public LauncherModel$6(ArrayList items, ArrayList contentValues, StackTraceElement[] info, ContentResolver cr) {
        this.items = items;
        this.valuesList = contentValues;
        this.stackTrace = info;
        this.resolver = cr;
    }

    @Override
    public final void run() {
        ArrayList<ContentProviderOperation> updates = new ArrayList<>();
        int count = items.size();
        // The two lists are paired by index, so valuesList must have at least as many entries as
        // items.
        for (int i = 0; i < count; i++) {
            ItemInfo item = (ItemInfo) items.get(i);
            long id = item.id;
            Uri uri = LauncherSettings.Favorites.getContentUri(id);
            ContentValues values = (ContentValues) valuesList.get(i);
            ContentProviderOperation op = ContentProviderOperation.newUpdate(uri)
                    .withValues(values)
                    .build();
            updates.add(op);
            // Memory is updated before the batch runs, so if applyBatch fails the exception is
            // only printed and the in-memory model keeps the new values.
            LauncherModel.updateItemArrays(id, item, stackTrace);
        }
        try {
            int composeWidgetId = LauncherProvider.COMPOSE_WIDGET_ID;
            resolver.applyBatch("com.model.creative.launcher.settings", updates);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
