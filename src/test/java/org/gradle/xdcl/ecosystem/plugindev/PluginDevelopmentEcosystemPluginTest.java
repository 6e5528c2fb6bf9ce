/*
 * Checks that reacting a plugin-development template through Settings applies the matching host
 * plugin to the project and adds each listed dependency notation to the named configuration,
 * keeping list order. Each test calls react, which applies PluginDevelopmentEcosystemPlugin to a
 * fresh Settings and reacts one ConfigurationNode on the shared project field, then reads the
 * configurations back through notations.
 */
package org.gradle.xdcl.ecosystem.plugindev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.gradle.api.Project;
import org.gradle.api.initialization.Settings;
import org.gradle.api.xdcl.ConfigurationNode;
import org.junit.jupiter.api.Test;

import xdcl.generated.plugins.PluginDevelopmentEcosystemPlugin;

class PluginDevelopmentEcosystemPluginTest {
    /**
     * JUnit Jupiter builds a new instance for each test method by default, so every test starts
     * from an empty project.
     */
    private final Project project = new Project();

    private void react(String template, Map<String, ?> content) throws Exception {
        Settings settings = new Settings();
        settings.apply(new PluginDevelopmentEcosystemPlugin());
        settings.react(ConfigurationNode.of(template, content), project);
    }

    /**
     * getByName throws for a configuration that was never created, so these reads, including the
     * empty api and compileOnly ones, rely on the applied plugin having created them.
     */
    private List<Object> notations(String configuration) {
        return project.getConfigurations().getByName(configuration).getNotations();
    }

    @Test
    void gradlePluginTemplateAppliesJavaGradlePluginAndAddsNotationsInOrder() throws Exception {
        react("xdclGradlePlugin", Map.of("dependencies", Map.of(
            "implementation", List.of("com.example:a:1", "com.example:b:2"),
            "runtimeOnly", List.of("com.example:c:3"))));

        assertTrue(project.getPlugins().hasPlugin("org.gradle.java-gradle-plugin"));
        assertEquals(List.of("com.example:a:1", "com.example:b:2"), notations("implementation"));
        assertEquals(List.of("com.example:c:3"), notations("runtimeOnly"));
        assertEquals(List.of(), notations("api"));
        assertEquals(List.of(), notations("compileOnly"));
    }

    @Test
    void kotlinTemplateAppliesKotlinDslAndAddsNotations() throws Exception {
        react("xdclGradlePluginKotlin", Map.of("dependencies", Map.of("api", List.of("com.example:d:4"))));

        assertTrue(project.getPlugins().hasPlugin("org.gradle.kotlin.kotlin-dsl"));
        assertEquals(List.of("com.example:d:4"), notations("api"));
    }

    @Test
    void templateWithoutDependenciesBlockAppliesPluginAndAddsNothing() throws Exception {
        react("xdclGradlePlugin", Map.of());

        assertTrue(project.getPlugins().hasPlugin("org.gradle.java-gradle-plugin"));
        assertEquals(List.of(), notations("implementation"));
    }
}
