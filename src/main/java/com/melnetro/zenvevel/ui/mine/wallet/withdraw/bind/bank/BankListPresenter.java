/*
 * Builds the list of selectable banks from two parallel arrays in BankUtils and hands it to the
 * attached view. fillBankList pairs each name with the icon at the same index.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.bank;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.data.BankSelectInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.utils.BankUtils;

import java.util.ArrayList;
import java.util.List;

public class BankListPresenter extends WrapMvpBasePresenter<BankListContract.BankListView> implements BankListContract.IBankList {


    /**
     * Paired by index with mBankName; it must have at least as many entries, or the loop below
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] mIcons = BankUtils.BANK_ICONS;
    private String[] mBankName = BankUtils.BANK_NAMES;

    public BankListPresenter(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void fillBankList() {
        List<BankSelectInfo> datas = new ArrayList<>();
        // The name array sets the length; the third argument is the index as text, e.g. the bank
        // at index 2 gets the id "2".
        for (int i = 0; i < mBankName.length; i++) {
            BankSelectInfo info = new BankSelectInfo(mBankName[i], mIcons[i], String.valueOf(i));
            datas.add(info);
        }
        // The list is delivered only while a view is attached; if none is attached, the list just
        // built is discarded.
        ifViewAttached(view -> view.showBankList(datas));
    }
}
