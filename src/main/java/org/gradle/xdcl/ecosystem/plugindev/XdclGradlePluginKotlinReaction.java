/*
 * Applies the Kotlin DSL plugin to the project and then adds the template's declared dependencies.
 */
package org.gradle.xdcl.ecosystem.plugindev;

import org.gradle.api.Project;
import org.gradle.api.xdcl.Reaction;
import org.gradle.api.xdcl.ReactionScope;
import org.gradle.xdcl.ecosystem.plugindev.dsl.XdclGradlePluginKotlin;

public class XdclGradlePluginKotlinReaction implements Reaction<XdclGradlePluginKotlin, Project> {

    @Override
    public void on(XdclGradlePluginKotlin data, Project project, ReactionScope scope) {
        // This has to run before DeclaredDependencies.configure, which looks up api and the other
        // configurations by name.
        project.getPlugins().apply("org.gradle.kotlin.kotlin-dsl");

        DeclaredDependencies.configure(data, project);
    }
}
