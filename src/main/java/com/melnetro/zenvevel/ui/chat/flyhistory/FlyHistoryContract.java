/*
 * Defines the calls the flight-record screen can make on its presenter (query a page, delete one,
 * delete all) and the callbacks the presenter makes on the view with the results.
 */
package com.melnetro.zenvevel.ui.chat.flyhistory;

import com.melnetro.zenvevel.data.FlightRecordInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 *   飞行记录
 */
public interface FlyHistoryContract {

    interface IFlyHistory {
         void queryFlightRecord(int page);
         void deleteFlightRecord(Long id);
         void deleteFlightRecordAll(Long id);
    }

    interface FlyHistoryView extends IBaseView {
        /**
         * size is the requested page size, not the total number of records.
         */
        void fillFlightRecordData(List<FlightRecordInfo> data, int size);
        void fillFlightRecordDataError();
        void deleteFlightRecordSuccess(Long id);
        void deleteFlightRecordSuccess();
    }
}
