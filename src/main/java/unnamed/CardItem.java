package unnamed;

/** One card of the search screen as the card manager lists it. */
public final class CardItem {
    /** The card's name in the stored card list: "recent", "hot_word" or "hot_site". */
    public String key;
    public String title;
    /** Whether the search screen shows the card. */
    public boolean selected;
}
