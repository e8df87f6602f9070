// Stand-in for android-gif-drawable's GifDrawable (the served one decodes in native code, which cannot load on a JVM).
// Reads the GIF's structure in Java (size, frame delays, NETSCAPE loop count) and shows its first frame through
// BitmapFactory; start() times the loops from the frame delays and the speed, and calls the AnimationListeners at the
// end of each loop until the loop count (0: endless) is played.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Bitmap firstFrame;
    private final int width;
    private final int height;
    private final int frameCount;
    private int loopDurationMs;
    private int loopCount;
    private float speed = 1f;
    private int loopsPlayed;
    private boolean running;
    private final Runnable loopEnd = this::onLoopEnd;

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (Resources.NotFoundException e) {
            throw new IOException(e);
        }
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("Not a GIF resource");
        }
        width = u16(data, 6);
        height = u16(data, 8);
        int pos = 13 + colorTableSize(data[10]);
        int frames = 0;
        int nextDelay = 0;
        while (pos < data.length && data[pos] != 0x3B) {
            int block = data[pos] & 0xFF;
            if (block == 0x21 && pos + 1 < data.length) {
                int label = data[pos + 1] & 0xFF;
                if (label == 0xF9 && pos + 6 < data.length) {
                    nextDelay = u16(data, pos + 4) * 10;
                } else if (label == 0xFF && pos + 17 < data.length && new String(data, pos + 3, 8).equals("NETSCAPE")) {
                    loopCount = u16(data, pos + 16);
                }
                pos = skipSubBlocks(data, pos + 2);
            } else if (block == 0x2C && pos + 9 < data.length) {
                frames++;
                loopDurationMs += nextDelay > 0 ? nextDelay : 100;
                nextDelay = 0;
                pos = skipSubBlocks(data, pos + 10 + colorTableSize(data[pos + 9]) + 1);
            } else {
                throw new IOException("Malformed GIF");
            }
        }
        if (frames == 0) {
            throw new IOException("GIF without frames");
        }
        frameCount = frames;
        firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private static int u16(byte[] data, int pos) {
        return (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8;
    }

    private static int colorTableSize(byte flags) {
        return (flags & 0x80) != 0 ? 3 * (2 << (flags & 0x07)) : 0;
    }

    private static int skipSubBlocks(byte[] data, int pos) {
        while (pos < data.length && data[pos] != 0) {
            pos += (data[pos] & 0xFF) + 1;
        }
        return pos + 1;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setSpeed(float factor) {
        speed = factor;
    }

    public int getNumberOfFrames() {
        return frameCount;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        loopsPlayed = 0;
        handler.postDelayed(loopEnd, (long) (loopDurationMs / speed));
    }

    private void onLoopEnd() {
        int loopNumber = loopsPlayed++;
        if (loopCount != 0 && loopsPlayed >= loopCount) {
            running = false;
        } else {
            handler.postDelayed(loopEnd, (long) (loopDurationMs / speed));
        }
        for (AnimationListener listener : listeners) {
            listener.onAnimationCompleted(loopNumber);
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
