/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase): turns the app's values into
 * stored data and back.
 */
package com.google.firebase.database;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {

    private ValueMapper() {
    }

    /**
     * Strings and booleans stay as they are, whole numbers become Long and others Double, maps
     * become nodes, and any other object a node of its bean properties (getTitle() as "title").
     * Nulls and empty nodes are left out, as nothing is stored there.
     */
    static Object toData(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (value instanceof Double || value instanceof Float) {
                return number == Math.rint(number) && !Double.isInfinite(number) ? (Object) (long) number : (Object) number;
            }
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> node = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(node, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            // Reads bean properties only through public getters. The real Firebase mapper also
            // writes public fields and honours @Exclude and @PropertyName, which this one ignores.
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                if (method.getParameterTypes().length != 0 || Modifier.isStatic(method.getModifiers())
                        || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                if (name.startsWith("get") && name.length() > 3) {
                    put(node, decapitalize(name.substring(3)), invoke(method, value));
                } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                    put(node, decapitalize(name.substring(2)), invoke(method, value));
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void put(TreeMap<String, Object> node, String key, Object value) {
        Object data = toData(value);
        if (data != null) {
            node.put(key, data);
        }
    }

    private static Object invoke(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not read " + method.getName() + ": " + e);
        }
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * Stored data as the given type: a node becomes a new instance made through the class's
     * no-argument constructor, each child set through its setter or public field of that name.
     */
    static <T> T fromData(Object data, Class<T> type) {
        if (data == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<T> boxed = (Class<T>) MethodType.methodType(type).wrap().returnType();
        if (boxed.isInstance(data)) {
            return boxed.cast(data);
        }
        if (data instanceof Number) {
            Number number = (Number) data;
            if (boxed == Integer.class) {
                return boxed.cast(number.intValue());
            } else if (boxed == Long.class) {
                return boxed.cast(number.longValue());
            } else if (boxed == Double.class) {
                return boxed.cast(number.doubleValue());
            } else if (boxed == Float.class) {
                return boxed.cast(number.floatValue());
            }
        }
        if (!(data instanceof Map)) {
            throw new DatabaseException("Can't convert " + data.getClass().getName() + " to " + type.getName());
        }
        try {
            T instance = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                set(instance, (String) entry.getKey(), entry.getValue());
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException(type.getName() + " needs a public no-argument constructor: " + e);
        }
    }

    private static void set(Object instance, String key, Object data) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : instance.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                method.invoke(instance, fromData(data, method.getParameterTypes()[0]));
                return;
            }
        }
        // A stored key that matches no setter and no public field is skipped silently here,
        // whereas the real Firebase mapper logs a warning for it.
        for (Field field : instance.getClass().getFields()) {
            if (field.getName().equals(key)) {
                field.set(instance, fromData(data, field.getType()));
                return;
            }
        }
    }
}
