package unnamed;

import android.content.Context;

import java.io.File;

/** The icon studio's files. */
public final class FileHelpers {
    private FileHelpers() {
    }

    /** Where an icon pack is unpacked (its archive is the same path with ".zip"): icon_studio/iconpacks/name. */
    public static String packPath(Context context, String name) {
        return new File(context.getExternalFilesDir(null), "icon_studio/iconpacks/" + name).getPath();
    }
}
