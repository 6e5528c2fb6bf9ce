/*
 * Types that can expose a Dependencies block, returned as an Optional that may be empty.
 */
package org.gradle.xdcl.ecosystem.common.dsl;

import java.util.Optional;

public interface HasDependencies {
    Optional<Dependencies> dependencies();
}
