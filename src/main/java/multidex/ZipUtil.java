package multidex;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipUtil {
    private static final short EOCD_SIZE_WITHOUT_COMMENT = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    private static final int UINT16_MAX_VALUE = 0xffff;
    private static final long UINT32_MAX_VALUE = 0xffffffffL;

    // Number of bytes preceding ZIP Central Directory (CD) Size field.
    private static final short CENTRAL_DIR_SIZE_BYTES_FROM_SIGNATURE_BYTES = 12;
    // Number of bytes preceding ZIP Central Directory (CD) Offset field.
    private static final short CENTRAL_DIR_DISPLACEMENT_BYTES_FROM_SIGNATURE_BYTES = 16;

    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException(
                    "ByteBuffer byte order must be little endian");
        }
    }

    public static long readUnsignedInt(ByteBuffer buffer, int offset) {
      return (long) buffer.getInt(offset) & 0xffffffffL;
    }

    /**
     * Returns the ZIP End of Central Directory record of the provided ZIP file
     * along with its offset in the file.
     * <p>
     * The record is first searched for assuming the archive has no comment and then
     * assuming a comment of up to the maximum size.
     *
     * @return ZIP End of Central Directory record and its offset in the file,
     * or {@code null} if none was found
     */
    @SuppressWarnings("JdkObsolete")
    public static Pair<ByteBuffer, Long> findEndOfCentralDirectory(RandomAccessFile file)
        throws IOException {
      if (file.length() < EOCD_SIZE_WITHOUT_COMMENT) {
        return null;
      }

      Pair<ByteBuffer, Long> eocdAndEocdOffsetInFile = null;
      // try to find the EOCD without handling the comment.
      eocdAndEocdOffsetInFile = findEocdRecord(file, 0);

      if (eocdAndEocdOffsetInFile != null) return eocdAndEocdOffsetInFile;

      // if that fails assume the file has the maximum sized comment
      return findEocdRecord(file, UINT16_MAX_VALUE);
    }

    /**
     * Returns the ZIP End of Central Directory record of the provided ZIP file
     * along with its offset in the file, searching at most {@code numBytesBack}
     * bytes of archive comment.
     *
     * @return ZIP End of Central Directory record and its offset in the file,
     * or {@code null} if none was found
     */
    public static Pair<ByteBuffer, Long> findEocdRecord(RandomAccessFile file, int numBytesBack)
            throws IOException {
        long fileLength = file.length();
        if (fileLength < EOCD_SIZE_WITHOUT_COMMENT) {
          return null;
        }

        long commentSizeBytesSuggestion = Math.min(numBytesBack,
          fileLength - EOCD_SIZE_WITHOUT_COMMENT);

        long eocdSuggestionSizeBytes = (EOCD_SIZE_WITHOUT_COMMENT + commentSizeBytesSuggestion);
        ByteBuffer eocdSuggestionBuffer = ByteBuffer.allocate((int) eocdSuggestionSizeBytes);
        eocdSuggestionBuffer.order(ByteOrder.LITTLE_ENDIAN);

        long eocdOffsetInFileSuggestion = fileLength - eocdSuggestionBuffer.capacity();
        file.seek(eocdOffsetInFileSuggestion);

        file.readFully(eocdSuggestionBuffer.array(),
          eocdSuggestionBuffer.arrayOffset(), eocdSuggestionBuffer.capacity());

        checkLittleEndian(eocdSuggestionBuffer);
        int eocdOffsetSuggestionBuffer = getEndOfCentralDirectoryOffset(eocdSuggestionBuffer);

        if (eocdOffsetSuggestionBuffer == -1) return null;

        long eocdOffsetInFile = eocdOffsetInFileSuggestion + eocdOffsetSuggestionBuffer;

        eocdSuggestionBuffer.position(eocdOffsetSuggestionBuffer);
        ByteBuffer eocdBuffer = eocdSuggestionBuffer.slice();

        eocdBuffer.order(ByteOrder.LITTLE_ENDIAN);

        return Pair.create(eocdBuffer, eocdOffsetInFile);
    }

    /**
     * Returns the "End of Central Directory" (EOCD) position in the passed buffer,
     * or -1 if it's not found.
     */
    private static int getEndOfCentralDirectoryOffset(ByteBuffer buffer) {
      int archiveSize = buffer.capacity();
      if (archiveSize < EOCD_SIZE_WITHOUT_COMMENT) {
        return -1;
      }
      // Assuming no archive comment, the EOCD starts right before the last
      // EOCD_SIZE_WITHOUT_COMMENT bytes; each step back assumes a longer comment.
      archiveSize -= EOCD_SIZE_WITHOUT_COMMENT;
      int maxCommentSize = Math.min(archiveSize, UINT16_MAX_VALUE);
      for (int eocdOffset = 0; eocdOffset <= maxCommentSize; eocdOffset++) {
        int candidateIndex = archiveSize - eocdOffset;
        if (buffer.getInt(candidateIndex) == EOCD_SIGNATURE) {
          // Check that the comment length field is correct
          char commentLength = (char) buffer.getShort(candidateIndex + 20);
          if (commentLength == eocdOffset) {
            return candidateIndex;
          }
        }
      }
      // Not found
      return -1;
    }

    /**
     * Updates the Central Directory (CD) Offset field of the ZIP End of Central Directory
     * record.
     *
     * @param newOffset New offset to populate the ZIP EOCD record with.
     */
    public static void setCentralDirOffset(ByteBuffer eocd, long newOffset) {
      checkLittleEndian(eocd);
      int eocdFieldContainingCdOffset =
              eocd.position() + CENTRAL_DIR_DISPLACEMENT_BYTES_FROM_SIGNATURE_BYTES;
      // The field holds an unsigned 32-bit value.
      if (newOffset < 0 || newOffset > UINT32_MAX_VALUE) {
        throw new IllegalArgumentException("uint32 value of out range: "
                                           + newOffset);
      }
      eocd.putInt(eocdFieldContainingCdOffset, (int) newOffset);
    }

    public static long getCentralDirSize(ByteBuffer eocd) {
        checkLittleEndian(eocd);
        int eocdFieldOffsetOfCdSize =
                eocd.position() + CENTRAL_DIR_SIZE_BYTES_FROM_SIGNATURE_BYTES;
        return readUnsignedInt(eocd, eocdFieldOffsetOfCdSize);
    }

    public static long getCentralDirOffset(ByteBuffer eocd) {
        checkLittleEndian(eocd);
        int eocdFieldContainingCdOffset =
                eocd.position() + CENTRAL_DIR_DISPLACEMENT_BYTES_FROM_SIGNATURE_BYTES;
        return readUnsignedInt(eocd, eocdFieldContainingCdOffset);
    }
}
