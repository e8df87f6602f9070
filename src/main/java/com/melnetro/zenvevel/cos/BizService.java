/*
 * Describes one upload to object storage: the local file or list of files, the target bucket,
 * region and acceleration flag, and options for sliced upload and SHA checks. The two factory
 * methods build a new object on every call and pick the chat or the normal storage settings from
 * ApolloConfig. Callers then fill in the paths through the setters and pass the object to the
 * uploader, which reads the bucket, region, acceleration flag and paths while it builds each
 * request.
 */
package com.melnetro.zenvevel.cos;

import android.content.Context;

import com.melnetro.zenvevel.apollo.ApolloConfig;

import java.util.List;

/**
 * 媒体资源类型：
 * 动态状态(DynamicState)
 * 举报及反馈(ReportingAndFeedback)
 * 主播认证(AnchorAuthentication)
 * 真人认证(RealPersonAuthentication)
 */

public class BizService {

    public static BizService instance;
    public static BizService chatInstance;
    protected static byte[] object = new byte[0];

    public static final String TYPE_HEAD = "/head";
    public static final String TYPE_VIDEO = "/video";
    public static final String TYPE_AUDIO = "/audio";
    public static final String TYPE_IMG = "/img";

    public enum TypeEnum {
        Chat,
        HeadPortrait,//头像
        DynamicState,//动态状态
        ReportingAndFeedback,//举报和反馈
        AnchorAuthentication,//主播认证
        RealPersonAuthentication,//真人认证
        AgorasdkLog,//声网log日志
        VideoChatScreen//视频通话录屏
    }

    public TypeEnum typeEnum = TypeEnum.Chat;

    protected String srcPath;//源地址
    protected String fileId;
    protected String savePath;//文件保存路径
    protected String downloadUrl;//下载地址
    // 获取相应的bucket
    protected String bucket = ApolloConfig.COS_NOMAL_ADDRESS;
    // 获取相应的加速状态
    public boolean isAccelerate = false;
    // 获取相应的地址
    private String region = "ap-tokyo";
    /**
     * The uploader reads this only in list mode; in every other mode it uploads srcPath alone.
     */
    private List<String> listPath;// 处理多张图片需要的链表
    protected String persistenceId = "qcloud";
    protected boolean isSliceUpload = false;
    protected boolean checkSha = false;  // 是否检查sha

    private boolean isChat = false;
    /**
     * Builds a new object on every call and returns it; it is not stored in the static fields. It
     * uses the normal bucket, region and acceleration settings.
     */
    public static BizService getInstance(Context context) {
        return new BizService(context);
    }
    /**
     * Same as getInstance, but with the chat bucket, region and acceleration settings.
     */
    public static BizService getChatInstance(Context context) {
        return new  BizService(context,true);
    }

    private BizService(Context context){
        this(context,false); //默认创建一个非chat 的对象
    }
    /**
     * isChat 区分是 chat 还是其他，两者使用不同的bucket、地址和加速配置
     */
    private  BizService(Context context, boolean isChat){
        this.isChat = isChat;//判断是否是 chat
        // The field initialisers hold only defaults. All three of bucket, region and acceleration
        // are replaced here from the same config group, so they always describe one storage
        // target.
        this.bucket = isChat ? ApolloConfig.COS_CHAT_ADDRESS : ApolloConfig.COS_NOMAL_ADDRESS;
        this.region = isChat ? ApolloConfig.COS_CHAT_AREA : ApolloConfig.COS_NOMAL_AREA;
        this.isAccelerate = isChat ? ApolloConfig.COS_CHAT_ACCELERATE : ApolloConfig.COS_NOMAL_ACCELERATE;
    }


    public String getFileId() {
        return fileId;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public boolean getCheckSha(){return checkSha;}

    public boolean getSliceUpload() {
        return isSliceUpload;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it are seen by later readers.
     */
    public List<String> getListPath() {
        return listPath;
    }
    protected String prefix;

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * Replaces the region chosen by the constructor; the uploader reads it when it builds each
     * service config.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    public void setCheckSha(boolean checkSha){this.checkSha = checkSha;}

    public void setSliceUpload(boolean sliceUpload) {
        isSliceUpload = sliceUpload;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setListPath(List<String> listPath) {
        this.listPath = listPath;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
