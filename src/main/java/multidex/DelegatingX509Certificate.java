/*
 * Wraps an X.509 certificate and answers each query, validity check and signature check by calling
 * the same method on the wrapped certificate. Every override is final, so a subclass can supply
 * only what is left open, chiefly getEncoded, which X509Certificate inherits as abstract and this
 * class does not implement.
 */
package multidex;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

/**
 * This delegate is used to forward all method calls on {@link X509Certificate} to
 * the delegated certificate.
 */
public abstract class DelegatingX509Certificate extends X509Certificate {
  /**
   * Every forwarded call goes to this object, and it is not checked for null, so a null delegate
   * surfaces as a NullPointerException on the first call.
   */
  public final X509Certificate delegate;

  public DelegatingX509Certificate(X509Certificate delegate) {
    this.delegate = delegate;
  }

  /**
   * Per X509Certificate, -1 means the wrapped certificate is not a CA; otherwise the value is its
   * allowed path length.
   */
  @Override
  public final int getBasicConstraints() {
    return this.delegate.getBasicConstraints();
  }

  @Override
  public final Set getCriticalExtensionOIDs() {
    return this.delegate.getCriticalExtensionOIDs();
  }

  @Override
  public final byte[] getExtensionValue(String s) {
    return this.delegate.getExtensionValue(s);
  }

  @Override
  public final Principal getIssuerDN() {
    return this.delegate.getIssuerDN();
  }

  /**
   * May be null when the wrapped certificate carries no issuer unique ID.
   */
  @Override
  public final boolean[] getIssuerUniqueID() {
    return this.delegate.getIssuerUniqueID();
  }

  @Override
  public final boolean[] getKeyUsage() {
    return this.delegate.getKeyUsage();
  }

  @Override
  public final Set getNonCriticalExtensionOIDs() {
    return this.delegate.getNonCriticalExtensionOIDs();
  }

  @Override
  public final Date getNotAfter() {
    return this.delegate.getNotAfter();
  }

  @Override
  public final Date getNotBefore() {
    return this.delegate.getNotBefore();
  }

  @Override
  public final PublicKey getPublicKey() {
    return this.delegate.getPublicKey();
  }

  @Override
  public final BigInteger getSerialNumber() {
    return this.delegate.getSerialNumber();
  }

  @Override
  public final String getSigAlgName() {
    return this.delegate.getSigAlgName();
  }

  @Override
  public final String getSigAlgOID() {
    return this.delegate.getSigAlgOID();
  }

  @Override
  public final byte[] getSigAlgParams() {
    return this.delegate.getSigAlgParams();
  }

  @Override
  public final byte[] getSignature() {
    return this.delegate.getSignature();
  }

  @Override
  public final Principal getSubjectDN() {
    return this.delegate.getSubjectDN();
  }

  @Override
  public final boolean[] getSubjectUniqueID() {
    return this.delegate.getSubjectUniqueID();
  }

  /**
   * These bytes come from the wrapped certificate, so a subclass that changes getEncoded does not
   * change what is returned here.
   */
  @Override
  public final byte[] getTBSCertificate() throws CertificateEncodingException {
    return this.delegate.getTBSCertificate();
  }

  @Override
  public final int getVersion() {
    return this.delegate.getVersion();
  }

  @Override
  public final boolean hasUnsupportedCriticalExtension() {
    return this.delegate.hasUnsupportedCriticalExtension();
  }

  /**
   * The wrapper prints exactly as the wrapped certificate does.
   */
  @Override
  public final String toString() {
    return this.delegate.toString();
  }

  /**
   * Checks against the current time and lets the wrapped certificate's expired or not-yet-valid
   * exception propagate unchanged.
   */
  @Override
  public final void checkValidity()
      throws CertificateExpiredException, CertificateNotYetValidException {
    this.delegate.checkValidity();
  }

  @Override
  public final void checkValidity(Date date)
      throws CertificateExpiredException, CertificateNotYetValidException {
    this.delegate.checkValidity(date);
  }

  @Override
  public final void verify(PublicKey publicKey)
      throws InvalidKeyException, NoSuchAlgorithmException,
          NoSuchProviderException, SignatureException, CertificateException {
    this.delegate.verify(publicKey);
  }

  /**
   * The second argument names the signature provider to use; exceptions from the wrapped verify
   * propagate as they are.
   */
  @Override
  public final void verify(PublicKey publicKey, String s)
      throws InvalidKeyException, NoSuchAlgorithmException,
          NoSuchProviderException, SignatureException, CertificateException {
    this.delegate.verify(publicKey, s);

  }
}
