/*
 * Runs a camera QR scanner that reads a JSON payload and opens the add-friend screen for the
 * talkId it carries. onCreate builds a ZXingScannerView with a custom viewfinder before the layout
 * is set, and initView then places it into the layout's frame and limits decoding to QR codes. The
 * camera runs only between onResume and onPause, with this activity as the result handler. Each
 * decoded result either opens AddFriendActivity and finishes this screen, or shows a hint toast
 * and resumes the preview for another scan.
 */
package com.melnetro.zenvevel.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MyQRCodeInfo;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.ui.chat.AddFriendActivity;
import com.melnetro.zenvevel.widget.ToolbarView;

import java.util.Collections;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import melnetro.basecode.utils.ToastUtil;

public class ScanQRCodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    private FrameLayout mFrameLayout;
    private ZXingScannerView mScannerView;
    private ToolbarView mToolbarView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // The anonymous subclass swaps in CustomViewFinderView, and it must exist before initView
        // adds it to the frame.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new ScanQRCodeActivity.CustomViewFinderView(context);
            }
        };
        setContentView(R.layout.activity_scan_qr_code);
        initView();
        initEvent();
    }

    private void initView() {
        mFrameLayout = findViewById(R.id.fyt);
        mFrameLayout.addView(mScannerView);
        mToolbarView = findViewById(R.id.toolbar);
        mToolbarView.init(this, R.string.qr_code_scan_title);
        // With only QR_CODE listed, other barcode kinds are not reported.
        mScannerView.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
    }

    private void initEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        // The camera is opened on each resume because onPause stops it.
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        try {
            // Text that is not JSON makes Gson throw, and the catch below lets it fall through to
            // the toast. Empty text gives null, and a payload with a missing or empty talkId fails
            // the check, so both also end at the toast.
            MyQRCodeInfo codeInfo = MyApp.getInstance().getGson().fromJson(rawResult.getText(), MyQRCodeInfo.class);
            if (codeInfo != null && !TextUtils.isEmpty(codeInfo.talkId)) {
                AddFriendActivity.start(this, codeInfo.talkId);
                // Finishing removes the scanner, so going back from the add-friend screen does not
                // reopen the camera.
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtil.showShortMessage(R.string.qr_code_plz_input_requirements);
        // Passes this activity back as the handler and restarts the preview, so the next code can
        // be read after a rejected one.
        mScannerView.resumeCameraPreview(this);
    }

    /**
     * Viewfinder drawn over the camera image. Both constructors call init, which sets up PAINT and
     * makes the frame square.
     */
    private static class CustomViewFinderView extends ViewFinderView {
        public static final int TRADE_MARK_TEXT_SIZE_SP = 40;
        public final Paint PAINT = new Paint();

        public CustomViewFinderView(Context context) {
            super(context);
            init();
        }

        public CustomViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            PAINT.setColor(Color.WHITE);
            PAINT.setAntiAlias(true);
            // Converts the sp size to pixels with the display metrics, so it follows the font
            // scale and density; at a scaled density of 2.0, 40 sp becomes 80 px.
            float trademarkTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(trademarkTextSize);
            setSquareViewFinder(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

    }
}
