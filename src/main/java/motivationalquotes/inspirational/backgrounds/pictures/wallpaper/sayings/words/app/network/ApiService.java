/*
 * Retrofit description of one GET request to getAdsSettings: the map's entries become query
 * parameters and the JSON reply is converted to AdsSettingsResult.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network;

import java.util.Map;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.result.AdsSettingsResult;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiService {
    @GET("getAdsSettings")
    Call<AdsSettingsResult> fetchAdsSettings(@QueryMap Map<String, String> ads);
}
