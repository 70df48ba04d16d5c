/*
 * Reads a JSON array of strings from the remote config client under the
 * ConfigCountriesDisableAdsParam key and parses it with Moshi. The client is created on first use,
 * and blank, null or unparsable values give an empty list.
 */
package ads.params

import ads.params.RemoteConfigParam.ConfigCountriesDisableAdsParam
import app.factory.StoreFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import config.RemoteConfigClient
import javax.inject.Inject

class RemoteConfigSource @Inject constructor(
  val moshi: Moshi
) {

  /**
   * The client is created on the first remoteConfig() call, not when this class is injected.
   */
  private val storeLazy = lazy {
    StoreFactory.create()
  }
  fun remoteConfig(): RemoteConfigClient = storeLazy.value

  fun loadList(): List<String> {
    val remoteConfig = remoteConfig()
    return try {
      val jsonString = remoteConfig.getString(ConfigCountriesDisableAdsParam.key)
      if (jsonString.isBlank()) {
        emptyList()
      } else {
        val adapter =
          moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
        // fromJson returns null for a JSON null literal, which is turned into an empty list here.
        adapter.fromJson(jsonString) ?: emptyList()
      }
    } catch (e: Exception) {
      emptyList()
    }
  }
}
