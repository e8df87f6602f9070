/*
 * Shows a region's flag image next to a code text inflated from a layout, and reads the code back
 * out of the shown text. The caller fills the two parts separately through setFlg and setTxtCode.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.Region;

public class SelectRegionCodeView extends LinearLayout {
    private Context mContext;
    private TextView mTxtCode;
    private ImageView mIvNationalFlag;

    public SelectRegionCodeView(Context context) {
        this(context, null);
    }

    public SelectRegionCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectRegionCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.weight_select_region_code, this);
        mTxtCode = findViewById(R.id.tv_register_one_code);
        mIvNationalFlag = findViewById(R.id.iv_national_flag);
    }

    public void setFlg(Region region) {
        // The flag value is boxed to an Integer so that Glide loads it as a drawable resource id.
        Glide.with(this).load(Integer.valueOf(region.getFlag())).centerCrop().into(mIvNationalFlag);
    }

    public void setTxtCode(String countryCode) {
        mTxtCode.setText(mContext.getString(R.string.register_one_code, countryCode));
    }

    public void clearCode() {
        mTxtCode.setText("");
    }

    public String getRegionCode() {
        // Derived from the displayed text rather than stored. It returns the formatted string with
        // every plus sign removed, and an empty string after clearCode.
        return mTxtCode.getText().toString().replace("+","");
    }
}
