/*
 * Uses reflection to look up the private mService field on the given billing client object and
 * make it accessible, printing the stack trace of any failure, such as the field being absent.
 */
package zenvevel.paylib;

import java.lang.reflect.Field;

public class HookUtil {
    public static void doSetPayloadToBillingClient(Object mBillingClient, String userId) {
        try {
            Field field = mBillingClient.getClass().getDeclaredField("mService");
            field.setAccessible(true);
            field.get(mBillingClient);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
