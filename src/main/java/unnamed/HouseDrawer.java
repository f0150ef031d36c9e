/*
 * Renders one frame of a rotatable house scene onto an Android canvas, reading yaw, pitch, the
 * selected facet id and a clock from Compose state on every call. Every 3D point goes through
 * HouseGeometry.project with the current view angles and is then mapped into a fixed 560×600
 * logical frame, which is fitted and centred in the real canvas. Drawing runs in layers: floor
 * grid, layered drop shadow, the visible facets in sorted order, a dark silhouette at the scene
 * anchor, lamp glows, then chimney smoke. The paints and path come from HouseGeometry and carry
 * state between frames, so each layer resets shader, colour and stroke width before it draws.
 * After drawing, the facet outlines and the fit transform go into slots[0], and the draw time is
 * added to the counters in timings.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.Log;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Runs as a function object over a drawing receiver; the fields are only read, except slots[0] and
 * the two timing counters, which it writes on each completed frame.
 */
public final class HouseDrawer implements Function1<Object, Object> {
    /**
     * Only index 0 is written, once per completed frame, replacing the previous snapshot.
     */
    public final HouseSnapshot[] slots;
    public final HouseModel scene;
    /**
     * Index 0 accumulates microseconds and index 1 counts frames; both are reset after 60 frames.
     */
    public final int[] timings;
    /**
     * Read as radians, since the values go straight into Math.cos and Math.sin.
     */
    public final MutableDoubleState yawSource;
    public final MutableDoubleState pitchSource;
    public final MutableState selection;
    /**
     * Drives the smoke animation, which repeats every 2600 units of this value.
     */
    public final MutableLongState clock;

