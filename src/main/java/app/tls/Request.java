package app.tls;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * The Android TLS platform: the platform's TLS parameters class and socket class, and its
 * socket methods for session tickets, host name and ALPN where they are reached by reflection.
 */
public class Request extends TlsPlatform {
    public final Class<?> paramsClass;
    public final Class<?> socketClass;
    public final Method setUseSessionTickets;
    public final Method setHostname;
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;

    public Request(Class<?> paramsClass, Class<?> socketClass, Method setUseSessionTickets, Method setHostname,
                   Method getAlpnSelectedProtocol, Method setAlpnProtocols) {
        this.paramsClass = paramsClass;
        this.socketClass = socketClass;
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
        this.setAlpnProtocols = setAlpnProtocols;
    }

    public static int apiLevel() {
        return Build.VERSION.SDK_INT;
    }
}
