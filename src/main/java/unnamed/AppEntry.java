package unnamed;

public final class AppEntry {
    /** The installed apps the pickers offer; copied under its lock. */
    public static final java.util.ArrayList entries = new java.util.ArrayList();
    public android.content.ComponentName componentName;
    public android.content.Intent intent;
    /** The user (profile) id the app runs under. */
    public int user;
    public String label;
    public android.graphics.Bitmap icon;
    public boolean selected;
    public boolean checked;
    /** The process-wide view model, created by the application at start. */
    public static ObservableBase viewModel;
}
