/*
 * Loads the saved locale configuration away from the UI thread and hands it back to the launcher.
 * doInBackground reads a UTF string and two ints from the private file "launcher.preferences". It
 * reads them in the order that Launcher$11 writes them. onPostExecute then stores the result and
 * runs the locale-change check.
 */
package com.model.creative.launcher;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

final class Launcher$10 extends AsyncTask<Void, Void, Launcher$LocaleConfiguration> {
    final Launcher launcher;

    public Launcher$10(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final Launcher$LocaleConfiguration doInBackground(Void... params) {
        Launcher$LocaleConfiguration launcher$LocaleConfiguration = new Launcher$LocaleConfiguration();
        // mcc and mnc start at -1, so a missing or short file still yields a result. If the file
        // holds only the locale, the locale is set and both ints stay -1.
        launcher$LocaleConfiguration.mcc = -1;
        launcher$LocaleConfiguration.mnc = -1;
        DataInputStream dataInputStream = null;
        try {
            dataInputStream = new DataInputStream(this.launcher.openFileInput("launcher.preferences"));
            launcher$LocaleConfiguration.locale = dataInputStream.readUTF();
            launcher$LocaleConfiguration.mcc = dataInputStream.readInt();
            launcher$LocaleConfiguration.mnc = dataInputStream.readInt();
            try {
                dataInputStream.close();
            } catch (IOException e) {
            }
        } catch (FileNotFoundException e2) {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e3) {
                }
            }
        } catch (IOException e4) {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e5) {
                }
            }
        } catch (Throwable th) {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e6) {
                }
            }
            // Any other throwable is rethrown only after the stream has been closed.
            throw th;
        }
        return launcher$LocaleConfiguration;
    }

    @Override
    public final void onPostExecute(Launcher$LocaleConfiguration result) {
        // The configuration is stored before checkForLocaleChange runs on the UI thread.
        Launcher.setLocaleConfiguration(result);
        Launcher.checkForLocaleChange(this.launcher);
    }
}
