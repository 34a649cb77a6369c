// Stand-in for com.lxj.easyadapter.EasyAdapter (not served).
package com.lxj.easyadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's adapter, this one has no item type, data list or layout.
 */
public abstract class EasyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
