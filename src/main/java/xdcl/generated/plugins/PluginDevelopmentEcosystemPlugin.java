/*
 * A settings plugin that carries metadata only. Its annotations bind the two plugin-development
 * reactions and give its plugin id, with the defaults and prefabs attributes set to empty strings.
 * Its apply method leaves the settings unchanged.
 */
package xdcl.generated.plugins;

import org.gradle.api.Plugin;
import org.gradle.api.initialization.Settings;
import org.gradle.api.xdcl.BindReaction;
import org.gradle.api.xdcl.BindReactions;
import org.gradle.api.xdcl.PluginDefaults;
import org.gradle.xdcl.ecosystem.plugindev.XdclGradlePluginKotlinReaction;
import org.gradle.xdcl.ecosystem.plugindev.XdclGradlePluginReaction;

@BindReactions({
    @BindReaction(XdclGradlePluginReaction.class),
    @BindReaction(XdclGradlePluginKotlinReaction.class)
})
@PluginDefaults(
    pluginId = "plugin-development-ecosystem",
    defaults = "",
    prefabs = ""
)
public class PluginDevelopmentEcosystemPlugin implements Plugin<Settings> {
    public PluginDevelopmentEcosystemPlugin() {
    }


    @Override
    public void apply(Settings settings) {
    }

}
