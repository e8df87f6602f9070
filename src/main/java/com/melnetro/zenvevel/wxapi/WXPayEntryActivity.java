/*
 * Receives the WeChat SDK's result for this app's payment: each intent the activity gets is handed
 * to the SDK, which calls back onResp, and a pay response is posted on the default EventBus with
 * its error code before the screen closes.
 */
package com.melnetro.zenvevel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import zenvevel.paylib.PayConstant;

import melnetro.basecode.data.WeChatPayResultEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI mWeChantApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mWeChantApi = WXAPIFactory.createWXAPI(this, PayConstant.WX_APP_ID);
        mWeChantApi.handleIntent(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent keeps getIntent in step with the one just handled.
		setIntent(intent);
        mWeChantApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {

		// Other response types are ignored and leave the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//获取微信支付结果

			EventBus.getDefault().post(new WeChatPayResultEvent(resp.errCode));

			finish();
			// Passing zero for both animations closes the screen with no visible transition.
			overridePendingTransition(0,0);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	
}
