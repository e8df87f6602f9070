package com.melnetro.zenvevel.speech.sound;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 在子线程把 AMR 文件解码为 16bit PCM 文件。解码失败时输出文件为空，仍回调结束，由识别环节报告失败。
 */
public class AmrFileDecoder {

    private static final String TAG = "AmrFileDecoder";
    private static final long TIMEOUT_US = 10000;

    private final String mOutputPath;
    private final OnDecodeListener mListener;

    public interface OnDecodeListener {
        void onDecodeFinish(String outputFilepath);
    }

    public AmrFileDecoder(String outputPath, OnDecodeListener listener) {
        mOutputPath = outputPath;
        mListener = listener;
    }

    public void start(FileInputStream inputStream) {
        new Thread(() -> {
            decode(inputStream);
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mListener != null) {
                mListener.onDecodeFinish(mOutputPath);
            }
        }, TAG).start();
    }

    private void decode(FileInputStream inputStream) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        try (FileOutputStream out = new FileOutputStream(mOutputPath)) {
            extractor.setDataSource(inputStream.getFD());
            MediaFormat format = extractor.getTrackFormat(0);
            extractor.selectTrack(0);
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(inIndex), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    ByteBuffer output = decoder.getOutputBuffer(outIndex);
                    byte[] pcm = new byte[info.size];
                    output.position(info.offset);
                    output.get(pcm);
                    out.write(pcm);
                    decoder.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "decode amr failed", e);
        } finally {
            if (decoder != null) {
                decoder.release();
            }
            extractor.release();
        }
    }
}
