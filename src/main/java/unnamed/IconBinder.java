package unnamed;

/**
 * Text helpers for binding icons and their labels.
 */
public final class IconBinder {
    private IconBinder() {
    }

    /** Sizes the icon view to the adapter's icon size (a square of getIconSize pixels). */
    public static void bind(FreeStyleWidget adapter, android.widget.ImageView view) {
        int size = adapter.getIconSize();
        android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(size, size));
        } else {
            lp.width = size;
            lp.height = size;
            view.requestLayout();
        }
    }

    /** The fragment's string of the id. */
    public static String getStringRes(androidx.fragment.app.Fragment fragment, int id) {
        return fragment.getString(id);
    }

    /** Appends the two parts to sb and returns the whole text: ("%", "pkg", "%") gives "%pkg%". */
    public static String concat(StringBuilder sb, String middle, String end) {
        sb.append(middle);
        sb.append(end);
        return sb.toString();
    }
}
