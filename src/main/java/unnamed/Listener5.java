package unnamed;

/** Hands out a request's item by its position. */
public interface Listener5 {
    RequestItem get(int position);
}
