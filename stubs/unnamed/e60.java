// Stands in for compose foundation-layout's LayoutWeightElement under its R8 name.
package unnamed;

class e60 extends WeightModifier {
    e60(float weight, boolean fill) {
        super(weight, fill);
    }
}
