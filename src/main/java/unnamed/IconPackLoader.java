package unnamed;

public final class IconPackLoader {
    private static IconPackLoader instance;
    public final android.content.Context context;
    /** Cleared while the picker applies a choice. */
    public boolean enabled = true;
    /** The packs applied with the launcher colours (LauncherSection). */
    public java.util.ArrayList applied;

    private IconPackLoader(android.content.Context context) {
        this.context = context;
    }

    /** One a process, following the application context. */
    public static synchronized IconPackLoader getInstance(android.content.Context context) {
        android.content.Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new IconPackLoader(app);
        }
        return instance;
    }

    /** Applies the packs chosen in the picker; the listener is told of the result. */
    public void loadPacks(java.util.ArrayList packs, Object listener) {
        this.applied = new java.util.ArrayList(packs);
    }

    /** Where the icon colour adapter list is downloaded from; set by the application at start. */
    public static String iconJsonUrl;
    /** The id of the app's built-in icon pack. */
    public static String iconPackId;
    /** The resource server's config of the icon pack options (DispatchRunnable kind 20); "s_s" keeps to the local ones. */
    public static String optionsKey = "s_s";
    /** Answers of the loads are posted here. */
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** A colour option's whole JSON, kept in the app's files as "icon_pack_<id>_v<version>.json"; null when none is kept. */
    public com.android.wallpaper.util.IconColorOptionBean loadSubJson(android.content.Context context,
            com.android.wallpaper.util.IconColorOptionBeanLite lite, int version) {
        java.io.File file = new java.io.File(context.getFilesDir(), "icon_pack_" + lite.getId() + "_v" + version + ".json");
        try (java.io.Reader reader = new java.io.FileReader(file)) {
            return new com.google.gson.Gson().fromJson(reader, com.android.wallpaper.util.IconColorOptionBean.class);
        } catch (java.io.IOException | com.google.gson.JsonParseException e) {
            return null;
        }
    }

    /** Gives the option the icon pack of its JSON when it names none. */
    public static void fillFromBean(com.android.wallpaper.util.IconColorOptionBean bean,
            com.android.customization.model.color.ColorCustomOption option) {
        if (option.getIconpack_name() == null) {
            option.setIconpack_name(bean.getIconpack_name());
        }
    }

    /** Drops the colour entries that hold no colour, so each one kept has its main colour. */
    public static void normalizeColors(java.util.ArrayList<com.android.customization.model.color.ColorCustomOption.ColorCustomInfo> infos) {
        infos.removeIf(info -> info == null || info.getColors().isEmpty());
    }

    /** The options could not be built: the listener gets the local ones. */
    public void onLoadFailed(OptionsListener listener) {
        loadLocalOptions(listener);
    }

    /** The options kept in the app: none ship with it, so the listener gets an empty list. */
    public void loadLocalOptions(OptionsListener listener) {
        listener.onLoaded(new java.util.ArrayList());
    }

    /** The icon pack applied with the theme (its package), empty when none is (DispatchTask2 kind 17). */
    public String getDefaultPackage() {
        return com.model.creative.launcher.setting.data.SettingData.getThemePackageName(this.context);
    }

    /**
     * Reads the drawable names the pack's {@code res/xml/appfilter.xml} lists and posts them to
     * the callback on the main thread (DispatchRunnable kind 21); a pack that isn't installed throws.
     */
    public void loadPackage(String pkg, IconPackCallback callback) throws Exception {
        android.content.res.Resources res = this.context.getPackageManager().getResourcesForApplication(pkg);
        java.util.ArrayList drawables = new java.util.ArrayList();
        int id = res.getIdentifier("appfilter", "xml", pkg);
        if (id != 0) {
            android.content.res.XmlResourceParser parser = res.getXml(id);
            try {
                for (int type = parser.getEventType(); type != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; type = parser.next()) {
                    if (type == org.xmlpull.v1.XmlPullParser.START_TAG && "item".equals(parser.getName())
                            && parser.getAttributeValue(null, "drawable") != null) {
                        drawables.add(parser.getAttributeValue(null, "drawable"));
                    }
                }
            } finally {
                parser.close();
            }
        }
        this.mainHandler.post(new DispatchRunnable(21, callback, drawables));
    }
}
