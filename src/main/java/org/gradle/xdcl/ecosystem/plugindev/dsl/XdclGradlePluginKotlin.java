/*
 * Reads a configuration node as the XdclGradlePluginKotlin template in the same way as
 * XdclGradlePlugin. from verifies the node type, wraps it in Impl and returns the withRequired
 * result. Impl turns the optional dependencies block into a Dependencies view that uses the same
 * ProviderFactory.
 */
package org.gradle.xdcl.ecosystem.plugindev.dsl;

import java.util.Optional;

import org.gradle.api.provider.ProviderFactory;
import org.gradle.api.xdcl.ConfigurationNode;
import org.gradle.api.xdcl.TemplateFacade;
import org.gradle.xdcl.ecosystem.common.dsl.Dependencies;
import org.gradle.xdcl.ecosystem.common.dsl.HasDependencies;

public interface XdclGradlePluginKotlin extends TemplateFacade, HasDependencies {

    /**
     * Unlike XdclGradlePlugin.from, this calls as() on the value verifyIs returns rather than on
     * node; the result comes from withRequired.
     */
    static XdclGradlePluginKotlin from(ConfigurationNode node, ProviderFactory providers) {
        return node
            .verifyIs(XdclGradlePluginKotlin.class, it -> {})
            .as(new Impl(node, providers))
            .withRequired();
    }

    final class Impl implements XdclGradlePluginKotlin {

        private final ConfigurationNode node;
        private final ProviderFactory providers;

        private Impl(ConfigurationNode node, ProviderFactory providers) {
            this.node = node;
            this.providers = providers;
        }

        @Override
        public Optional<Dependencies> dependencies() {
            // Each call reads the block from node again, so nothing is cached between calls. An
            // empty Optional means DeclaredDependencies adds nothing for this template.
            return node.getBlock("dependencies").map(block -> Dependencies.from(block, providers));
        }
    }
}
