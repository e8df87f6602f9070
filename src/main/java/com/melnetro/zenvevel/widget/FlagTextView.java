/*
 * A TextView that layers a border drawable over each compound drawable given to
 * setCompoundDrawablesRelativeWithIntrinsicBounds.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.melnetro.zenvevel.R;

public class FlagTextView extends AppCompatTextView {

    public FlagTextView(Context context) {
        super(context);
    }

    public FlagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        LayerDrawable sDrawable = null;
        if (start != null) {
            sDrawable = getLayerDrawable(start);
        }
        LayerDrawable tDrawable = null;
        if (top != null) {
            tDrawable = getLayerDrawable(top);
        }
        LayerDrawable eDrawable = null;
        if (end != null) {
            eDrawable = getLayerDrawable(end);
        }
        LayerDrawable bDrawable = null;
        if (bottom != null) {
            bDrawable = getLayerDrawable(bottom);

        }
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(
                sDrawable,
                tDrawable,
                eDrawable,
                bDrawable);
    }

    private LayerDrawable getLayerDrawable(Drawable drawable) {
        LayerDrawable layerDrawable = null;
        if (drawable != null) {
            // Mutating the wrapped copy keeps tint or state changes from reaching other users of
            // the same drawable. The border is the second layer, so it is drawn on top.
            Drawable[] drawables = {
                    DrawableCompat.wrap(drawable).mutate(),
                    getResources().getDrawable(R.drawable.bg_flag_border)
            };
            layerDrawable = new LayerDrawable(drawables);
        }
        return layerDrawable;
    }
}
