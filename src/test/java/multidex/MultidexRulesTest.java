/*
 * Tests the multidex helpers on small test classes: a digest source fed byte regions, field
 * accessors aimed at this class's static fields, installers reaching a loader's pathList, and the
 * end-record search over hand-built files. The nested classes give the reflective code real
 * members to find.
 */
package multidex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import multidex.ArrayFieldAccessor;
import multidex.ByteBufferDigestSource;
import multidex.FieldAccessException;
import multidex.FieldAccessor;
import multidex.ReflectionDexInstaller;
import multidex.ValidatingPathExtractor;
import multidex.ZipUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultidexRulesTest {
    /**
     * Public and static, so getField finds it and a null target object reaches it. The array test
     * grows it in place.
     */
    public static String[] names = {"b"};
    public static int count;

    /** The two fields of the platform's dex path list that the installers reach through "pathList". */
    static class Element {
        final File path;
        Element(File path) { this.path = path; }
    }

    static class PathList {
        Element[] dexElements = {};
        /**
         * Builds one Element per file, in list order. The install test later reads each element's
         * path back.
         */
        static Element[] makePathElements(List<File> files) {
            return files.stream().map(Element::new).toArray(Element[]::new);
        }
    }

    /**
     * Gives the installers a loader whose pathList field they can reach by reflection.
     */
    static class Loader extends ClassLoader {
        final PathList pathList = new PathList();
    }

    @Test
    public void digestOfAnyRegionIsTheDigestOfItsBytes() throws Exception {
        byte[] bytes = "0123456789abcdefghij".getBytes();
        ByteBufferDigestSource source = new ByteBufferDigestSource(ByteBuffer.wrap(bytes));
        // Starts run out of order (2 after 12), so each call must read from its own offset. For
        // example, start 12 with length 4 covers "cdef".
        for (int start : new int[]{0, 4, 12, 2}) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            source.updateDigest(new MessageDigest[]{digest}, start, 4);
            assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(Arrays.copyOfRange(bytes, start, start + 4)), digest.digest());
        }
    }

    @Test
    public void arrayFieldGrowsAtEitherEndAndErrorsNameTheField() throws Exception {
        // A null object reaches the static field. appendAll adds after "b" and prependAll adds
        // before it, giving a, b, c.
        ArrayFieldAccessor names = new ArrayFieldAccessor(null, getClass().getField("names"), String.class);
        names.appendAll(List.of("c"));
        names.prependAll(List.of("a"));
        assertArrayEquals(new String[]{"a", "b", "c"}, MultidexRulesTest.names);
        try {
            // A String set on an int field fails. The message names the field, the Integer type
            // given here, and this class, even with a null object.
            new FieldAccessor(null, getClass().getField("count"), Integer.class).setValue("x");
            org.junit.Assert.fail();
        } catch (FieldAccessException e) {
            assertEquals("Failed to set value of field count of type java.lang.Integer on object of type "
                    + getClass().getName(), e.getMessage());
        }
    }

    @Test
    public void pathInstallerAddsAValidDexOnce() throws Exception {
        Loader loader = new Loader();
        File dex = File.createTempFile("split", ".apk");
        File dir = dex.getParentFile();
        // A second install of the same file still returns true, but the length check below shows
        // only one element was added.
        assertTrue(ReflectionDexInstaller.installPathDexFiles(loader, dex, dir, false));
        assertTrue(ReflectionDexInstaller.installPathDexFiles(loader, dex, dir, false));
        assertEquals(1, loader.pathList.dexElements.length);
        assertEquals(dex, loader.pathList.dexElements[0].path);
        File missing = new File(dir, "missing.apk");
        // A file that does not exist is refused and adds no element.
        assertFalse(ReflectionDexInstaller.installPathDexFiles(loader, missing, dir, false));
        // The extractor with the always-valid checker does not look at the file.
        assertTrue(new ValidatingPathExtractor().installDexFiles(loader, missing, dir, false));
        // The nonexistent file joins the earlier entry, so the count goes from 1 to 2.
        assertEquals(2, loader.pathList.dexElements.length);
    }

    @Test
    public void endRecordIsFoundPastACommentAndNotInOtherFiles() throws Exception {
        File file = File.createTempFile("eocd", ".bin");
        byte[] data = new byte[22 + 5];
        // Zip fields are little-endian: the record signature goes at 0, central directory offset 3
        // at 16, and comment length 5 at 20, matching the 5 trailing bytes.
        ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(0, 0x06054b50).putInt(16, 3).putShort(20, (short) 5);
        java.nio.file.Files.write(file.toPath(), data);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // The record opens the file, so its position is 0 even with a comment after it.
            assertEquals(0L, (long) ZipUtil.findEndOfCentralDirectory(raf).second);
            ByteBuffer eocd = ZipUtil.findEndOfCentralDirectory(raf).first;
            assertEquals(3, ZipUtil.getCentralDirOffset(eocd));
            // 0xfffffffe is beyond int range, so this checks that the offset round-trips as an
            // unsigned 32-bit value.
            ZipUtil.setCentralDirOffset(eocd, 0xfffffffeL);
            assertEquals(0xfffffffeL, ZipUtil.getCentralDirOffset(eocd));
        }
        java.nio.file.Files.write(file.toPath(), new byte[40]);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // Forty zero bytes hold no signature, so the search returns null rather than throwing.
            assertNull(ZipUtil.findEndOfCentralDirectory(raf));
        }
    }
}
