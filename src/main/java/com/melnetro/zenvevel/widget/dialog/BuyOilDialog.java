package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.BuyOilDialogAdapter;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.databinding.DialogBuyGasBinding;

import java.util.List;

/**
 * 购买油桶：列出可买的油桶（默认选中第一个），点购买时把选中的一项交给监听
 */
public class BuyOilDialog extends Dialog {

    public interface OnDialogOptionClickListener {
        void onClick(Dialog dialog, RechargeSortInfo select);
    }

    private BuyOilDialog(Builder builder) {
        super(builder.mContext, R.style.dialogTransparent);
        DialogBuyGasBinding binding = DialogBuyGasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout((int) (builder.mContext.getResources().getDisplayMetrics().widthPixels * 0.85f),
                WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(builder.mCancelable);
        binding.txtTitle.setText(builder.mTitle);

        BuyOilDialogAdapter adapter = new BuyOilDialogAdapter(builder.mList);
        binding.rvBuyOil.setLayoutManager(new LinearLayoutManager(builder.mContext));
        binding.rvBuyOil.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> adapter.selectItem(position));
        adapter.selectItem(0);

        if (builder.mPositiveText != 0) {
            binding.txtConfirm.setText(builder.mPositiveText);
        }
        binding.txtConfirm.setOnClickListener(v -> {
            if (builder.mListener != null && adapter.getCurSelectHotDestinationInfo() != null) {
                builder.mListener.onClick(this, adapter.getCurSelectHotDestinationInfo());
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private List<RechargeSortInfo> mList;
        private int mPositiveText;
        private OnDialogOptionClickListener mListener;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setList(List<RechargeSortInfo> list) {
            mList = list;
            return this;
        }

        public Builder setPositiveButton(int textRes, OnDialogOptionClickListener listener) {
            mPositiveText = textRes;
            mListener = listener;
            return this;
        }

        public Builder setCancelAble(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public BuyOilDialog show() {
            BuyOilDialog dialog = new BuyOilDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
