package unnamed;

import com.google.android.datatransport.Encoding;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the transport runtime's destination (a backend name and the encodings it takes) (not exposed): lets TaggedHolder2 kind 28 compile; nothing of the app runs it. */
public final class BackendDestination {
    public static final BackendDestination e = new BackendDestination("cct", Collections.singleton(Encoding.of("proto")));
    public final String name;
    public final Set<Encoding> encodings;

    public BackendDestination(String name, Set<Encoding> encodings) {
        this.name = name;
        this.encodings = encodings;
    }
}
