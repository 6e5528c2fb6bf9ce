/*
 * A test source that names a method: the class name goes to DefaultClassSource, and the method
 * name is kept here.
 */
package org.gradle.internal.build.event.types.test.source;

public class DefaultMethodSource extends DefaultClassSource {
    private final String methodName;

    public DefaultMethodSource(String className, String methodName) {
        super(className);
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }
}
