/*
 * Receives a finished result as an Object, which the caller has to cast.
 */
package listener;

public interface SuccessCallback {

    void onSuccess(Object result);
}
