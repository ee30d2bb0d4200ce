/*
 * Checks that aapt's generated R resource numbers equal those in the two hand-kept R sources: the
 * network module's R class, read by reflection, and the app's R.java source, parsed with a regex.
 * Both paths use generatedKind and generatedNumber to find the matching generated field. Names
 * with no generated match are skipped, and each test fails if nothing at all was compared.
 */
package com.pelretra.pelretraRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The R that aapt generates keeps the numbers that the committed R classes give. */
public class ResourceNumbersTest {

    @Test
    public void networkRNumbersMatchGeneratedR() throws Exception {
        int compared = 0;
        // Each nested class of the network R, such as its id or string kind, is paired with the
        // generated class of the same simple name.
        for (Class<?> kind : com.pelretra.pelretraRouter.network.R.class.getDeclaredClasses()) {
            Class<?> generated = generatedKind(kind.getSimpleName());
            for (Field field : kind.getDeclaredFields()) {
                Integer number = generatedNumber(generated, field.getName());
                // Non-int fields, such as styleable arrays, and names the generated R lacks are
                // skipped rather than failed.
                if (field.getType() == int.class && number != null) {
                    assertEquals(kind.getSimpleName() + "." + field.getName(), field.getInt(null), number.intValue());
                    compared++;
                }
            }
        }
        // Fails if nothing matched, so a renamed package or an empty class cannot pass without
        // comparing anything.
        assertTrue(compared > 0);
    }

    @Test
    public void committedRNumbersMatchGeneratedR() throws Exception {
        // The path is relative to the module directory, so the test has to run with that as its
        // working directory.
        String source = new String(Files.readAllBytes(
                Paths.get("src/main/java/com/pelretra/pelretraRouter/R.java")), StandardCharsets.UTF_8);
        // Group 1 catches a nested class header and groups 2 and 3 an int constant in hex or
        // decimal; constants are read in file order, so each belongs to the last class header
        // seen.
        Matcher m = Pattern.compile("static final class (\\w+)|static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);")
                .matcher(source);
        Class<?> generated = null;
        String kind = null;
        int compared = 0;
        while (m.find()) {
            if (m.group(1) != null) {
                kind = m.group(1);
                // A kind absent from the generated R leaves generated null, so that kind's
                // constants are all skipped.
                generated = generatedKind(kind);
                continue;
            }
            Integer number = generatedNumber(generated, m.group(2));
            if (number != null) {
                // The literal is decoded as a long and then cast, so a hex value above
                // Integer.MAX_VALUE still parses: 0xFFFFFFFF decodes to 4294967295 and casts to
                // -1.
                assertEquals(kind + "." + m.group(2), (int) Long.decode(m.group(3)).longValue(), number.intValue());
                compared++;
            }
        }
        assertTrue(compared > 0);
    }

    /**
     * Returns the generated R's nested class for a kind name, or null if aapt produced no such
     * kind.
     */
    private static Class<?> generatedKind(String name) {
        try {
            return Class.forName("com.pelretra.pelretraRouter.R$" + name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns the generated static int for a name, or null when the class is null, the field is
     * missing, or it is not a static int.
     */
    private static Integer generatedNumber(Class<?> generated, String name) throws IllegalAccessException {
        if (generated == null) {
            return null;
        }
        try {
            Field field = generated.getDeclaredField(name);
            return field.getType() == int.class && Modifier.isStatic(field.getModifiers()) ? field.getInt(null) : null;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
