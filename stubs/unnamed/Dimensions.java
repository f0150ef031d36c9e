// Stands in for R8 static-field holders of compose ui: node setters and alignment constants (+ n2).
package unnamed;

public class Dimensions {
    public static final lg setModifier = new lg((byte) 0);
    public static final lg setLocals = new lg((byte) 1);
    public static final lg setMeasurePolicy = new lg((byte) 2);
    public static final lg setKeyHash = new lg((byte) 3);

    public static final y9 topStart = new y9(-1, -1);
    public static final y9 topCenter = new y9(0, -1);
    public static final y9 topEnd = new y9(1, -1);
    public static final y9 center = new y9(0, 0);
    public static final y9 bottomCenter = new y9(0, 1);
    public static final w9 start = new w9(-1);
    public static final w9 startAlignment = start;
    public static final w9 centerHorizontally = new w9(0);
    public static final x9 top = new x9(-1);
    public static final x9 topAlignment = top;
    public static final x9 centerVertically = new x9(0);
    public static final kotlinx.coroutines.Job.Key jobKey = kotlinx.coroutines.Job.Key;
}

final class n2 extends Dimensions {
    static final lg A = setModifier, B = setLocals, C = setMeasurePolicy, D = setKeyHash;
    static final y9 f = topStart, h = topEnd, j = center, m = bottomCenter;
    static final w9 r = start, s = centerHorizontally;
    static final x9 o = top, p = centerVertically;
    /** ModifierLocalModifierNode's default provided values: the empty map (an instance of this merged class). */
    static final n2 P = new n2();
}
