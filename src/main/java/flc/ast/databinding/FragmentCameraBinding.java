package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.imgedit.view.StickerView;

/**
 * Camera fragment views, named a to t in the order of their ids: a camera; b filter, c lens, d shutter,
 * e sticker buttons; f filter tab mark; g panel close; h result back; i result save; j result image;
 * k sticker tab mark; l sticker view; m tool panel; n bottom bar; o camera area; p result layout;
 * q filter list; r sticker list; s filter tab; t sticker tab.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
    public final CameraView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final StickerView l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final RelativeLayout o;
    public final RelativeLayout p;
    public final RecyclerView q;
    public final RecyclerView r;
    public final TextView s;
    public final TextView t;

    public FragmentCameraBinding(DataBindingComponent _bindingComponent, View _root, CameraView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, ImageView i, ImageView j, ImageView k, StickerView l, LinearLayout m, LinearLayout n, RelativeLayout o, RelativeLayout p, RecyclerView q, RecyclerView r, TextView s, TextView t) {
        // Zero observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
