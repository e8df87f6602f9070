/*
 * Wraps another RecyclerView adapter and forwards to it view holder creation, binding, item count,
 * view types, ids and lifecycle callbacks. On top of that, it plays entrance animations as item
 * views attach to the window. Subclasses supply the Animator objects for each view through
 * getAnimators. The adapter remembers the last position it animated, so by default a position
 * animates only when it is beyond every position animated before, as when scrolling forward.
 */
package com.melnetro.zenvevel.widget;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.internal.ViewHelper;

public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * mDuration applies to most items, and mDurationLong, which has no setter, applies to
     * positions where position % 3 == 1.
     */
    private int mDuration = 500;
    private int mDurationLong = 800;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Starting at -1 lets position 0 animate on its first attach.
     */
    private int mLastPosition = -1;
    private boolean canShowAnim=true;
    private boolean isFirstOnly = true;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public AnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        mAdapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Observers are registered with both this adapter and the wrapped one, so change
        // notifications raised by the wrapped adapter reach the RecyclerView that observes this
        // wrapper.
        super.registerAdapterDataObserver(observer);
        mAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        mAdapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mAdapter.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        mAdapter.onViewAttachedToWindow(holder);
        // With exactly one item, nothing is animated and the view is not cleared either.
        if(getItemCount()==1){
            return;
        }
        int position = holder.getAdapterPosition();
        // This parses as (!isFirstOnly && canShowAnim) || position > mLastPosition. With the
        // defaults, after positions 0 to 5 have animated, scrolling back to 3 does not animate,
        // while reaching 6 does.
        if (!isFirstOnly &&canShowAnim|| position > mLastPosition) {
            for (Animator anim : getAnimators(holder.itemView)) {
                // Positions 1, 4, 7 and so on get mDurationLong, the others get mDuration. For
                // example, 4 % 3 == 1 gives 800 ms and 3 % 3 == 0 gives 500 ms with the defaults.
                anim.setDuration(position%3==1?mDurationLong:mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            // This is stored even when the repeat branch animated a lower position, so
            // mLastPosition can move backward.
            mLastPosition = position;
        } else {
            // Views that are not animated go to ViewHelper.clear, so properties left by an earlier
            // animation on a recycled view do not carry over.
            ViewHelper.clear(holder.itemView);
        }
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        mAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        mAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    /**
     * 设置item显示动画
     * @param duration
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    /**
     * While first-only mode is on, positions at or below start will not animate.
     */
    public void setStartPosition(int start) {
        mLastPosition = start;
    }

    /**
     * Turning first-only off lets revisited positions animate again, but only while canShowAnim is
     * also true.
     */
    public void setFirstOnly(boolean firstOnly) {
        isFirstOnly = firstOnly;
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    /**
     * Called with the item's root view on each attach that animates; every returned animator is
     * given a duration and started at once.
     */
    protected abstract Animator[] getAnimators(View view);

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getWrappedAdapter() {
        return mAdapter;
    }


    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }
}
