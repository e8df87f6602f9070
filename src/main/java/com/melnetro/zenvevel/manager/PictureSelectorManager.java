/*
 * Static helpers that open the PictureSelector gallery or camera with a fixed set of options, and
 * deliver the picks to the caller's activity or fragment result handling under
 * PictureConfig.CHOOSE_REQUEST or PictureConfig.REQUEST_CAMERA. Every launcher attaches a new
 * ImageFileCompressEngine and a new MeSandboxFileEngine, so chosen files can be shrunk by Luban
 * and copied into the app sandbox. Each gallery launcher also attaches GlideEngine for thumbnails.
 * The launchers differ only in media type, single or multiple selection, pick limits, whether a
 * camera tile or crop engine is offered, and the longest video shown. No state is kept between
 * calls, because each call builds its own request and engine objects.
 */
package com.melnetro.zenvevel.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.melnetro.zenvevel.image.GlideEngine;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Holds only static launchers and two nested engines, so it is never instantiated and has no
 * fields.
 */
public class PictureSelectorManager {

    /**
     * 选择相册处理(多选)
     */
    public static void selectPictureDealAlbum(Fragment activity) {
        // Multi-select of images, with results delivered to this Fragment: between 1 and 9 picks,
        // no camera tile and no GIFs. isEmptyResultReturn(true) allows an empty result to be
        // returned. setMaxVideoSelectNum and setFilterVideoMaxSecond are set, but
        // openGallery(ofImage) lists images only.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .setFilterVideoMaxSecond(300)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 选择相册处理(多选)
     */
    public static void selectPictureDealAlbum(FragmentActivity activity) {
        // Same options as the Fragment overload, but the result goes to this FragmentActivity.
        // Keep the two overloads in step when changing either one.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .setFilterVideoMaxSecond(300)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 默认样式
     */
    private static PictureSelectorStyle getDefaultStyle() {
        // Builds a new PictureSelectorStyle with the library's default look on each call.
        return new PictureSelectorStyle();
    }


    /**
     * 拍照全局处理
     */
    public static void takePhotoComplete(Activity activity) {
        // Opens the camera directly for one photo instead of the gallery. It attaches a crop
        // engine along with compression and sandbox copying. isOriginalControl(true) turns on the
        // library's original-image option. The result comes back under
        // PictureConfig.REQUEST_CAMERA rather than CHOOSE_REQUEST, so the result handler must
        // check both codes.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isOriginalControl(true)
                .forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 选择所有类型处理(多选)
     */
    public static void selectPictureChatActivity(Activity context) {
        // Multi-select of any media type, with GIFs allowed. At most 9 items may be picked, and at
        // most 1 of them a video. isWithSelectVideoImage(false) keeps images and videos from being
        // mixed in one selection. setFilterVideoMaxSecond(300) hides videos longer than 300
        // seconds (5 minutes).
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .isGif(true)
                .setFilterVideoMaxSecond(300)
                .isGif(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 选择相册处理(单选)
     */
    public static void selectPictureDealEmotion(Activity activity) {
        // Single image with cropping and a camera tile. isDirectReturnSingle(false) means tapping
        // an image does not return at once; the user must confirm. isEmptyResultReturn(false)
        // allows no empty result.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(false)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isGif(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择相册处理(单选)
     */
    public static void selectPictureMeFragment(Fragment context) {
        // Fragment version of the single-image, crop-enabled pick with a camera tile, returning to
        // the Fragment's result handling.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择相册处理(多选)
     */
    public static void selectPicturePuhlish(Activity activity, int selectType, int availableNum) {
        // selectType goes straight to openGallery, so the caller picks the SelectMimeType value.
        // availableNum is the upper pick limit: passing 6 lets the user choose between 1 and 6
        // items. Videos over 300 seconds are hidden.
        PictureSelector.create(activity)
                .openGallery(selectType)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMinSelectNum(1)
                .setMaxSelectNum(availableNum)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDirectReturnSingle(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .setFilterVideoMaxSecond(300)
                .setFilterVideoMaxSecond(300)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择相册处理(多选)
     */
    public static void selectPictureReport(Activity activity, int availableNum) {
        // Images only, with a camera tile. As in the publish picker, availableNum caps the count:
        // passing 3 allows 1 to 3 images.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(availableNum)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDirectReturnSingle(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isDisplayCamera(true)
                .setFilterVideoMaxSecond(15)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 选择相册处理(单选)
     */
    public static void selectPictureEditPerson(Activity activity, int mCurrentSelectStatus) {
        // mCurrentSelectStatus picks the media type: 0 gives images only, and any other value,
        // such as 2, gives all types. Selection is single with direct return, so the first tap
        // ends the screen. There is no camera tile, and videos longer than 15 seconds are hidden.
        PictureSelector.create(activity)
                .openGallery(mCurrentSelectStatus != 0 ? SelectMimeType.ofAll() : SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isSelectZoomAnim(true)
                .isDisplayCamera(false)
                .setFilterVideoMaxSecond(15)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择相册处理(单选)
     */
    public static void selectFaceAuth(Activity activity) {
        // Single image with cropping and a camera tile. The user must confirm the pick, because
        // isDirectReturnSingle is false.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isGif(false)
                .isGif(false)
                .isDisplayCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择相册处理(单选)
     */
    public static void selectPictureComplete(Activity activity) {
        // Single image with cropping and a camera tile. isDirectReturnSingle(true) returns the
        // picture on the first tap, without a confirm step.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isGif(true)
                .setFilterVideoMaxSecond(300)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择相册处理(单选)
     */
    public static void selectPictureBecomeChatter(Activity activity, int aspectRatioWidth, int aspectRatioHeight) {
        // Single image with cropping, a camera tile and a required confirm step. The result
        // arrives under CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isGif(false)
                .setFilterVideoMaxSecond(300)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void setLocalMediaForAndroidQ(LocalMedia localMedia) {
    }

    /**
     * Compression step the picker calls with the chosen source Uris. Luban handles each file and
     * reports back through call, keyed by the source string, with the compressed path on success.
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed.
            Luban.with(context).load(source)
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the source file's extension on the output name. For example,
                            // "IMG.png" gives ".png", so the output is "CMP_" plus a generated
                            // name plus ".png". A path with no dot falls back to ".jpg".
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    }).filter(new CompressionPredicate() {
                                  @Override
                                  public boolean apply(String path) {
                                      // Returning true lets Luban compress the path. By this
                                      // logic, any path not seen as a GIF passes, and a local path
                                      // seen as an image passes even if it is a GIF. Only a GIF
                                      // path that is remote, or not seen as an image, is skipped.
                                      return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                                              || !PictureMimeType.isUrlHasGif(path);
                                  }
                              }
                    ).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // call may be null, so the result is reported only when a listener was
                    // supplied.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        // On failure the source is reported with a null path, so a failed file
                        // still gets a callback rather than none.
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    /**
     * Copy step that the picker runs for each selected path, so the app works with a sandbox copy
     * instead of the shared-storage original.
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                // The copy is made only when call is non-null. The copied path is reported keyed
                // by srcPath, and mineType is passed through so the copy can keep the right type.
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

}
