package unnamed;

/* Stand-in (stubs/) for the context the ads SDK loads an ad in, which is not part of this build. */
public interface AdContext {
}
