// Stand-in for the host build tool's Facade type of the declarative model.
package org.gradle.api.xdcl;

public interface Facade {
}
