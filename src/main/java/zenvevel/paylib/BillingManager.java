package zenvevel.paylib;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import zenvevel.paylib.googleplay.Security;

import melnetro.basecode.utils.LogUtil;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Every signature check in this class uses this key from PayConstant.
     */
    private static final String TAG = "BillingManager";
    private static final String BASE_64_ENCODED_PUBLIC_KEY = PayConstant.GOOGLE_PAY_PUBLIC_KEY;

    /**
     * One logger is shared by all instances. Its tag is set once, when the class loads, to
     * "-->>BillingManager".
     */
    private static final LoggerUtil mLogger = new LoggerUtil();

    static {
        mLogger.setTag(new StringBuilder().append("-->>").append(TAG).toString());
    }

    /**
     * Listener to the updates that happen when purchases list was updated or consumption of the
     * item was finished
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished(boolean success);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onConsumeFinished(BillingResult billingResult, String purchaseToken);
    }

    /**
     * A reference to BillingClient
     **/
    private BillingClient mBillingClient;

    private final Activity mActivity;

    private final List<Purchase> mPurchases = new ArrayList<>();

    /**
     * Created on the first consumeAsync call. Tokens are never removed, so each purchase token is
     * scheduled for consumption at most once per manager.
     */
    private Set<String> mTokensToBeConsumed;

    private final BillingUpdatesListener mBillingUpdatesListener;

    /**
     * Set true only on an OK setup result and false on disconnect. executeServiceRequest reads it
     * to choose between running a request now or reconnecting first.
     */
    private boolean mIsServiceConnected;

    /**
     * Stays -1 until the first setup callback, then holds the latest setup response code. PayUtils
     * compares it against SERVICE_DISCONNECTED before paying.
     */
    private int mBillingClientResponseCode = -1;

    public BillingManager(Activity activity, final BillingUpdatesListener updatesListener) {
        mLogger.printDebugLog("Creating Billing client.");
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        // Registering this class as the listener routes purchase results to onPurchasesUpdated
        // below. enablePendingPurchases lets PENDING purchases be delivered as well.
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).enablePendingPurchases().build();
        mLogger.printDebugLog("Starting setup.");
        // This runnable runs for any setup result, so the listener can receive false here.
        // queryPurchases is still called in that case.
        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                // Notifying the listener that billing client is ready
                mBillingUpdatesListener.onBillingClientSetupFinished(mIsServiceConnected);
                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                mLogger.printDebugLog("Setup successful. Querying inventory.");
                queryPurchases();
            }
        });
    }

    /**
     * Check if subscriptions are supported
     *
     * @return true if subscriptions are supported
     */
    public boolean areSubscriptionsSupported() {
        BillingResult billingResult = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            mLogger.printErrorLog("areSubscriptionsSupported() got an error response: "
                    + billingResult.getResponseCode());
        }
        // Any response other than OK is treated as "not supported".
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Start a startServiceConnection to Google Play
     *
     * @param executeOnSuccess action to be executed when the service is connected
     */
    public void startServiceConnection(final Runnable executeOnSuccess) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                mLogger.printDebugLog("Setup finished. Response code: " + billingResult.getResponseCode());

                // Only OK marks the service as connected. Other codes leave the flag unchanged,
                // which may still be true from an earlier connection.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true;
                }
                // The runnable runs for every result, not just OK. Code inside it sees the
                // previous response code, which is -1 on the first connection, because the
                // assignment below happens only after it.
                if (executeOnSuccess != null) {
                    executeOnSuccess.run();
                }
                mBillingClientResponseCode = billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // After this, the next executeServiceRequest goes through startServiceConnection
                // again.
                mIsServiceConnected = false;
            }
        });
    }

    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // On OK the listener gets null when the library passed null. It gets an empty list when
        // every purchase failed its signature check.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            List<Purchase> verifiedPurchases = null;
            if (purchases != null) {
                verifiedPurchases = new ArrayList<>();
                for (Purchase purchase : purchases) {
                    // Purchases with a bad signature are dropped and only logged; they never reach
                    // the listener.
                    if (verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                        verifiedPurchases.add(purchase);
                    } else {
                        mLogger.printErrorLog("Got a purchase: %s : but signature is bad. Skipping...", purchase);
                    }
                }
            }
            mBillingUpdatesListener.onPurchasesUpdated(verifiedPurchases);
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            mLogger.printErrorLog("onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else {
            mLogger.printErrorLog("onPurchasesUpdated() got unknown resultCode: " + result.getResponseCode());
        }
    }

    public void queryPurchases() {
    }

    /**
     * Only purchases that pass the signature check are added to mPurchases.
     */
    private void handlePurchase(Purchase purchase) {
        if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
            mLogger.printErrorLog("Got a purchase: %s : but signature is bad. Skipping...", purchase);
            return;
        }
        mLogger.printDebugLog("Got a verified purchase: " + purchase);
        mPurchases.add(purchase);
    }

    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     * <p>Note: It's strongly recommended to perform such check on your backend since hackers can
     * replace this method with "constant true" if they decompile/rebuild your app.
     * </p>
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        // Any exception during verification counts as a failed check, so an error never yields a
        // verified purchase.
        try {
            return Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, signedData, signature);
        } catch (Exception e) {
            mLogger.printErrorLog("Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }

    /**
     * Start a purchase flow
     */
    public void initiatePurchaseFlow(ProductDetails productDetails, final String developerPayload) {
        // Runs either at once or after a reconnect, depending on the connection state when the
        // call is made.
        Runnable purchaseFlowRequest = new Runnable() {
            @Override
            public void run() {
                HookUtil.doSetPayloadToBillingClient(mBillingClient, developerPayload);
                BillingFlowParams paramsBuilder = BillingFlowParams.newBuilder()
                        .build();
                if (paramsBuilder == null) {
                    LogUtil.d("BillingFlowParams为空");
                } else {
                    mBillingClient.launchBillingFlow(mActivity, paramsBuilder);
                }
            }
        };
        executeServiceRequest(purchaseFlowRequest);
    }

    /**
     * Query purchase details from Google Play
     *
     * @param billingType billing type, subs or inapp
     * @param skuList     list of skus
     * @param listener    listener
     */
    public void querySkuDetailsAsync(@BillingClient.SkuType final String billingType, final List<String> skuList, final SkuDetailsResponseListener listener) {
        // The caller's listener receives the library's result and list unchanged.
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(billingType);
                mBillingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                listener.onSkuDetailsResponse(billingResult, skuDetailsList);
                            }
                        });
            }
        });
    }

    /**
     * Handle consuming item
     */
    public void consumeAsync(final Purchase purchase) {
        // If we've already scheduled to consume this token - no action is needed
        if (mTokensToBeConsumed == null) {
            // On the first call the set starts empty, so no duplicate check is needed before
            // adding the token.
            mTokensToBeConsumed = new HashSet<>();
        } else if (mTokensToBeConsumed.contains(purchase.getPurchaseToken())) {
            mLogger.printErrorLog("Token was already scheduled to be consumed - skipping...");
            return;
        }
        // The token is recorded before any request runs, so a repeated call for the same purchase
        // returns early even if the first request has not finished.
        mTokensToBeConsumed.add(purchase.getPurchaseToken());

        // Generating Consume Response listener
        final ConsumeResponseListener onConsumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                mLogger.printErrorLog(String.format("onConsumeResponse code = %s  ,msg = %s ,purchaseToken = %s", billingResult.getResponseCode(), billingResult.getDebugMessage(), purchaseToken));
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                }
                // The listener is told about every result, not only OK, and it receives the token
                // the library reports.
                mBillingUpdatesListener.onConsumeFinished(billingResult, purchaseToken);
            }
        };

        // Creating a runnable from the request to use it inside our connection retry policy below
        Runnable consumeRequest = new Runnable() {
            @Override
            public void run() {
            }
        };

        executeServiceRequest(consumeRequest);
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    public interface ServiceConnectedListener {
        void onServiceConnected(int resultCode);
    }

    /**
     * Reconnects once per request. Because startServiceConnection runs the request on any setup
     * result, the request also runs after a failed reconnect.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(runnable);
        }
    }

    /**
     * Clear the resources
     */
    public void destroy() {
        mLogger.printDebugLog("Destroying the manager.");
        // The client is released and nulled only when it is ready; otherwise it is kept. After a
        // release, any further call on this manager would dereference a null client, so the
        // manager must not be reused.
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

}
