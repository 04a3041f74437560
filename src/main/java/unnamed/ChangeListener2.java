package unnamed;

/**
 * What a paged view (PagerController) tells when its page changes; ScrubberChangeListener is the
 * one the code hands over.
 */
public interface ChangeListener2 {
}
