package quarelix.pearltrajectory;

import net.fabricmc.api.ModInitializer;

/**
 * Entrypoint for the PearlTrajectory mod.
 * Most logic is client-side (rendering), but this class is required by Fabric.
 */
public class Pearltrajectory implements ModInitializer {
	/**
	 * Nothing is registered here; all behaviour lives in the client entrypoint.
	 */
	@Override
	public void onInitialize() {
		// Invoked on both client and server; nothing to set up here.
	}
}
