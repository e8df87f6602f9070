package com.melnetro.zenvevel.share;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.databinding.ItemShareBinding;

import io.reactivex.subjects.PublishSubject;

/**
 * 分享平台列表，点击的位置通过 PublishSubject 发出
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    private final int[] mIcons;
    private final String[] mTitles;
    private final String[] mMediaTypes;
    private final PublishSubject<Integer> mIntegerPublishSubject = PublishSubject.create();

    public ShareAdapter(int[] icons, String[] titles, String[] mediaTypes) {
        mIcons = icons;
        mTitles = titles;
        mMediaTypes = mediaTypes;
    }

    public PublishSubject<Integer> getIntegerPublishSubject() {
        return mIntegerPublishSubject;
    }

    public String getMediaType(int position) {
        return mMediaTypes[position];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.imgIcon.setImageResource(mIcons[position]);
        holder.binding.txtType.setText(mTitles[position]);
        holder.itemView.setOnClickListener(v -> mIntegerPublishSubject.onNext(holder.getAdapterPosition()));
    }

    /**
     * 图标、名称、类型三者取最短的长度
     */
    @Override
    public int getItemCount() {
        return Math.min(mIcons.length, Math.min(mTitles.length, mMediaTypes.length));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemShareBinding binding;

        ViewHolder(ItemShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
