/*
 * Binds the drawing screen's views so code reaches them through typed fields instead of lookups.
 * These include the drawing view and the layout around it, the tool boxes and their tab texts,
 * three colour lists, two size sliders and the save control. The class only stores what its
 * constructor receives, and the abstract ViewDataBinding methods are left to a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of the drawing screen, in the order of their ids; every field is set once in the
 * constructor.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    /**
     * These are image views, and the five ...Selected ones pair by name with the five tool boxes
     * and the five tab texts below.
     */
    public final ImageView ivBack;
    public final ImageView ivBgSelected;
    public final ImageView ivBrushSelected;
    public final ImageView ivClear;
    public final ImageView ivColourSelected;
    public final ImageView ivEraserSelected;
    public final ImageView ivDrawImage;
    public final ImageView ivNext;
    public final ImageView ivReturn;
    public final ImageView ivTextSelected;
    /**
     * These are linear layouts: the five tool boxes plus the brush-size, text-colour and
     * eraser-size rows.
     */
    public final LinearLayout llBrushSize;
    public final LinearLayout bgBox;
    public final LinearLayout brushBox;
    public final LinearLayout colourBox;
    public final LinearLayout eraserBox;
    public final LinearLayout textBox;
    public final LinearLayout llTextColor;
    public final LinearLayout llEraserSize;
    /**
     * This is the drawing surface from the vilyever library.
     */
    public final DrawingView drawView;
    /**
     * SaveImageTask renders this layout into the saved PNG, so whatever it shows is what gets
     * saved.
     */
    public final RelativeLayout drawContainer;
    /**
     * There are three separate colour lists, one each for background, brush and text.
     */
    public final RecyclerView rvBgColor;
    public final RecyclerView rvBrushColor;
    public final RecyclerView rvTextColor;
    /**
     * There are two sliders, one for the brush size and one for the eraser size.
     */
    public final SeekBar sbBrushSize;
    public final SeekBar sbEraserSize;
    public final TextView tvBg;
    public final TextView tvBrush;
    public final TextView tvColour;
    public final TextView tvEraser;
    /**
     * It is declared as a StkTextView despite its iv prefix, so ImageView calls do not apply to
     * it.
     */
    public final StkTextView ivSave;
    public final TextView tvText;

    /**
     * Views are taken by position in field order, so two views of the same type swapped in a call
     * still compile and land in each other's fields.
     */
    public ActivityDrawBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ivBgSelected, ImageView ivBrushSelected, ImageView ivClear, ImageView ivColourSelected, ImageView ivEraserSelected, ImageView ivDrawImage, ImageView ivNext, ImageView ivReturn, ImageView ivTextSelected, LinearLayout llBrushSize, LinearLayout bgBox, LinearLayout brushBox, LinearLayout colourBox, LinearLayout eraserBox, LinearLayout textBox, LinearLayout llTextColor, LinearLayout llEraserSize, DrawingView drawView, RelativeLayout drawContainer, RecyclerView rvBgColor, RecyclerView rvBrushColor, RecyclerView rvTextColor, SeekBar sbBrushSize, SeekBar sbEraserSize, TextView tvBg, TextView tvBrush, TextView tvColour, TextView tvEraser, StkTextView ivSave, TextView tvText) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so no change
        // listeners get registered.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivBgSelected = ivBgSelected;
        this.ivBrushSelected = ivBrushSelected;
        this.ivClear = ivClear;
        this.ivColourSelected = ivColourSelected;
        this.ivEraserSelected = ivEraserSelected;
        this.ivDrawImage = ivDrawImage;
        this.ivNext = ivNext;
        this.ivReturn = ivReturn;
        this.ivTextSelected = ivTextSelected;
        this.llBrushSize = llBrushSize;
        this.bgBox = bgBox;
        this.brushBox = brushBox;
        this.colourBox = colourBox;
        this.eraserBox = eraserBox;
        this.textBox = textBox;
        this.llTextColor = llTextColor;
        this.llEraserSize = llEraserSize;
        this.drawView = drawView;
        this.drawContainer = drawContainer;
        this.rvBgColor = rvBgColor;
        this.rvBrushColor = rvBrushColor;
        this.rvTextColor = rvTextColor;
        this.sbBrushSize = sbBrushSize;
        this.sbEraserSize = sbEraserSize;
        this.tvBg = tvBg;
        this.tvBrush = tvBrush;
        this.tvColour = tvColour;
        this.tvEraser = tvEraser;
        this.ivSave = ivSave;
        this.tvText = tvText;
    }
}
