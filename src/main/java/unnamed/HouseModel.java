package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The house of data/house.json: ground level and scale, materials, faces, lamps, rooms and props. */
public final class HouseModel {
    public final float floorLevel;
    public final float unitScale;
    public final List<Material> materials;
    // Group names, indexed by Facet.id and Lamp.id; each is the key of a room.
    public final List<String> groups;
    public final List<Facet> facets;
    public final List<Lamp> lamps;
    public final List<RoomData> rooms;
    // {x, y, z, height} of the standing figure.
    public final float[] anchor;
    // {x, y, z} where the smoke starts.
    public final float[] chimney;
    // Corners {x, y, z} of the ground outline, for the shadow.
    public final List<float[]> corners;

    public HouseModel(float gy, float ky, ArrayList materials, ArrayList groups, ArrayList faces, ArrayList pools,
            ArrayList rooms, float[] human, float[] smoke, ArrayList footprint) {
        this.floorLevel = gy;
        this.unitScale = ky;
        this.materials = materials;
        this.groups = groups;
        this.facets = faces;
        this.lamps = pools;
        this.rooms = rooms;
        this.anchor = human;
        this.chimney = smoke;
        this.corners = footprint;
    }
}
