package unnamed;

/** A result that DispatchTask2 kind 14 hands to its ResultHandler2. */
public class HandledResult {
}
