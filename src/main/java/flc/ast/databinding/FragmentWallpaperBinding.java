/*
 * Gives the wallpaper tab typed access to two stark.common event containers, two lists and four
 * "more" controls. Each field is set once by the constructor, with 0 observed fields passed to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the wallpaper fragment views, each set once.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    public final StkEvent1Container container1;
    public final StkEvent5Container container5;
    /**
     * btnRecommendMore and the three typeMore images are ImageViews, while btnChoiceMore below is
     * a TextView despite its btn prefix.
     */
    public final ImageView btnRecommendMore;
    /**
     * The typeMore fields are numbered from 0, so the third one is typeMore2.
     */
    public final ImageView typeMore0;
    public final ImageView typeMore1;
    public final ImageView typeMore2;
    /**
     * These two lists share a type, so swapping choice and recommend in a constructor call is not
     * caught by the compiler.
     */
    public final RecyclerView rvChoice;
    public final RecyclerView rvRecommend;
    public final TextView btnChoiceMore;

    public FragmentWallpaperBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container1, StkEvent5Container container5, ImageView btnRecommendMore, ImageView typeMore0, ImageView typeMore1, ImageView typeMore2, RecyclerView rvChoice, RecyclerView rvRecommend, TextView btnChoiceMore) {
        super(_bindingComponent, _root, 0);
        this.container1 = container1;
        this.container5 = container5;
        this.btnRecommendMore = btnRecommendMore;
        this.typeMore0 = typeMore0;
        this.typeMore1 = typeMore1;
        this.typeMore2 = typeMore2;
        this.rvChoice = rvChoice;
        this.rvRecommend = rvRecommend;
        this.btnChoiceMore = btnChoiceMore;
    }
}
