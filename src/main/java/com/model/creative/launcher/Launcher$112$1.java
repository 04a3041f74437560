package com.model.creative.launcher;

import android.content.SharedPreferences;

final class Launcher$112$1 extends Thread {
    final Launcher$112 this$1;

    public Launcher$112$1(Launcher$112 this$1) {
        super("dismissClingThread");
        this.this$1 = this$1;
    }

    @Override
    public final void run() {
        // commit() writes synchronously, which is why this runs on its own thread.
        SharedPreferences.Editor editor = Launcher.accessSharedPrefs(this.this$1.this$0).edit();
        editor.putBoolean(this.this$1.val$flag, true);
        editor.commit();
    }
}
