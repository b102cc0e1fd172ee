// Stand-in for the Minecraft 1.16.5 client's BufferBuilder: keeps the vertices, ignoring the matrix.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    /** Host side: GL mode, line width at the draw, and each vertex as x, y, z, r, g, b, a. */
    public int mode;
    public float lineWidth;
    public final List<float[]> vertices = new ArrayList<>();
    private float[] vertex;

    public void method_1328(int glMode, class_293 format) {
        mode = glMode;
        vertices.clear();
    }

    @Override
    public class_4588 method_22918(class_1159 matrix, float x, float y, float z) {
        vertex = new float[]{x, y, z, 0, 0, 0, 0};
        return this;
    }

    @Override
    public class_4588 method_1336(int r, int g, int b, int a) {
        vertex[3] = r;
        vertex[4] = g;
        vertex[5] = b;
        vertex[6] = a;
        return this;
    }

    @Override
    public void method_1344() { vertices.add(vertex); }
}
