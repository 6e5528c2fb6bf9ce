/*
 * Applies Gradle's Java plugin-development plugin to the project and then adds the template's
 * declared dependencies.
 */
package org.gradle.xdcl.ecosystem.plugindev;

import org.gradle.api.Project;
import org.gradle.api.xdcl.Reaction;
import org.gradle.api.xdcl.ReactionScope;
import org.gradle.xdcl.ecosystem.plugindev.dsl.XdclGradlePlugin;

public class XdclGradlePluginReaction implements Reaction<XdclGradlePlugin, Project> {

    @Override
    public void on(XdclGradlePlugin data, Project project, ReactionScope scope) {
        // The configurations must exist before DeclaredDependencies.configure looks them up by
        // name, so this plugin is applied first.
        project.getPlugins().apply("org.gradle.java-gradle-plugin");

        DeclaredDependencies.configure(data, project);
    }
}
