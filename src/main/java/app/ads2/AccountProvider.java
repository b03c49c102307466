package app.ads2;

import android.content.Context;

import pm.PackageInfos;

/** The package manager wrapper's source under the name that the SDK's files reach it by. */
public final class AccountProvider {
    public static final AccountProvider instance = new AccountProvider();

    private AccountProvider() {
    }

    public PackageInfos forContext(Context context) {
        return PackageInfos.getInstance(context);
    }
}
