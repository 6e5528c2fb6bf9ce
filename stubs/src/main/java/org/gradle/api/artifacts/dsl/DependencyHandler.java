// Stand-in for the host build tool's DependencyHandler: adds a notation to a configuration.
package org.gradle.api.artifacts.dsl;

import org.gradle.api.artifacts.ConfigurationContainer;

public class DependencyHandler {
    private final ConfigurationContainer configurations;

    public DependencyHandler(ConfigurationContainer configurations) {
        this.configurations = configurations;
    }

    public void add(String configurationName, Object notation) {
        configurations.getByName(configurationName).getNotations().add(notation);
    }
}
