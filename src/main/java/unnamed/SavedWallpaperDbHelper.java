/*
 * Creates the saved wallpaper images table on first open and, on any version change, drops it and
 * creates it again.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The wallpaper picker's database of saved wallpaper images (a is its version). */
public final class SavedWallpaperDbHelper extends SQLiteOpenHelper {
    public static final int a = 1;

    public SavedWallpaperDbHelper(Context context, String path, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, path, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row holds an auto-numbered id and two required text columns for the thumbnail and
        // the full image.
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_wallpaper_images (id INTEGER PRIMARY KEY AUTOINCREMENT, image_thumbnail TEXT NOT NULL, image TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every saved row; onCreate then rebuilds the table empty.
        db.execSQL("DROP TABLE IF EXISTS saved_wallpaper_images");
        onCreate(db);
    }
}
