package com.melnetro.zenvevel.rong;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.ImUtils;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Rong IM Provider Provider Interface，Implement To Display in Conversation List or Show in Conversation.
 * <p/>
 */
public interface IContainerItemProvider<T> {


    /**
     * 绑定数据
     *
     * @param v        ViewHolder View
     * @param position position
     * @param data     data
     */
    void bindView(View v, int position, T data);

    /**
     * Supplies the portrait and title shown for a conversation list entry, looked up by target id.
     */
    public interface ConversationProvider<T extends Parcelable> extends IContainerItemProvider<T> {
        Uri getPortraitUri(String targetId);
        String getTitle(String targetId);

    }

    /**
     * K is the content type a subclass renders. The casts to K are unchecked, so content of
     * another type only fails with ClassCastException inside the subclass's own code.
     */
    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage>, Cloneable {

        /**
         * 绑定 UI
         *
         * @param v 转换后的 View
         * @param position 位置下标
         * @param data 消息数据
         */
        @Override
        public final void bindView(View v, int position, UIMessage data) {
            // Final so subclasses always receive typed content plus the full UIMessage through the
            // four-argument bindView.
            this.bindView(v, position, (K) data.getContent(), data);
        }

        /**
         * 绑定数据，用于 覆盖 此方法 控制 显示
         *
         * @param v View
         * @param position 位置下标
         * @param data 数据源
         * @param message UIMessage
         */
        public abstract void bindView(View v, int position, K data, UIMessage message);

        /**
         * 获取消息的摘要
         *
         * @param data 消息内容
         * @return 摘要
         */
        public abstract Spannable getContentSummary(K data);

        /**
         * 默认实现为 此方法回调 {@link #getContentSummary(MessageContent)}
         *
         * @param data 消息内容
         * @return 摘要
         */
        public Spannable getContentSummary(Context context, K data) {
            // The default ignores context; override this to use it.
            return getContentSummary(data);
        }

        public Spannable getSummary(UIMessage data) {
            return getContentSummary((K) data.getContent());
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }


        public String getPushContent(Context context, UIMessage message) {
            // Always uses the "recalled by other" wording, with the sender's cached name or an
            // empty name when the cache has none.
            UserInfo cacheUserInfo = ImUtils.getUserInfoFromCache(message.getSenderUserId());
            return context.getString(R.string.chat_revoke_other, cacheUserInfo != null ? cacheUserInfo.getName() : "");
        }
    }
}
