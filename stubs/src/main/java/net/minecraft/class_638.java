// Stand-in for the Minecraft 1.16.5 client's ClientWorld: entities and solid unit blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    private final List<class_1297> entities = new ArrayList<>();
    private final List<int[]> blocks = new ArrayList<>();

    public Iterable<class_1297> method_18112() { return entities; }

    /** Host side: add entity. */
    public void method_2942(int id, class_1297 entity) { entities.add(entity); }

    /** Host side: a solid block filling x..x+1, y..y+1, z..z+1. */
    public void setBlock(int x, int y, int z) { blocks.add(new int[]{x, y, z}); }

    /** A block hit where the segment first enters a block, else a miss at its end. */
    public class_3965 method_17742(class_3959 context) {
        double[] start = {context.start.field_1352, context.start.field_1351, context.start.field_1350};
        double[] end = {context.end.field_1352, context.end.field_1351, context.end.field_1350};
        double first = 2;
        for (int[] block : blocks) {
            double enter = 0, leave = 1;
            for (int k = 0; k < 3; k++) {
                double d = end[k] - start[k];
                if (d == 0) {
                    enter = start[k] < block[k] || start[k] > block[k] + 1 ? 2 : enter;
                    continue;
                }
                double a = (block[k] - start[k]) / d, b = (block[k] + 1 - start[k]) / d;
                enter = Math.max(enter, Math.min(a, b));
                leave = Math.min(leave, Math.max(a, b));
            }
            if (enter <= leave && enter < first) {
                first = enter;
            }
        }
        if (first > 1) {
            return new class_3965(class_239.class_240.field_1333, context.end);
        }
        return new class_3965(class_239.class_240.field_1332, new class_243(start[0] + (end[0] - start[0]) * first,
                start[1] + (end[1] - start[1]) * first, start[2] + (end[2] - start[2]) * first));
    }
}
