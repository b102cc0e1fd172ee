/*
 * Gives Mod Menu a factory that opens a ConfigScreen which returns to the screen it was opened
 * from.
 */
package quarelix.pearltrajectory.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new ConfigScreen(parent);
    }
}
