/*
 * Checks by reflection that each id in the generated R class is unique and sits in one block per
 * nested type, and that the AdsAttrs indexes point at their attr ids.
 */
package com.WelbeVio.FireBlockShot;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndInOneBlockPerType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> blocks = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable fields hold arrays and indexes rather than single ids, so that type is
            // skipped.
            if (type == R.styleable.class) {
                continue;
            }
            Integer block = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(field.getName(), ids.add(id));
                // For example, 0x7f040001 shifted right by 24 gives 0x7f, and shifted by 16 gives
                // block 0x7f04.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                if (block == null) {
                    block = id >>> 16;
                }
                // The first field fixes the type's block, and every later field must share it.
                assertEquals(field.getName(), (int) block, id >>> 16);
            }
            assertTrue(type.getName(), blocks.add(block));
        }
        // Five non-styleable types are expected, each with its own block.
        assertEquals(5, blocks.size());
    }

    @Test
    public void adsAttrsIndexesFindTheirAttrs() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
