package o;

import java.io.Serializable;
import java.util.List;

public class RegionInfo implements Serializable {

    /**
     * Fixed so older serialized forms still load after fields are added; serializing also needs
     * the list and its regions to be serializable.
     */
    private static final long serialVersionUID = -3589411375675206992L;

    private List<GeoRegion> geoRegions;
    private String regionEventAccessToken;

    public List<GeoRegion> getGeoRegions() {
        return geoRegions;
    }

    public void setGeoRegions(List<GeoRegion> geoRegions) {
        this.geoRegions = geoRegions;
    }

    public String getRegionEventAccessToken() {
        return regionEventAccessToken;
    }

    public void setRegionEventAccessToken(String regionEventAccessToken) {
        this.regionEventAccessToken = regionEventAccessToken;
    }
}
