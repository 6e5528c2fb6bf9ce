/*
 * A single shared test source that carries no data. The private constructor leaves getInstance as
 * the only way to get it, so callers compare it by identity.
 */
package org.gradle.internal.build.event.types.test.source;

import org.gradle.tooling.internal.protocol.test.source.InternalTestSource;

public class DefaultNoSource implements InternalTestSource {
    private static final DefaultNoSource INSTANCE = new DefaultNoSource();

    private DefaultNoSource() {
    }

    public static InternalTestSource getInstance() {
        return INSTANCE;
    }
}
