/*
 * Immutable holder for a buffer, three long values named size, offset and length, and a trailer
 * buffer; each static getter returns one field of the instance it is passed and throws
 * NullPointerException when passed null.
 */
package multidex;

import java.nio.ByteBuffer;

/** Holds a buffer together with ZIP archive metadata. */
public final class CentralDirectory {
    public final ByteBuffer buffer;
    public final long size;
    public final long offset;
    public final long length;
    public final ByteBuffer trailer;

    public CentralDirectory(
          ByteBuffer buffer,
          long size,
          long offset,
          long length,
          ByteBuffer trailer,
          DexSourceBase outputSource) {
        // Both buffers are stored by reference, so position or content changes made elsewhere show
        // through getBuffer and getTrailer.
        this.buffer = buffer;
        this.size = size;
        this.offset = offset;
        this.length = length;
        this.trailer = trailer;
    }

    public static long getSize(CentralDirectory directory){ return directory.size; }

    public static long getOffset(CentralDirectory directory){ return directory.offset; }

    public static long getLength(CentralDirectory directory){ return directory.length; }

    public static ByteBuffer getTrailer(CentralDirectory directory){ return directory.trailer; }

    public static ByteBuffer getBuffer(CentralDirectory directory){ return directory.buffer; }
}
