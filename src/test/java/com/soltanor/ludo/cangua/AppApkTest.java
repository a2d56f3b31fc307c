/*
 * Runs the aapt tool on target/app.apk and searches its text output to check the built APK against
 * the generated R and Manifest classes. One test checks that each R id appears with its type and
 * name, and the other checks that the C2D_MESSAGE permission is both declared and used under the
 * package.
 */
package com.soltanor.ludo.cangua;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class AppApkTest {
    static String dump(String what) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", what, "target/app.apk").start();
        // Only standard output is read, until end of stream.
        return new String(p.getInputStream().readAllBytes());
    }

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        String out = dump("resources");
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields()) {
                // %08x zero-pads the id, so an id of 0x7f020001 in drawable icon gives "0x7f020001
                // com.soltanor.ludo.cangua:drawable/icon:".
                String line = String.format("0x%08x com.soltanor.ludo.cangua:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(line, out.contains(line));
            }
    }

    @Test
    public void c2dMessageIsDeclaredAndUsed() throws Exception {
        String out = dump("permissions"), name = Manifest.permission.C2D_MESSAGE;
        assertTrue(out.contains("package: com.soltanor.ludo.cangua\n"));
        assertTrue(out.contains("permission: " + name + "\n"));
        assertTrue(out.contains("uses-permission: name='" + name + "'"));
        // The permission name must begin with the package name.
        assertTrue(name.startsWith("com.soltanor.ludo.cangua."));
    }
}
