package com.veldanor.win27;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

/** The resource table aapt builds must give each resource the id the committed R.java holds. */
public class ResourceIdsTest {

    @Test
    public void linkedIdsEqualTheCommittedOnes() throws Exception {
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Class<?> linked;
            try {
                linked = Class.forName("com.veldanor.win27.aapt.R$" + type.getSimpleName());
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field field : type.getFields()) {
                Field other;
                try {
                    other = linked.getField(field.getName());
                } catch (NoSuchFieldException e) {
                    continue;
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), field.getInt(null), other.getInt(null));
                checked++;
            }
        }
        assertEquals(true, checked > 1000);
    }
}
