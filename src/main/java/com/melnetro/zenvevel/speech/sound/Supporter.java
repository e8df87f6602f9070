package com.melnetro.zenvevel.speech.sound;

import java.io.File;

/**
 * Shared callback interfaces that link the stages of the recording pipeline.
 */
public class Supporter {

    public static final int SLICE_SECOND = 60;

    public interface PcmConsumer {
        void onPcmFeed(short[] pcm, int length);
    }

    public interface AmrConsumer {
        void onAmrFeed(byte[] amr, int length);
    }

    public interface FileConsumer {
        void onFileFeed(File file);
    }

    public interface OnOffSwitcher {
        void start();

        void stop();
    }
}
