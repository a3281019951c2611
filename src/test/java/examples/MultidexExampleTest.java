/*
 * Writes a one-entry zip with an archive comment to a temp file. It then checks that ZipUtil finds
 * the end-of-central-directory record and reads the central directory's offset and size from it.
 */
package examples;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import multidex.ZipUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Finds a zip's end-of-central-directory record and reads where the central directory is. */
@RunWith(RobolectricTestRunner.class)
public class MultidexExampleTest {
    @Test
    public void run() throws Exception {
        File zip = File.createTempFile("j25", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.setComment("zip comment");
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write("dex\n035".getBytes());
        }
        try (RandomAccessFile file = new RandomAccessFile(zip, "r")) {
            // eocd.second is the record's position in the file. eocd.first is the buffer that the
            // offset and size getters read.
            Pair<ByteBuffer, Long> eocd = ZipUtil.findEndOfCentralDirectory(file);
            long offset = ZipUtil.getCentralDirOffset(eocd.first);
            long size = ZipUtil.getCentralDirSize(eocd.first);
            System.out.println("multidex: end record at " + eocd.second + ", central directory at " + offset + ", " + size + " bytes");
            // The fixed record is 22 bytes, followed by the comment, so it starts that far from
            // the end. With the 11-byte comment that is length − 33.
            assertEquals(zip.length() - 22 - "zip comment".length(), (long) eocd.second);
            // The central directory ends exactly where the end record begins, because the zip
            // writer puts nothing between them.
            assertEquals((long) eocd.second, offset + size);
        }
    }
}
