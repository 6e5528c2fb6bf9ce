// Stand-in for the host build tool's TemplateFacade type of the declarative model.
package org.gradle.api.xdcl;

public interface TemplateFacade extends Facade {
}
