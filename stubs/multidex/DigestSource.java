package multidex;

import java.io.IOException;
import java.security.MessageDigest;

/** Stand-in for Play Core's signature-check data source: bytes fed to message digests by region. */
public interface DigestSource {
    long getSize();

    /** Feeds {@code length} bytes starting at {@code offset} to each digest. */
    void updateDigest(MessageDigest[] digests, long offset, int length) throws IOException;
}
