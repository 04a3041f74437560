package unnamed;

/** A tab's view holder; a tap on the tab goes to its listener (ActionClickListener kind 3). */
public class TabHolder {
    public ActionClickListener clickListener;
}
