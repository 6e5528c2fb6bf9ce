// Stand-in for the host build tool's ProviderFactory.
package org.gradle.api.provider;

import java.util.function.Supplier;

public class ProviderFactory {
    public <T> Provider<T> provider(Supplier<? extends T> value) {
        return value::get;
    }
}
