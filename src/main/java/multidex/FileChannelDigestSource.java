/*
 * Feeds byte ranges of a window within a file channel to several message digests. The window
 * starts at the stored offset and spans the stored size. updateDigest maps the requested range
 * read-only, shifted by that offset, and rewinds the mapping before each digest, so all of them
 * consume the same bytes.
 */
package multidex;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * A {@link DigestSource} that is backed by a {@link FileChannel}.
 */
public final class FileChannelDigestSource implements DigestSource {
    public final FileChannel channel;
    public final long offset;
    public final long size;

    public FileChannelDigestSource(FileChannel channel, long offset, long size) {
        this.channel = channel;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final long getSize() {
        return size;
    }

    @Override
    public final void updateDigest(MessageDigest[] digests,
                                   long offset, int length) throws IOException {
        MappedByteBuffer region = this.channel.map(FileChannel.MapMode.READ_ONLY,
                this.offset + offset, length);
        // Load the mapped region into memory before digesting it.
        region.load();
        for (MessageDigest digest : digests) {
            region.position(0);
            digest.update(region);
        }
    }
}
