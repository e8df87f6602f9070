package com.melnetro.zenvevel.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.LoginSelectBannerAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnetro.zenvevel.host.AppHost;
import com.youth.banner.Banner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** What a person does on the start screens, through their own views; and the backend stand-in's test routes. */
final class StartSteps {
    private StartSteps() {
    }

    /** First run: launch, agree to the privacy terms; returns the login screen. */
    static Activity launchAndAgree() {
        Activity login = AppHost.launch();
        dialogClick(R.id.text_agree);
        AppHost.settle(500);
        return login;
    }

    /** Clicks a view of the newest showing dialog that has it. */
    static void dialogClick(int id) {
        dialogWith(id).findViewById(id).performClick();
        AppHost.settle(300);
    }

    /** The newest showing dialog that has a view of this id, or null. */
    static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The texts the newest showing dialog that has a view of this id shows, one a line. */
    static String dialogText(int id) {
        StringBuilder texts = new StringBuilder();
        collect(dialogWith(id).getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The page of the login banner that is shown (password page at first, code page after switching). */
    static LoginSelectBannerAdapter.BannerViewHolder page(Activity login) {
        Banner banner = login.findViewById(R.id.login_select_banner);
        return ((LoginSelectBannerAdapter) banner.getAdapter()).getCurViewHolder();
    }

    /** Switches the login banner to the code page, enters the phone and gets a code through the slider captcha. */
    static void requestCode(Activity login, String phone) {
        page(login).tvLoginTypeSelect.performClick();
        AppHost.settle(800);
        page(login).etLoginMobile.setText(phone);
        page(login).tvLoginInputCode.performClick();
        solveSlider(phone);
    }

    /** Drags the slider captcha shown for the phone to the place the stand-in expects; the code is then sent. */
    static void solveSlider(String phone) {
        waitFor(() -> dialogWith(R.id.drag_sb) != null);
        SeekBar slider = dialogWith(R.id.drag_sb).findViewById(R.id.drag_sb);
        slider.setProgress(Integer.parseInt(get("/test/captcha?phone=" + phone).substring(2)));
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        AppHost.settle(1000);
    }

    /** Phone + SMS code log-in on the login screen (agreeing to the terms box when asked); returns the screen reached. */
    static Activity loginByCode(Activity login, String phone) {
        requestCode(login, phone);
        page(login).etLoginInputCode1.setText(get("/test/lastCode?phone=" + phone));
        page(login).btnLogin.performClick();
        AppHost.settle(300);
        if (dialogWith(R.id.text_agree) != null) {
            dialogClick(R.id.text_agree);
        }
        return next(login);
    }

    /** First run up to the main screen: a user with a full profile logs in by code and skips the intro. */
    static Activity toMain(String phone) {
        Activity intro = loginByCode(launchAndAgree(), phone);
        intro.findViewById(R.id.txt_go_over).performClick();
        return next(intro);
    }

    /** Waits (up to 10 s) until the app starts another screen, then follows it. */
    static Activity next(Activity current) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppHost.follow(current);
    }

    /** Lets the app run until the condition holds (up to 10 s). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            AppHost.settle(200);
        }
    }

    /** A user of the backend stand-in with a full profile (so the start goes past the profile screen); returns the talkId. */
    static String user(String phone, String password, String extra) {
        return post("/test/user", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\",\"name\":\"Ann" + phone.substring(phone.length() - 3)
                + "\",\"birthday\":800000000000,\"sex\":1,\"country\":\"US\",\"language\":\"en\",\"headPortrait\":\"" + System.getProperty("zenvevel.backend")
                + "/files/ann.png\"" + extra + "}");
    }

    /** Runs the opener (media permissions granted) and answers the picture picker it opens with one PNG of this device. */
    static void pickImage(Activity screen, Runnable opener) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.CAMERA", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        ShadowActivity.IntentForResult request = request(screen, opener);
        File png = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(png.getPath(), "image/png"));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppHost.settle(1000);
    }

    /** Runs the opener, lets the person act on the screen it opens for a result, and hands that screen's result back. */
    static void forResult(Activity screen, Runnable opener, Consumer<Activity> act) {
        Activity sub = AppHost.start(request(screen, opener).intent);
        act.accept(sub);
        AppHost.settle(300);
        shadowOf(screen).receiveResult(sub.getIntent(), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        AppHost.settle(300);
    }

    /** Runs the opener and returns the activity it started for a result (no longer pending for the host). */
    private static ShadowActivity.IntentForResult request(Activity screen, Runnable opener) {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            AppHost.settle(0);
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            AppHost.settle(0);
        }
        AppHost.settle(600);
        opener.run();
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        if (request == null) {
            throw new AssertionError("nothing opened for a result; started: " + shadowOf(app).peekNextStartedActivity()
                    + ", dialog: " + ShadowDialog.getLatestDialog() + ", toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (shadowOf(app).peekNextStartedActivity() != null && request.intent.filterEquals(shadowOf(app).peekNextStartedActivity())) {
            shadowOf(app).getNextStartedActivity();
        }
        return request;
    }

    /** Taps the link of a text of the newest dialog that shows this link text; returns the page the web screen then loads. */
    static String openLink(int textId, String link) {
        TextView text = dialogWith(textId).findViewById(textId);
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (link.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                span.onClick(text);
            }
        }
        Activity web = AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String url = shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl();
        try (InputStream page = web.getAssets().open(url.replace("file:///android_asset/", ""))) {
            return new String(page.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError("no page at " + url, e);
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the shown view of the screen whose text is this. */
    static void clickText(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        AppHost.settle(300);
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = withText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static String get(String path) {
        return call(path, null);
    }

    static String post(String path, String json) {
        return call(path, json);
    }

    private static String call(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("zenvevel.backend") + path).openConnection();
            if (json != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(path, e);
        }
    }
}
