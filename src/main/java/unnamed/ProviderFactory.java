package unnamed;

public interface ProviderFactory {
    ProvidedInstance create(ProviderContext context);
}
