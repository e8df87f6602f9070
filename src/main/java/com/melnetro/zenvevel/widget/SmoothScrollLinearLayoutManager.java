/*
 * Linear layout manager whose smooth scrolls run at a speed set by setMilliSecondsPerInch instead
 * of the scroller's built-in speed. Each call to smoothScrollToPosition builds a new scroller, so
 * a new speed applies from the next scroll.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
  private float MILLISECONDS_PER_INCH = 1f;

  public SmoothScrollLinearLayoutManager(Context context) {
    super(context);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
      int position) {
    LinearSmoothScroller linearSmoothScroller =
        new LinearSmoothScroller(recyclerView.getContext()) {
          @Override
          public PointF computeScrollVectorForPosition(int targetPosition) {
            // The scroll direction is taken from the layout manager's own computation.
            return SmoothScrollLinearLayoutManager.this
                .computeScrollVectorForPosition(targetPosition);
          }

          @Override
          protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: with the value 1 and a density of 3 this is about 0.33, so
            // 300 pixels take about 100 milliseconds.
            return MILLISECONDS_PER_INCH / displayMetrics.density;
          }

        };
    linearSmoothScroller.setTargetPosition(position);
    startSmoothScroll(linearSmoothScroller);
  }

  /**
   * 设置每英寸的速度逻辑
   *
   * @param milliSecondsPerInch 越大滑动越慢
   */
  public void setMilliSecondsPerInch(float milliSecondsPerInch) {
    MILLISECONDS_PER_INCH = milliSecondsPerInch;
  }
}
