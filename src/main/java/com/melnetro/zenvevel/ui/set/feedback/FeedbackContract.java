/*
 * Pairs the presenter's commit call with the view's commitSuccess callback for the feedback
 * screen.
 */
package com.melnetro.zenvevel.ui.set.feedback;

import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.ArrayList;

public interface FeedbackContract {


    interface IFeedback{

        void commit(ArrayList<String> images,String mailbox,String tips,int type);
    }

    interface FeedbackView extends IBaseView{

        void commitSuccess();
    }
}
