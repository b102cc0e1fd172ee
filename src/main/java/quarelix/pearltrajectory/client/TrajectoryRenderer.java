/*
 * Each frame, finds every class_1684 entity in the client world whose owner is not the local
 * player. It steps the entity's motion forward one tick at a time, testing each step against the
 * world, and draws the resulting points as a line strip relative to the camera. A three-axis cross
 * marks the first hit. simulatePearlPath returns a PathResult holding the points and the hit, and
 * renderPearlTrajectories reads the color settings from Config again for each entity, so changes
 * show at once.
 */
package quarelix.pearltrajectory.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1159;
import net.minecraft.class_1297;
import net.minecraft.class_1684;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_4184;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

/**
 * Simulates and renders predicted flight paths for client-visible ender pearls not thrown by the local player.
 * Renders the final impact point, respects configured thickness/color.
 */
public final class TrajectoryRenderer {
    /**
     * Only static methods are used, so no instances are made.
     */
    private TrajectoryRenderer() {}

    public static void renderPearlTrajectories(class_4587 matrices, float tickDelta, class_4184 camera) {
        class_310 client = class_310.method_1551();
        // Without a world there is nothing to scan, and without the local player the owner check
        // below could not run.
        if (client == null || client.field_1687 == null || client.field_1724 == null) {
            return;
        }

        // Every vertex is offset by this position, because the matrix passed in carries the camera
        // rotation only.
        class_243 cameraPos = camera.method_19326();

        for (class_1297 e : client.field_1687.method_18112()) {
            if (!(e instanceof class_1684)) {
                continue;
            }
            class_1684 pearl = (class_1684) e;

            // Skip pearls thrown by the local player
            class_1297 owner = pearl.method_24921();
            // Owners are compared by the value of method_5667. Entities with a null owner are
            // still drawn.
            if (owner != null && owner.method_5667().equals(client.field_1724.method_5667())) {
                continue;
            }

            PathResult result = simulatePearlPath(pearl, tickDelta);
            List<class_243> points = result.points;
            // The simulation always adds the start point and at least one more when a world is
            // present, so this mainly skips the empty list returned without a world.
            if (points.size() < 2) {
                continue;
            }

            // Render state is set for each entity and restored at the end of each loop pass.
            RenderSystem.disableTexture();
            RenderSystem.enableDepthTest();
            RenderSystem.depthMask(false);

            // apply configurable line width (1..10)
            RenderSystem.lineWidth(Math.max(1.0f, Config.INSTANCE.lineWidth));

            RenderSystem.enableBlend();
            RenderSystem.blendFunc(class_4493.class_4535.field_22541, class_4493.class_4534.field_22523);

            class_289 tessellator = class_289.method_1348();
            class_287 bufferBuilder = tessellator.method_1349();

            // Trajectory line (3 = GL_LINE_STRIP)
            bufferBuilder.method_1328(3, class_290.field_1576);

            class_1159 matrix = matrices.method_23760().method_23761();

            int r, g, b, a;
            // Preset mode takes the whole RGBA from the preset table. Custom mode uses the four
            // slider channels.
            if (Config.INSTANCE.usePresetColors) {
                int[] presetColor = Config.getPresetColor(Config.INSTANCE.selectedPreset);
                r = presetColor[0];
                g = presetColor[1];
                b = presetColor[2];
                a = presetColor[3];
            } else {
                r = Config.INSTANCE.lineColorR;
                g = Config.INSTANCE.lineColorG;
                b = Config.INSTANCE.lineColorB;
                a = Config.INSTANCE.lineColorA;
            }

            for (class_243 worldPoint : points) {
                // Subtracting before the float cast keeps the values small near the camera, where
                // float precision matters most.
                double x = worldPoint.field_1352 - cameraPos.field_1352;
                double y = worldPoint.field_1351 - cameraPos.field_1351;
                double z = worldPoint.field_1350 - cameraPos.field_1350;

                bufferBuilder
                        .method_22918(matrix, (float) x, (float) y, (float) z)
                        .method_1336(r, g, b, a)
                        .method_1344();
            }

            // The strip must be drawn before the buffer is started again for the marker.
            tessellator.method_1350();

            // Hit marker (1 = GL_LINES)
            if (result.hit && result.hitPos != null) {
                bufferBuilder.method_1328(1, class_290.field_1576);

                // The marker color is fixed and does not follow the config.
                int mr = 255, mg = 120, mb = 120, ma = 220;

                double hx = result.hitPos.field_1352 - cameraPos.field_1352;
                double hy = result.hitPos.field_1351 - cameraPos.field_1351;
                double hz = result.hitPos.field_1350 - cameraPos.field_1350;

                // Half-length of each arm, so each arm is 0.6 blocks long.
                float size = 0.3f;

                bufferBuilder.method_22918(matrix, (float)(hx - size), (float)hy, (float)hz).method_1336(mr, mg, mb, ma).method_1344();
                bufferBuilder.method_22918(matrix, (float)(hx + size), (float)hy, (float)hz).method_1336(mr, mg, mb, ma).method_1344();
                bufferBuilder.method_22918(matrix, (float)hx, (float)hy, (float)(hz - size)).method_1336(mr, mg, mb, ma).method_1344();
                bufferBuilder.method_22918(matrix, (float)hx, (float)hy, (float)(hz + size)).method_1336(mr, mg, mb, ma).method_1344();
                bufferBuilder.method_22918(matrix, (float)hx, (float)(hy - size), (float)hz).method_1336(mr, mg, mb, ma).method_1344();
                bufferBuilder.method_22918(matrix, (float)hx, (float)(hy + size), (float)hz).method_1336(mr, mg, mb, ma).method_1344();

                tessellator.method_1350();
            }

            RenderSystem.disableBlend();
            RenderSystem.depthMask(true);
            RenderSystem.enableTexture();
        }
    }

