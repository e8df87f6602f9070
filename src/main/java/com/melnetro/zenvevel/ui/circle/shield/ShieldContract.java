/*
 * Extends the query-shield contracts so that a shield screen's view and presenter also cover
 * shielding, unshielding and reporting a moment, on top of the inherited queryShield.
 */
package com.melnetro.zenvevel.ui.circle.shield;

import com.melnetro.zenvevel.data.MomentInfo;

public interface ShieldContract {


    interface ShieldView extends QueryShieldContract.QueryShieldView {
        void shieldSuccess();

        void noShieldSuccess();

        void commitFinished();
    }

    interface IShield extends QueryShieldContract.IQueryShield {
        void shieldOne(String otherTalkID);

        void noShieldOne(String otherTalkID);

        void commit(MomentInfo momentInfo);
    }

}
