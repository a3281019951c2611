package multidex;

import java.security.cert.X509Certificate;

/**
 * Wrapper around an X509Certificate that returns an alternative encoding.
 */
public final class EncodedCertificate extends DelegatingX509Certificate {
    public final byte[] encoded;

    public EncodedCertificate(X509Certificate certificate, byte[] encoded) {
        super(certificate);
        this.encoded = encoded;
    }

    @Override
    public final byte[] getEncoded() {
        return this.encoded;
    }
}
