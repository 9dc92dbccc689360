package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network;

import d.b.f;
import d.b.t;

import java.util.Map;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.result.AdsSettingsResult;

/**
 * Created and cached by ApiClient.getApiService; callers share one instance.
 */
public interface ApiService {
    @f(a = "getAdsSettings")
    d.b_2<AdsSettingsResult> fetchAdsSettings(@t Map<String, String> ads);
}
