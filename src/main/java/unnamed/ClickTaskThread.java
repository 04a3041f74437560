package unnamed;

/**
 * The worker ViewClickRouter kind 24 starts (its kind 1, with the router as target). No file
 * shows what it does, so it runs nothing; the app never builds that router kind.
 */
public final class ClickTaskThread extends Thread {
    public final int kind;
    public final Object target;

    public ClickTaskThread(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
