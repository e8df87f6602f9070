// Stand-in for RongCloud IMLib's io.rong.imlib.IRongCallback: callbacks of sending messages.
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }

    interface ISendMediaMessageCallbackWithUploader {
        void onAttached(Message message, MediaMessageUploader uploader);

        void onProgress(Message message, int progress);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        void onCanceled(Message message);
    }

    /** Handed to the sender, who uploads the file itself and reports progress and the remote address here. */
    class MediaMessageUploader {
        private final String owner;
        private final Message message;
        private final ISendMediaMessageCallbackWithUploader callback;

        MediaMessageUploader(String owner, Message message, ISendMediaMessageCallbackWithUploader callback) {
            this.owner = owner;
            this.message = message;
            this.callback = callback;
        }

        public void update(int progress) {
            RongServer.post(() -> callback.onProgress(message, progress));
        }

        /** Sets the remote address on the media payload and sends the message. */
        public void success(Uri uri) {
            ((io.rong.message.MediaMessageContent) message.getContent()).setMediaUrl(uri);
            RongIMClient.ErrorCode error = RongServer.finishSend(owner, message);
            RongServer.post(() -> {
                if (error == null) {
                    callback.onSuccess(message);
                } else {
                    callback.onError(message, error);
                }
            });
        }

        public void error() {
            message.setSentStatus(Message.SentStatus.FAILED);
            RongServer.update(owner, message);
            RongServer.post(() -> callback.onError(message, RongIMClient.ErrorCode.RC_MSG_SEND_FAIL));
        }
    }
}