    public HouseDrawer(
        HouseSnapshot[] slots,
        HouseModel scene,
        int[] timings,
        MutableDoubleState yawSource,
        MutableDoubleState pitchSource,
        MutableState selection,
        MutableLongState clock
    ) {
        this.slots = slots;
        this.scene = scene;
        this.timings = timings;
        this.yawSource = yawSource;
        this.pitchSource = pitchSource;
        this.selection = selection;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The returned value is Unit.INSTANCE after a full frame, but null when there is no
        // visible facet.
        rp ctx = (rp) receiver;
        long t0 = System.nanoTime();
        float[] ctr = HouseGeometry.center;

        Canvas canvas = z2.a(ctx.x().f());

        double yaw = this.yawSource.getDoubleValue();
        double pitch = this.pitchSource.getDoubleValue();
        // The size arrives as one long: the high 32 bits hold the width's float bits and the low
        // 32 bits hold the height's.
        float outWidth = Float.intBitsToFloat((int) (ctx.d() >> 32));
        float outHeight = Float.intBitsToFloat((int) (ctx.d() & 0xffffffffL));
        Integer selectedId = (Integer) this.selection.getValue();
        double time = this.clock.getLongValue();

        Path path = HouseGeometry.facePath;
        Paint paint = HouseGeometry.fillPaint;

        // 按画布尺寸等比缩放 560×600 的画面并居中。
        float scale = Math.min(outWidth / 560.0F, outHeight / 600.0F);
        // Example: a 1120×900 canvas gives scale = min(2.0, 1.5) = 1.5, so offX = (1120 − 840)/2 =
        // 140 and offY = 0.
        float offX = (outWidth - scale * 560.0F) / 2.0F, offY = (outHeight - 600.0F * scale) / 2.0F;
        canvas.save();
        canvas.translate(offX, offY);
        canvas.scale(scale, scale);

        // The four trig values are computed once and passed to every project call, so all layers
        // share one view.
        double cosY = Math.cos(yaw), sinY = Math.sin(yaw), cosP = Math.cos(pitch), sinP = Math.sin(pitch);
        double dirX = ctr[0] - cosP * sinY;
        double dirY = ctr[1] + sinP;
        double dirZ = cosP * cosY + ctr[2];
        double dirLen = Math.sqrt(dirZ * dirZ + (dirY * dirY + dirX * dirX));
        double[] dir = new double[] { dirX / dirLen, dirY / dirLen, dirZ / dirLen };
        ViewAngles view = new ViewAngles(cosY, sinY, cosP, sinP);

        // 地面网格线，越往外越淡。
        float gy = scene.floorLevel * scene.unitScale;
        Paint linePaint = HouseGeometry.linePaint;
        // Later layers change the shared line paint to 0.9 and 1.3 px, so the grid sets its width
        // again each frame.
        linePaint.setStrokeWidth(1.0F);
        // 41 lines in each direction, 4 units apart, span −80 to 80 on the floor plane at height
        // gy.
        for (int gi = -20; gi < 21; gi++) {
            // The alpha falls linearly from the centre line outwards: gi = 0 gives 0.07 × 255 ≈
            // 17.9, gi = ±10 about 8.9, and gi = ±20 gives 0.
            linePaint.setColor(Color.argb(hd0.O(Math.max(0.0, 1.0 - Math.abs(gi) / 20.0) * 0.07 * 255.0), 120, 150, 200));
            float coord = gi * 4.0F;
            HouseGeometry.drawSegment(canvas, view, new float[]{-80.0F, gy, coord}, new float[]{80.0F, gy, coord});
            HouseGeometry.drawSegment(canvas, view, new float[]{coord, gy, -80.0F}, new float[]{coord, gy, 80.0F});
        }

        // 投影地面轮廓的各顶点，并求出其中心。
        List<float[]> proj2d = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scene.corners, 10));
        for (Object corner : scene.corners) {
            float[] c = (float[]) corner;
            double[] p = HouseGeometry.project(cosY, sinY, cosP, sinP, c);
            // Projected units become logical pixels at 15.2 px per unit; x is centred on 280, half
            // the 560 frame width, and y is flipped about 448 so that up is up.
            proj2d.add(new float[]{
                (float) (p[0] * 15.199999809265137 + 280.0),
                (float) (448.0 - p[1] * 15.199999809265137)
            });
        }
        // The centroid is a plain average of the projected corners; it is the point the shadow
        // rings scale about.
        float cx = 0.0F, cy = 0.0F;
        for (float[] p : proj2d) {
            cx += p[0];
            cy += p[1];
        }
        cx /= proj2d.size();
        cy /= proj2d.size();
        // 影子沿光照方向在地面上偏移，画几层逐渐缩小、逐渐加深的轮廓。
        float a = -ctr[0], b = -ctr[2], ab = (float) Math.hypot(a, b);
        // When the centre has no horizontal component, a and b are both 0, so this guard avoids a
        // division by zero and the shadow then gets no offset.
        if (ab == 0.0F) {
            ab = 1.0F;
        }
        // The offset is measured between two projected floor points 1.4 units apart, so the shadow
        // shifts consistently with the current view rotation.
        double[] shadowFrom = HouseGeometry.project(cosY, sinY, cosP, sinP, new float[]{0.0F, gy, 0.0F});
        double[] shadowTo = HouseGeometry.project(cosY, sinY, cosP, sinP, new float[]{a / ab * 1.4F, gy, b / ab * 1.4F});
        canvas.save();
        // Screen y is flipped, so the projected y difference is negated, as in the point mapping.
        canvas.translate((float) ((shadowTo[0] - shadowFrom[0]) * 15.199999809265137),
            (float) (-(shadowTo[1] - shadowFrom[1]) * 15.199999809265137));
        // The shared fill paint may still hold a gradient from a previous draw, so it is cleared
        // before the solid shadow fill.
        paint.setShader(null);
        // Each pair is {scale about the centroid, alpha}. The widest ring is drawn first and
        // faintest, and the smaller rings lie on top of it, so the opacity builds towards the
        // middle.
        float[][] rings = {{1.3F, 0.05F}, {1.2F, 0.07F}, {1.1F, 0.1F}, {1.0F, 0.14F}, {0.9F, 0.2F}, {0.8F, 0.28F},
            {0.7F, 0.34F}};
        Path shadowPath = new Path();
        for (float[] ring : rings) {
            float s = ring[0];
            shadowPath.reset();
            int k = 0;
            for (float[] p : proj2d) {
                // Each vertex is scaled about (cx, cy) by the ring factor; for example, s = 0.8
                // pulls a point 50 px from the centre to 40 px.
                float px = (p[0] - cx) * s + cx, py = (p[1] - cy) * s + cy;
                if (k++ == 0) {
                    shadowPath.moveTo(px, py);
                } else {
                    shadowPath.lineTo(px, py);
                }
            }
            shadowPath.close();
            // The colour is black with alpha ring[1] × 255; for example, 0.34 gives about 86.7
            // before conversion.
            paint.setColor(Color.argb(hd0.P(ring[1] * 255.0F), 0, 0, 0));
            canvas.drawPath(shadowPath, paint);
        }
        canvas.restore();

        // 筛掉背对视角的面，记下投影点、平均深度与平均高度。
        ArrayList<FacetSample> vis = new ArrayList<>(scene.facets.size());
        for (Object item : scene.facets) {
            Facet facet = (Facet) item;
            float[] n = facet.normal;
            ArrayList pts = facet.points;
            double[] nr = HouseGeometry.project(cosY, sinY, cosP, sinP, n);
            double nz = nr[2];
            // A facet with a fixed brightness, from its own override or from its material's base
            // level, is also skipped when it is close to edge-on (projected normal z below 0.18).
            boolean shortSideView = nz < 0.18
                && (facet.overrideLevel != null
                || ((Material) scene.materials.get(facet.materialIndex)).baseLevel != null);
            // Facets whose projected normal z is at or below 0.0005 face away from the viewer or
            // are edge-on and are not drawn.
            if (nz <= 0.0005 || shortSideView) {
                continue;
            }
            List<double[]> ip = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pts, 10));
            for (Object p : pts) {
                ip.add(HouseGeometry.project(cosY, sinY, cosP, sinP, (float[]) p));
            }
            double depth = 0.0;
            for (double[] p : ip) {
                depth += p[2];
            }
            // Depth is the mean projected z of the facet's vertices and feeds both the sort and
            // the depth shading.
            depth /= ip.size();
            double groundY = 0.0;
            for (Object p : pts) {
                groundY += (double) ((float[]) p)[1];
            }
            // groundY averages the untransformed world heights, not the projected ones.
            groundY /= pts.size();
            vis.add(new FacetSample(facet, nr, ip, depth, groundY));
        }
        // The facets are drawn in the order FacetSortKey leaves them, so a facet later in the list
        // paints over earlier ones.
        if (vis.size() > 1) {
            CollectionsKt.sortWith(vis, new FacetSortKey((byte) 8));
        }
        Iterator<FacetSample> minIterator = vis.iterator();
        // With no visible face the fit transform's save is restored and this returns before the
        // snapshot and the timing counters are touched, so slots[0] keeps the previous frame's data.
        if (!minIterator.hasNext()) {
            canvas.restore();
            d8.k();
            return null;
        }
        // minD and maxD bound the depths of the visible facets and are used to normalise the shade
        // term.
        double minD = minIterator.next().depth;
        while (minIterator.hasNext()) {
            minD = Math.min(minD, minIterator.next().depth);
        }
        Iterator<FacetSample> maxIterator = vis.iterator();
        if (!maxIterator.hasNext()) {
            canvas.restore();
            d8.k();
            return null;
        }
        double maxD = maxIterator.next().depth;
        while (maxIterator.hasNext()) {
            maxD = Math.max(maxD, maxIterator.next().depth);
        }
        double span = maxD - minD;
        // When every facet has the same depth, a span of 1 avoids a division by zero and every
        // shade becomes 0.
        if (span == 0.0) {
            span = 1.0;
        }
        // Collects (id, screen outline) pairs for the snapshot, in the same order the facets are
        // drawn.
        ArrayList<Pair> ordered = new ArrayList<>();
        for (FacetSample v : vis) {
            double[] n = v.normal;
            ArrayList ip = v.points;
            Facet facet = v.facet;
            float[] fn = facet.normal;
            int matIdx = facet.materialIndex;
            int id = facet.id;
            Material material = (Material) scene.materials.get(matIdx);
            // Holds the outline as interleaved x, y pairs in the logical 560×600 frame, before the
            // fit transform.
            float[] snap = new float[ip.size() * 2];
            path.reset();
            // The bounding box starts inverted (max at −Float.MAX_VALUE, min at Float.MAX_VALUE)
            // so the first vertex sets all four values.
            float maxX = -3.4028235E38F, maxY = -3.4028235E38F, minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
            int k = 0;
            for (Object item : ip) {
                double[] p = (double[]) item;
                float pxv = (float) (p[0] * 15.199999809265137) + 280.0F, pyv2 = 448.0F - (float) (p[1] * 15.199999809265137);
                snap[k * 2] = pxv;
                snap[k * 2 + 1] = pyv2;
                if (pxv < minX) {
                    minX = pxv;
                }
                if (pxv > maxX) {
                    maxX = pxv;
                }
                if (pyv2 < minY) {
                    minY = pyv2;
                }
                if (pyv2 > maxY) {
                    maxY = pyv2;
                }
                if (k++ == 0) {
                    path.moveTo(pxv, pyv2);
                } else {
                    path.lineTo(pxv, pyv2);
                }
            }
            path.close();
            // The outline is stored back on the sample because the later occlusion tests receive
            // the same vis list.
            v.screen = snap;
            float faceArea = (maxY - minY) * (maxX - minX);
            boolean isSel = selectedId != null && id == selectedId.intValue();
            float flat = isSel ? 1.35F : 1.0F;
            // The facet with depth maxD gets 0 and the one with minD gets 0.22; for example, minD
            // = 2, maxD = 6 and depth 3 give 3/4 × 0.22 = 0.165.
            float shade = (float) ((maxD - v.depth) / span * 0.2199999988079071);
            Float maskLevel = material.baseLevel, rim = material.rimLevel;
            float[] pal = material.palette;
            if (maskLevel != null) { // 固定亮度的面：不受光照影响，选中时略亮
                Float fxLevel = facet.overrideLevel;
                // The facet's override level takes precedence over the material's base level; a
                // selected facet gets ×1.1.
                float level = (fxLevel != null ? fxLevel.floatValue() : maskLevel.floatValue()) * (isSel ? 1.1F : 1.0F);
                paint.setShader(null);
                // The same boosted level is used for all three channels, so the palette is scaled
                // evenly.
                float boosted = level * 1.25F;
                paint.setColor(HouseGeometry.shade(pal, new float[]{boosted, boosted, boosted}, 0.0F, 0.0F, null, 52));
                canvas.drawPath(path, paint);
            } else if (rim != null) {
                // 玻璃面：半透明底色 + 斜向反光 + 顶部高光 + 细边线，越掠角越明显
                double ez = 1.0 - Math.min(1.0, Math.max(0.0, n[2]));
                // rim2 is 0 when the facet faces the viewer (n[2] = 1) and reaches 1 at a grazing
                // angle; for example, n[2] = 0.5 gives 0.25.
                float rim2 = (float) (ez * ez);
                paint.setShader(null);
                // The glass strength is capped at 0.48; for example, rim 0.3 with rim2 0.25 gives
                // 1.2 × 0.3 = 0.36, while rim 0.4 with rim2 1 gives 0.72, which is capped.
                paint.setColor(HouseGeometry.shade(pal, HouseGeometry.lightTint(fn, n, flat, material, dir),
                    Math.min(0.48F, (0.8F * rim2 + 1.0F) * rim.floatValue()), shade, HouseGeometry.defaultTint, 8));
                canvas.drawPath(path, paint);
                float[] reflectBase = {0.7058824F, 0.84313726F, 0.9607843F};
                int[] reflectColors = {HouseGeometry.withAlpha(reflectBase, 0.0F), HouseGeometry.withAlpha(reflectBase, 0.0F),
                    HouseGeometry.withAlpha(reflectBase, 0.05F * rim2 + 0.09F), HouseGeometry.withAlpha(reflectBase, 0.0F),
                    HouseGeometry.withAlpha(reflectBase, 0.0F)};
                // The only visible stop is the middle one at 0.5, with alpha 0.09 + 0.05 × rim2,
                // so the diagonal gradient from the box's top-left to bottom-right gives a single
                // soft streak.
                float[] reflectStops = {0.0F, 0.38F, 0.5F, 0.62F, 1.0F};
                Shader.TileMode mode = Shader.TileMode.CLAMP;
                // The gradient spans the facet's bounding box, so the streak keeps its place
                // whatever the facet's size.
                paint.setShader(new LinearGradient(minX, minY, maxX, maxY, reflectColors, reflectStops, mode));
                canvas.drawPath(path, paint);
                // 顶部高光
                float[] gradCol = {0.74509805F, 0.84313726F, 0.9411765F};
                int[] gradColors = {HouseGeometry.withAlpha(gradCol, 0.12F), HouseGeometry.withAlpha(gradCol, 0.03F),
                    HouseGeometry.withAlpha(gradCol, 0.0F)};
                float[] gradStops = {0.0F, 0.4F, 1.0F};
                // The gradient is vertical from minY to maxY, with alpha 0.12 at the top falling
                // to 0 at the bottom.
                paint.setShader(new LinearGradient(minX, minY, minX, maxY, gradColors, gradStops, mode));
                canvas.drawPath(path, paint);
                paint.setShader(null);
                // 玻璃边框
                linePaint.setColor(Color.argb(hd0.P((rim2 * 0.2F + 0.35F) * 255.0F), 150, 200, 235));
                linePaint.setStrokeWidth(1.0F);
                canvas.drawPath(path, linePaint);
            } else { // 默认：按光照着色，较大的面再描一道边线
                paint.setShader(null);
                paint.setColor(HouseGeometry.shade(pal, HouseGeometry.lightTint(fn, n, flat, material, dir), 0.0F, shade,
                    HouseGeometry.defaultTint, 12));
                canvas.drawPath(path, paint);
                // Only facets without the borderless flag and with a bounding box over 400 px²,
                // for example 20 × 20, get an edge line.
                if (!facet.borderless && faceArea > 400.0F) {
                    double ny = Math.max(0.0, n[1]);
                    // Facets whose projected normal points upward by more than 0.3 get a warm line
                    // whose alpha grows with ny (ny = 1 gives about 82); other facets get a fixed
                    // dark line with alpha 77.
                    int edgeColor = ny > 0.3 ? Color.argb(hd0.O((ny * 0.22 + 0.1) * 255.0), 255, 235, 205)
                        : Color.argb(77, 0, 0, 0);
                    linePaint.setColor(edgeColor);
                    linePaint.setStrokeWidth(0.9F);
                    canvas.drawPath(path, linePaint);
                }
            }
            // 发光面：以面中心画径向渐变光晕
            float glowStrength = facet.glow;
            // A glow strength of 0 or less means no halo.
            if (glowStrength > 0.0F) {
                float selBoost = isSel ? 1.3F : 1.0F;
                double mx = 0.0, my = 0.0;
                for (Object item : ip) {
                    double[] p = (double[]) item;
                    mx += p[0];
                    my += p[1];
                }
                mx /= ip.size();
                my /= ip.size();
                double radius = 0.0;
                for (Object item : ip) {
                    double[] p = (double[]) item;
                    radius = Math.max(radius, Math.hypot(p[0] - mx, p[1] - my));
                }
                // The radius is the largest vertex distance from the vertex mean, converted to
                // logical pixels.
                radius *= 15.199999809265137;
                // Halos are skipped for facets under 4 px in radius.
                if (!(radius < 4.0)) {
                    // The halo radius is 1.6 × the facet radius, capped at the glow value; for
                    // example, radius 10 px and glow 30 give min(30, 16) = 16.
                    float radiusScreen = (float) Math.min(glowStrength, radius * 1.6);
                    float faceScreenX = (float) (mx * 15.199999809265137 + 280.0);
                    Paint glowPaint = HouseGeometry.glowPaint;
                    int coreColor = HouseGeometry.withAlpha(pal, 0.34F * selBoost), midColor = HouseGeometry.withAlpha(pal, 0.1F * selBoost), outerColor = 0;
                    float faceScreenY = (float) (448.0 - my * 15.199999809265137);
                    glowPaint.setShader(new RadialGradient(faceScreenX, faceScreenY, radiusScreen,
                        new int[]{coreColor, midColor, outerColor}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP));
                    canvas.drawCircle(faceScreenX, faceScreenY, radiusScreen, glowPaint);
                }
            }
            // Facets with a negative id are drawn but left out of the snapshot.
            if (id >= 0) {
                Integer boxedId = id;
                ordered.add(new Pair(boxedId, snap));
            }
        }
        // 锚点处的暗色剪影，被前面的面挡住时不画。
        float[] anchor = scene.anchor;
        // anchor holds a base point in its first three entries and a height in anchor[3]; the
        // occlusion test uses the point halfway up.
        double[] roofPt = HouseGeometry.project(cosY, sinY, cosP, sinP, new float[]{
            anchor[0],
            anchor[3] * 0.5F + anchor[1],
            anchor[2]
        });
        double anchorMid = anchor[3] * 0.5F + anchor[1];
        if (!HouseGeometry.isOccluded(
            vis,
            (float) (roofPt[0] * 15.199999809265137 + 280.0),
            (float) (448.0 - roofPt[1] * 15.199999809265137),
            roofPt[2],
            anchorMid
        )) {
            // The silhouette is drawn only when the mid-height anchor point is not covered by a
            // drawn facet.
            float[][] walls = HouseGeometry.roofOutline;
            double[] pts1 = HouseGeometry.project(cosY, sinY, cosP, sinP, new float[]{anchor[0], anchor[1], anchor[2]});
            double[] pts2 = HouseGeometry.project(cosY, sinY, cosP, sinP, new float[]{anchor[0], anchor[1] + anchor[3], anchor[2]});
            float x1 = (float) (pts1[0] * 15.199999809265137 + 280.0), y1 = (float) (448.0 - pts1[1] * 15.199999809265137);
            float x2 = (float) (pts2[0] * 15.199999809265137 + 280.0);
            // height is the on-screen pixel distance between the anchor's base and its top.
            float height = y1 - (float) (448.0 - pts2[1] * 15.199999809265137);
            // Below about 2 px the silhouette is too small to draw and is skipped.
            if (!(height <= 2.0F)) {
                // The roof outline is thickened into a closed band: the points offset by −0.009 in
                // the second coordinate run forward, then the points offset by +0.009 run
                // backward.
                ArrayList<float[]> lower = new ArrayList<>(walls.length);
                for (float[] point : walls) {
                    lower.add(new float[]{point[0], point[1] - 0.009F});
                }
                Object[] lowerArr = lower.toArray(new float[0][]);
                ArrayList<float[]> upper = new ArrayList<>(walls.length);
                for (float[] point : walls) {
                    upper.add(new float[]{point[0], point[1] + 0.009F});
                }
                List upperReversed;
                if (upper.size() <= 1) {
                    upperReversed = CollectionsKt.toList(upper);
                } else {
                    upperReversed = CollectionsKt.toMutableList(upper);
                    Collections.reverse(upperReversed);
                }
                float[][] strip = (float[][]) ArraysKt.plus(lowerArr, upperReversed.toArray(new float[0][]));
                float[][] profile = HouseGeometry.roofProfile;
                // Only the interior points of the profile (indices 1 to length−2) are reused; with
                // 2 or fewer points the range is empty and wallsBack is just the profile.
                IntRange range = RangesKt.until(1, profile.length - 1);
                List wallTail;
                if (range.isEmpty()) {
                    wallTail = CollectionsKt.emptyList();
                } else {
                    wallTail = Arrays.asList(ArraysKt.copyOfRange(profile, range.getFirst(), range.getLast() + 1));
                }
                List tailReversed;
                if (wallTail.size() <= 1) {
                    tailReversed = CollectionsKt.toList(wallTail);
                } else {
                    tailReversed = CollectionsKt.toMutableList(wallTail);
                    Collections.reverse(tailReversed);
                }
                ArrayList<float[]> tailLowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tailReversed, 10));
                for (Object item : tailReversed) {
                    float[] point = (float[]) item;
                    tailLowered.add(new float[]{point[0], point[1] - 0.034F});
                }
                // The profile plus its reversed interior points shifted by −0.034 in the second
                // coordinate forms a closed band of the profile's shape.
                float[][] wallsBack = (float[][]) ArraysKt.plus(profile, tailLowered.toArray(new float[0][]));
                // The seven outlines are in a 2D frame where the first coordinate runs from the
                // anchor's base (0) to its top (1), and the second runs across, scaled by height.
                float[][][] polys3d = new float[7][][];
                polys3d[0] = HouseGeometry.outline(HouseGeometry.wallLeft);
                polys3d[1] = strip;
                polys3d[2] = HouseGeometry.outline(HouseGeometry.wallRight);
                polys3d[3] = HouseGeometry.roofRidge;
                polys3d[4] = HouseGeometry.mirror(polys3d[3]);
                polys3d[5] = wallsBack;
                polys3d[6] = HouseGeometry.mirror(wallsBack);
                List polyList = CollectionsKt.listOf(polys3d);
                Path roofPath = new Path();
                // lean is the screen x shift from base to top, so a tilted view skews the
                // silhouette to match the projected anchor.
                float lean = x2 - x1;
                for (Object item : polyList) {
                    float[][] poly = (float[][]) item;
                    // 按屏幕上的绕向统一各多边形的顶点顺序
                    double signedArea = 0.0;
                    // This sum over the edges is the trapezoid form of the polygon's signed area,
                    // computed on the mapped screen points; only its sign is used.
                    for (int i = 0; i < poly.length; i++) {
                        float[] p1 = poly[i];
                        float[] p2 = poly[(i + 1) % poly.length];
                        signedArea += (double) (y1 - p2[0] * height + (y1 - p1[0] * height))
                            * (p1[1] * height + (lean * p1[0] + x1) - (p2[1] * height + (lean * p2[0] + x1)));
                    }
                    List render2D;
                    // All subpaths are given the same winding, because with the path's default
                    // nonzero fill, overlapping outlines of opposite winding would cancel and
                    // leave holes.
                    if (signedArea < 0.0) {
                        if (poly.length == 0) {
                            render2D = CollectionsKt.emptyList();
                        } else {
                            render2D = new ArrayList<>(new j8(poly, false));
                            Collections.reverse(render2D);
                        }
                    } else {
                        render2D = Arrays.asList(poly);
                    }
                    int k = 0;
                    for (Object pointItem : render2D) {
                        float[] p = (float[]) pointItem;
                        float u = p[0];
                        // Example: u = 0.5 and v = 0.1 with x1 = 100, x2 = 110 and height = 60 map
                        // to x = 100 + 5 + 6 = 111 and y = y1 − 30.
                        float mappedX = p[1] * height + ((x2 - x1) * u + x1);
                        float mappedY = y1 - u * height;
                        if (k == 0) {
                            roofPath.moveTo(mappedX, mappedY);
                        } else {
                            roofPath.lineTo(mappedX, mappedY);
                        }
                        k++;
                    }
                    roofPath.close();
                }
                // The stroke is drawn before the fill, so the nearly opaque fill covers the inner
                // half of the line and only a thin warm rim stays outside the outline.
                linePaint.setColor(Color.argb(102, 255, 205, 140));
                linePaint.setStrokeWidth(1.3F);
                canvas.drawPath(roofPath, linePaint);
                paint.setShader(null);
                paint.setColor(Color.argb(242, 6, 8, 12));
                canvas.drawPath(roofPath, paint);
            }
        }
        // 灯光晕：画布 y 轴压扁成椭圆 + 径向渐变，选中的灯更亮。
        Set litIds;
        // A lamp counts as selected when its id equals the selected facet id.
        if (selectedId != null) {
            litIds = Collections.singleton(selectedId.intValue());
        } else {
            litIds = SetsKt.emptySet();
        }
        for (Object item : scene.lamps) {
            Lamp lamp = (Lamp) item;
            // A lamp with radius 0 has no glow.
            if (lamp.radius == 0.0F) {
                continue;
            }
            Float yOverride = lamp.yOverride;
            // A lamp without its own height sits on the floor plane gy.
            float groundLamp = yOverride != null ? yOverride.floatValue() : gy;
            double[] pGlow = HouseGeometry.project(cosY, sinY, cosP, sinP, new float[]{lamp.x, groundLamp, lamp.z});
            float glowXLocal = (float) (pGlow[0] * 15.199999809265137 + 280.0), glowYLocal = (float) (448.0 - pGlow[1] * 15.199999809265137);
            // Lamps whose glow centre is covered by a drawn facet are skipped.
            if (HouseGeometry.isOccluded(vis, glowXLocal, glowYLocal, pGlow[2], groundLamp)) {
                continue;
            }
            boolean litSelected = litIds.contains(lamp.id);
            float radiusPx = lamp.radius * 15.2F;
            // Example: radius 2 gives radiusPx 30.4 and radiusX 28.88; at pitch 0, radiusY is 5, a
            // flat ellipse, and at pitch π/2 it is about 29.9, close to a circle.
            float radiusX = 0.95F * radiusPx, radiusY = Math.max(3.0F, (float) (Math.abs(Math.sin(pitch)) * radiusPx * 0.82 + 5.0));
            // A selected lamp gets 1.6 times the normal core alpha.
            float alpha = litSelected ? 0.432F : 0.27F;
            canvas.save();
            canvas.translate(glowXLocal, glowYLocal);
            canvas.scale(1.0F, radiusY / radiusX);
            canvas.translate(-glowXLocal, -glowYLocal);
            Paint glowPaint = HouseGeometry.glowPaint;
            float radius = radiusX;
            int coreColorLamp = HouseGeometry.withAlpha(lamp.color, alpha), edgeColorLamp = 0;
            glowPaint.setShader(new RadialGradient(glowXLocal, glowYLocal, radius, new int[]{coreColorLamp, edgeColorLamp},
                new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP));
            canvas.drawCircle(glowXLocal, glowYLocal, radiusX, glowPaint);
            canvas.restore();
        }
        // 冒烟：粒子随时间上升、变大并淡出。
        float[] chimney = scene.chimney;
        // Smoke rises from the projected chimney point.
        double[] ch = HouseGeometry.project(cosY, sinY, cosP, sinP, new float[]{chimney[0], chimney[1], chimney[2]});
        float chx = (float) (ch[0] * 15.199999809265137 + 280.0), chy = (float) (448.0 - ch[1] * 15.199999809265137);
        for (int pi = 0; pi < 4; pi++) {
            // The four particles are a quarter cycle apart, and each runs t from 0 to 1 once per
            // 2600 clock units.
            float t = (float) ((pi / 4.0 + time / 2600.0) % 1.0);
            // Over its life a particle rises 48 px, drifts 11 px left with a sine wobble of up to
            // 7 px, and grows from 2.2 to 9.7 px in radius.
            float py2 = chy - 48.0F * t;
            float px2 = (float) Math.sin(3.1F * t + pi) * 7.0F * t + chx - 11.0F * t;
            float rr = 7.5F * t + 2.2F;
            // The core alpha fades from 0.19 × 255 ≈ 48 at t = 0 to 0 at t = 1; the shader is
            // removed after each puff so the shared paint is left solid.
            paint.setShader(new RadialGradient(px2, py2, rr,
                new int[]{Color.argb(hd0.P((1.0F - t) * 0.19F * 255.0F), 214, 204, 192), 0},
                new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP));
            canvas.drawCircle(px2, py2, rr, paint);
            paint.setShader(null);
        }
        // This undoes the fit transform saved before the grid, so the canvas is returned to its
        // state at entry.
        canvas.restore();
        // 把各面的屏幕坐标与缩放、偏移写入共享槽。
        HouseSnapshot snapshot = new HouseSnapshot(ordered, scale, offX, offY);
        // The outlines are in the logical frame, so the scale and offsets are stored with them to
        // relate them to canvas pixels.
        this.slots[0] = snapshot;
        // 每 60 帧输出一次平均耗时。
        int[] stat = this.timings;
        // total is the sum after this frame is added, so after the 60th frame it covers all 60
        // frames and total / 60 is the average in microseconds.
        int total = stat[0] += (int) ((System.nanoTime() - t0) / 1000L);
        // The counters reset only after a log line, so frames that return early do not count
        // towards the 60.
        if (++stat[1] >= 60) {
            Log.d("houseperf", "drawHouse \u5e73\u5747 " + total / 60 + "us/\u5e27 \u00b7 \u9762 " + scene.facets.size());
            stat[0] = 0;
            stat[1] = 0;
        }
        return Unit.INSTANCE;
    }
}
