package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A face seen in one frame: its view-space normal and points, mean view depth (larger is nearer),
 * mean model height, and once painted its polygon in design px.
 */
public final class FacetSample {
    public final Facet facet;
    public final double[] normal;
    public final ArrayList points;
    public final double depth;
    public final double groundY;
    // Design-space x, y pairs; set when the face is painted, read by HouseGeometry.isOccluded.
    public float[] screen;

    public FacetSample(Facet facet, double[] normal, List points, double depth, double groundY) {
        this.facet = facet;
        this.normal = normal;
        this.points = points instanceof ArrayList ? (ArrayList) points : new ArrayList(points);
        this.depth = depth;
        this.groundY = groundY;
    }
}
