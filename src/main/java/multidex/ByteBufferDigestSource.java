/*
 * Feeds byte ranges of an in-memory buffer to several message digests. The constructor slices the
 * buffer so that positions count from its position at that moment. updateDigest sets the limit and
 * position of that shared slice under its lock and cuts out the region. It then rewinds the region
 * before each digest, so every digest reads the same bytes.
 */
package multidex;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link DigestSource} that is backed by a {@link ByteBuffer}.
 */
public final class ByteBufferDigestSource implements DigestSource {
    public final ByteBuffer buffer;

    public ByteBufferDigestSource(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    @Override
    public final long getSize() {
        return buffer.capacity();
    }

    @Override
    public final void updateDigest(MessageDigest[] digests, long pos, int length) {
        final ByteBuffer region;
        synchronized (buffer) {
            buffer.limit((int)pos + length);
            buffer.position((int)pos);
            region = buffer.slice();
        }
        for (MessageDigest digest : digests) {
            ((Buffer)region).position(0);
            digest.update(region);
        }
    }
}
