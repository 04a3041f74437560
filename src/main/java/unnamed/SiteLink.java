package unnamed;

/** One top site of the search screen: its name, icon address and address. */
public final class SiteLink {
    public String name;
    public String icon;
    public String link;
}
