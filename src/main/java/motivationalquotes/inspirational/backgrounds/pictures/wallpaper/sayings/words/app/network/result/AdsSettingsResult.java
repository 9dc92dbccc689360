/*
 * Gson target for the ads settings reply, with three lists filled from the JSON keys
 * FanTurningOffOn, GoatInBox and ManagingStorePage; a missing key leaves its list null.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.result;

import java.util.List;

public class AdsSettingsResult {

    private List<InnerFanTurningOffOn> FanTurningOffOn;
    private List<InnerGoatInBox> GoatInBox;
    private List<ManagingStorePage> ManagingStorePage;

    public List<InnerFanTurningOffOn> getFanTurningOffOn() {
        return FanTurningOffOn;
    }

    public List<InnerGoatInBox> getGoatInBox() {
        return GoatInBox;
    }

    public List<ManagingStorePage> getManagingStorePages() {
        return ManagingStorePage;
    }
}
