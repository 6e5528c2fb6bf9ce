/*
 * Turns a template's optional dependencies block into project dependencies. Both
 * plugin-development reactions share this helper. It adds each declared string to the
 * configuration of the same name, in the order api, implementation, compileOnly, runtimeOnly.
 */
package org.gradle.xdcl.ecosystem.plugindev;

import org.gradle.api.Project;
import org.gradle.api.artifacts.ConfigurationContainer;
import org.gradle.api.artifacts.dsl.DependencyHandler;
import org.gradle.xdcl.ecosystem.common.dsl.Dependencies;
import org.gradle.xdcl.ecosystem.common.dsl.HasDependencies;

final class DeclaredDependencies {
    private DeclaredDependencies() {
    }

    static void configure(HasDependencies data, Project project) {
        ConfigurationContainer configurations = project.getConfigurations();
        // A template without a dependencies block adds no dependencies.
        Dependencies dependencies = data.dependencies().orElse(null);
        if (dependencies == null) {
            return;
        }
        DependencyHandler dependencyHandler = project.getDependencies();
        // Calling get() here resolves each provider immediately. Looking the configuration up by
        // name makes Gradle fail if it does not exist yet, so the caller must first apply a plugin
        // that creates these four configurations.
        dependencies.api().get().forEach(artifact ->
            dependencyHandler.add(configurations.getByName("api").getName(), artifact));
        dependencies.implementation().get().forEach(artifact ->
            dependencyHandler.add(configurations.getByName("implementation").getName(), artifact));
        dependencies.compileOnly().get().forEach(artifact ->
            dependencyHandler.add(configurations.getByName("compileOnly").getName(), artifact));
        dependencies.runtimeOnly().get().forEach(artifact ->
            dependencyHandler.add(configurations.getByName("runtimeOnly").getName(), artifact));
    }
}
