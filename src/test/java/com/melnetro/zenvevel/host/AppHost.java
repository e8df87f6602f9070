package com.melnetro.zenvevel.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The host's part of a run: launches and destroys activities as the system would and lets time pass. */
public final class AppHost {
    /** The activities started here and not yet destroyed. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private AppHost() {
    }

    /** Starts the launcher activity that the manifest names and follows the screens it opens. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(intent));
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            STARTED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a screen from its plain Intent and lets it load. */
    public static Activity start(Class<? extends Activity> screen) {
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), screen));
        settle(1500);
        return a;
    }

    /** Lets the app run (main looper and background work) and opens each activity it starts; returns the last. */
    public static Activity follow(Activity current) {
        for (int i = 0; i < 20; i++) {
            settle(1500);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return current;
            }
            current = start(next);
        }
        return current;
    }

    /** Runs the main looper for a while of real time, so that network answers on other threads arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            destroyFinished();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Destroys the started activities that have finished, as the system does; those of an earlier test are let go. */
    private static void destroyFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(STARTED)) {
            boolean current = controller.get().getApplication() == RuntimeEnvironment.getApplication();
            if (!current || controller.get().isFinishing()) {
                STARTED.remove(controller);
                if (current) controller.close();
            }
        }
    }

    /** The screen as a person sees it: the activity and the texts it shows. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return "Screen: " + activity.getClass().getName() + "\nTexts: " + texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
