/*
 * Supplies the app's package name from a provided Context.
 */
package app.ads2;

import android.content.Context;

public final class PackageNameProvider implements Pba {
    public final Provider3<Context> contextProvider;

    public PackageNameProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static String resolvePackageName(Context context) {
        String packageName = context.getPackageName();
        // A null package name is passed to checkNotNull with the provider message. The method is
        // static and needs only a Context.
        AppServices.logger2.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    @Override
    public final Object get() {
        return resolvePackageName(this.contextProvider.get());
    }
}
