// Stand-in for Minecraft's TypedActionResult (intermediary class_1271): an ActionResult with a value.
package net.minecraft;

public class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    // getResult
    public class_1269 method_5467() {
        return this.result;
    }

    // getValue
    public T method_5466() {
        return this.value;
    }

    // success
    public static <T> class_1271<T> method_22427(T data) {
        return new class_1271<>(class_1269.field_5812, data);
    }

    // consume
    public static <T> class_1271<T> method_22428(T data) {
        return new class_1271<>(class_1269.field_21466, data);
    }

    // pass
    public static <T> class_1271<T> method_22430(T data) {
        return new class_1271<>(class_1269.field_5811, data);
    }

    // fail
    public static <T> class_1271<T> method_22431(T data) {
        return new class_1271<>(class_1269.field_5814, data);
    }

    // success(T data, boolean swingHand)
    public static <T> class_1271<T> method_29237(T data, boolean swingHand) {
        return swingHand ? method_22427(data) : method_22428(data);
    }
}
