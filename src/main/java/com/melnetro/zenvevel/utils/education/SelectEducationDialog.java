package com.melnetro.zenvevel.utils.education;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.DialogSelectEducationBinding;
import com.melnetro.zenvevel.databinding.ItemSelectEducationBinding;

/**
 * 底部弹出的学历选择，选项来自 R.array.education_list
 */
public class SelectEducationDialog extends Dialog {

    public interface OnEducationSelectListener {
        void onSelect(int position, String educationValue);
    }

    ImageView mImgCancel;
    RecyclerView mRcv;

    public SelectEducationDialog(Context context, OnEducationSelectListener listener) {
        super(context, R.style.SelectEducationDialog);
        setContentView(DialogSelectEducationBinding.inflate(getLayoutInflater()).getRoot());
        new SelectEducationDialog_ViewBinding(this);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        String[] educations = context.getResources().getStringArray(R.array.education_list);
        mImgCancel.setOnClickListener(v -> dismiss());
        mRcv.setLayoutManager(new LinearLayoutManager(context));
        mRcv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemSelectEducationBinding binding = ItemSelectEducationBinding.inflate(getLayoutInflater(), parent, false);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemSelectEducationBinding.bind(holder.itemView).txt.setText(educations[position]);
                holder.itemView.setOnClickListener(v -> {
                    int index = holder.getAdapterPosition();
                    listener.onSelect(index, educations[index]);
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return educations.length;
            }
        });
    }
}