    /**
     * Simulate the path of an Ender Pearl projectile.
     */
    private static PathResult simulatePearlPath(class_1684 pearl, float tickDelta) {
        // Starts at the interpolated position with the entity's current motion and advances one
        // tick per loop. The loop ends at the first hit, whose position becomes the last point, or
        // once the path is more than 512 blocks from the start, or after 1200 steps.
        class_310 client = class_310.method_1551();
        List<class_243> points = new ArrayList<>();
        PathResult result = new PathResult();
        if (client == null || client.field_1687 == null) {
            result.points = points;
            return result;
        }

        // Start position using interpolation between prev and current
        double sx = class_3532.method_16436(tickDelta, pearl.field_6014, pearl.method_23317());
        double sy = class_3532.method_16436(tickDelta, pearl.field_6036, pearl.method_23318());
        double sz = class_3532.method_16436(tickDelta, pearl.field_5969, pearl.method_23321());

        class_243 startPos = new class_243(sx, sy, sz);
        class_243 current = startPos;
        class_243 motion = pearl.method_18798();

        points.add(current);

        final int maxSteps = 1200;
        final double stepTime = 1.0;
        // Compared against squared distance to avoid a square root: 512² = 262144.
        final double maxDistanceSq = 512.0 * 512.0;

        double totalFlightTime = 0.0;

        for (int i = 0; i < maxSteps; i++) {
            // One step is one game tick: next = current + motion.
            class_243 next = current.method_1019(motion.method_1021(stepTime));

            class_3959 context = new class_3959(
                    current,
                    next,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348,
                    pearl
            );

            class_239 hitResult = client.field_1687.method_17742(context);

            // Any result type other than field_1333 counts as a hit.
            if (hitResult.method_17783() != class_239.class_240.field_1333) {
                class_243 hitPos = hitResult.method_17784();
                points.add(hitPos);

                result.hit = true;
                result.hitPos = hitPos;
                // This is the summed stepTime before the hitting step: a hit on the fourth step
                // gives 3.0.
                result.flightTime = totalFlightTime;

                // STOP simulating after first impact (pearls don't bounce)
                break;
            }

            // advance
            points.add(next);

            // Simple air drag and gravity
            motion = motion.method_1021(0.99);
            // The first step uses the raw motion, and later steps use the updated value. For
            // example, a vertical motion of 0.5 becomes 0.5 × 0.99 − 0.03 = 0.465.
            motion = new class_243(motion.field_1352, motion.field_1351 - 0.03, motion.field_1350);

            current = next;
            totalFlightTime += stepTime;

            // Checked after the move, so the last point can lie just past 512 blocks.
            if (current.method_1025(startPos) > maxDistanceSq) {
                break;
            }
        }

        // Without a hit, hit stays false, hitPos null and flightTime 0.
        result.points = points;
        return result;
    }

    /**
     * hit and hitPos are set together and only on an impact. points always holds the start point
     * whenever a world is present.
     */
    private static class PathResult {
        List<class_243> points;
        boolean hit;
        class_243 hitPos;
        double flightTime;
    }
}
