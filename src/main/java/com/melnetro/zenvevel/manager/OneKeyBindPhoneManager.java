/*
 * Runs the one-key phone binding flow and routes the user onward depending on how it ends.
 * showOneKeyBindPhoneUI starts the bind UI through OneKeyLoginManager and reports back through an
 * onShowLisener, with a 2100 ms timer that reports not-supported if the UI never shows. When the
 * UI returns a token, bindPhoneNum sends it to the server and, if a phone number comes back,
 * stores it on the user and moves to the next screen. When the UI closes without a successful bind
 * and the current activity's class name lies outside the app's package, the user is logged out.
 * The flags isBindSuccess and isQuitUI plus the stored listener connect these callbacks.
 */
package com.melnetro.zenvevel.manager;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.belnofen.key.login.OneKeyLoginManager;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.ProgressViewUtil;
import com.melnetro.zenvevel.utils.UserUtil;

import melnetro.basecode.utils.LogUtil;

public class OneKeyBindPhoneManager {

  /**
   * Becomes true only after the server returns a non-empty phone; onFinish reads it to decide
   * whether to log the user out.
   */
  private boolean isBindSuccess = false;
  /**
   * Set when the bind UI finishes; server callbacks that arrive after that return early without
   * hiding the progress view.
   */
  private boolean isQuitUI;

  private OneKeyBindPhoneManager() {
  }

  /**
   * Handler() binds to the Looper of the thread on which getSharedInstance first creates the
   * singleton, so that thread must have one.
   */
  private Handler handler = new Handler();
  /**
   * Cleared after a not-supported report or on finish, so each call to showOneKeyBindPhoneUI
   * reports not-supported at most once.
   */
  private OneKeyBindPhoneManager.onShowLisener mOnShowLisener;

  public static OneKeyBindPhoneManager getSharedInstance() {
    return OneKeyBindPhoneManager.SingleTonHoler.INSTANCE;
  }

  private static class SingleTonHoler {
    private static OneKeyBindPhoneManager INSTANCE = new OneKeyBindPhoneManager();
  }

  private void bindPhoneNum(String token) {
    // Without a logged-in user nothing is sent and no progress view is shown.
    if (MyApp.getInstance().getUserInfo() != null) {
      ProgressViewUtil.showProgressView();
      isBindSuccess = false;
      RetrofitManager.getService().onekeyPhoneBinding(token, "", MyApp.getInstance().getUserInfo().getTalkId())
              .compose(RxCommon.rxCommon())
              .subscribe(new RespObserver<JSONObject>() {
                @Override
                public void onSucceed(JSONObject jsonObject) {
                  super.onSucceed(jsonObject);
                  if (isQuitUI) {
                    return;
                  }
                  ProgressViewUtil.hideProgressView();
                  String phone = jsonObject.getString("phone");
                  UserInfo userInfo = MyApp.getInstance().getUserInfo();
                  // If the phone is empty, the progress view is hidden but nothing is stored and
                  // isBindSuccess stays false.
                  if (!TextUtils.isEmpty(phone)) {
                    userInfo.setPhone(phone);
                    userInfo.setNationCode("+86");
                    isBindSuccess = true;
                    Config.setUsePhoneOneKeyLoginStatus(1);
                    UserUtil.updateUserInfo(userInfo);
                    EnterActivityUtils.toNextStep(MyApp.getInstance());
                  }
                }
                @Override
                public void onFailed(int code, String msg) {
                  super.onFailed(code, msg);
                  if (isQuitUI) {
                    return;
                  }
                  ProgressViewUtil.hideProgressView();
                }
              });
    }
  }

  public void showOneKeyBindPhoneUI(onShowLisener onShowLisener) {
    mOnShowLisener = onShowLisener;
    // Treat as unsupported if the one-key UI does not show up in time
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (mOnShowLisener != null) {
          mOnShowLisener.onNotSupport();
          mOnShowLisener = null;
        }
      }
    }, 2100);
    OneKeyLoginManager.getSharedInstance().bindPhone(new OneKeyLoginManager.OnBindLisenter() {
      @Override
      public void onAuthSuccess(String token) {
        bindPhoneNum(token);
      }

      @Override
      public void onNotSupport() {
        // Cancelling the timer first keeps the caller from getting a second not-supported report.
        handler.removeCallbacksAndMessages(null);
        if (mOnShowLisener != null) {
          mOnShowLisener.onNotSupport();
          mOnShowLisener = null;
        }
      }

      @Override
      public void onShowUI() {
        // Each time the UI shows, both flags are reset so that results from an earlier attempt are
        // ignored.
        isQuitUI = false;
        handler.removeCallbacksAndMessages(null);
        isBindSuccess = false;
        if (mOnShowLisener != null) {
          mOnShowLisener.onShowSuccess();
        }
      }

      @Override
      public void onFinish() {
        isQuitUI = true;
        mOnShowLisener = null;
        String curClassName = ActivityUtils.currentActivity().getClass().getName();
        LogUtil.d("curClassName", "curClassName:" + curClassName);
        // The user is logged out only when the bind has not succeeded and the current activity's
        // class name is non-empty and does not contain the app's package name; then user info is
        // cleared, IM is logged out and the next step opens.
        if (!TextUtils.isEmpty(curClassName) && !curClassName.contains(MyApp.getInstance().getApplicationInfo().packageName) && !isBindSuccess) {
          UserUtil.clearUserInfo(true);
          ImUtils.logoutIM();
          EnterActivityUtils.toNextStep(MyApp.getInstance());
        }
      }

      @Override
      public void onBindOtherPhoneClick() {
        if (mOnShowLisener != null) {
          mOnShowLisener.onBindOtherPhoneClick();
        }
      }

    });
  }

  /**
   * Callbacks that showOneKeyBindPhoneUI sends to its caller.
   */
  public interface onShowLisener {

    void onShowSuccess();

    void onBindOtherPhoneClick();

    void onNotSupport();

  }

}
