// Stand-in for the ad layer's render-request callback.
package request;

public interface RequestCallback {

    void onRenderSuccess();

    void onRenderFail();
}
