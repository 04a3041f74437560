package unnamed;

import java.util.ArrayList;

/** The colours of a colour-adapter theme by role: its first (primary) and second colours. */
public class ColorScheme {
    public ArrayList<Integer> primaryColors = new ArrayList<>();
    public ArrayList<Integer> secondaryColors = new ArrayList<>();
}
