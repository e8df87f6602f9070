package com.melnetro.zenvevel.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目之间的间距，间距为 dimen 资源
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpaceRes;

    public SpaceItemDecoration(int spaceRes) {
        mSpaceRes = spaceRes;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = parent.getResources().getDimensionPixelSize(mSpaceRes);
        }
    }
}
