/*
 * Defines the payment-selection MVP contract: the view receives channel requests and payment
 * outcomes, while ISelectPayType starts payments, consumes activity results and verifies PayPal
 * results.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import android.content.Intent;

import com.melnetro.zenvevel.mvp.IBaseView;

import melnetro.basecode.data.PayGateWayInfo;

/**
 * 选择支付方式
 */

public interface SelectPayTypeContract {

    interface SelectPayTypeView extends IBaseView {

        void transferPay(String json, int payWhich);

        void payFail();
        void paySuccess();
        void fillNotSupportGooglePay();
    }

    interface ISelectPayType {

        void pay(PayGateWayInfo payGateWayInfo);

        boolean handleActivityResult(int requestCode, int resultCode, Intent data);

        void verifyPayPalResult(String payResponse, String payConfig);
    }

}
