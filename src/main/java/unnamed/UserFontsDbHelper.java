/*
 * Opens, or creates on first use, a version-1 SQLite database with one table of fonts the user
 * added, one row for each font file.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** user_fonts.db: the fonts the user added (UserFontsTable), one row a font file. */
public class UserFontsDbHelper extends SQLiteOpenHelper {
    public UserFontsDbHelper(Context context) {
        super(context, "user_fonts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // font_path is UNIQUE, so a second insert of the same font file conflicts instead of
        // adding a duplicate row.
        db.execSQL("CREATE TABLE UserFontsTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, style TEXT,"
                + " package TEXT, package_path TEXT, font_path TEXT UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
