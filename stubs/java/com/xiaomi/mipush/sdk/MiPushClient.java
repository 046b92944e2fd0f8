// Stand-in for the Xiaomi push SDK com.xiaomi.mipush.sdk.MiPushClient (not served here): no push
// server is reached; it remembers the registration and the user accounts bound to this device.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MiPushClient {

    private static String regId;
    private static final Set<String> userAccounts = new LinkedHashSet<>();

    /** Registers this app; the registration id is made from the package and the app id/key. */
    public static synchronized void registerPush(Context context, String appId, String appKey) {
        // Set at once and the same for the same strings; the real SDK gets the id from the push
        // server later, through its receiver.
        regId = UUID.nameUUIDFromBytes((context.getPackageName() + "/" + appId + "/" + appKey)
                .getBytes()).toString();
    }

    /** The registration id, null before registerPush. */
    public static synchronized String getRegId(Context context) {
        return regId;
    }

    /** Binds a user account to this device; category is not used here. */
    public static synchronized void setUserAccount(Context context, String userAccount, String category) {
        userAccounts.add(userAccount);
    }

    public static synchronized void unsetUserAccount(Context context, String userAccount, String category) {
        userAccounts.remove(userAccount);
    }

    public static synchronized List<String> getAllUserAccount(Context context) {
        return new ArrayList<>(userAccounts);
    }
}
