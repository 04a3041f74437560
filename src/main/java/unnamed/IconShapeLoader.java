package unnamed;

import android.content.Context;

import com.android.customization.model.shape.IconShapeOption;

import java.util.ArrayList;

/**
 * The icon shapes the picker applies (IconShapeSection): one a process, following the
 * application context. It holds the shapes chosen in the picker; applying them
 * (registerListener) keeps them as "theme_icon_shape" ("a;b;"), where the icon cache reads them.
 */
public final class IconShapeLoader {
    private static IconShapeLoader instance;
    public final Context context;
    /** Set while the picker shows a choice not yet applied. */
    public boolean previewMode;
    /** Cleared while the picker applies a choice. */
    public boolean enabled = true;
    /** The shapes chosen in the picker; null while none was. */
    public ArrayList selected;

    private IconShapeLoader(Context context) {
        this.context = context;
    }

    public static synchronized IconShapeLoader getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new IconShapeLoader(app);
        }
        return instance;
    }

    /** Applies the shapes chosen in the given loader; the listener is told of the result. */
    public void registerListener(IconShapeLoader model, Object listener) {
        if (model.selected == null) {
            return;
        }
        StringBuilder shapes = new StringBuilder();
        for (Object option : model.selected) {
            shapes.append(((IconShapeOption) option).shapeString).append(';');
        }
        PaletteSet.getInstance(this.context).putString(PaletteSet.getPrefsName(this.context), "theme_icon_shape", shapes.toString());
        this.previewMode = false;
    }
}
