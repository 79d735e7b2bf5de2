/*
 * Builds a StackTraceElement whose class name comes from the class ReflectionHelper.classOf
 * reports for the factory reference, combined with the given method name, file name and line
 * number.
 */
package o;

public final class StackTraceFactory {
    public static final StackTraceElement create(FactoryRef<?> factory, String methodName, String fileName, int lineNumber) {
        Intrinsics.checkNotNullParameter(factory, "");
        Intrinsics.checkNotNullParameter(methodName, "");
        Intrinsics.checkNotNullParameter(fileName, "");
        String className = ReflectionHelper.classOf(factory).getName();
        return new StackTraceElement(className, methodName, fileName, lineNumber);
    }
}
