package app.adapter;

/**
 * Marks a holder that carries a list adapter.
 */
public interface AdapterBinder {
}
