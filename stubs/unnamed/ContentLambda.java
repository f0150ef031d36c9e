// Stands in for compose's SubcomposeLayout measure policy (+ BoxWithConstraints' lambda): content composed for the node's measured constraints.
package unnamed;

/** SubcomposeLayout's policy: what to compose for constraints {minW, maxW, minH, maxH} px, and how to measure it. */
interface LayoutPolicy extends MeasurePolicy {
    void compose(int[] constraints, Composer composer);
}

/** BoxWithConstraintsScope: the constraints the content was composed for. */
final class ConstraintsScope {
    final int[] constraints;

    ConstraintsScope(int[] constraints) {
        this.constraints = constraints;
    }
}

/** BoxWithConstraints' measure lambda (R8-merged; tag 2): the content gets the constraints, then the box policy measures it. */
final class ContentLambda implements LayoutPolicy {
    final BoxPolicy policy;
    final Handle content;

    ContentLambda(BoxPolicy policy, Handle content, byte tag) {
        this.policy = policy;
        this.content = content;
    }

    @Override
    public void compose(int[] constraints, Composer composer) {
        content.invoke(new ConstraintsScope(constraints), composer, 0);
    }

    @Override
    public int[] measure(LayoutNode node, int[] c) {
        return policy.measure(node, c);
    }
}
