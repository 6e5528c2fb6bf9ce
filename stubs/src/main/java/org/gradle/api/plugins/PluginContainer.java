// Stand-in for the host build tool's PluginContainer. It knows the two host plugins that the
// reactions apply; each creates the configurations api, implementation, compileOnly and runtimeOnly.
package org.gradle.api.plugins;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.gradle.api.artifacts.ConfigurationContainer;

public class PluginContainer {
    private static final List<String> KNOWN = List.of("org.gradle.java-gradle-plugin", "org.gradle.kotlin.kotlin-dsl");

    private final ConfigurationContainer configurations;
    private final Set<String> applied = new LinkedHashSet<>();

    public PluginContainer(ConfigurationContainer configurations) {
        this.configurations = configurations;
    }

    public void apply(String id) {
        if (!KNOWN.contains(id)) {
            throw new IllegalArgumentException("Plugin with id '" + id + "' not found.");
        }
        if (applied.add(id)) {
            List.of("api", "implementation", "compileOnly", "runtimeOnly").forEach(configurations::create);
        }
    }

    public boolean hasPlugin(String id) {
        return applied.contains(id);
    }
}
