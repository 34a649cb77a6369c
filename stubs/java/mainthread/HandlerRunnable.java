// Stand-in for the main-thread helper's runnable that carries the Handler it is posted to.
package mainthread;

import android.os.Handler;

public class HandlerRunnable implements Runnable {

    public Handler handler;

    /** The stand-in has no work of its own to run once posted. */
    @Override
    public void run() {
    }
}
