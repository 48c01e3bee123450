/*
 * Reflection helpers for the scan parameter tests. Both walk every non-static, non-synthetic field
 * of an object and its superclasses. A field whose type sits in the scanparams package and is not
 * an enum counts as a nested group, and each method recurses into it. fill numbers fields through
 * one static counter that it resets first, so fill calls must not run concurrently.
 * assertSameFields walks the expected object's fields and names a mismatch by its dotted path.
 */
package com.fendelin.autoid.sdk;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills a parameter object with values that differ from field to field, and compares two
 * parameter objects field by field, nested groups included.
 */
public final class Fields {
    private static final String PARAMS_PACKAGE = "com.fendelin.autoid.sdk.scan.scanparams";
    /**
     * The counter is shared across the recursion, so numbering carries on through nested groups
     * instead of restarting in each.
     */
    private static int sCounter;

    private Fields() {
    }

    /**
     * Ints count up from 1 in declaration order (so each minimum stays below its maximum),
     * booleans alternate, Strings hold the field's name and enums take their last constant.
     */
    public static <T> T fill(T params) {
        sCounter = 0;
        fillFields(params);
        return params;
    }

    private static void fillFields(Object params) {
        try {
            for (Field field : fields(params)) {
                Class<?> type = field.getType();
                if (isGroup(type)) {
                    // The group object must already exist: fields() calls getClass on it, so a
                    // null group throws NullPointerException.
                    fillFields(field.get(params));
                } else if (type == int.class) {
                    field.setInt(params, ++sCounter);
                } else if (type == boolean.class) {
                    // The counter also steps for booleans. For int a, boolean b, int c this gives
                    // a=1, b=true (counter 2), c=3.
                    field.setBoolean(params, ++sCounter % 2 == 0);
                } else if (type == String.class) {
                    field.set(params, field.getName());
                } else if (type.isEnum()) {
                    Object[] constants = type.getEnumConstants();
                    // Types other than these, such as long or arrays, are left as they are.
                    field.set(params, constants[constants.length - 1]);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public static void assertSameFields(Object expected, Object actual) {
        assertSameFields("", expected, actual);
    }

    private static void assertSameFields(String path, Object expected, Object actual) {
        try {
            for (Field field : fields(expected)) {
                if (isGroup(field.getType())) {
                    assertSameFields(path + field.getName() + ".", field.get(expected), field.get(actual));
                } else {
                    // The message is the dotted path, for example "trigger.triggerMode". Values
                    // compare by equals, so Strings and enums match by value.
                    assertEquals(path + field.getName(), field.get(expected), field.get(actual));
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static Iterable<Field> fields(Object params) {
        List<Field> fields = new ArrayList<>();
        // The walk stops at Object, so inherited fields count. setAccessible lets private fields
        // be read and written.
        for (Class<?> type = params.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isSynthetic() && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static boolean isGroup(Class<?> type) {
        return !type.isEnum() && type.getName().startsWith(PARAMS_PACKAGE);
    }
}
