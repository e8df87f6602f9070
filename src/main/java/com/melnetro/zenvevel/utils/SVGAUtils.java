/*
 * Plays an SVGA animation decoded from assets in a given view and reports its end through a
 * listener. SVGAParser decodes asynchronously; on success the view is set to clear after
 * detaching, receives the video and starts from frame 0, and the view's finish callback is
 * forwarded to the listener. A decode error also calls onFinished, so callers have one completion
 * path.
 */
package com.melnetro.zenvevel.utils;

import android.text.TextUtils;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melnetro.zenvevel.app.MyApp;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SVGAUtils {

    private static Set<String> svagMinSizeNameMap = new HashSet<>();

    static {
        svagMinSizeNameMap.add("love.svga");
        svagMinSizeNameMap.add("chocolate.svga");
        svagMinSizeNameMap.add("lips.svga");
        svagMinSizeNameMap.add("ring.svga");
        svagMinSizeNameMap.add("lipstick.svga");
    }



    /**
     * An empty name returns without calling the listener; a null view still decodes, but nothing
     * plays and the listener is not called on success.
     */
    public static void showSVAG(final SVGAImageView svgaImageView, String svgaName, OnSVGALisener lisener) {
        if (TextUtils.isEmpty(svgaName))
            return;

        SVGAParser svgaParser = new SVGAParser(MyApp.getInstance());
        svgaParser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svgaImageView != null) {
                    // Releases the animation when the view is detached from its window.
                    svgaImageView.setClearsAfterDetached(true);
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    // Jumps to the first frame and starts playback.
                    svgaImageView.stepToFrame(0, true);
                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            if (lisener != null)
                                lisener.onFinished();
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }
            }

            @Override
            public void onError() {
                if (lisener != null)
                    lisener.onFinished();
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> list) {

            }
        });
    }

    /**
     * One callback for both a normal end of playback and a decode failure.
     */
    public interface OnSVGALisener {
        void onFinished();
    }


}
