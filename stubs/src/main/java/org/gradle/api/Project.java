// Stand-in for the host build tool's Project: its plugins, configurations and dependency handler.
package org.gradle.api;

import org.gradle.api.artifacts.ConfigurationContainer;
import org.gradle.api.artifacts.dsl.DependencyHandler;
import org.gradle.api.plugins.PluginContainer;

/**
 * Gradle's Project is an interface; here it is a class made with new.
 */
public class Project {
    private final ConfigurationContainer configurations = new ConfigurationContainer();
    private final PluginContainer plugins = new PluginContainer(configurations);
    private final DependencyHandler dependencies = new DependencyHandler(configurations);

    public PluginContainer getPlugins() {
        return plugins;
    }

    public ConfigurationContainer getConfigurations() {
        return configurations;
    }

    public DependencyHandler getDependencies() {
        return dependencies;
    }
}
