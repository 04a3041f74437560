/*
 * A background thread that sets the owner's cling flag to true in the launcher's shared
 * preferences. It uses commit, which writes synchronously, so the disk write stays off the UI
 * thread.
 */
package com.model.creative.launcher;

import android.content.SharedPreferences;

final class Launcher$112$1 extends Thread {
    final Launcher$112 owner;

    public Launcher$112$1(Launcher$112 owner) {
        super("dismissClingThread");
        this.owner = owner;
    }

    @Override
    public final void run() {
        SharedPreferences.Editor editor = Launcher.accessSharedPrefs(this.owner.launcher).edit();
        editor.putBoolean(this.owner.flag, true);
        editor.commit();
    }
}
