package draw;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AddDrawAdapter;

/**
 * Row of the add-draw dialog: a ratio title, marked when it is the adapter's selected position.
 */
public class AddDrawItemProvider extends BaseItemProvider<String> {

    private final AddDrawAdapter adapter;

    /** kind is the row style; the add-draw list has only this one. */
    public AddDrawItemProvider(AddDrawAdapter adapter, int kind) {
        // kind is not kept; this provider always reports view type 1.
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_draw;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvRatio, item);
        // Only the row at selectedPosition shows the mark; the adapter must rebind rows when that
        // position changes.
        holder.setVisible(R.id.ivRatioSel, holder.getAdapterPosition() == adapter.selectedPosition);
    }
}
