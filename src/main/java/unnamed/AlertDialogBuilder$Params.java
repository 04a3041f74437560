package unnamed;

/** The values a caller sets straight on an AlertDialogBuilder (its params field). */
public final class AlertDialogBuilder$Params {
    public CharSequence title;
}
