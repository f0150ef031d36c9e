/*
 * Checks three parts of the house drawing's math against inputs built by hand.
 * HouseGeometry.project rotates a 3D point by a yaw and a pitch, each given as a cosine and sine
 * pair. FacetSortKey sets the order in which facet samples are painted. HouseGeometry.isOccluded
 * decides whether a screen point at a given depth and height is hidden by a visible face. The
 * sample helper gives each test control over exactly the fields those calls read.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The house drawing's geometry: view projection, painter's order and occlusion. */
@RunWith(RobolectricTestRunner.class)
public class HouseGeometryTest {
    /**
     * Only depth, groundY and the screen polygon are set; the source argument is null and the
     * vertex list is empty, so these samples suit only code that ignores them.
     */
    private static FacetSample sample(double depth, double groundY, float[] screen) {
        FacetSample s = new FacetSample(null, new double[3], new ArrayList<double[]>(), depth, groundY);
        s.screen = screen;
        return s;
    }

    @Test
    public void theViewDirectionProjectsOntoTheViewer() {
        double yaw = -0.35, pitch = 0.42;
        double cy = Math.cos(yaw), sy = Math.sin(yaw), cp = Math.cos(pitch), sp = Math.sin(pitch);
        // Unit vector along the camera's view for this yaw and pitch; rotating it must give +z,
        // the axis toward the viewer.
        float[] view = {(float) (-cp * sy), (float) sp, (float) (cp * cy)};
        assertArrayEquals(new double[]{0, 0, 1}, HouseGeometry.project(cy, sy, cp, sp, view), 1e-6);
        // Straight up stays up at pitch 0, and the length of a point is kept.
        assertArrayEquals(new double[]{0, 1, 0}, HouseGeometry.project(cy, sy, 1, 0, new float[]{0, 1, 0}), 1e-9);
        // The vector 3-4-12 has length sqrt(9 + 16 + 144) = 13, so a pure rotation must return a
        // point of length 13 as well.
        double[] p = HouseGeometry.project(cy, sy, cp, sp, new float[]{3, 4, 12});
        assertEquals(13.0, Math.sqrt(p[0] * p[0] + p[1] * p[1] + p[2] * p[2]), 1e-5);
    }

    @Test
    public void facesArePaintedFarthestFirst() {
        FacetSample near = sample(5, 0, null), mid = sample(1, 0, null), far = sample(-3, 0, null);
        ArrayList<FacetSample> list = new ArrayList<>(Arrays.asList(mid, near, far));
        // Depths 5, 1 and -3 sort to -3, 1, 5. The lowest depth is painted first, so a larger
        // depth counts as nearer.
        Collections.sort(list, new FacetSortKey((byte) 8));
        assertEquals(Arrays.asList(far, mid, near), list);
    }

    @Test
    public void onlyANearerHigherFaceOverThePointHidesIt() {
        // x,y pairs for the corners (0,0), (10,0), (10,10) and (0,10) of a 10-pixel square.
        float[] square = {0, 0, 10, 0, 10, 10, 0, 10};
        ArrayList<FacetSample> vis = new ArrayList<>();
        vis.add(sample(2, 3, square));
        // The point (5,5) lies inside the square at depth 1 and height 0. The face is nearer
        // (depth 2 > 1) and higher (3 > 0), so it hides the point; each assertion below breaks
        // exactly one of these conditions.
        assertTrue(HouseGeometry.isOccluded(vis, 5, 5, 1, 0));
        assertFalse("behind the point", HouseGeometry.isOccluded(vis, 5, 5, 3, 0));
        assertFalse("outside the face", HouseGeometry.isOccluded(vis, 15, 5, 1, 0));
        assertFalse("face below the point", HouseGeometry.isOccluded(vis, 5, 5, 1, 3));
    }
}
