/*
 * Converts raw values into ConstantValue objects. Boxed primitives, strings and null become scalar
 * values, and primitive arrays are boxed into lists and then turned element by element into array
 * values. createConstantValue and createArrayValue call each other, and the optional TypeSource is
 * applied only at the outer array level. Values of any other type yield null rather than an error.
 */
package app.expr;

import app.builtins.PrimitiveType;
import app.descriptors.TypeSource;
import app.dispatch3.EmptyList;
import app.dispatch3.ListFactory;
import app.dispatch3.ListUtils;

import colorgradient.ArrayTypeValue;

import java.util.ArrayList;
import java.util.List;

public final class ConstantValueFactory {
    /**
     * Stateless shared instance; the private constructor keeps it the only one.
     */
    public static final ConstantValueFactory INSTANCE = new ConstantValueFactory();

    private ConstantValueFactory() {}

    /**
     * Builds an array constant from values, converting each item with createConstantValue.
     */
    public final ArrayValue createArrayValue(List values, TypeSource type, PrimitiveType argumentKtType) {
        Iterable items = ListUtils.toList(values);
        ArrayList elements = new ArrayList<>();
        for (Object item : items) {
            // Nested items are always converted with no type, so only the outermost array uses the
            // given TypeSource.
            ConstantValue constant = createConstantValue(item, null);
            // Items with no constant form are dropped silently: for [1, "a", new Object()] the
            // result has two elements, an IntValue and a StringValue. A null item becomes a
            // NullValue and is kept.
            if (constant != null) {
                elements.add(constant);
            }
        }
        // With a TypeSource, the array type comes from substituting argumentKtType into that
        // source's type; without one, the array type is built from argumentKtType alone.
        if (type != null) {
            return new TypedArrayValue(elements, type.getType().substitute(argumentKtType));
        }
        return new ArrayValue(elements, new ArrayTypeValue(10, argumentKtType));
    }

    /**
     * Boxed scalars are checked first, then primitive arrays, then null; each instanceof test
     * matches a distinct runtime class, so at most one branch applies.
     */
    public final ConstantValue createConstantValue(Object value, TypeSource type) {
        if (value instanceof Byte) {
            return new ByteValue(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new ShortValue(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new IntValue(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new LongValue(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new CharValue((Character) value);
        }
        // Float, Double and Boolean all map to PrimitiveValue, while the integral types and
        // Character each have their own value class.
        if (value instanceof Float) {
            return new PrimitiveValue(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new PrimitiveValue(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new PrimitiveValue((Boolean) value);
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        // Each primitive-array branch has the same shape: box the elements into a list, then hand
        // it to createArrayValue with the matching PrimitiveType and the caller's TypeSource.
        if (value instanceof byte[]) {
            byte[] array = (byte[]) value;
            List list;
            // Empty arrays share the EmptyList singleton instead of allocating a new list.
            if (array.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (array.length != 1) {
                ArrayList boxed = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    boxed.add(Byte.valueOf(array[i]));
                }
                list = boxed;
            } else {
                // Exactly one element goes through ListFactory.listOf.
                list = ListFactory.listOf(array[0]);
            }
            return createArrayValue(list, type, PrimitiveType.BYTE);
        }
        if (value instanceof short[]) {
            short[] array = (short[]) value;
            List list;
            if (array.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (array.length != 1) {
                ArrayList boxed = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    boxed.add(Short.valueOf(array[i]));
                }
                list = boxed;
            } else {
                list = ListFactory.listOf(array[0]);
            }
            return createArrayValue(list, type, PrimitiveType.SHORT);
        }
        if (value instanceof int[]) {
            int[] array = (int[]) value;
            List list;
            if (array.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (array.length != 1) {
                ArrayList boxed = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    boxed.add(Integer.valueOf(array[i]));
                }
                list = boxed;
            } else {
                list = ListFactory.listOf(array[0]);
            }
            return createArrayValue(list, type, PrimitiveType.INT);
        }
        if (value instanceof long[]) {
            long[] array = (long[]) value;
            List list;
            if (array.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (array.length != 1) {
                ArrayList boxed = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    boxed.add(Long.valueOf(array[i]));
                }
                list = boxed;
            } else {
                list = ListFactory.listOf(array[0]);
            }
            return createArrayValue(list, type, PrimitiveType.LONG);
        }
        if (value instanceof char[]) {
            char[] array = (char[]) value;
            List list;
            if (array.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (array.length != 1) {
                ArrayList boxed = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    boxed.add(Character.valueOf(array[i]));
                }
                list = boxed;
            } else {
                list = ListFactory.listOf(array[0]);
            }
            return createArrayValue(list, type, PrimitiveType.CHAR);
        }
        if (value instanceof float[]) {
            float[] array = (float[]) value;
            List list;
            if (array.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (array.length != 1) {
                ArrayList boxed = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    boxed.add(Float.valueOf(array[i]));
                }
                list = boxed;
            } else {
                list = ListFactory.listOf(array[0]);
            }
            return createArrayValue(list, type, PrimitiveType.FLOAT);
        }
        if (value instanceof double[]) {
            double[] array = (double[]) value;
            List list;
            if (array.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (array.length != 1) {
                ArrayList boxed = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    boxed.add(Double.valueOf(array[i]));
                }
                list = boxed;
            } else {
                list = ListFactory.listOf(array[0]);
            }
            return createArrayValue(list, type, PrimitiveType.DOUBLE);
        }
        if (value instanceof boolean[]) {
            boolean[] array = (boolean[]) value;
            List list;
            if (array.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (array.length != 1) {
                ArrayList boxed = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    boxed.add(Boolean.valueOf(array[i]));
                }
                list = boxed;
            } else {
                list = ListFactory.listOf(array[0]);
            }
            return createArrayValue(list, type, PrimitiveType.BOOLEAN);
        }
        // Checked last; a null value fails every instanceof test above, so it reaches this point
        // and becomes a NullValue.
        if (value == null) {
            return new NullValue();
        }
        // Unsupported types, such as a String[] or any other object, return null, and
        // createArrayValue treats that as an item to skip.
        return null;
    }
}
