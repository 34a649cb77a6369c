package sequences;

/**
 * An Iterable over a sequence-like source.
 */
public interface IterableSequence extends Iterable {
}
