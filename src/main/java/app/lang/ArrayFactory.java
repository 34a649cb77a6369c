package app.lang;

public final class ArrayFactory {

    /**
     * A fresh zero-filled array of n slots.
     */
    public static int[] values(int n) {
        return new int[n];
    }
}
