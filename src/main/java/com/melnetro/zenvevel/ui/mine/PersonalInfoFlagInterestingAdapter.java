package com.melnetro.zenvevel.ui.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料页的兴趣标签
 */
public class PersonalInfoFlagInterestingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PersonalInfoFlagInterestingAdapter(List<String> interests) {
        super(R.layout.item_personal_infor_flag_interesting_2, interests);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_flag, item);
    }

    /**
     * 换成翻译后的标签
     */
    public void fillData(List<String> list) {
        setNewData(new ArrayList<>(list));
    }
}
