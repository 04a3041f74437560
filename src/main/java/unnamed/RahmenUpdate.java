package unnamed;

import java.util.ArrayList;

/** A photo-frame widget's saved state: its id, the files of its photos and its label. */
public final class RahmenUpdate {
    public int id;
    public ArrayList paths = new ArrayList();
    public String label;
}
