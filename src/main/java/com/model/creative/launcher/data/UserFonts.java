package com.model.creative.launcher.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.model.creative.launcher.setting.data.SettingData;
import com.welrovan.theme.font.model.FontEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.UserFontsDbHelper;

/**
 * The user's fonts: one shared instance while the settings' font lists use it. The settings hub
 * lets it go when it closes (destroy), so the next screen that asks loads the fonts afresh.
 * The font list holds the system families and the font files found in the fonts folder
 * (FONT_DIR, kept in UserFontsTable); the chosen font is kept in "pref_theme_select_font".
 */
public final class UserFonts {
    /** The folder the user puts font files in. */
    public static final String FONT_DIR = "launcher_c";
    private static final String[] SYSTEM_FAMILIES = {FontEntry.FONT_DEFAULT, FontEntry.FONT_SANS_SERIF,
            FontEntry.FONT_SERIF, FontEntry.FONT_MONOSPACE};

    private static UserFonts sInstance;
    private volatile boolean mStopScanning;

    private UserFonts() {
    }

    public static synchronized UserFonts GetInstance() {
        if (sInstance == null) {
            sInstance = new UserFonts();
        }
        return sInstance;
    }

    /** Drops the shared instance. */
    public static synchronized void destroy() {
        sInstance = null;
    }

    /** The system families, then the user's fonts. */
    public static ArrayList<SelfFontBean> getFontArrayList(Context context) {
        ArrayList<SelfFontBean> fonts = new ArrayList<>();
        for (String family : SYSTEM_FAMILIES) {
            fonts.add(new SelfFontBean(family, FontEntry.STYLE_NORMAL, FontEntry.PACKAGE_SYSTEM, null, null));
        }
        SQLiteDatabase db = new UserFontsDbHelper(context).getReadableDatabase();
        try (Cursor c = db.query("UserFontsTable", null, null, null, null, null, "name")) {
            while (c.moveToNext()) {
                fonts.add(new SelfFontBean(c.getString(c.getColumnIndexOrThrow("name")),
                        c.getString(c.getColumnIndexOrThrow("style")), c.getString(c.getColumnIndexOrThrow("package")),
                        c.getString(c.getColumnIndexOrThrow("package_path")), c.getString(c.getColumnIndexOrThrow("font_path"))));
            }
        } finally {
            db.close();
        }
        return fonts;
    }

    /**
     * The typeface of a font of the list: a system family in its style, or the user's font file;
     * null when neither can be had.
     */
    public static Typeface getTypefaceFromSelect(Context context, String fontName, String style, String packageName,
            String packagePath, String fontPath, PackageManager pm) {
        if (FontEntry.PACKAGE_SYSTEM.equals(packageName)) {
            // Another system family than FontEntry's four is asked for by its name: FontEntry would hand
            // it back to the launcher's applier, which asks here.
            return Arrays.asList(SYSTEM_FAMILIES).contains(fontName)
                    ? new FontEntry(fontName, fontName, style, packageName, packagePath, fontPath, null, null).resolveTypeface()
                    : Typeface.create(fontName, getFontStyleInte(style));
        }
        if (fontPath == null || !new File(fontPath).isFile()) {
            return null;
        }
        try {
            return Typeface.create(Typeface.createFromFile(fontPath), getFontStyleInte(style));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The Typeface style of a font style name (BOLD, ITALIC, BOLD_ITALIC, else normal). */
    public static int getFontStyleInte(String style) {
        if (FontEntry.STYLE_BOLD.equals(style)) {
            return Typeface.BOLD;
        } else if (FontEntry.STYLE_ITALIC.equals(style)) {
            return Typeface.ITALIC;
        } else if (FontEntry.STYLE_BOLD_ITALIC.equals(style)) {
            return Typeface.BOLD_ITALIC;
        }
        return Typeface.NORMAL;
    }

    /** The fields of the kept font, or null when none is chosen. */
    private static String[] chosen(Context context) {
        String[] fields = SettingData.getThemeSelectFont(context).split(";", -1);
        return fields.length >= 5 ? fields : null;
    }

    /** The typeface of the font the user chose, or null for the default one. */
    public static Typeface getTypefaceFromPref(Context context) {
        String[] f = chosen(context);
        return f == null ? null : getTypefaceFromSelect(context, f[0], f[1], f[2], f[3], f[4], null);
    }

    public static int getTypefaceStyleFromPref(Context context) {
        String[] f = chosen(context);
        return f == null ? Typeface.NORMAL : getFontStyleInte(f[1]);
    }

    /**
     * Looks for font files (.ttf, .otf) in the fonts folder on a worker thread and keeps each new
     * one in UserFontsTable; the handler then gets a message with arg1 3.
     */
    public void ScanAvailablePkg(Context context, Handler handler) {
        mStopScanning = false;
        Context app = context.getApplicationContext();
        new Thread(() -> {
            File[] files = new File(Environment.getExternalStorageDirectory(), FONT_DIR).listFiles();
            SQLiteDatabase db = new UserFontsDbHelper(app).getWritableDatabase();
            try {
                for (File file : files == null ? new File[0] : files) {
                    String name = file.getName();
                    if (mStopScanning) {
                        break;
                    }
                    if (name.toLowerCase().endsWith(".ttf") || name.toLowerCase().endsWith(".otf")) {
                        ContentValues values = new ContentValues();
                        values.put("name", name.substring(0, name.lastIndexOf('.')));
                        values.put("style", FontEntry.STYLE_NORMAL);
                        values.put("package", app.getPackageName());
                        values.put("font_path", file.getAbsolutePath());
                        db.insertWithOnConflict("UserFontsTable", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    }
                }
            } finally {
                db.close();
            }
            Message done = handler.obtainMessage();
            done.arg1 = 3;
            handler.sendMessage(done);
        }, "font-scan").start();
    }

    /** Stops a scan that is running. */
    public void StopScaning() {
        mStopScanning = true;
    }
}
