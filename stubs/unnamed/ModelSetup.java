package unnamed;

/*
 * Stand-in for the com.spx video filter library's GL set-up step (not served): lets TaskRunnable6
 * case 14 compile; nothing of the app runs it. It has nothing to set up here.
 */
public final class ModelSetup {
}
