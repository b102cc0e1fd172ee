// Stand-in for the Minecraft 1.16.5 client's Tessellator: a draw keeps what the buffer held.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    private final class_287 buffer = new class_287();
    /** Host side: what each draw held, with the line width in force. */
    public final List<class_287> drawn = new ArrayList<>();

    public static class_289 method_1348() { return INSTANCE; }

    public class_287 method_1349() { return buffer; }

    public void method_1350() {
        class_287 done = new class_287();
        done.mode = buffer.mode;
        done.lineWidth = RenderSystem.currentLineWidth;
        done.vertices.addAll(buffer.vertices);
        drawn.add(done);
        buffer.vertices.clear();
    }
}
