package unnamed;

/*
 * Stand-in for the Play Billing library's posted listener call (obfuscated, not served), which
 * holds the client whose listener it calls: lets TaskRunnable6 case 28 compile; nothing of the app
 * runs it.
 */
public final class TonalPalette {
    public final Object link;

    public TonalPalette(Object link) {
        this.link = link;
    }
}
