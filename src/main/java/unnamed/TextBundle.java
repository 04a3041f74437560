/*
 * Mutable holder for five text fields with no logic; each starts null.
 */
package unnamed;

public final class TextBundle {
    public String title;
    public String margin;
    public String body;
    public String subtitle;
    public String caption;
}
