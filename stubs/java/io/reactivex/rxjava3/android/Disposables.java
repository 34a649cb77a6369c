// Opener for rxandroid's protected MainThreadDisposable.onDispose().
package io.reactivex.rxjava3.android;

public final class Disposables {

    public static void onDispose(MainThreadDisposable d) {
        d.onDispose();
    }
}
