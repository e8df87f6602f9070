/*
 * Shows the signed-in user's QR code screen, filling the name, talk id and avatar from the
 * UserInfo held by MyApp. onCreate sets the binding's root as content, wires the back button and
 * then fills the views. The QR image is encoded only after the QR view has been laid out, inside
 * an Rx chain that shows progress when it starts and hides it when it ends.
 */
package com.melnetro.zenvevel.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MyQRCodeInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityMyQrCodeBinding;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.utils.BarcodeEncoder;
import com.melnetro.zenvevel.widget.glide.RectRoundCorners;

import io.reactivex.Observable;

import java.util.Hashtable;

import melnetro.basecode.utils.ToastUtil;

/**
 * 我的二维码
 */
public class MyQRCodeActivity extends BaseActivity<ActivityMyQrCodeBinding> {
    /**
     * Takes no extras, because every value shown is read from MyApp at creation time.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyQRCodeActivity.class));
    }

    @Override
    protected ActivityMyQrCodeBinding onBindingView() {
        return ActivityMyQrCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must already be set once super.onCreate returns, since its root becomes the
        // content view here.
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
        // initData runs after setContentView because it writes straight into the bound views.
        initData();
    }

    private void initView() {
        //去掉默认背景色
        getWindow().setBackgroundDrawable(null);
    }

    private void initEvent() {
        mBinding.ivToolbarBack.setOnClickListener(v -> onBackPressed());
    }

    private void initData() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        mBinding.txtNickname.setText(userInfo.getName());
        mBinding.txtId.setText(getString(R.string.add_friend_talk_id, userInfo.getTalkId()));
        GlideApp.with(this)
                .load(userInfo.getHeadPortraitWithSize())
                .transform(new RectRoundCorners(getResources().getDimensionPixelOffset(R.dimen.default_corner_radius)))
                .into(mBinding.imgIcon);

        // The same rounded avatar also goes into the QR view; the generated QR bitmap is later set
        // on that view with setImageBitmap.
        GlideApp.with(this)
                .load(userInfo.getHeadPortraitWithSize())
                .transform(new RectRoundCorners(getResources().getDimensionPixelOffset(R.dimen.default_corner_radius)))
                .into(mBinding.imgIconQrCode);

        // Posting waits until the view has been laid out, so getHeight below returns its measured
        // size instead of 0.
        mBinding.imgIconQrCode.post(() -> {
            // With no talk id there is nothing to encode: a toast is shown, the QR view is hidden
            // and no Rx work starts.
            if (TextUtils.isEmpty(userInfo.getTalkId())) {
                ToastUtil.showShortMessage(R.string.qr_code_account_error);
                mBinding.imgIconQrCode.setVisibility(View.GONE);
                return;
            }
            // doFinally hides the progress view on success, error or disposal; the error handler
            // is empty, so a failed encode shows no message.
            Observable.just(userInfo.getTalkId())
                    .map(s -> {
                        //生成二维码到图片
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                                mBinding.imgIconQrCode.getLayoutParams();
                        // The view's height sets both sides, so the code is square: a view 600 px
                        // tall gives a 600 by 600 matrix and layout params of 600 by 600.
                        int width = mBinding.imgIconQrCode.getHeight();
                        layoutParams.width = width;
                        layoutParams.height = width;
                        //参数顺序分别为编码内容，编码类型，生成图片宽度，生成图片高度，设置参数
                        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                        // UTF-8 keeps non-ASCII names intact, a margin of 1 leaves a one-module
                        // quiet zone, and level H keeps the code readable with about 30 percent of
                        // it damaged.
                        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                        hints.put(EncodeHintType.MARGIN, 1);
                        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                        // The encoded text is the Gson JSON of the talk id, the name and
                        // getHeadPortraitWithSize, not the bare talk id.
                        String qrCode = MyApp.getInstance().getGson().toJson(new MyQRCodeInfo(userInfo.getTalkId(),
                                userInfo.getName(), userInfo.getHeadPortraitWithSize()));
                        BitMatrix bitMatrix = multiFormatWriter.encode(qrCode,
                                BarcodeFormat.QR_CODE, width, width, hints);
                        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                        return barcodeEncoder.createBitmap(bitMatrix);
                    })
                    .compose(RxCommon.rxCommonWithLifeCycle(this))
                    .doOnSubscribe(disposable -> showProgressView())
                    .doFinally(this::hideProgressView)
                    .subscribe(bitmap -> mBinding.imgIconQrCode.setImageBitmap(bitmap), throwable -> {
                    });
        });
    }
}
