package com.melnetro.zenvevel.speech.sound;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * PCM 编码为 AMR-NB（12.2kbps），输出带帧头的 AMR 帧，交给 Filer 写文件
 */
public class Codec implements Supporter.PcmConsumer, Supporter.OnOffSwitcher {

    private static final String TAG = "Codec";
    private static final long TIMEOUT_US = 10000;
    /**
     * 结束时最多等待编码器输出的次数
     */
    private static final int MAX_EOS_TRIES = 50;

    private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    private Supporter.AmrConsumer mAmrConsumer;
    private MediaCodec mEncoder;
    private long mPresentationUs;

    public void setAmrConsumer(Supporter.AmrConsumer amrConsumer) {
        mAmrConsumer = amrConsumer;
    }

    @Override
    public synchronized void start() {
        mPresentationUs = 0;
        try {
            mEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AMR_NB);
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AMR_NB, SoundMan.SAMPLE_RATE, 1);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 12200);
            mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mEncoder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "AMR encoder unavailable", e);
            mEncoder = null;
        }
    }

    @Override
    public synchronized void onPcmFeed(short[] pcm, int length) {
        if (mEncoder == null) {
            return;
        }
        byte[] bytes = new byte[length * 2];
        for (int i = 0; i < length; i++) {
            bytes[i * 2] = (byte) pcm[i];
            bytes[i * 2 + 1] = (byte) (pcm[i] >> 8);
        }
        int offset = 0;
        while (offset < bytes.length) {
            int index = mEncoder.dequeueInputBuffer(TIMEOUT_US);
            if (index < 0) {
                Log.w(TAG, "no input buffer, pcm dropped");
                break;
            }
            ByteBuffer input = mEncoder.getInputBuffer(index);
            int size = Math.min(input.remaining(), bytes.length - offset);
            input.put(bytes, offset, size);
            mEncoder.queueInputBuffer(index, 0, size, mPresentationUs, 0);
            mPresentationUs += size / 2 * 1000000L / SoundMan.SAMPLE_RATE;
            offset += size;
        }
        drain(false);
    }

    /**
     * 写入结束标记并取完剩余的帧
     */
    @Override
    public synchronized void stop() {
        if (mEncoder == null) {
            return;
        }
        int index = mEncoder.dequeueInputBuffer(TIMEOUT_US);
        if (index >= 0) {
            mEncoder.queueInputBuffer(index, 0, 0, mPresentationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            drain(true);
        }
        mEncoder.stop();
        mEncoder.release();
        mEncoder = null;
    }

    private void drain(boolean endOfStream) {
        int tries = 0;
        while (true) {
            int index = mEncoder.dequeueOutputBuffer(mBufferInfo, endOfStream ? TIMEOUT_US : 0);
            if (index >= 0) {
                if (mBufferInfo.size > 0 && (mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mAmrConsumer != null) {
                    ByteBuffer output = mEncoder.getOutputBuffer(index);
                    byte[] amr = new byte[mBufferInfo.size];
                    output.position(mBufferInfo.offset);
                    output.get(amr);
                    mAmrConsumer.onAmrFeed(amr, amr.length);
                }
                mEncoder.releaseOutputBuffer(index, false);
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream || ++tries > MAX_EOS_TRIES) {
                    return;
                }
            }
        }
    }
}
