package com.melnetro.zenvevel.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A screen as a person sees it on a phone of 360 by 740 dp: where each view lies, a picture of it, and a tap
 * that reaches a view only where it shows. Set -Dzenvevel.looks=DIR to have each screen's views and picture
 * written there.
 */
public final class Looks {
    private Looks() {
    }

    /** Taps the middle of a view as a finger would, through the window's root, after checking that it shows there. */
    public static void tap(View view) {
        String fault = fault(view);
        if (fault != null) {
            throw new AssertionError(fault);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        boolean[] reached = new boolean[1];
        View.OnTouchListener own = Shadows.shadowOf(view).getOnTouchListener();
        view.setOnTouchListener((v, e) -> {
            reached[0] = true;
            return own != null && own.onTouch(v, e);
        });
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        view.setOnTouchListener(own);
        down.recycle();
        up.recycle();
        if (!reached[0]) {
            throw new AssertionError("A tap on " + name(view) + " does not reach it: another view takes it");
        }
    }

    /** Why a person could not see or touch the view on its screen (hidden, 0 px, off it, under a dialog), or null. */
    public static String fault(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return name(view) + " is hidden (" + name(v) + ")";
            }
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return name(view) + " is " + view.getWidth() + " x " + view.getHeight() + " px";
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View window = d.getWindow() == null ? null : d.getWindow().getDecorView();
            if (d.isShowing() && window != null && window != view.getRootView() && window.isAttachedToWindow()
                    && activity(d.getContext()) == activity(view.getContext())) {
                return name(view) + " lies under a dialog (" + name(window.findViewById(android.R.id.content)) + ")";
            }
        }
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.width() < view.getWidth() / 2 || shown.height() < view.getHeight() / 2) {
            return name(view) + " lies off the screen or outside its parent: " + shown.toShortString();
        }
        return null;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Writes the activity's and its showing dialogs' views and pictures when -Dzenvevel.looks names a folder. */
    public static void record(Activity activity, String step) {
        String dir = System.getProperty("zenvevel.looks");
        if (dir == null) {
            return;
        }
        new File(dir).mkdirs();
        write(activity.getWindow().getDecorView(), new File(dir, step));
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                write(d.getWindow().getDecorView(), new File(dir, step + "-dialog" + ++n));
            }
        }
    }

    private static void write(View root, File base) {
        StringBuilder tree = new StringBuilder();
        dump(root, "", tree);
        try (FileOutputStream txt = new FileOutputStream(base.getPath() + ".txt")) {
            txt.write(tree.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream png = new FileOutputStream(base.getPath() + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void dump(View view, String indent, StringBuilder out) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        out.append(indent).append(name(view)).append(' ')
                .append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? "GONE " : "INVISIBLE ")
                .append(at[0]).append(',').append(at[1]).append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " @" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        return view.getClass().getSimpleName() + id;
    }
}
