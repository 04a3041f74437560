package unnamed;

/*
 * Stand-in for a dependency graph of a library not identified (its classes are not exposed): lets
 * LegacyAdapter's create compile; nothing of the app runs it.
 */
/** Holds what it is made of: four providers, two value sources and a delegate. */
public class ComponentGraph {
    public final DependencyProvider first;
    public final DependencyProvider second;
    public final DependencyProvider third;
    public final DependencyProvider fourth;
    public final ValueSource fifth;
    public final ValueSource sixth;
    public final ProviderDelegate seventh;

    public ComponentGraph(DependencyProvider first, DependencyProvider second, DependencyProvider third,
            DependencyProvider fourth, ValueSource fifth, ValueSource sixth, ProviderDelegate seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
