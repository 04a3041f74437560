package unnamed;

/** Gets an instance of an algorithm by name from the first security provider that has it. */
public interface ProviderSelector {
    Object getProviderFor(String name);
}
