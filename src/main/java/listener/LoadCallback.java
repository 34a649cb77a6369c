/*
 * Reports a finished load, or its failure together with the exception.
 */
package listener;

public interface LoadCallback {

    void onLoadSuccess();

    void onLoadFailed(Exception e);
}
