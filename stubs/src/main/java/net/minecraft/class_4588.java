// Stand-in for the Minecraft 1.16.5 client's VertexConsumer.
package net.minecraft;

public interface class_4588 {
    class_4588 method_22918(class_1159 matrix, float x, float y, float z);

    class_4588 method_1336(int r, int g, int b, int a);

    void method_1344();
}
