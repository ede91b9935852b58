// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_972 extends class_3887<class_10055, class_591> {
    public class_972(class_3883<class_10055, class_591> context) { super(context); }
    // the vanilla cape layer; the stand-in draws no cape
    @Override public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_10055 state, float limbAngle, float limbDistance) { }
}
