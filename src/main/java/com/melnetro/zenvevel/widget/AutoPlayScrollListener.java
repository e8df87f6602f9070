/*
 * Pauses and auto-plays the list's inline video players as the list scrolls and stops. While the
 * list moves, a pause pass is posted 400 ms later and pauses every visible CoverVideoPlayer. When
 * the list goes idle, a play pass is posted 400 ms later, replacing any play pass still pending,
 * and on Wi-Fi it starts or resumes the first fully visible player. Both passes run on the
 * handler's thread and reach the RecyclerView through a weak reference. They share the
 * visible-range fields and cast the layout manager to LinearLayoutManager.
 */
package com.melnetro.zenvevel.widget;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.NetUtil;

import java.lang.ref.WeakReference;

import melnetro.basecode.utils.LogUtil;

public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Both handlers use the no-argument constructor, so they bind to the looper of the thread that
     * builds the listener; the delayed passes run on that thread.
     */
    private Handler mHandlerPlay = new Handler();
    private Handler mHandlerPause = new Handler();
    private Runnable mRunnablePause;
    private Runnable mRunnablePlay;
    /**
     * Held weakly so that pending runnables do not keep the list alive; each runnable skips its
     * pass once the list has been collected.
     */
    private WeakReference<RecyclerView> mWeakReference;

    public AutoPlayScrollListener(RecyclerView recyclerView) {
        mWeakReference = new WeakReference<>(recyclerView);
    }


    /**
     * Removing the previous play runnable first means repeated idle events collapse into one pass:
     * idle at 0 ms and again at 300 ms gives a single pass at 700 ms.
     */
    private void startPlay(){
        cancelStart();
        mRunnablePlay = () -> {
            RecyclerView recyclerView = mWeakReference.get();
            if (recyclerView != null){
                autoPlayVideo(recyclerView);
            }
        };
        mHandlerPlay.postDelayed(mRunnablePlay,400);
    }


    /**
     * One runnable instance is created lazily and reused. Each non-idle state change posts it
     * again without removing earlier posts.
     */
    private void startPause(){
        if(mRunnablePause == null){
            mRunnablePause = () -> {
                RecyclerView recyclerView = mWeakReference.get();
                if (recyclerView != null){
                    checkPause(recyclerView);
                }
            };
        }
        mHandlerPlay.postDelayed(mRunnablePause,400);
    }

    private void cancelStart(){
        if (mRunnablePlay != null){
            mHandlerPlay.removeCallbacks(mRunnablePlay);
        }
    }

    private void cancelPause(){
        if(mRunnablePause != null){
            mHandlerPause.removeCallbacks(mRunnablePause);
        }
    }

    private void cancelAll(){
        cancelStart();
        cancelPause();
    }

    /**
     * Dragging and settling both count as non-idle, so a fling schedules pause passes; only the
     * idle state schedules a play pass.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            startPause();
        }else {
            startPlay();
        }
    }


    /**
     * Overwritten by each pause or play pass and used only as that pass's loop bounds.
     */
    private int lastVisibleItem;
    private int firstVisibleItem;

    /**
     * Does nothing unless GSYVideoManager reports a play position of 0 or more. It then pauses
     * every visible player in the visible rows, not only the one that is playing.
     */
    private void checkPause(RecyclerView recyclerView){
        if(GSYVideoManager.instance().getPlayPosition()>=0) {
            // Needs a LinearLayoutManager or a subclass; another layout manager type throws
            // ClassCastException here.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                //获得首个可见条目index
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                //获得最后一个可见条目index
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Rows partly on screen are included, because the positions come from
                // findFirstVisibleItemPosition and findLastVisibleItemPosition rather than the
                // completely-visible variants.
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    View view = linearLayoutManager.findViewByPosition(i);
                    if (view != null) {
                        CoverVideoPlayer coverVideoPlayer = view.findViewById(R.id.gsy_video_circle);
                        if (coverVideoPlayer != null) {
                            if ( coverVideoPlayer.getVisibility() == View.VISIBLE){
                                coverVideoPlayer.onVideoPause();
                            }

                        }
                    }

                }
            }

        }
    }


    private void autoPlayVideo(RecyclerView recyclerView) {
        // Off Wi-Fi nothing is started or resumed, although the pause pass still runs.
        if(!NetUtil.isWifi(recyclerView.getContext())){
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            //获得首个可见条目index
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            //获得最后一个可见条目index
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                View view = linearLayoutManager.findViewByPosition(i);
                if (view != null){
                    CoverVideoPlayer coverVideoPlayer = view.findViewById(R.id.gsy_video_circle);
                    if (coverVideoPlayer != null){
                        //可见时才自动播放
                        if(coverVideoPlayer.getVisibility() == View.VISIBLE){

                            //判断纵向坐标，top为0 bottom等于播放器高度,说明在屏幕中全部可见
                            LogUtil.e( "getCurrentState()    "+coverVideoPlayer.getCurrentState());
                            Rect rect = new Rect();
                            coverVideoPlayer.getLocalVisibleRect(rect);
                            // getLocalVisibleRect gives the unclipped part in the player's own
                            // coordinates. With a height of 600 and 100 px hidden above the
                            // screen, top is 100, so the player is skipped.
                            if (rect.top == 0 && rect.bottom == coverVideoPlayer.getHeight()){
                                //暂停恢复
                                if (coverVideoPlayer.getCurrentState() == 5){
                                    coverVideoPlayer.onVideoResume();
                                }else if (coverVideoPlayer.getCurrentState() != -1 && coverVideoPlayer.getCurrentState() != 1 && coverVideoPlayer.getCurrentState() != 2){
                                    coverVideoPlayer.startPlayWithLogicAndWifiDialog();
                                }
                                // Only the first fully visible player is handled in each pass; any
                                // later fully visible ones are not touched.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

}
