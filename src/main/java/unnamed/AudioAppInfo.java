package unnamed;

/** A music app of the control center's player chooser (AllSupportAudioAppActivity): its package name and label. */
public final class AudioAppInfo {
    public final String name;
    public final String label;

    public AudioAppInfo(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
