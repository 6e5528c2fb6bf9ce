/*
 * Reads a configuration node as the XdclGradlePlugin template, whose Impl answers only
 * dependencies(). from verifies the node type, wraps the node in Impl and returns what
 * withRequired yields. Impl keeps the node and ProviderFactory so that each dependencies() call
 * can build a fresh Dependencies view.
 */
package org.gradle.xdcl.ecosystem.plugindev.dsl;

import java.util.Optional;

import org.gradle.api.provider.ProviderFactory;
import org.gradle.api.xdcl.ConfigurationNode;
import org.gradle.api.xdcl.TemplateFacade;
import org.gradle.xdcl.ecosystem.common.dsl.Dependencies;
import org.gradle.xdcl.ecosystem.common.dsl.HasDependencies;

public interface XdclGradlePlugin extends TemplateFacade, HasDependencies {

    static XdclGradlePlugin from(ConfigurationNode node, ProviderFactory providers) {
        // The value verifyIs returns is dropped here; wrapping goes through node itself, and the
        // result comes from withRequired.
        node.verifyIs(XdclGradlePlugin.class, it -> {});
        return node.as(new Impl(node, providers)).withRequired();
    }

    final class Impl implements XdclGradlePlugin {
        private final ConfigurationNode node;
        private final ProviderFactory providers;

        private Impl(ConfigurationNode node, ProviderFactory providers) {
            this.node = node;
            this.providers = providers;
        }

        @Override
        public Optional<Dependencies> dependencies() {
            // A node with no dependencies block gives an empty Optional, and
            // DeclaredDependencies.configure then adds no dependencies.
            return node.getBlock("dependencies").map(block -> Dependencies.from(block, providers));
        }
    }
}
