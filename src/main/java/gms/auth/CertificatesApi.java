package gms.auth;

import android.os.IInterface;

/** The services' interface that checks certificates. */
public interface CertificatesApi extends IInterface {
}
