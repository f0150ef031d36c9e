// Stands in for an R8 holder of kotlin's Intrinsics.areEqual (and foundation builders) under ComposeUtils' name.
package unnamed;

import java.util.Objects;

public class BuildersKt {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * SubcomposeLayout(modifier, policy): the node's last measured constraints are a state, so the content is
     * composed (again) once measuring gives it new constraints.
     */
    public static void layout(Modifier modifier, LayoutPolicy policy, Composer composer, int changed, int defaults) {
        Object cell = composer.rememberedValue();
        if (cell == ComposerMarkers.EMPTY) {
            cell = Invalidator.mutableStateOf(null);
            composer.updateRememberedValue(cell);
        }
        StateHolder constraints = (StateHolder) cell;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        Updater.set(Dimensions.setMeasurePolicy, composer, (MeasurePolicy) (node, c) -> {
            if (!java.util.Arrays.equals(c, (int[]) constraints.getValue())) constraints.setValue(c.clone());
            return policy.measure(node, c);
        });
        Updater.set(Dimensions.setModifier, composer, ModifierFactory.materialize(composer, modifier));
        int[] c = (int[]) constraints.getValue();
        if (c != null) policy.compose(c, composer);
        composer.endGroup(true);
    }

    /** foundation Canvas(modifier, onDraw). */
    public static void drawCanvas(Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        Draws.canvas(modifier, onDraw, composer);
    }
}
