// Stand-in for the host build tool's Provider: a value computed on get().
package org.gradle.api.provider;

public interface Provider<T> {
    T get();
}
