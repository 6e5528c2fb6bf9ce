/*
 * A single shared test source that carries no data. Because the constructor is private,
 * getInstance is the only way to obtain it, and one instance serves every use.
 */
package org.gradle.internal.build.event.types.test.source;

import org.gradle.tooling.internal.protocol.test.source.InternalTestSource;

public class DefaultOtherSource implements InternalTestSource {
    private static final DefaultOtherSource INSTANCE = new DefaultOtherSource();

    private DefaultOtherSource() {
    }

    public static InternalTestSource getInstance() {
        return INSTANCE;
    }
}
