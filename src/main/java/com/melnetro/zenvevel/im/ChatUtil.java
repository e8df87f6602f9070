/*
 * Helpers for a chat screen built on the RongIM client. They pack and unpack the JSON extras that
 * carry text or voice translations and video metadata, and they classify messages by direction,
 * text content, video file or custom type. They also build the MessageEntity list the screen
 * renders: each new message is wrapped, flagged when it starts a new time group (a gap of more
 * than three minutes from its neighbour) or contains a word from
 * SensitiveWordsModel.sensitiveWords. Lock-function tip messages are kept out of the list and
 * deleted from the store when LockNewFunctionManager says the tip should not show. Image, GIF,
 * emotion and video viewers are started with a local file path when that file exists, next to or
 * instead of the remote URL.
 */
package com.melnetro.zenvevel.im;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.SensitiveWordsModel;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ChatImageInfo;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.MessageEntity;
import com.melnetro.zenvevel.data.VideoMessageExtra;
import com.melnetro.zenvevel.manager.LockNewFunctionManager;
import com.melnetro.zenvevel.rong.CustomEmotionMessage;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.ui.chat.VideoViewActivity;
import com.melnetro.zenvevel.ui.chat.image.ImageEmotionViewActivity;
import com.melnetro.zenvevel.ui.chat.image.ImageViewActivity;
import com.melnetro.zenvevel.utils.MediaUtils;
import com.melnetro.zenvevel.utils.StringUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class ChatUtil {

    /**
     * Written into the "fileType" key of a video extra by createVideoMessageExtra and compared by
     * isFileMessageTypeVideo, so both sides must keep the same value.
     */
    public static final String FILE_TYPE_VIDEO = "video";

    public static final String TAG = ChatUtil.class.getSimpleName();

    // 翻译结果关键字
    private final static String TRANSLATION = "translation";

    // 语言识别结果关键字
    private final static String RECOGNITION = "recognition";
    // 语言识别结果默认语言
    private static final String LANGUAGE = "language";

    /**
     * 创建文本翻译扩展数据
     * @param translation
     * @return 扩展数据
     */
    public static String createTranslationExtra(String translation) {

        // Each entry of ApolloConfig.worlds is passed through StringUtil.filterSensitiveWords in
        // turn, before the emptiness check, so the filtered text decides whether an extra is built
        // at all.
        for(String world:ApolloConfig.worlds){
            translation = StringUtil.filterSensitiveWords(translation,world);
        }

        // Returns null rather than an empty JSON object when no text is left; e.g. "Hola" with no
        // filtered words becomes {"translation":"Hola"}.
        if (!TextUtils.isEmpty(translation)) {
            JSONObject json = new JSONObject();
            json.put(TRANSLATION, translation);
            return json.toString();
        }

        return null;
    }

    /**
     * 重新解析文本翻译扩展数据
     * @param extra :扩展字段
     * @return 翻译文本
     */
    public static String parseTranslationExtra(String extra) {
        // Malformed JSON is logged and treated as having no translation, and a valid object
        // without the key also yields null, so callers need only a null check.
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject json = JSON.parseObject(extra);
                return json.getString(TRANSLATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 创建语音翻译扩展数据
     * @param recognition 语言识结果
     * @param translation 翻译文本
     * @return 扩展数据
     */
    public static String createVoiceExtra(String recognition, String translation) {
        // Both parts are required, so a stored voice extra always has both keys; this keeps
        // hasVoiceTranslation, which tests only the recognition key, in line with parseVoiceExtra.
        if (TextUtils.isEmpty(recognition) || TextUtils.isEmpty(translation)) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put(RECOGNITION, recognition);
        json.put(TRANSLATION, translation);
        return json.toString();
    }

    /**
     * 解析语音翻译扩展数据
     * @param extra :扩展字段
     * @return [0]：识别文本，[1]：翻译文本
     */
    public static String[] parseVoiceExtra(String extra) {
        // The array always has length 2, and its entries stay null when extra is empty,
        // unparseable or missing a key, so callers can index it without a length check.
        String[] result = new String[2];
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject json = JSON.parseObject(extra);
                result[0] = json.getString(RECOGNITION);
                result[1] = json.getString(TRANSLATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 检查是否为语音翻译信息
     * @param extra
     * @return true：为语音翻译信息，false：为传统语音信息
     */
    public static boolean hasVoiceTranslation(String extra) {
        if (!TextUtils.isEmpty(extra)) {
            try {
                // Only the presence of the recognition key counts, so a text-only extra from
                // createTranslationExtra is reported as a plain voice message.
                return JSON.parseObject(extra).containsKey(RECOGNITION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 判断当前消息是否为自己发送
     * @param message
     * @return true：自己发送，false：对方发送
     */
    public static boolean isSelf(Message message) {
        // Null-safe; received messages and a null message both give false.
        return message != null && message.getMessageDirection() == Message.MessageDirection.SEND;
    }

    /**
     * 判断是否为文本消息
     * @param message
     * @return true：为文本消息
     */
    public static boolean isTextMessage(Message message) {
        return message != null && message.getContent() instanceof TextMessage;
    }

    /**
     * 获取当前消息文本内容
     * @param message ：消息体
     * @return 文本内容，若不为文本，则返回NULL
     */
    public static String getText(Message message) {
        // Null for a null message and for any content that is not a TextMessage.
        return isTextMessage(message) ? ((TextMessage) message.getContent()).getContent() : null;
    }

    /**
     * Appends one message to the end of a list ordered oldest to newest. isDurationEnough marks
     * the start of a time group when the list is empty or the new show time is more than 180000 ms
     * (3 * 60 * 1000) after the last entry's; e.g. last at 10:00:00 and new at 10:03:01 is marked,
     * while 10:02:59 is not.
     */
    public static void addNewMessage(List<MessageEntity> messages, final Message message ,IMUserInfo userInfo) {
        MessageEntity messageEntity = new MessageEntity(message);
        long time = messageEntity.getShowTime();
        if (messages.isEmpty() || time - messages.get(messages.size() - 1).getShowTime() > 3 * 60 * 1000 ) {
            messageEntity.isDurationEnough = true;
        }

        // Matching here is case-sensitive, unlike addRightNewMessage, which lower-cases both
        // sides.
        if (message.getContent() instanceof TextMessage && SensitiveWordsModel.sensitiveWords != null) {
            // 判断消息是否含有敏感词汇
            for (String sensitiveWord : SensitiveWordsModel.sensitiveWords) {

                if (TextUtils.isEmpty(sensitiveWord)) continue;

                if (((TextMessage) message.getContent()).getContent().contains(sensitiveWord)) {
                    messageEntity.isSensitiveWords = true;

                    break;
                }
            }
        }

        boolean isShow = LockNewFunctionManager.getSharedInstance().iShowsLockedFunctionTips(userInfo);
        // When the tips should not show, a lock-function tip is never added and is also deleted
        // from the store.
        if ((message.getContent() instanceof RongIMCustomMessage) && RongIMCustomMessage.Type.LOCK_MORE_FUNCTION.name().equals(((RongIMCustomMessage) message.getContent()).getType()) && !isShow) {
            // The list is passed so that, once the store deletion succeeds, its last entry is
            // posted on EventBus for subscribers to refresh; the tip entity itself is never added.
            deleteMessage(message.getMessageId(), messages);
            return;
        }
        messages.add(messageEntity);
    }


    /**
     * Same flow as addNewMessage with two differences. isTranslating is preset from
     * needTranslation, so the entity starts in the translating state, and the sensitive-word match
     * ignores case, e.g. "BadWord" matches "badword".
     */
    public static void addRightNewMessage(List<MessageEntity> messages, final Message message ,IMUserInfo userInfo,boolean needTranslation) {
        MessageEntity messageEntity = new MessageEntity(message);
        messageEntity.isTranslating = needTranslation;

        long time = messageEntity.getShowTime();
        if (messages.isEmpty() || time - messages.get(messages.size() - 1).getShowTime() > 3 * 60 * 1000 ) {
            messageEntity.isDurationEnough = true;
        }

        if (message.getContent() instanceof TextMessage && SensitiveWordsModel.sensitiveWords != null) {
            for (String sensitiveWord : SensitiveWordsModel.sensitiveWords) {

                if (TextUtils.isEmpty(sensitiveWord)) continue;

                if (((TextMessage) message.getContent()).getContent().toLowerCase().contains(sensitiveWord.toLowerCase())) {
                    messageEntity.isSensitiveWords = true;
                    break;
                }
            }
        }

        boolean isShow = LockNewFunctionManager.getSharedInstance().iShowsLockedFunctionTips(userInfo);
        if ((message.getContent() instanceof RongIMCustomMessage) && RongIMCustomMessage.Type.LOCK_MORE_FUNCTION.name().equals(((RongIMCustomMessage) message.getContent()).getType()) && !isShow) {
            deleteMessage(message.getMessageId(), messages);
            return;
        }
        messages.add(messageEntity);
    }

    /**
     * 消息数超过阈值且不再显示锁定新功能提示时，删除列表中的锁定提示消息
     */
    public static void checkDeleteLockedFunctionTips(List<MessageEntity> messages ,IMUserInfo mUserInfo){
        try {
            // Nothing is done until the list holds more than
            // ApolloConfig.receiveMsgNumLockFunction entries, and only when the tip should no
            // longer show.
            if(messages.size() <= ApolloConfig.receiveMsgNumLockFunction){
                return;
            }

            boolean isShow = LockNewFunctionManager.getSharedInstance().iShowsLockedFunctionTips(mUserInfo);
            if(isShow){
                return;
            }

            // Only the first lock tip found is deleted, and only from the store; its entity stays
            // in the list. Type.valueOf throws for a type string outside the enum, and the catch
            // below then ends the scan.
            for (int i = 0; i < messages.size(); i++) {
                if((messages.get(i).mMessage.getContent() instanceof RongIMCustomMessage)&&
                        RongIMCustomMessage.Type.valueOf(((RongIMCustomMessage) messages.get(i).mMessage.getContent()).getType()) == RongIMCustomMessage.Type.LOCK_MORE_FUNCTION){
                    deleteMessage(messages.get(i).mMessage.getMessageId(),messages);
                    return;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Passing no list means no EventBus event follows the deletion.
     */
    public static void deleteMessage(int messageId){
        deleteMessage(messageId ,null);
    }

    /**
     * Deletion runs asynchronously through RongIMClient. On success, if messageList is non-empty,
     * its last entry's Message is posted on the default EventBus; errors are ignored, and the list
     * itself is never modified here.
     */
    public static void deleteMessage(int messageId , final List<MessageEntity> messageList){
        int[] ids = new int[]{messageId};
        RongIMClient.getInstance().deleteMessages(ids, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if(messageList != null && messageList.size() > 0)
                {
                    Message mMessage = messageList.get(messageList.size() - 1).mMessage;
                    EventBus.getDefault().post(mMessage);
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Prepends a batch of older messages to the front of currentList and returns how many were
     * added. Each element is inserted at index 0 and the gap check assumes it is older than the
     * current head, so newList must come newest first for currentList to stay oldest first.
     */
    public static int addNewMessage(List<MessageEntity> currentList, List<Message> newList) {
        int size = 0;
        for (int i = 0; i < newList.size(); i++) {
            // 忽略命令通知消息
            if (!(newList.get(i).getContent() instanceof CommandNotificationMessage)) {
                MessageEntity messageEntity = new MessageEntity(newList.get(i));
                long time = messageEntity.getShowTime();
                // The grouping flag goes on the existing head, which is the newer neighbour, when
                // it lies more than three minutes after the incoming message; e.g. head 12:10 and
                // incoming 12:05 marks the 12:10 entry.
                if (currentList.size() > 0 && currentList.get(0).getShowTime() - time > 3 * 60 * 1000) {
                    currentList.get(0).isDurationEnough = true;
                }

                if (newList.get(i).getContent() instanceof TextMessage && SensitiveWordsModel.sensitiveWords != null) {
                    // 判断消息是否含有敏感词汇
                    for (String sensitiveWord : SensitiveWordsModel.sensitiveWords) {

                        if (TextUtils.isEmpty(sensitiveWord)) continue;

                        String content = ((TextMessage) newList.get(i).getContent()).getContent();
                        // Null or empty text is checked before matching in this variant; the match
                        // is case-sensitive.
                        if (!TextUtils.isEmpty(content) && content.contains(sensitiveWord)) {
                            messageEntity.isSensitiveWords = true;
                            break;
                        }
                    }
                }
                currentList.add(0, messageEntity);
                size++;
            }
        }

        // The oldest entry always starts a group, so it is flagged after the batch even when no
        // gap was found.
        if (currentList.size() > 0) {
            currentList.get(0).isDurationEnough = true;
        }
        return size;
    }

    /**
     * 将 String 转化成 Uri 类型
     * 如果是 URL 网络地址或已带 file:// 协议头，则直接解析
     * 否则视为本地路径，补上 file:// 协议头
     */
    public static Uri getUri(String uri) {
        return Uri.parse(
                uri.startsWith("http://") || uri.startsWith("https://") || uri.startsWith("file://") ? uri : "file://" + uri);
    }


    /**
     * 创建视频文件消息扩展
     * @param videoPath
     */
    public static VideoMessageExtra createVideoMessageExtra(String videoPath,String thumbPath,int videoTime) {
        // Width and height are read from the file at videoPath, while the thumbnail path and the
        // duration are stored as the caller passes them.
        MediaUtils.MediaSize videoSize = MediaUtils.getVideoSize(videoPath);

        VideoMessageExtra videoMessageExtra = new VideoMessageExtra();
        videoMessageExtra.setFileType(FILE_TYPE_VIDEO);
        videoMessageExtra.setThumbUrl(thumbPath);
        videoMessageExtra.setHeight(videoSize.height);
        videoMessageExtra.setWidth(videoSize.width);
        videoMessageExtra.setDuration(videoTime);

        return videoMessageExtra;
    }

    /**
     * 解析视频文件消息扩展
     * @param extra
     */
    public static VideoMessageExtra parseVideoMessageExtra(String extra) {

        try {
            // Any parse failure is logged and yields null, which parseVideoMessageDuration turns
            // into 0.
            return JSONObject.parseObject(extra,VideoMessageExtra.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析视频文件消息时长
     * @param extra
     */
    public static long parseVideoMessageDuration(String extra) {
        VideoMessageExtra videoMessageExtra= parseVideoMessageExtra(extra);
        if (videoMessageExtra != null) {
            return videoMessageExtra.getDuration();
        }
        return 0;
    }

    /**
     * 检查是否为视频消息
     * @param extra
     * @return true：为视频消息，false：不为视频消息
     */
    public static boolean isFileMessageTypeVideo(String extra) {
        if (!TextUtils.isEmpty(extra)) {
            try {
                // Only the "fileType" field is read, and it must equal "video" exactly, case
                // included.
                if (FILE_TYPE_VIDEO.equals(JSONObject.parseObject(extra).getString("fileType"))) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 检查指定消息是否为视频消息
     * @param message
     * @return true：为视频消息，false：不为视频消息
     */
    public static boolean isFileMessageTypeVideo(Message message) {
        if (message != null && message.getContent() instanceof FileMessage) {
            // Only FileMessage content is inspected; any other content, or a null message, is not
            // a video.
            return isFileMessageTypeVideo(((FileMessage) message.getContent()).getExtra());
        }
        return false;
    }

    /**
     * Switch File Message , just type of Video
     * @param message
     */
    public static void switchFileMessage(Context context, MessageContent message) {
        if (message instanceof FileMessage) {
            FileMessage fileMessage = (FileMessage) message;
            // Prefers the downloaded local file, started with the flag set to true. If the local
            // path is missing or is not an existing regular file, it falls back to the remote
            // media URL with the flag false, passing null when there is none.
            if (isFileMessageTypeVideo(fileMessage.getExtra())) {
                Uri localPath = fileMessage.getLocalPath();
                if (localPath != null) {
                    File file = new File(localPath.getPath());
                    if (file.isFile() && file.exists()) {
                        VideoViewActivity.start(context, localPath.toString(), true );
                        return;
                    }
                }

                Uri mediaUrl = fileMessage.getMediaUrl();
                VideoViewActivity.start(context, mediaUrl == null ? null : mediaUrl.toString(), false );
            } else {
                LogUtil.e(TAG, "暂不支持当前文件类型");
            }
        } else {
            LogUtil.e(TAG, "当前消息非文件类型");
        }
    }

    /**
     * The viewer is handed a one-item list holding only this GIF, so it cannot page to other
     * images.
     */
    public static void viewGifMessage(Activity activity, View imageView, GIFMessage imageMessage, List<MessageEntity> messages) {
        if (activity == null || imageView == null || imageMessage == null) {
            return;
        }
        ChatImageInfo imageInfo = getGifMsgUrl(imageMessage);
        if (TextUtils.isEmpty(imageInfo.url)) {
            ToastUtil.showShortMessage(R.string.error_data);
            return;
        }
        List<ChatImageInfo> list = new ArrayList<>();

        list.add(imageInfo);
        if (list.size() == 0) {
            ToastUtil.showShortMessage(R.string.error_data);
            return;
        }
        ImageViewActivity.start(activity, imageView, imageInfo, list);
    }
    /**
     * Same flow for custom emotions, built from the remote URL only with no local path.
     */
    public static void viewCustomEmotionMessage(Activity activity, View imageView, CustomEmotionMessage imageMessage, List<MessageEntity> messages) {
        if (activity == null || imageView == null || imageMessage == null) {
            return;
        }
        ChatImageInfo imageInfo = new ChatImageInfo(imageMessage.getRemoteUrl(),null,false);
        if (TextUtils.isEmpty(imageInfo.url)) {
            ToastUtil.showShortMessage(R.string.error_data);
            return;
        }
        List<ChatImageInfo> list = new ArrayList<>();

        list.add(imageInfo);
        if (list.size() == 0) {
            ToastUtil.showShortMessage(R.string.error_data);
            return;
        }
        ImageEmotionViewActivity.start(activity, imageView, imageInfo, list);
    }
    /**
     * Resolves both the remote media URL and a local path, keeping the path only when it names an
     * existing regular file; the third ChatImageInfo argument records whether it was found.
     * Missing values become empty strings rather than null, so callers test with
     * TextUtils.isEmpty.
     */
    private static ChatImageInfo getGifMsgUrl(GIFMessage gifMessage ) {
        Uri bigUri = gifMessage.getLocalUri();
        Uri smallUri = gifMessage.getMediaUrl();

        String url = smallUri != null ? gifMessage.getMediaUrl().toString() : "";
        String uri = "";
        if (bigUri != null) {
            File file = new File(bigUri.getPath());
            if (file.isFile() && file.exists()) {
                uri = bigUri.getPath();
            }
        }

        return new ChatImageInfo(url, uri, !TextUtils.isEmpty(uri));
    }


    /**
     * The tapped image must have a remote URL. The viewer then gets every image in messages, in
     * list order, so it can page through the conversation's pictures starting from imageInfo.
     */
    public static void viewImageMessage(Activity activity, View imageView, ImageMessage imageMessage, List<MessageEntity> messages) {
        if (activity == null || imageView == null || imageMessage == null) {
            return;
        }
        ChatImageInfo imageInfo = getMediaUrl(imageMessage);
        if (TextUtils.isEmpty(imageInfo.url)) {
            ToastUtil.showShortMessage(R.string.error_data);
            return;
        }
        List<ChatImageInfo> list = getAllMediaUrl(messages);
        if (list.size() == 0) {
            ToastUtil.showShortMessage(R.string.error_data);
            return;
        }
        ImageViewActivity.start(activity, imageView, imageInfo, list);
    }

    /**
     * Entries that are not image messages are skipped, so the result can be shorter than messages,
     * or empty.
     */
    private static List<ChatImageInfo> getAllMediaUrl(List<MessageEntity> messages) {
        List<ChatImageInfo> list = new ArrayList<>();
        for (MessageEntity messageEntity : messages) {
            ChatImageInfo chatImageInfo = getMediaUrl(messageEntity);
            if (chatImageInfo != null){
                list.add(chatImageInfo);
            }
        }
        return list;
    }

    private static ChatImageInfo getMediaUrl(MessageEntity messageEntity) {
        if (messageEntity == null || messageEntity.mMessage == null || messageEntity.mMessage.getContent() == null){
            return null;
        }

        MessageContent content = messageEntity.mMessage.getContent();
        if (content instanceof ImageMessage) {
            return  getMediaUrl((ImageMessage)content);
        }
        return null;
    }

    /**
     * Same local-versus-remote resolution as getGifMsgUrl, plus the thumbnail path when the
     * message carries one.
     */
    private static ChatImageInfo getMediaUrl(ImageMessage imageMessage) {
        Uri bigUri = imageMessage.getLocalUri();
        Uri smallUri = imageMessage.getMediaUrl();
        String url = "";
        String localUri = "";
        if (smallUri != null) {
            url = imageMessage.getMediaUrl().toString();
        }
        if (bigUri != null) {
            File file = new File(bigUri.getPath());
            if (file.isFile() && file.exists()) {
                localUri = bigUri.getPath();
            }
        }

        ChatImageInfo imageInfo = null;
        if (imageMessage.getThumUri() != null){
            imageInfo = new ChatImageInfo(url, localUri, !TextUtils.isEmpty(localUri),
                    imageMessage.getThumUri().getPath());
        }else {
            imageInfo = new ChatImageInfo(url, localUri, !TextUtils.isEmpty(localUri));
        }

        return imageInfo;
    }

    /**
     * Pads the label with four spaces, plus four more per full 10 units of duration, so longer
     * clips get wider bubbles; e.g. 25 gives 4 + 2 * 4 = 12 spaces. The padding goes before the
     * number on right-side views and after it otherwise, with a double quote as the unit mark,
     * giving 25".
     */
    public static String getVoiceTime(long duration,boolean isRightView) {
        StringBuilder whiteSpace = new StringBuilder("    ");
        long m = duration / 10;
        for (int i = 0; i < m; i++) {
            whiteSpace.append("    ");
        }

        if ( isRightView ){
            return whiteSpace.toString() + duration  + "\"";
        }else {
            return  duration  + "\"" + whiteSpace.toString();
        }
    }

    /**
     * 判断是否是自定义消息
     * @param content
     * @param type
     * @return
     */
    public static boolean isCustomMessage(MessageContent content, RongIMCustomMessage.Type type) {
        if (content instanceof RongIMCustomMessage) {
            String str = ((RongIMCustomMessage) content).getType();
            // Compares the stored type string with type.toString(); a null stored type never
            // matches.
            if (str != null && str.equals(type.toString())) {
                return true;
            }
        }
        return false;
    }

    public static String getSayHiLocalTranslation(Message message){
        // Fetches the "hi" string in the user's language and in English. A non-English user whose
        // string equals the English one is treated as lacking a localisation, and gets the
        // translation from the message extra instead, which may be null.
        String curLanguage = MyApp.getInstance().getUserInfo().getLanguage();
        String curLocalHI = StringUtil.getLocalStringByLanguage(MyApp.getInstance(), curLanguage, R.string.chat_message_hi);
        String encLocalHI = StringUtil.getLocalStringByLanguage(MyApp.getInstance(), Locale.ENGLISH.getLanguage(), R.string.chat_message_hi);
        if (!Locale.ENGLISH.getLanguage().equals(curLanguage) && TextUtils.equals(curLocalHI, encLocalHI)){
            // 非英文语言却没有本地化的文案时，使用消息扩展中的翻译
            return ChatUtil.parseTranslationExtra(message.getExtra());
        }else {
            return curLocalHI;
        }
    }

    public static String parseSayHiSourceText(RongIMCustomMessage content){
        try {
            // Reads "sourceText" from the custom message's JSON data; any failure or an empty
            // value falls back to the app's own chat_message_hi string.
            JSONObject jsonSourceText = JSONObject.parseObject(content.getData());
            String sourceText = jsonSourceText.getString("sourceText");
            if (!TextUtils.isEmpty(sourceText)){
                return sourceText;
            }
        }catch (Exception e){
        }

        return MyApp.getInstance().getString(R.string.chat_message_hi);
    }

    public static int calculateVideoMessageHeight(int videoHeight,int videoWidth,int targetWidth){

        // Keeps the aspect ratio at targetWidth, using float math so the division does not
        // truncate midway; e.g. height 1080, width 1920 and target 320 give (int)(1080 * 320 /
        // 1920) = 180. Any non-positive input returns targetWidth, giving a square.
        if (videoHeight > 0 && videoWidth > 0 && targetWidth > 0){
            return (int)((videoHeight*1.0f*targetWidth/videoWidth));
        }else {
            return targetWidth;
        }
    }

    public static int calculateVideoMessageWidth(int videoHeight,int videoWidth,int targetHeight){

        // Mirror of the height case; e.g. height 1080, width 1920 and target 180 give 320, and any
        // non-positive input returns targetHeight.
        if (videoHeight > 0 && videoWidth > 0 && targetHeight > 0){
            return (int)((videoWidth*1.0f*targetHeight/videoHeight));
        }else {
            return targetHeight;
        }
    }

}
