package unnamed;

/** An item of a request, as a Listener5 hands it out; none of its members is read here. */
public class RequestItem {
}
