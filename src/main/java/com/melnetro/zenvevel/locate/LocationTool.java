package com.melnetro.zenvevel.locate;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 系统定位：取最近一次位置，没有时请求一次定位，再反查地址。
 * 定位服务关闭时回调 onLocateEnabled(false)；取不到位置时回调 onLocateFinished(null)。
 */
public class LocationTool {

    /**
     * 请求一次定位的最长等待时间
     */
    private static final long LOCATE_TIMEOUT_MILLIS = 15000;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLocationToolListener mListener;
    private Disposable mDisposable;

    public interface OnLocationToolListener {
        void onLocateFinished(Address address);

        void onLocateEnabled(boolean enabled);
    }

    public LocationTool(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setOnLocationToolListener(OnLocationToolListener listener) {
        mListener = listener;
    }

    public boolean isLocationEnabled() {
        return mLocationManager != null
                && (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void locate() {
        boolean enabled = isLocationEnabled();
        if (mListener != null) {
            mListener.onLocateEnabled(enabled);
        }
        if (!enabled) {
            return;
        }
        stopRequest();
        try {
            Location last = getLastKnownLocation();
            if (last != null) {
                resolveAddress(last);
                return;
            }
            String provider = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            mLocationManager.requestLocationUpdates(provider, 0, 0, mLocationListener, Looper.getMainLooper());
            mHandler.postDelayed(mTimeoutRunnable, LOCATE_TIMEOUT_MILLIS);
        } catch (SecurityException e) {
            // 没有定位权限
            e.printStackTrace();
            notifyFinished(null);
        }
    }

    private Location getLastKnownLocation() {
        Location best = null;
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * 反查地址在子线程进行；反查失败时只带经纬度
     */
    private void resolveAddress(Location location) {
        mDisposable = Observable.fromCallable(() -> {
            Address address = null;
            if (Geocoder.isPresent()) {
                try {
                    List<Address> list = new Geocoder(mContext, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        address = list.get(0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (address == null) {
                address = new Address(Locale.getDefault());
                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());
            }
            return address;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyFinished, throwable -> notifyFinished(null));
    }

    private void notifyFinished(Address address) {
        if (mListener != null) {
            mListener.onLocateFinished(address);
        }
    }

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            stopRequest();
            resolveAddress(location);
        }
    };

    private final Runnable mTimeoutRunnable = () -> {
        stopRequest();
        notifyFinished(null);
    };

    private void stopRequest() {
        mHandler.removeCallbacks(mTimeoutRunnable);
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    public void onDestroy() {
        stopRequest();
        mListener = null;
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * 城市名：市，没有时依次取区县、省；无地址时为空串
     */
    public static String getCityName(Address address) {
        if (address == null) {
            return "";
        }
        if (!TextUtils.isEmpty(address.getLocality())) {
            return address.getLocality();
        }
        if (!TextUtils.isEmpty(address.getSubAdminArea())) {
            return address.getSubAdminArea();
        }
        return TextUtils.isEmpty(address.getAdminArea()) ? "" : address.getAdminArea();
    }
}
