package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;

final class LauncherModel$8 implements Runnable {
    final ItemInfo item;
    final long container;
    final Context context;

    public LauncherModel$8(ItemInfo item, long container, Context context) {
        this.item = item;
        this.container = container;
        this.context = context;
    }

    @Override
    public final void run() {
        if (item instanceof ShortcutInfo) {
            if (container == -101L || container == -100L) {
                Intent intent = new Intent("com.model.creative.launcher.ACTION_UNREAD_UPDATE_APP");
                ShortcutInfo sInfo = (ShortcutInfo) item;
                Intent shortcutIntent = sInfo.intent;
                String pkg = ItemInfo.getPackageName(shortcutIntent);
                ShortcutInfo sInfo2 = (ShortcutInfo) item;
                String className = sInfo2.getClassName();
                // The extra holds the package and the class joined by a semicolon, for example
                // com.example.mail;com.example.mail.Inbox.
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(pkg);
                nameBuilder.append(";");
                nameBuilder.append(className);
                intent.putExtra("extra_app_componentname", nameBuilder.toString());
                // Setting the package limits delivery to receivers in the launcher's own package.
                intent.setPackage("com.model.creative.launcher");
                context.sendBroadcast(intent);
            }
        }
    }
}
