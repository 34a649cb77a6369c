/*
 * A single BaseItemProvider class that binds one of twelve row types, chosen by the kind passed to
 * the constructor. getLayoutId maps each kind to its own layout resource. convert casts the item
 * to that kind's bean type and hands it to a bind helper that fills views by resource id.
 * getItemViewType reports 1 for every kind. Any kind below 0 or above 10 binds as a template with
 * the default layout, and several binders read the adapter position so the first row is drawn
 * differently.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.camera.kit.height.AltimeterGuideBean;
import com.valtaza.camera.kit.height.AltimeterRetItem;

import flc.ast.bean.MyCameraFilterBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyTemplateBean;

import java.util.Random;

import stark.common.basic.utils.ResUtil;
import stark.common.bean.StkResBean;

public final class MultiItemProvider extends BaseItemProvider {

    /**
     * Fixed at construction, this selects layout and binding together. Items passed to convert
     * must be of the matching type, or the cast throws ClassCastException.
     */
    public final int kind;

    public MultiItemProvider(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object object) {
        switch (this.kind) {  
            // Kind 0 items are plain colour strings such as "#FF0000". A string Color.parseColor
            // cannot read throws IllegalArgumentException.
            case 0: {
                ((TextView)baseViewHolder.getView(2131297976)).setBackgroundColor(Color.parseColor((String) object));
                break;
            }
            case 1: {
                this.bindGuide(baseViewHolder, (AltimeterGuideBean)object);
                break;
            }
            case 2: {
                this.bindRetItem(baseViewHolder, (AltimeterRetItem)object);
                break;
            }
            case 3: {
                this.bindFilter(baseViewHolder, (MyCameraFilterBean)object);
                break;
            }
            case 4: {
                this.bindResImage(baseViewHolder, (StkResBean)object);
                break;
            }
            case 5: {
                this.bindColor(baseViewHolder, (MyColorBean)object);
                break;
            }
            case 6: {
                this.bindResWithLoves(baseViewHolder, (StkResBean)object);
                break;
            }
            case 7: {
                this.bindResWithDesc(baseViewHolder, (StkResBean)object);
                break;
            }
            case 8: {
                this.bindResPreview(baseViewHolder, (StkResBean)object);
                break;
            }
            case 9: {
                this.bindImage(baseViewHolder, (String)object);
                break;
            }
            case 10: {
                this.bindSticker(baseViewHolder, (MyStickerBean)object);
                break;
            }
            // Every kind not listed, including negatives and values above 10, binds as a template.
            default: {
                this.bindTemplate(baseViewHolder, (MyTemplateBean)object);
            }
        }
    }

    /**
     * Builds numbered help text into one TextView. Each step is a shared prefix string, a
     * step-specific string in red, a comma, a second step-specific string and an inline image,
     * with blank lines between steps.
     */
    private void bindGuide(BaseViewHolder holder, AltimeterGuideBean altimeterGuideBean) {
        // getAdapterPosition can be -1 (NO_POSITION) for a row not bound to the adapter; it is
        // then treated like any row after the first.
        int step = holder.getAdapterPosition();
        String text1 = altimeterGuideBean.title;
        int resId = altimeterGuideBean.iconRes;
        holder.setText(2131298021, text1);
        holder.setImageResource(2131296794, resId);
        TextView tvHelp = holder.getView(2131298016);
        // Position 0 gets two steps and every other position gets three. The three-step text adds
        // an extra first pair of strings, then repeats the two-step pairs as steps 2 and 3.
        int len = step == 0 ? 2 : 3;
        SpanUtils builder = SpanUtils.with(tvHelp);
        for (int index = 0; index < len; ++index) {
            // Each step starts with its 1-based number and an ideographic comma, e.g. "1、".
            builder.append((index + 1) + "、");
            builder.append(ResUtil.getStr(2131755097));
            if(len == 2) {
                if (index == 0) {
                    builder.append(ResUtil.getStr(2131755096));
                } else {
                    builder.append(ResUtil.getStr(2131755118));
                }
            } else if (index == 0){
                builder.append(ResUtil.getStr(2131755105));
            } else if (index == 1){
                builder.append(ResUtil.getStr(2131755096));
            } else {
                builder.append(ResUtil.getStr(2131755118));
            } 
            // SpanUtils applies the colour to the segment appended just before, so only the
            // step-specific text turns red, not the shared prefix.
            builder.setForegroundColor(Color.parseColor("#FF0000"));
            builder.append(", ");
            if(len == 2) {
                if (index == 0) {
                    builder.append(ResUtil.getStr(2131755117));
                } else {
                    builder.append(ResUtil.getStr(2131755095));
                }
            } else if (index == 0){
                builder.append(ResUtil.getStr(2131755099));
            } else if (index == 1){
                builder.append(ResUtil.getStr(2131755117));
            } else {
                builder.append(ResUtil.getStr(2131755095));
            }
            builder.appendImage(2131231167);
            // No separator follows the last step, so the text ends with its image.
            if (index != len - 1) {
                builder.append("\n\n");
            }
        }
        // create() writes the text into tvHelp.
        builder.create();
        View tipView = holder.getView(2131298188);
        // The tip is set to GONE on later rows, not just left alone, so a recycled first-row view
        // does not keep showing it.
        tipView.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
    }

    private void bindImage(BaseViewHolder holder, String url) {
        // Glide here is bound to the provider's context, while the other image binders pass the
        // row view.
        Glide.with(this.getContext()).load(url).into((ImageView)holder.getView(2131296779));
    }

    private void bindResPreview(BaseViewHolder holder, StkResBean item) {
        Glide.with(holder.itemView).load(item.getThumbUrl()).into((ImageView) holder.getView(2131296777));
    }

    private void bindResWithLoves(BaseViewHolder holder, StkResBean item) {
        Glide.with(holder.itemView).load(item.getThumbUrl()).into((ImageView) holder.getView(2131296769));
        holder.setText(2131297995, item.getName());
        Object[] loves = new Object[1];
        // nextInt(2000) gives 0 to 1999 and is drawn anew on every bind, so the shown count
        // changes each time the row is rebound.
        loves[0] = new Random().nextInt(2000);
        // The one-element array fills the resource's single format argument.
        String str = getContext().getString(2131755769, loves);
        holder.setText(2131297996, str);
    }

    private void bindResWithDesc(BaseViewHolder holder, StkResBean item) {
        Glide.with(holder.itemView).load(item.getThumbUrl()).into((ImageView) holder.getView(2131296771));
        holder.setText(2131298003, item.getName());
        holder.setText(2131298002, item.getDesc());
        Object[] loves = new Object[2];
        // The first format argument is always 1, and the second is random in 0 to 9, redrawn on
        // every bind.
        loves[0] = 1;
        loves[1] = new Random().nextInt(10);
        String str = getContext().getString(2131755524, loves);
        holder.setText(2131298004, str);
    }

    private void bindColor(BaseViewHolder holder, MyColorBean myColorBean) {
        // This is an exact, case-sensitive string match, so "#ffffff" takes the other branch. Only
        // the white branch shows the extra view; the other hides it again on a recycled row.
        if (myColorBean.getColor().equals("#FFFFFF")) {
            holder.setImageResource(2131296748, 2131231298);
            holder.setVisible(2131296749, true);
        } else {
            holder.setImageResource(2131296748, 2131231299);
            holder.setVisible(2131296749, false);
        }

        // Position 0 shows its own view and hides the color swatch. Other positions show the
        // swatch filled with the item's color.
        if (holder.getAdapterPosition() == 0) {
            holder.getView(2131296747).setVisibility(View.VISIBLE);
            holder.getView(2131297977).setVisibility(View.GONE);
        } else {
            holder.getView(2131296747).setVisibility(View.GONE);
            holder.getView(2131297977).setVisibility(View.VISIBLE);
            // Position 0 skips this call, so its colour string is never parsed here; at other
            // positions an unparseable string throws IllegalArgumentException.
            holder.setBackgroundColor(2131297977, Color.parseColor(myColorBean.getColor()));
        }

        // This is the same view whose image the white test chose above, so an unselected row hides
        // it whatever its colour.
        if (myColorBean.isSelect()) {
            holder.getView(2131296748).setVisibility(View.VISIBLE);
        } else {
            holder.getView(2131296748).setVisibility(View.GONE);
        }
    }

    private void bindResImage(BaseViewHolder holder, StkResBean item) {
        Glide.with(holder.itemView).load(item.getThumbUrl()).into((ImageView) holder.getView(2131296745));
    }

    private void bindTemplate(BaseViewHolder holder, MyTemplateBean myTemplateBean) {
        // getShowImg and getImg return drawable resource ids that are passed straight to
        // setImageResource.
        holder.setImageResource(2131296792, myTemplateBean.getShowImg());
        holder.setText(2131298019, myTemplateBean.getName());
    }

    private void bindSticker(BaseViewHolder holder, MyStickerBean myStickerBean) {
        holder.setImageResource(2131296788, myStickerBean.getImg());
        holder.setText(2131298017, myStickerBean.getName());
    }

    private void bindRetItem(BaseViewHolder holder, AltimeterRetItem altimeterRetItem) {
        holder.setText(2131298008, altimeterRetItem.name);
        holder.setText(2131298022, altimeterRetItem.value);

    }

    private void bindFilter(BaseViewHolder baseViewHolder, MyCameraFilterBean myCameraFilterBean) {
        baseViewHolder.setText(2131298010, myCameraFilterBean.getName());
        ((ImageFilterView) baseViewHolder.getView(2131296774)).setColorFilter(Color.parseColor(myCameraFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
        if (myCameraFilterBean.isSelect()) {
            baseViewHolder.getView(2131298011).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space in the layout, so selecting a filter does not shift
            // the row.
            baseViewHolder.getView(2131298011).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Every branch, the default included, returns 1, so all kinds report the same view type.
     */
    @Override
    public final int getItemViewType() {
        switch (this.kind) {  
            default: {
                return 1;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 1;
            }
            case 4: {
                return 1;
            }
            case 5: {
                return 1;
            }
            case 6: {
                return 1;
            }
            case 7: {
                return 1;
            }
            case 8: {
                return 1;
            }
            case 9: {
                return 1;
            }
            case 10: {
                return 1;
            }
            case 0: {
                return 1;
            }
        }
    }

    /**
     * Each kind from 0 to 10 has its own layout. The default layout, used by any other kind, is
     * the one bindTemplate fills.
     */
    @Override
    public final int getLayoutId() {
        switch (this.kind) {  
            default: {
                return 2131493149;
            }
            case 0: {
                return 2131493139;
            }
            case 1: {
                return 2131493134;
            }
            case 2: {
                return 2131493135;
            }
            case 3: {
                return 2131493140;
            }
            case 4: {
                return 2131493133;
            }
            case 5: {
                return 2131493138;
            }
            case 6: {
                return 2131493141;
            }
            case 7: {
                return 2131493143;
            }
            case 8: {
                return 2131493146;
            }
            case 9: {
                return 2131493147;
            }
            case 10: {
                return 2131493148;
            }
        }
    }
}
