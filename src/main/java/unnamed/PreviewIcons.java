package unnamed;

/** The system drawables shown as sample icons on a colour bundle's preview. */
public final class PreviewIcons {
    public static final String[] ICON_NAMES = {"ic_menu_search", "ic_menu_camera", "ic_menu_call",
            "ic_menu_gallery", "ic_menu_manage", "ic_menu_send", "ic_menu_share", "ic_menu_edit"};
}
