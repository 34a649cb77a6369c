package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.valtaza.colorpicker.lib.view.BrightnessGradientView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import callback.DrawColorCallback;
import flc.ast.activity.DrawActivity;
import listener.ColorPickerListener;
import listener.OnColorChangedListener;

import stark.common.basic.base.BaseSmartDialog;

@Keep
public abstract class BaseColorPicker<DB extends ViewDataBinding>
    extends BaseSmartDialog<DB> implements OnColorChangedListener {

    protected ColorPickerListener listener;

    // handler that delays parsing of the typed color text
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts fully transparent until setColor supplies a value; initView shows mColor in the
     * preview, and a color set beforehand in the gradient view and text field too.
     */
    protected @ColorInt int mColor = Color.TRANSPARENT;

    protected ColorGradientView mColorGradientView;
    protected BrightnessGradientView mBrightnessGradientView;
    protected View mViewColor;
    protected EditText mEtColor;
    protected View mViewCancel, mViewConfirm;

    public BaseColorPicker(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View contentView) {
        mColorGradientView = contentView.findViewById(R.id.color_gradient_view);
        mBrightnessGradientView = contentView.findViewById(R.id.brightness_gradient_view);
        if (mColorGradientView != null) {
            // The brightness view is attached before the listener and initial color, so the first
            // setColor can propagate into it.
            mColorGradientView.setBrightnessGradientView(mBrightnessGradientView);
            mColorGradientView.setOnColorChangedListener(this);
            if (mBrightnessGradientView != null) {
                mBrightnessGradientView.setOnColorChangedListener(this);
            }
        }

        mViewColor = contentView.findViewById(R.id.view_color);
        if (mViewColor != null) {
            mViewColor.setBackgroundColor(mColor);
        }

        mViewCancel = contentView.findViewById(R.id.view_cancel);
        if (mViewCancel != null) {
            mViewCancel.setOnClickListener(v -> onCancel(v));
        }

        mViewConfirm = contentView.findViewById(R.id.view_confirm);
        if (mViewConfirm != null) {
            mViewConfirm.setOnClickListener(v -> onConfirm(v));
        }

        mEtColor = contentView.findViewById(R.id.et_color);
        if (mEtColor != null) {
            // Every edit goes through a debounced parse, so partial text is retried only after
            // typing pauses.
            mEtColor.addTextChangedListener(new ColorTextWatcher(this));
        }

        // A color set beforehand is applied once the listeners and views are in place, so
        // onColorChanged fills the preview and text field with it. The transparent start is left
        // out: its text would read as opaque black and be parsed back as the picked color.
        if (mColor != Color.TRANSPARENT) {
            setColor(mColor);
        }
    }

    private void onCancel(View v) {
        dismiss();
    }

    /**
     * The dialog is dismissed before the color is applied; mColor is still read afterwards, so
     * dismissal must not reset it.
     */
    private void onConfirm(View v) {
        dismiss();
        if (listener != null) {
            // Assumes the listener is a DrawColorCallback whose activity is a DrawActivity; any
            // other listener type fails with a ClassCastException here.
            DrawActivity.applyPickedColor((DrawActivity) ((DrawColorCallback) listener).activity, mColor);
        }
    }

    /**
     * Keeps mColor, the preview swatch and the text field in step with the gradient views.
     */
    @Override
    public void onColorChanged(ColorGradientView chooseView, int color) {
        this.mColor = color;
        if (mViewColor != null) {
            mViewColor.setBackgroundColor(color);
        }
        String text = ColorUtils.int2ArgbString(color);
        if (mEtColor != null) {
            // Writing the text triggers ColorTextWatcher, whose parse task sees the color equal to
            // mColor and skips calling setColor again, which avoids a feedback loop.
            mEtColor.setText(text);
        }
    }

    /**
     * Before initView only mColor is stored; initView applies it once the views exist.
     */
    public void setColor(@ColorInt int color) {
        this.mColor = color;
        if (mColorGradientView != null) {
            mColorGradientView.setColor(color);
        }
    }

    public void setListener(ColorPickerListener listener) {
        this.listener = listener;
    }
}
