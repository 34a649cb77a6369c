/*
 * Callback contract for taps and long presses on a RecyclerView item, given its view, holder and
 * position.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {

    void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position);

    boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position);
}
