package unnamed;

/** The values a caller sets straight on an AlertDialogBuilder (its params field). */
public final class AlertDialogBuilder$Params {
    public CharSequence title;
    /** A list of choices the dialog shows, and who hears the one tapped. */
    public CharSequence[] items;
    public android.content.DialogInterface.OnClickListener itemClickListener;
}
