/*
 * Shows a six-slot password entry over a 3-column keypad grid built by WithdrawPasswordAdapter.
 * Each keypad tap arrives as an adapter position on the adapter's subject, is turned into a digit
 * or a delete, and updates the filled dots. When exactly six digits are held, the digits are
 * joined into a string, pushed through getOnInputSubject, and the dialog dismisses itself.
 * initView must have filled mImageViews before any tap reaches fillImg. The forget-password link
 * opens ForgetWithdrawPasswordActivity with the current user's region code, phone and email.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.DialogFragmentInputPasswordBinding;
import com.melnetro.zenvevel.ui.BaseDialogFragment;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.forgetpassword.ForgetWithdrawPasswordActivity;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.RegionUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * Dialog that collects a six-digit numeric password from a 3-column keypad. Once the sixth digit
 * is entered it passes the password through getOnInputSubject and closes itself.
 */
public class InputPasswordDialogFragment extends BaseDialogFragment<DialogFragmentInputPasswordBinding> {

    /**
     * The six dot images in slot order; fillImg shows index i only while more than i digits are
     * held.
     */
    private ImageView[] mImageViews;

    /**
     * Digits entered so far, each 0 to 9, oldest first; created in initData.
     */
    private List<Integer> mPassword;

    /**
     * A PublishSubject delivers only to observers subscribed at emission time, so the caller must
     * subscribe before the sixth digit is entered.
     */
    private PublishSubject<String> mOnInputSubject = PublishSubject.create();

    public static InputPasswordDialogFragment newInstance() {
        Bundle args = new Bundle();
        InputPasswordDialogFragment fragment = new InputPasswordDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DialogFragmentInputPasswordBinding getContentView() {
        return DialogFragmentInputPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.rcv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The grid has 3 columns, so position % 3 is the column: the left column gets 2dp on its
        // left, the middle gets 2dp on both sides, and the right column gets 2dp on its right.
        int size = DensityUtil.dp2px(getActivity(), 2f);
        mBinding.rcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int lookup = parent.getChildAdapterPosition(view) % 3;
                switch (lookup) {
                    case 0:
                        outRect.left = size;
                        break;
                    case 1:
                        outRect.left = size;
                        outRect.right = size;
                        break;
                    case 2:
                        outRect.right = size;
                        break;
                }
            }
        });

        mImageViews = new ImageView[]{mBinding.img1, mBinding.img2, mBinding.img3, mBinding.img4
                , mBinding.img5, mBinding.img6};
    }

    @Override
    public void initEvent() {
        mBinding.txtForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPassword();
            }
        });
        mBinding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        mBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    @Override
    public void initData() {
        mPassword = new ArrayList<>();
        final WithdrawPasswordAdapter adapter = new WithdrawPasswordAdapter();
        mCompositeDisposable.add(adapter.getOnClickSubject().subscribe(integer -> {
            // Positions 0 to 8 are keys 1 to 9 (tapping position 4 adds 5), position 10 is key 0,
            // and position 11 deletes the last digit. Position 9 is the blank cell and changes
            // nothing.
            if (integer < 9) {
                mPassword.add(integer + 1);
            } else if (integer == 10) {
                mPassword.add(0);
            } else if (integer == 11) {
                if (!mPassword.isEmpty()) {
                    mPassword.remove(mPassword.size() - 1);
                }
            }
            // Refreshed on every tap, including deletes and blank-cell taps, so the dots always
            // match mPassword.size().
            fillImg();
            // The check is for exactly six, so the sixth digit both emits and closes the dialog.
            // Digits [1,2,3,4,5,0] are emitted as "123450".
            if (mPassword.size() == 6) {
                mOnInputSubject.onNext(TextUtils.join("", mPassword));
                dismiss();
            }
        }));
        mBinding.rcv.setAdapter(adapter);
    }

    private void fillImg() {
        for (int i = 0; i < 6; i++) {
            // The condition i <= size - 1 is the same as i < size: with 0 digits every dot is
            // hidden, and with 3 digits dots 0 to 2 show.
            mImageViews[i].setVisibility(i <= mPassword.size() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void forgetPassword() {
        // Reads the logged-in user from the app singleton; the region lookup turns the stored
        // country into a numeric code that is passed as a string.
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        ForgetWithdrawPasswordActivity.start(getActivity(),
                String.valueOf(RegionUtil.getRegion(getActivity(), userInfo.getCountry()).getCode())
                ,userInfo.getPhone()
                ,userInfo.getEmail());
    }

    public void hide() {
        dismiss();
    }

    public PublishSubject<String> getOnInputSubject() {
        return mOnInputSubject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no request codes are handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
