package o;

/** What TrackingManager.buildReport describes the app and device with. */
public class Report {
    private ReportSource source;
    private String title;
    private String id;
    private String version;
    private String platform;
    private String manufacturer;
    private String model;

    public void setSource(ReportSource source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
