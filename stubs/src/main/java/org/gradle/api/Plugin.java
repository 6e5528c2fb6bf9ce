// Stand-in for the host build tool's Plugin type; the host is not rebuilt.
package org.gradle.api;

public interface Plugin<T> {
    void apply(T target);
}
