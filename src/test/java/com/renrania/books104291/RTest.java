/*
 * Reads every static int in R's nested classes and requires a top byte of 0x7f, uniqueness across
 * all classes, and one shared second byte per class.
 */
package com.renrania.books104291;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageWithOneTypePerClassAndNoTwoEqual() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // The unsigned shift keeps the sign bit out, so 0x7f010005 gives 0x7f.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                typeBytes.add((id >> 16) & 0xff);
                assertTrue("equal ids: " + field.getName(), seen.add(id));
            }
            // A nested class with no fields gives size 0 and fails as well.
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
        }
    }
}
