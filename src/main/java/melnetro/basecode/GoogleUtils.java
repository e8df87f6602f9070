package melnetro.basecode;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleUtils {
    /**
     * 谷歌内购（IAB）是否可用：需要设备上有可用的 Google Play 服务
     */
    public static boolean isIABUsable(Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }
}
