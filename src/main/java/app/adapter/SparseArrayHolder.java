/*
 * Mutable holder for one SparseArray reference, which starts as null.
 */
package app.adapter;

import android.util.SparseArray;

public final class SparseArrayHolder {

    public SparseArray sparseArray;
}
