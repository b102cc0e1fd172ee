package quarelix.pearltrajectory.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

/**
 * Client-side entrypoint. Loads the config, registers the keybind that opens the config screen and
 * draws the pearl paths after each world render.
 */
public class PearltrajectoryClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Initialize config system
		Config.load();

		// Keybinding to open the config screen (79 = O key)
		class_304 openConfig = new class_304(
				"key.pearltrajectory.config",
				class_3675.class_307.field_1668,
				79,
				"key.categories.misc"
		);
		KeyBindingHelper.registerKeyBinding(openConfig);

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The loop drains every queued press. Each opened screen takes whatever screen is open
			// at that moment as its parent.
			while (openConfig.method_1436()) {
				class_310.method_1551().method_1507(
						new ConfigScreen(class_310.method_1551().field_1755)
				);
			}
		});

		// The context's matrix stack holds the camera's rotation, not its position.
		WorldRenderEvents.LAST.register(context -> TrajectoryRenderer.renderPearlTrajectories(
				context.matrixStack(), context.tickDelta(), context.camera()));
	}
}
